// Stand-ins for the shrunk names of the activity library's ActivityResultLauncher (c_2) and IntentSenderRequest (e_2).
package androidx.activity.result

typealias c_2<I> = ActivityResultLauncher<I>
typealias e_2 = IntentSenderRequest
