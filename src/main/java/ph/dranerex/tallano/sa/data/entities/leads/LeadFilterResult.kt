/*
 * Bundles an optional category filter with a list of FenlaLio filters for passing through a
 * Parcel. The category goes first behind a presence flag, then the list size and each entry, and
 * createFromParcel reads them back in that order through FenlaLio's creator.
 */
package ph.dranerex.tallano.sa.data.entities.leads

import android.os.Parcel
import android.os.Parcelable

data class LeadFilterResult(val categoryFilter: FenlaLio?,
                            val leadsFilters: List<FenlaLio>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag is written first, so the reader knows whether to parse a FenlaLio or
        // skip to the list.
        if(categoryFilter!=null){
            dest.writeInt(1)
            categoryFilter.writeToParcel(dest, flags)
        } else{
            dest.writeInt(0)
        }
        // The count tells the reader how many entries follow; an empty list writes only 0.
        dest.writeInt(leadsFilters.size)
        leadsFilters.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LeadFilterResult> {
        override fun createFromParcel(parcel: Parcel): LeadFilterResult {
            // Any nonzero flag counts as present, so a 1 leads to parsing one FenlaLio before the
            // list.
            return LeadFilterResult(if (parcel.readInt() == 0) null else FenlaLio.createFromParcel(
                parcel
            ), mutableListOf<FenlaLio>().apply {
                // With a size of 2, two FenlaLio records are read back to back; a size of 0 gives
                // an empty list.
                val size = parcel.readInt()
                for (j in 0 until size) {
                    add(FenlaLio.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<LeadFilterResult?> {
            return arrayOfNulls(size)
        }
    }

}
