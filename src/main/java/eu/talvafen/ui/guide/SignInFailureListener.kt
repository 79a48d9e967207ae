/*
 * Failure callback of the sign-in request task; it only logs the exception's message under the tag
 * TAG.
 */
package eu.talvafen.ui.guide

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import eu.talvafen.MainActivity

/**
 * A sign-in that could not begin: the screen stays signed out.
 */
class SignInFailureListener(private val activity: MainActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.d("TAG", "Sign-in failed: ${e.message}")
    }
}
