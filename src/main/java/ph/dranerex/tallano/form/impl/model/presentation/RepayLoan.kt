/*
 * Holds a code and value pair for loan repayment that can be parcelled or serialized. Equality and
 * hashing use both fields.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class RepayLoan(
    val code: String,
    val value: String
): Serializable, Parcelable {
    override fun describeContents() = 0

    /**
     * Compares both fields, which matches the fields hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RepayLoan) return false
        if (code != other.code) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "RepayLoan(code=$code, value=$value)"
    }

    /**
     * Writes code before value, the order createFromParcel reads them back in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<RepayLoan> {
        /**
         * The !! throws if either string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = RepayLoan(
            code = parcel.readString()!!,
            value = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<RepayLoan>(size)
    }

}
