/*
 * Builds the NavDirections for two navigation actions from the lead screen: one to the lead update
 * destination carrying a CaltaLin, and one to the filter destination carrying the chosen sort and
 * category filters, an array of selected filters and a today flag. Callers go through the
 * companion factory functions, which return private implementations typed only as NavDirections.
 * Each implementation pairs a fixed action id with a Bundle that is rebuilt on every read of
 * arguments. The Bundle keys equal the constructor parameter names, so the receiving destination
 * must read those same keys.
 */
package ph.dranerex.tallano.sa.leads

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

class LeadNavArgs {
    companion object {
        /**
         * Only wraps the lead; nothing is put into a Bundle until the navigation code reads
         * arguments.
         */
        fun toLeadUpdate(salesleads: CaltaLin): NavDirections {
            return LeadUpdateArgs(salesleads)
        }

        /**
         * Sort and category may be null, while the selected filters array must be passed even when
         * it is empty.
         */
        fun toFilterLead(
            selectedSortFilter: FenlaLio?,
            selectedCategoryFilter: FenlaLio?,
            selectedFilters: Array<FenlaLio>,
            isShowToday: Boolean
        ): NavDirections {
            return FilterLeadArgs(
                selectedSortFilter,
                selectedCategoryFilter,
                selectedFilters,
                isShowToday
            )
        }
    }

    private class LeadUpdateArgs(
        private val salesleads: CaltaLin
    ): NavDirections {
        /**
         * Fixed action id from the generated resources, the same for every instance.
         */
        override val actionId: Int = R.id.lead_to_leadUpdate

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the instance, so the same branch is
                // taken every time; if CaltaLin is neither Parcelable nor Serializable, reading
                // arguments throws, not construction.
                if (Parcelable::class.java.isAssignableFrom(CaltaLin::class.java)) {
                    result.putParcelable("salesleads", this.salesleads as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CaltaLin::class.java)) {
                        throw UnsupportedOperationException(
                            "${CaltaLin::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("salesleads", this.salesleads as Serializable)
                }
                return result
            }

        /**
         * Two directions are equal when their leads are equal by CaltaLin's own equals, which
         * matches hashCode below, since it uses only the lead's hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LeadUpdateArgs) return false
            if (this.salesleads != other.salesleads) return false
            return true
        }

        override fun hashCode(): Int {
            var result = this.salesleads.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToLeadUpdate(salesleads=${this.salesleads})"
        }
    }

    private class FilterLeadArgs(
        private val selectedSortFilter: FenlaLio?,
        private val selectedCategoryFilter: FenlaLio?,
        private val selectedFilters: Array<FenlaLio>,
        private val isShowToday: Boolean
    ): NavDirections {
        /**
         * Fixed action id for the filter destination, the same for every instance.
         */
        override val actionId: Int = R.id.lead_to_filterLead

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same declared-class test as the lead, made once per key; a null sort
                // filter is still written, so the key exists with a null value.
                if (Parcelable::class.java.isAssignableFrom(FenlaLio::class.java)) {
                    result.putParcelable("selectedSortFilter", this.selectedSortFilter as
                            Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(FenlaLio::class.java)) {
                        throw UnsupportedOperationException(
                            "${FenlaLio::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("selectedSortFilter", this.selectedSortFilter as
                            Serializable?)
                }
                // Repeats the test for the category filter, so each nullable filter goes under its
                // own key by the same rule.
                if (Parcelable::class.java.isAssignableFrom(FenlaLio::class.java)) {
                    result.putParcelable("selectedCategoryFilter", this.selectedCategoryFilter as
                            Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(FenlaLio::class.java)) {
                        throw UnsupportedOperationException(
                            "${FenlaLio::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("selectedCategoryFilter",
                        this.selectedCategoryFilter as Serializable?)
                }
                // Stored as a Parcelable array, which compiles only while FenlaLio is
                // Parcelable.
                result.putParcelableArray("selectedFilters", this.selectedFilters)
                // The flag is stored as a plain boolean under its own key.
                result.putBoolean("isShowToday", this.isShowToday)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterLeadArgs) return false
            if (this.selectedSortFilter != other.selectedSortFilter) return false
            if (this.selectedCategoryFilter != other.selectedCategoryFilter) return false
            if (this.selectedFilters != other.selectedFilters) return false
            if (this.isShowToday != other.isShowToday) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the fields with the usual 31 multiplier, with null filters counting as 0
            // and the array hashed by content. With both filters null, an empty array and false,
            // the steps go 0, then 31*0+0=0, then 31*0+1=1, then 31*1+1237=1268.
            var result = this.selectedSortFilter?.hashCode() ?: 0
            result = 31 * result + (this.selectedCategoryFilter?.hashCode() ?: 0)
            result = 31 * result + this.selectedFilters.contentHashCode()
            result = 31 * result + this.isShowToday.hashCode()
            return result
        }

        override fun toString(): String {
            // contentToString lists the array's elements rather than its identity, so the output
            // shows which filters were chosen.
            return "ToFilterLead(selectedSortFilter=${this.selectedSortFilter}, " +
                "selectedCategoryFilter=${this.selectedCategoryFilter}, " +
                "selectedFilters=${this.selectedFilters.contentToString()}, " +
                "isShowToday=${this.isShowToday})"
        }
    }
}
