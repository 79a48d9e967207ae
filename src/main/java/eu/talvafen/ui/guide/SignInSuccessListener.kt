/*
 * Success callback of the sign-in request task: it wraps the returned pending intent's sender in
 * an IntentSenderRequest and starts it through the activity's signInLauncher.
 */
package eu.talvafen.ui.guide

import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.OnSuccessListener
import eu.talvafen.MainActivity

/**
 * Shows the sign-in that the answer names, through the activity's sign-in launcher.
 */
class SignInSuccessListener(private val activity: MainActivity) : OnSuccessListener<PendingIntent> {
    override fun onSuccess(intent: PendingIntent) {
        activity.signInLauncher.launch(IntentSenderRequest.Builder(intent.intentSender).build())
    }
}
