/*
 * Holds a bank entry made of a code, a name, a list of integer lengths and a regex string, and
 * moves it through an Android Parcel or Java serialization. writeToParcel and
 * CREATOR.createFromParcel use one fixed field order, so a change to one must be made in the other
 * as well.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class BankName(
    val code: String,
    val name: String,
    val length: List<Int>,
    val regex: String
): Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        // The list is written as a count followed by each element, so [10, 12] becomes 2, 10, 12.
        // The reader uses that count to know how many ints to take before it reads regex.
        dest.writeInt(length.size)

        length.forEach {
            dest.writeInt(it)
        }

        dest.writeString(regex)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankName> {
            override fun newArray(size: Int): Array<BankName?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(dest: Parcel): BankName {

                val code = dest.readString()!!
                val name = dest.readString()!!

                val lengthListSize = dest.readInt()
                val lengths = arrayListOf<Int>()

                for (i in 0 until lengthListSize) {
                    lengths.add(dest.readInt())
                }

                val regex = dest.readString()!!

                return BankName(code, name, lengths, regex)
            }
        }
    }
}
