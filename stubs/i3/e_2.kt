// Sign-in service stand-in (not the service): no account is ever signed in here, so every request fails,
// unless a test's own call sets [answer].
package i3

import android.app.Activity
import android.app.PendingIntent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import t2.a_2
import t2.c_2
import t2.j_2

class e_2(val activity: Activity, val options: j_2) : c_2 {
    override fun b(request: a_2): Task<PendingIntent> =
        answer?.let { Tasks.forResult(it) } ?: Tasks.forException(IllegalStateException(NO_ACCOUNT))

    companion object {
        const val NO_ACCOUNT = "No account is signed in here"

        /** Set by a test alone: the intent a successful sign-in answers with. */
        @JvmStatic
        var answer: PendingIntent? = null
    }
}
