/*
 * A Parcelable pair of min and max eye distance ratio bounds with value equality; both fields are
 * private, so this class exposes them only through parceling, equality and toString.
 */
package ph.dranerex.tallano.ekyc.impl.model.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class EyeDistanceRatio(
    private val min: Double,
    private val max: Double
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EyeDistanceRatio) return false

        // Unlike !=, compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (min.compareTo(other.min) != 0) return false
        if (max.compareTo(other.max) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = min.hashCode()
        result = 31 * result + max.hashCode()
        return result
    }

    override fun toString() = """EyeDistanceRatio(min=$min, max=$max)"""
}
