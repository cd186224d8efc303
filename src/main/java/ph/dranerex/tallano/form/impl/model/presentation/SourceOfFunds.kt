/*
 * Models a source of funds as either the stateless Incomplete object or a Data record of
 * employment and income fields, each both Serializable and Parcelable. Each variant has its own
 * CREATOR and parcel layout, so a parcel has to be read back with the creator of the variant that
 * wrote it.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.time.LocalDate

sealed interface SourceOfFunds : Serializable, Parcelable {

    data object Incomplete : SourceOfFunds {

        override fun describeContents() = 0

        /**
         * Writes one int that createFromParcel reads and discards; the object has no state, so
         * reading always returns the same Incomplete instance.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Incomplete> {
            override fun createFromParcel(parcel: Parcel): Incomplete {
                // Consumes the int written above so the parcel position stays aligned with
                // writeToParcel.
                parcel.readInt()
                return Incomplete
            }

            override fun newArray(size: Int): Array<Incomplete?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Data(
        val employer: String? = null,
        val economicalStatus: String? = null,
        val economicalStatusCode: String? = null,
        val employmentDate: LocalDate? = null,
        val salaryFrequency: String? = null,
        val income: String? = null,
    ) : SourceOfFunds {

        override fun describeContents() = 0

        /**
         * Fields go out in a fixed order that createFromParcel mirrors; LocalDate is Serializable
         * but not Parcelable, hence writeSerializable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(employer)
            parcel.writeString(economicalStatus)
            parcel.writeString(economicalStatusCode)
            parcel.writeSerializable(employmentDate)
            parcel.writeString(salaryFrequency)
            parcel.writeString(income)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    // Any field may be null; readSerializable returns null for a null date, which
                    // the nullable cast accepts.
                    return Data(
                        employer = parcel.readString(),
                        economicalStatus = parcel.readString(),
                        economicalStatusCode = parcel.readString(),
                        employmentDate = parcel.readSerializable() as LocalDate?,
                        salaryFrequency = parcel.readString(),
                        income = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
