package ph.dranerex.tallano.mystore.impl.ui

import app.config.observer.ActivityProvider
import app.ui.drawer.Action
import navigation.foregroundNavController
import navigation.popToStart

/**
 * Leaves the My Store / market-share tutorial (back from its first page, or after its last):
 * pops back to the main screen's home on the NavController of the screen in front.
 */
class MyStoreTutorialNavigator(private val activityProvider: ActivityProvider) : Action {

    override fun onTriggered() {
        activityProvider.foregroundNavController()?.popToStart()
    }
}
