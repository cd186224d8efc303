package ph.dranerex.tallano.login

import android.view.View
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppStart

/** The login screen the app starts on says which field takes the user name and which the password, and what the button does. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenLabelsTest {

    @Test
    fun loginFieldsHaveHintsAndTheButtonAWord() {
        val login = AppStart.launch().activity
        fun <V : View> view(name: String): V = login.findViewById(login.resources.getIdentifier(name, "id", login.packageName))

        // A TextInputEditText's hint is its TextInputLayout's when that one gives it.
        assertEquals("Username", view<EditText>("usernameEditText").hint?.toString())
        assertEquals("Password", view<EditText>("passwordEditText").hint?.toString())
        assertEquals("Log in", view<Button>("loginButton").text.toString())
    }
}
