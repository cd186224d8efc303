/*
 * Models a document entry either as full Data or as an Incomplete placeholder that records only
 * whether it is primary. Both variants implement Parcelable by hand, so each writeToParcel must
 * write its fields in exactly the order its CREATOR reads them back.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.time.LocalDate

sealed interface DocumentInfo: Serializable, Parcelable {
    data class Data(
        val id: String,
        val code: String,
        val type: String,
        val fileId: String?,
        val name: String,
        val value: String?,
        val isPrimary: Boolean,
        val expirationDate: LocalDate?
    ): DocumentInfo {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(id)
            writeString(code)
            writeString(type)
            writeString(fileId)
            writeString(name)
            writeString(value)
            // The boolean travels as an int, 1 for true and 0 for false, and createFromParcel
            // treats any nonzero value as true.
            writeInt(if (isPrimary) 1 else 0)
            // The LocalDate goes through Java serialization, and a null date comes back as null
            // through the LocalDate? cast.
            writeSerializable(expirationDate)
        }

        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<Data> {
                // The !! assertions match the non-null constructor properties, while fileId and
                // value are read without them because they may be null.
                override fun createFromParcel(parcel: Parcel): Data = Data(
                    id = parcel.readString()!!,
                    code = parcel.readString()!!,
                    type = parcel.readString()!!,
                    fileId = parcel.readString(),
                    name = parcel.readString()!!,
                    value = parcel.readString(),
                    isPrimary = parcel.readInt() != 0,
                    expirationDate = parcel.readSerializable() as LocalDate?
                )
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    data class Incomplete(
        val isPrimary: Boolean = false
    ): DocumentInfo {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            // Only the flag is written, so an Incomplete is rebuilt from that single int.
            writeInt(if (isPrimary) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<Incomplete> {
                override fun createFromParcel(parcel: Parcel): Incomplete = Incomplete(
                    isPrimary = parcel.readInt() != 0,
                )
                override fun newArray(size: Int): Array<Incomplete?> = arrayOfNulls(size)
            }
        }
    }
}
