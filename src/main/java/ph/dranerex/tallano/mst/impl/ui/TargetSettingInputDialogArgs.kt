/*
 * Reads the required Int "minMst" from a navigation Bundle into an args object. fromBundle throws
 * IllegalArgumentException when the key is absent, because the argument has no default value.
 */
package ph.dranerex.tallano.mst.impl.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class TargetSettingInputDialogArgs(val minMst: Int) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TargetSettingInputDialogArgs {
            bundle.classLoader = TargetSettingInputDialogArgs::class.java.classLoader
            val __minMst: Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // could not be told apart from a real 0.
            if (bundle.containsKey("minMst")) {
                __minMst = bundle.getInt("minMst")
            } else {
                throw IllegalArgumentException("Required argument \"minMst\" is missing and does not have an android:defaultValue")
            }
            return TargetSettingInputDialogArgs(__minMst)
        }
    }
}
