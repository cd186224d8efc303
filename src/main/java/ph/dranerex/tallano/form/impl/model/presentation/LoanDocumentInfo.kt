/*
 * Holds a loan document's id, file id and name, parcelled by hand and also Serializable.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LoanDocumentInfo(
    val id: String,
    val fileId: String,
    val name: String
) : Serializable, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * All three strings are non-null, and createFromParcel reads them back in this same order with
     * !!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(fileId)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<LoanDocumentInfo> {
            override fun createFromParcel(parcel: Parcel): LoanDocumentInfo = LoanDocumentInfo(
                id = parcel.readString()!!,
                fileId = parcel.readString()!!,
                name = parcel.readString()!!,
            )
            // Returns an array of nulls, which fits the nullable element type that
            // Parcelable.Creator allows for unfilled slots.
            override fun newArray(size: Int): Array<LoanDocumentInfo?> = arrayOfNulls(size)
        }
    }

}
