/*
 * Rebuilds navigation arguments for the filter screen from a Bundle. fromBundle reads four keys in
 * a fixed order and builds the data class from them. It throws IllegalArgumentException as soon as
 * any key is absent, so every caller must put all four keys, including the two nullable filters.
 */
package app.fenlalio

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio

data class FenlaLioFragmentArgs(
        val selectedSortFilter: FenlaLio?,
        val selectedCategoryFilter: FenlaLio?,
        val selectedFilters: Array<FenlaLio>,
        val isShowToday:Boolean
        ) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FenlaLioFragmentArgs {
            // The class loader is set first so parcelled FenlaLio values unmarshal with this
            // app's classes.
            bundle.classLoader = FenlaLioFragmentArgs::class.java.classLoader
            val __selectedSortFilter : FenlaLio?
            if (bundle.containsKey("selectedSortFilter")) {
                // The type check gives the same answer on every call, so if FenlaLio were neither
                // Parcelable nor Serializable, each call would throw UnsupportedOperationException
                // even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(FenlaLio::class.java) || Serializable::class.java.isAssignableFrom(FenlaLio::class.java)) {
                    // The nullable cast lets a stored null through, while a stored value of an
                    // unrelated type throws ClassCastException.
                    __selectedSortFilter = bundle.get("selectedSortFilter") as FenlaLio?
                } else {
                    throw UnsupportedOperationException(FenlaLio::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                } else {
                    // The filter is nullable, but the key must still exist: a caller without a
                    // sort filter has to store null under the key rather than leave it out.
                    throw IllegalArgumentException("Required argument \"selectedSortFilter\" is missing and does " +
                            "not have an android:defaultValue")
                }
                val __selectedCategoryFilter : FenlaLio?
                if (bundle.containsKey("selectedCategoryFilter")) {
                    if (Parcelable::class.java.isAssignableFrom(FenlaLio::class.java) || Serializable::class.java.isAssignableFrom(FenlaLio::class.java)) {
                        __selectedCategoryFilter = bundle.get("selectedCategoryFilter") as FenlaLio?
                    } else {
                        throw UnsupportedOperationException(FenlaLio::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"selectedCategoryFilter\" is missing and does " +
                            "not have an android:defaultValue")
                }
                val __selectedFilters : Array<FenlaLio>
                // For example, a stored array of three FenlaLio values becomes a three-element
                // Array<FenlaLio>, and a stored empty array becomes an empty one.
                if (bundle.containsKey("selectedFilters")) {
                    // Each element is cast, so a non-FenlaLio element throws
                    // ClassCastException, and a null array throws IllegalArgumentException.
                    __selectedFilters = bundle.getParcelableArray("selectedFilters")?.map { it as FenlaLio }?.toTypedArray()
                        ?: throw IllegalArgumentException("Argument \"selectedFilters\" is marked as non-null but was passed a null value.")

                } else {
                    throw IllegalArgumentException("Required argument \"selectedFilters\" is missing and does " +
                            "not have an android:defaultValue")
                }

                val __isShowToday: Boolean
                if (bundle.containsKey("isShowToday")) {
                        // Because the key is known to exist, this returns the stored flag; a value
                        // stored under another type makes Bundle fall back to false.
                        __isShowToday = bundle.getBoolean("isShowToday")
                } else {
                    throw IllegalArgumentException("Required argument \"isShowToday\" is missing and does " +
                            "not have an android:defaultValue")
                }

                // The values are passed by position, so this order must track the constructor's
                // parameter order.
                return FenlaLioFragmentArgs(__selectedSortFilter, __selectedCategoryFilter, __selectedFilters,__isShowToday)
            }

    }
}
