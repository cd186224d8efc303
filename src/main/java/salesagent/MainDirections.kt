package salesagent

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ph.dranerex.tallano.R

/** Directions of the sales agent's main graph. */
object MainDirections {

    /** Back to the home screen; [stayInMainScreen] tells home the agent chose to stay on it. */
    fun toHome(stayInMainScreen: Boolean): NavDirections = ToHome(stayInMainScreen)

    private data class ToHome(val stayInMainScreen: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_to_home

        override val arguments
            get() = bundleOf("stayInMainScreen" to stayInMainScreen)
    }
}
