// Sign-in service stand-in (not the service): the sign-in client.
package t2

import android.app.PendingIntent
import com.google.android.gms.tasks.Task

interface c_2 {
    /** Begins a sign-in; the answer is the intent that shows the sign-in. */
    fun b(request: a_2): Task<PendingIntent>
}
