package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import app.config.observer.ActivityProvider
import app.resources2.StateListener
import navigation.foregroundNavController
import navigation.popToStart

/**
 * ChatFragment's exits, on the NavController of the screen in front: a finished chat returns to
 * the main screen's home, closing goes back one screen, and a status change with the finish flag
 * set leaves the chat as closing does.
 */
class ChatScreenNavigator(private val activityProvider: ActivityProvider) : StateListener {

    override fun onToggle(finish: Boolean) {
        if (finish) onCancel()
    }

    override fun onFinish() {
        activityProvider.foregroundNavController()?.popToStart()
    }

    override fun onCancel() {
        activityProvider.foregroundNavController()?.popBackStack()
    }
}
