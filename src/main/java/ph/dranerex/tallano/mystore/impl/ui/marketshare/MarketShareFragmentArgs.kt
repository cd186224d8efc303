/*
 * Rebuilds the navigation arguments from a Bundle, requiring a non-null myStore entry and throwing
 * instead of returning partial arguments.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore

data class MarketShareFragmentArgs(
    val myStore: MyStore
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketShareFragmentArgs {
            // The class loader is set before any read so the Bundle can resolve the MyStore class
            // when it unmarshals the entry.
            bundle.setClassLoader(MarketShareFragmentArgs::class.java.classLoader)
            val __myStore : MyStore?
            if (bundle.containsKey("myStore")) {
                // The check is on the declared class, not the stored value; if MyStore is neither
                // Parcelable nor Serializable, every call throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MyStore::class.java) ||
                    Serializable::class.java.isAssignableFrom(MyStore::class.java)) {
                    __myStore = bundle.get("myStore") as MyStore?
                } else {
                    throw UnsupportedOperationException(MyStore::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is
                // below.
                if (__myStore == null) {
                    throw IllegalArgumentException("Argument \"myStore\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"myStore\" is missing and does not have an android:defaultValue")
            }
            return MarketShareFragmentArgs(__myStore)
        }
    }
}
