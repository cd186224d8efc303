/*
 * Represents birthplace input as a sealed type with two outcomes, Data and Invalid. Each carries
 * the same three nullable strings and can travel as Serializable or through an Android Parcel.
 * Both subclasses write and read the fields in the order birthplace, csdBirthplaceCode,
 * csdBirthplace. The parcel holds no marker of which subclass wrote it, so the reader must pick
 * the matching CREATOR itself. Equality is per subclass: a Data and an Invalid with identical
 * fields are never equal.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

sealed class BirthplaceInfo(
    open val birthplace: String?,
    open val csdBirthplaceCode: String?,
    open val csdBirthplace: String?
) : Serializable, Parcelable {
    /**
     * The same values go to the base constructor and are declared here again as overrides, so this
     * subclass's getters return them.
     */
    class Data(
        override val birthplace: String?,
        override val csdBirthplaceCode: String?,
        override val csdBirthplace: String?
    ) : BirthplaceInfo(birthplace, csdBirthplaceCode, csdBirthplace) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(birthplace)
            dest.writeString(csdBirthplaceCode)
            dest.writeString(csdBirthplace)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                override fun createFromParcel(dest: Parcel): Data {
                    // Reads the three strings in write order, and a null written for any field
                    // comes back as null.
                    return Data(
                        dest.readString(),
                        dest.readString(),
                        dest.readString()
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The !is Data check means an Invalid never matches, even when all its strings are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (birthplace != other.birthplace) return false
            if (csdBirthplaceCode != other.csdBirthplaceCode) return false
            if (csdBirthplace != other.csdBirthplace) return false
            return true
        }

        override fun hashCode(): Int {
            // A null field adds 0, so an instance with all three fields null hashes to 0. Invalid
            // uses the same formula, so a Data and an Invalid with equal strings share a hash
            // while still being unequal.
            var result = birthplace?.hashCode() ?: 0
            result = 31 * result + (csdBirthplaceCode?.hashCode() ?: 0)
            result = 31 * result + (csdBirthplace?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Data(birthplace=$birthplace, csdBirthplaceCode=$csdBirthplaceCode, csdBirthplace=$csdBirthplace)"
        }
    }

    /**
     * Mirrors Data field for field and in parcel layout. Only the class itself tells the two
     * apart, since no field records which one a value is.
     */
    class Invalid(
        override val birthplace: String?,
        override val csdBirthplaceCode: String?,
        override val csdBirthplace: String?
    ) : BirthplaceInfo(birthplace, csdBirthplaceCode, csdBirthplace) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(birthplace)
            dest.writeString(csdBirthplaceCode)
            dest.writeString(csdBirthplace)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Invalid> {
                override fun createFromParcel(dest: Parcel): Invalid {
                    return Invalid(
                        dest.readString(),
                        dest.readString(),
                        dest.readString()
                    )
                }

                override fun newArray(size: Int): Array<Invalid?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Invalid) return false
            if (birthplace != other.birthplace) return false
            if (csdBirthplaceCode != other.csdBirthplaceCode) return false
            if (csdBirthplace != other.csdBirthplace) return false
            return true
        }

        override fun hashCode(): Int {
            var result = birthplace?.hashCode() ?: 0
            result = 31 * result + (csdBirthplaceCode?.hashCode() ?: 0)
            result = 31 * result + (csdBirthplace?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Invalid(birthplace=$birthplace, csdBirthplaceCode=$csdBirthplaceCode, csdBirthplace=$csdBirthplace)"
        }
    }
}
