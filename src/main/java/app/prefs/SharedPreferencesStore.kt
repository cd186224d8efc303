/*
 * Implements the preferences store on top of SharedPreferences, mapping each property to one key
 * held in the companion object. Reads fall back to defaults when a key is absent. Every setter
 * writes through its own KTX edit block, which by default applies the change asynchronously, one
 * value at a time.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.LocalDate

/**
 * Store of preferences using [SharedPreferences]
 */
internal class SharedPreferencesStore(private val preferences: SharedPreferences) : PreferencesStore {

    /**
     * Read and written under the still-busy-dialog key; defaults to false.
     */
    override var shouldShowVeldaRioDialog: Boolean
        get() = preferences.getBoolean(KEY_SHOULD_SHOW_STILL_BUSY_DIALOG, false)
        set(value) = preferences.edit { putBoolean(KEY_SHOULD_SHOW_STILL_BUSY_DIALOG, value) }

    override var hasMarketShareTutorialShown: Boolean
        get() = preferences.getBoolean(KEY_HAS_MARKET_SHARE_TUTORIAL_SHOWN, false)
        set(value) = preferences.edit { putBoolean(KEY_HAS_MARKET_SHARE_TUTORIAL_SHOWN, value) }

    /**
     * Null means no id is saved yet; the installation id provider then generates and stores one.
     */
    override var installationId: String?
        get() = preferences.getString(KEY_INSTALLATION_ID, null)
        set(value) = preferences.edit { putString(KEY_INSTALLATION_ID, value) }

    override var lastAttendanceType: String?
        get() = preferences.getString(KEY_LAST_ATTENDANCE_TYPE, null)
        set(value) = preferences.edit { putString(KEY_LAST_ATTENDANCE_TYPE, value) }

    override var lastAttendanceDate: LocalDate
        get() {
            // Stored as an epoch-day count; when never set, the 0 default yields epoch day 0
            // rather than null.
            val epochDay = preferences.getLong(KEY_LAST_ATTENDANCE_DATE_TIME, 0L)
            return LocalDate.ofEpochDay(epochDay)
        }
        set(value) = preferences.edit {
            putLong(KEY_LAST_ATTENDANCE_DATE_TIME, value.toEpochDay())
        }

    companion object {

        private const val KEY_INSTALLATION_ID = "installation_id"

        private const val KEY_SHOULD_SHOW_STILL_BUSY_DIALOG = "should_show_still_busy_dialog"

        private const val KEY_HAS_MARKET_SHARE_TUTORIAL_SHOWN = "has_market_share_tutorial_shown"

        private const val KEY_LAST_ATTENDANCE_TYPE = "last_attendance_type"

        private const val KEY_LAST_ATTENDANCE_DATE_TIME = "last_attendance_date_time"

    }

}
