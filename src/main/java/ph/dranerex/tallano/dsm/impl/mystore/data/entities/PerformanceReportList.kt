/*
 * Wraps a list of PerformanceReport so it can be carried in a Parcel. writeToParcel writes the
 * element count, then each report in list order. CREATOR reads the count back and rebuilds that
 * many reports, so the writer and the reader must keep the same layout.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import android.os.Parcel
import android.os.Parcelable

data class PerformanceReportList (
    val performanceReportList: List<PerformanceReport>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An empty list writes only the count 0 and reads back as an empty list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val size = performanceReportList.size
        dest.writeInt(size)
        for (i in performanceReportList) {
            i.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PerformanceReportList> {
        override fun createFromParcel(parcel: Parcel): PerformanceReportList {
            val size = parcel.readInt()

            val performanceReportList = ArrayList<PerformanceReport>(size)

            // Each report must read exactly what its writeToParcel wrote, or every later element
            // is read from the wrong position.
            for (i in 0 until size) {
                performanceReportList.add(PerformanceReport.CREATOR.createFromParcel(parcel))
            }

            return PerformanceReportList(performanceReportList)
        }

        override fun newArray(size: Int): Array<PerformanceReportList?> {
            return arrayOfNulls(size)
        }
    }
}
