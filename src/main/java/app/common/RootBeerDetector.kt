/*
 * Reports root if any RootBeer check fires; evaluation stops at the first positive check.
 */
package app.common

import com.scottyab.rootbeer.RootBeer

class RootBeerDetector(private val rootBeer: RootBeer) : RootDetector {
    override fun isRooted(): Boolean = with(rootBeer) {
        detectRootManagementApps() || detectPotentiallyDangerousApps() || checkForSuBinary() || checkForDangerousProps() || checkForRWPaths() || detectTestKeys() || checkSuExists()
    }
}
