/*
 * Implements security navigation by starting PinLockActivity with an intent that carries the
 * requested destination and whether up navigation is allowed.
 */
package app.security.pinlock

import android.content.Context
import security.SecurityNavigation
import ph.dranerex.tallano.security.impl.ui.pinlock.PinLockActivity

internal class PinLockLauncher : SecurityNavigation {
    override fun launch(
        context: Context,
        destination: SecurityNavigation.Destination,
        canNavigateUp: Boolean
    ) {
        context.startActivity(
            PinLockActivity.createIntent(context, destination, canNavigateUp)
        )
    }
}
