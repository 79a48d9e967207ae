/*
 * Receives the sign-out launcher's activity result as a callback and only logs its result code;
 * nothing on the screen changes.
 */
package app

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Takes the result of the sign-out launcher.
 */
class SignOutResultHandler(private val activity: Activity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        Log.d("TAG", "Sign-out result: ${result.resultCode}")
    }
}
