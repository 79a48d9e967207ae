// Stand-in for a shrunk library class that the application keeps as its `store`; read from that name as
// lifecycle's ViewModelStore, to which it hands on. The first commit calls none of its members.
package g1

import androidx.lifecycle.ViewModelStore

open class p_2 : ViewModelStore()
