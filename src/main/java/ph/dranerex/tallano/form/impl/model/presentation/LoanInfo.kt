/*
 * Holds one loan application's identifiers, status, commodity and guarantee flag so they can
 * travel as a Parcelable or a Serializable. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: two required ids, two optional codes, a status behind a presence
 * flag, the status code, the serialized commodity, then the guarantee flag as an int.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ph.dranerex.tallano.application.base.model.ApplicationStatus

data class LoanInfo(
    val applicantId: String,
    val uuid: String,
    val contractNumber: String?,
    val claimCode: String?,
    val status: ApplicationStatus?,
    val statusCode: String?,
    val commodity: Commodity2?,
    val isGuaranteed: Boolean,
) : Serializable, Parcelable {

    /**
     * True exactly when statusCode is null, whatever status holds.
     */
    val isFirstBodNotSubmitted get() = statusCode == null

    /**
     * Is a plain class, so equality and hashing over all three fields are written by hand. It is
     * Serializable but not Parcelable, so the parcel stores it with writeSerializable.
     */
    class Commodity2(
        val typeName: String,
        val manufacturer: String,
        val modelName: String,
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Commodity2) return false
            if (typeName != other.typeName) return false
            if (manufacturer != other.manufacturer) return false
            if (modelName != other.modelName) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + manufacturer.hashCode()
            result = 31 * result + modelName.hashCode()
            return result
        }

        override fun toString(): String {
            return "Commodity(typeName=$typeName, manufacturer=$manufacturer, modelName=$modelName)"
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(applicantId)
        dest.writeString(uuid)
        dest.writeString(contractNumber)
        dest.writeString(claimCode)
        // Writes a 0 or 1 marker first so the reader knows whether a name follows. The enum
        // travels by name, so on read a name missing from ApplicationStatus makes valueOf throw.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
        dest.writeString(statusCode)
        // A null commodity is written as a null serializable and comes back as null through the
        // nullable cast.
        dest.writeSerializable(commodity)
        // Stores the boolean as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isGuaranteed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LoanInfo> {
        /**
         * Reads in write order. The !! on the two ids throws if a parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel) = LoanInfo(
            applicantId = parcel.readString()!!,
            uuid = parcel.readString()!!,
            contractNumber = parcel.readString(),
            claimCode = parcel.readString(),
            status = if (parcel.readInt() == 0) null else ApplicationStatus.valueOf(parcel.readString()!!),
            statusCode = parcel.readString(),
            commodity = parcel.readSerializable() as Commodity2?,
            isGuaranteed = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<LoanInfo>(size)
    }
}
