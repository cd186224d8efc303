/*
 * Checks that deletePrefs removes the values stored in one preferences file and leaves a second
 * file's values in place, on Robolectric with a plain Application.
 */
package app.util

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start deletes the "auth_v2" preferences (TallanoApplication.onCreate) through deletePrefs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsHelperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun deletePrefsDropsStoredValuesAndLeavesOtherFiles() {
        // commit() rather than apply() writes synchronously, so both values are stored before the
        // delete runs.
        context.getPlainPrefs("auth_v2").edit().putString("token", "abc").commit()
        context.getPlainPrefs("other").edit().putString("kept", "yes").commit()

        context.deletePrefs("auth_v2")

        assertFalse(context.getPlainPrefs("auth_v2").contains("token"))
        // The "other" file must still return its value, which shows the delete touched only the
        // named file.
        assertEquals("yes", context.getPlainPrefs("other").getString("kept", null))
    }
}
