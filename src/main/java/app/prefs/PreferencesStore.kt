/*
 * Declares the persisted app settings: two flags, an installation id, and the last attendance type
 * and date.
 */
package app.prefs

import java.time.LocalDate

/**
 * Store of preferences
 */
interface PreferencesStore {

    var shouldShowVeldaRioDialog: Boolean

    var hasMarketShareTutorialShown: Boolean

    var installationId: String?

    var lastAttendanceType: String?

    var lastAttendanceDate: LocalDate

}
