/*
 * Implements DsmLauncher by starting DsmMainActivity from the given context with an explicit
 * intent that carries no extras.
 */
package app.dsm.entry

import android.content.Context
import android.content.Intent
import dsm.DsmLauncher
import ph.dranerex.tallano.dsm.impl.main.DsmMainActivity

class DsmMainActivityLauncher : DsmLauncher {

    override fun launch(context: Context) {
        val intent = Intent(context, DsmMainActivity::class.java)
        context.startActivity(intent)
    }
}
