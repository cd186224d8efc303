/*
 * Describes a category by code and name with a list of CategoryType entries. It flattens them to
 * an Android Parcel, writing each entry through its own writeToParcel.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Category(
    val code: String,
    val name: String,
    val categoryTypes: List<CategoryType>
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        // The count comes before the entries so createFromParcel knows how many records to read
        // with CategoryType.CREATOR. Each entry must read back exactly what its writer produced,
        // or later reads shift.
        dest.writeInt(categoryTypes.size)

        categoryTypes.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(dest: Parcel): Category {

                val code = dest.readString()!!
                val name = dest.readString()!!

                val categorySize = dest.readInt()
                val categoryTypes = arrayListOf<CategoryType>()

                for (i in 0 until categorySize) {
                    categoryTypes.add(CategoryType.CREATOR.createFromParcel(dest))
                }

                return Category(code, name, categoryTypes)
            }
        }
    }
}
