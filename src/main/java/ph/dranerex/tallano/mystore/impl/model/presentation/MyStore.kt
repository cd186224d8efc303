/*
 * Carries a store's name, code and draft flag so it can be passed by Java serialization or by
 * Android Parcel. CREATOR rebuilds a store by reading the fields back in the same order that
 * writeToParcel writes them.
 */
package ph.dranerex.tallano.mystore.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MyStore(
    val name: String,
    val code: String,
    val hasDraftToday: Boolean
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyStore> = MyStoreCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero int as true.
        dest.writeInt(if (hasDraftToday) 1 else 0)
    }

    class MyStoreCreator: Parcelable.Creator<MyStore> {
        override fun newArray(size: Int): Array<MyStore?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): MyStore {
            // The reads must match the write order of name, code, then flag.
            return MyStore(source.readString()!!, source.readString()!!, source.readInt() != 0)
        }
    }
}
