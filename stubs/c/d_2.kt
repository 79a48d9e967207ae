// Stand-in for the shrunk name of the activity library's StartIntentSenderForResult contract.
package c

typealias d_2 = androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
