/*
 * Keeps the session's first name in SharedPreferences and wipes those preferences on clear.
 */
package app.session

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.util.deletePrefs
import logging.Logger

class PrefsSessionStore(
    private val context: Context,
    private val preferences: SharedPreferences,
) : SessionStore {
    override fun getFirstName(): String? = preferences.getString(KEY_FIRST_NAME, null)
    /**
     * edit applies asynchronously; putting a null value removes the key.
     */
    override fun setFirstName(firstName: String?) {
        preferences.edit { putString(KEY_FIRST_NAME, firstName) }
    }

    /**
     * Clear commits synchronously, so the wipe is finished on return. If that throws, the error is
     * logged and the preferences file named DEFAULT_PREFS_NAME is deleted instead.
     */
    override fun clear() {
        try {
            preferences.edit(commit = true) { clear() }
        } catch (e: Exception) {
            Logger.e(e)
            context.deletePrefs(DEFAULT_PREFS_NAME)
        }
    }

    companion object {
        private const val KEY_FIRST_NAME = "first_name"
        private const val DEFAULT_PREFS_NAME = "user_session_prefs"
    }
}
