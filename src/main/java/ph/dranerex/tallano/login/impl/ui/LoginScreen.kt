/*
 * Login dialog fragment that uses the login dialog theme. Its positive and negative buttons each
 * get a listener from the base class's createClickListener.
 */
package ph.dranerex.tallano.login.impl.ui

import buttons.ButtonLabels
import dialog.DialogBuilder
import app.ui.util.DialogResultContract
import labels.CommonLabels
import theme.Styles

internal class LoginScreen : LoginBaseFragment() {

    override val themeResId: Int = Styles.loginDialog

    override fun DialogBuilder.configureBuilder(): DialogBuilder {
        return apply {
            setPositiveButton(
                ButtonLabels.positive,
                this@LoginScreen.createClickListener()
            )
            setNegativeButton(
                CommonLabels.negative,
                this@LoginScreen.createClickListener()
            )
        }
    }

    /**
     * The companion creates new instances and also serves as the screen's DialogResultContract.
     */
    companion object : DialogResultContract {
        fun createScreen(): LoginScreen = LoginScreen()
    }
}
