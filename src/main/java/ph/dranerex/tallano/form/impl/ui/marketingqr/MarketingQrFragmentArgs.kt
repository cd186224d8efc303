/*
 * Holds the required sessionId navigation argument and rebuilds it from a Bundle. fromBundle first
 * sets the bundle's class loader, then throws IllegalArgumentException if the "sessionId" key is
 * absent or its value is null, so any returned instance has a non-null id.
 */
package ph.dranerex.tallano.form.impl.ui.marketingqr

import android.os.Bundle
import androidx.navigation.NavArgs

data class MarketingQrFragmentArgs(val sessionId: String) : NavArgs {
    companion object {
        @Suppress("deprecation")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketingQrFragmentArgs {
            bundle.classLoader = MarketingQrFragmentArgs::class.java.classLoader
            val __sessionId : String?
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getString("sessionId")
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            return MarketingQrFragmentArgs(__sessionId)
        }
    }
}
