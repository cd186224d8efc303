/*
 * Holds an employee profile with its DsmInfo and list of PosAssignment entries, and flattens it
 * into an Android Parcel by hand. Profile writes its own strings, then delegates to the nested
 * types' writeToParcel and createFromParcel, so the whole tree shares one parcel in a fixed order.
 * Any change to a write sequence must be mirrored in the matching read.
 */
package ph.dranerex.tallano.sa.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Profile(
    val employeeCode: String,
    val firstName: String,
    val lastName: String,
    val dsmInfo: DsmInfo,
    val posAssignments: List<PosAssignment>
) : Parcelable {

    /**
     * Also Serializable, so it can travel outside parcels too. Both strings are read back with !!,
     * so neither may be null in a parcel.
     */
    data class PosAssignment(val name: String, val code: String) : Parcelable, Serializable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(code)
        }

        /**
         * Naming the companion CREATOR gives the enclosing class the static CREATOR field that
         * Android looks up when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<PosAssignment> {
            override fun createFromParcel(parcel: Parcel): PosAssignment {
                return PosAssignment(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PosAssignment?> = arrayOfNulls(size)
        }
    }

    data class DsmInfo(
        val firstName: String?,
        val lastName: String?,
        val employeeCode: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(employeeCode)
        }

        /**
         * Computed once at construction and ignored by the data class equals and copy. A null name
         * renders as the text null; for example, ("A", null) gives "A null".
         */
        val displayName: String = "$firstName $lastName"

        companion object CREATOR : Parcelable.Creator<DsmInfo> {
            override fun createFromParcel(parcel: Parcel): DsmInfo {
                return DsmInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DsmInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeCode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Written inline without a type tag, so createFromParcel must call
        // DsmInfo.createFromParcel at exactly this point.
        dsmInfo.writeToParcel(parcel, flags)
        // The count comes first so the reader knows how many PosAssignment records follow; an
        // empty list writes just 0.
        parcel.writeInt(posAssignments.size)
        posAssignments.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            val employeeCode = parcel.readString()!!
            val firstName = parcel.readString()!!
            val lastName = parcel.readString()!!
            val dsmInfo = DsmInfo.createFromParcel(parcel)
            val posCount = parcel.readInt()
            // Presizes the list to the count read, so a parcel written with two assignments yields
            // posCount 2 and exactly two reads.
            val posAssignments = ArrayList<PosAssignment>(posCount)
            repeat(posCount) {
                posAssignments.add(PosAssignment.createFromParcel(parcel))
            }
            return Profile(employeeCode, firstName, lastName, dsmInfo, posAssignments)
        }

        override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
    }

    val fullName: String = "$firstName $lastName"
    /**
     * Needs non-empty first and last names, because indexing [0] on an empty string throws during
     * construction; for example, "Xa" and "Yb" give "XY".
     */
    val initials: String = "${firstName[0]}${lastName[0]}"
}
