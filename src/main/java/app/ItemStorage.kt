/*
 * Reads the user kept in the private "user" preferences file on each call. It yields a
 * TaxonomyItem only when both userId and displayName are stored, and null otherwise.
 */
package app

import android.content.Context
import app.data.model.TaxonomyItem

/**
 * The user kept on the device, in the app's preferences; null while none is kept.
 */
class ItemStorage(private val context: Context) {
    fun get(): TaxonomyItem? {
        val preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        val userId = preferences.getString("userId", null) ?: return null
        return TaxonomyItem(userId, preferences.getString("displayName", null) ?: return null)
    }
}
