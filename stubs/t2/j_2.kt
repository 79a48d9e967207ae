// Sign-in service stand-in (not the service): the sign-in client's options.
package t2

class j_2
