/*
 * Groups a briretroCode with a list of Category entries and a list of Type manufacturers, and
 * parcels them. Each list is written as its size followed by its records, so the reader knows how
 * many to read before moving on. The class is also Serializable.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CommodityCatalog(
        val briretroCode: String,
        val categories: List<Category>,
        val manufacturers: List<Type>
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommodityCatalog> = object : Parcelable.Creator<CommodityCatalog> {
            // The layout is briretroCode, category count, categories, manufacturer count,
            // manufacturers. For example, two categories and no manufacturers gives: code, 2, two
            // Category records, 0.
            override fun createFromParcel(parcel: Parcel): CommodityCatalog {
                val briretroCode = parcel.readString()!!
                val categoryCount = parcel.readInt()
                val categories = ArrayList<Category>(categoryCount)
                // Each Category reads itself from the same parcel. If it read more or less than
                // its writer wrote, the manufacturer count that follows would be read from the
                // wrong place.
                repeat(categoryCount) { categories.add(Category.CREATOR.createFromParcel(parcel)) }
                val manufacturerCount = parcel.readInt()
                // The size read just before sets the starting capacity. A count of 0 gives an
                // empty list.
                val manufacturers = ArrayList<Type>(manufacturerCount)
                repeat(manufacturerCount) { manufacturers.add(Type.CREATOR.createFromParcel(parcel)) }
                return CommodityCatalog(briretroCode, categories, manufacturers)
            }

            override fun newArray(size: Int): Array<CommodityCatalog?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(briretroCode)
        dest.writeInt(categories.size)
        // The write order must match the reader's layout: categories come before the manufacturer
        // count.
        categories.forEach { category -> category.writeToParcel(dest, flags) }
        dest.writeInt(manufacturers.size)
        manufacturers.forEach { type -> type.writeToParcel(dest, flags) }
    }
}
