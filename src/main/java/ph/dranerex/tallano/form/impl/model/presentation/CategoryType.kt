/*
 * Holds a code, a name and a list of Type entries, and turns them into a Parcel and back.
 * writeToParcel writes code, name, the list size, then each Type. CREATOR reads the fields back in
 * that same order, so any change to one side must be made to the other.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CategoryType(
        val code: String,
        val name: String,
        val models: List<Type>
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryType> = object : Parcelable.Creator<CategoryType> {
            override fun createFromParcel(parcel: Parcel): CategoryType {
                val code = parcel.readString()!!
                val name = parcel.readString()!!
                // The count tells how many Type records follow. For example, 3 means three calls
                // to Type's reader before the parcel is done.
                val modelCount = parcel.readInt()
                val models = ArrayList<Type>(modelCount)
                repeat(modelCount) { models.add(Type.CREATOR.createFromParcel(parcel)) }
                return CategoryType(code, name, models)
            }

            override fun newArray(size: Int): Array<CategoryType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeInt(models.size)
        // Each Type writes itself with no length of its own, so Type's reader must read exactly
        // what its writer wrote.
        models.forEach { type -> type.writeToParcel(dest, flags) }
    }
}
