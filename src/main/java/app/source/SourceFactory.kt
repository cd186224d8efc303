/*
 * Picks device-check implementations by build type. In debug it returns NoDeveloperOptions and
 * NeverRooted. Otherwise it returns SettingsDeveloperOptions and a RootBeerDetector, both built
 * from the given context.
 */
package app.source

import android.content.Context
import app.common.DeveloperOptionsCheck
import app.common.NeverRooted
import app.common.NoDeveloperOptions
import app.common.RootBeerDetector
import app.common.RootDetector
import app.common.SettingsDeveloperOptions
import com.scottyab.rootbeer.RootBeer

interface SourceFactory {
    companion object Sources {
        fun createSource(context: Context, isDebug: Boolean): DeveloperOptionsCheck {
            return if (isDebug) NoDeveloperOptions() else SettingsDeveloperOptions(context)
        }

        fun config() = Config

        fun createDocumentSource(context: Context, isDebug: Boolean): RootDetector {
            // Each call creates a new RootBeer instance.
            return if (isDebug) NeverRooted() else RootBeerDetector(RootBeer(context))
        }
    }
}
