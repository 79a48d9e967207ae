// Stand-in for the shrunk name of AppCompat's AppCompatActivity: hands on to the real class.
package e

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

open class h_2 : AppCompatActivity() {
    /** registerForActivityResult */
    fun <I, O> m(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)
}
