/*
 * Rebuilds the market-share tutorial screen's navigation arguments from a Bundle. A non-null
 * MyStore stored under the key "myStore" is required.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore
import java.io.Serializable

public data class MarketShareTutorialFragmentArgs(
    public val myStore: MyStore,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MarketShareTutorialFragmentArgs {
            // The class loader is set first so that a MyStore saved as Parcelable or Serializable
            // can be unmarshalled when the bundle is read.
            bundle.setClassLoader(MarketShareTutorialFragmentArgs::class.java.classLoader)
            val __myStore : MyStore?
            if (bundle.containsKey("myStore")) {
                // The check is made on the MyStore class rather than on the stored value, so an
                // unsupported type throws UnsupportedOperationException without the value being
                // read.
                if (Parcelable::class.java.isAssignableFrom(MyStore::class.java) ||
                    Serializable::class.java.isAssignableFrom(MyStore::class.java)) {
                    __myStore = bundle.get("myStore") as MyStore?
                } else {
                    throw UnsupportedOperationException(MyStore::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__myStore == null) {
                    throw IllegalArgumentException("Argument \"myStore\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key mapped to null both end in IllegalArgumentException,
                // because there is no default MyStore.
                throw IllegalArgumentException("Required argument \"myStore\" is missing and does not have an android:defaultValue")
            }
            return MarketShareTutorialFragmentArgs(__myStore)
        }
    }
}
