/*
 * Holds the update address screen's navigation argument and rebuilds it from a Bundle. fromBundle
 * sets the class loader, then requires the key. It reads the value only when AddressInfo.Data is
 * Parcelable or Serializable and rejects null. A returned instance therefore always has a non-null
 * addressInfo.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo

data class UpdateAddressFragmentArgs(
    val addressInfo: AddressInfo.Data,
) : NavArgs {

    companion object {
        /**
         * Suppresses the warning for the deprecated untyped Bundle.get call below.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateAddressFragmentArgs {
            // Set before reading so the bundle can unmarshal AddressInfo.Data with the app's
            // classes.
            bundle.classLoader = UpdateAddressFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("addressInfo")) {
                throw IllegalArgumentException("Required argument \"addressInfo\" is missing and does not have an android:defaultValue")
            }
            // Nullable because the key can be present but hold null, which the later check
            // rejects.
            val addressInfo: AddressInfo.Data?
            if (Parcelable::class.java.isAssignableFrom(AddressInfo.Data::class.java) || Serializable::class.java.isAssignableFrom(AddressInfo.Data::class.java)) {
                addressInfo = bundle.get("addressInfo") as AddressInfo.Data?
            } else {
                throw UnsupportedOperationException(AddressInfo.Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (addressInfo == null) {
                throw IllegalArgumentException("Argument \"addressInfo\" is marked as non-null but was passed a null value.")
            }
            return UpdateAddressFragmentArgs(addressInfo)
        }
    }
}
