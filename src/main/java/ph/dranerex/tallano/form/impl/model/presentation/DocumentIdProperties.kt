/*
 * Holds the rules for an identity document: a pattern string for the id number and three flags for
 * expiry, id number and OCR refill. By default the pattern is empty and every flag is false. It is
 * parceled as one string followed by three ints.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DocumentIdProperties(
        val idNumberRegex: String = "",
        val isExpiryRequired: Boolean = false,
        val isIdNumberRequired: Boolean = false,
        val isOcrRefill: Boolean = false
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentIdProperties> {
            // Reads with !! on the string. writeToParcel always writes the non-null pattern, so a
            // parcel it wrote reads back cleanly.
            override fun createFromParcel(parcel: Parcel) = DocumentIdProperties(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<DocumentIdProperties?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idNumberRegex)
        // Each flag is stored as 1 or 0 in the order expiry, id number, OCR refill. The reader
        // uses the same order, so swapping two writes would swap the flags.
        dest.writeInt(if (isExpiryRequired) 1 else 0)
        dest.writeInt(if (isIdNumberRequired) 1 else 0)
        dest.writeInt(if (isOcrRefill) 1 else 0)
    }
}
