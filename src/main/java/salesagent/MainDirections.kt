package salesagent

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ph.dranerex.tallano.R

/** Directions of the sales agent's main graph. */
object MainDirections {

    /**
     * On to My Store, where the first-run tutorial goes on; [isTutorial] opens it in tutorial mode (InitialTutorialManager
     * calls this as its navigation to My Store).
     */
    fun toHome(isTutorial: Boolean): NavDirections = ToHome(isTutorial)

    private data class ToHome(val isTutorial: Boolean) : NavDirections {
        override val actionId: Int = R.id.MY_STORE_TUTORIAL

        override val arguments
            get() = bundleOf("isTutorial" to isTutorial)
    }
}
