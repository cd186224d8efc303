/*
 * Builds the NavDirections for the R.id.showInputDialog action, carrying minMst as an Int
 * argument. The implementing class is private, so create is the only way to obtain it.
 */
package ph.dranerex.tallano.mst.impl.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import ph.dranerex.tallano.mst.impl.R

class ShowInputDialogDirections {
    private data class ShowInputDialog(val minMst: Int) : NavDirections {
        override val actionId: Int = R.id.showInputDialog

        override
        val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "minMst" must match the one that TargetSettingInputDialogArgs.fromBundle
                // reads.
                result.putInt("minMst", this.minMst)
                return result
            }
    }

    companion object {
        fun create(minMst: Int): NavDirections = ShowInputDialog(minMst)
    }
}
