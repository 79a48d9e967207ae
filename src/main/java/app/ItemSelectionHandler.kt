/*
 * Receives the result of the sign-in screen as an activity-result callback and logs only its
 * result code, under the tag TAG.
 */
package app

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Takes the result of the sign-in that the sign-in launcher showed.
 */
class ItemSelectionHandler(private val activity: Activity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        Log.d("TAG", "Sign-in result: ${result.resultCode}")
    }
}
