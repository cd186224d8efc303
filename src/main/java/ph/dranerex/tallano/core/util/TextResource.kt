/*
 * Holds either literal text or a string resource id behind one Parcelable and Serializable type,
 * so text can be passed around and turned into a String against a Context later. The companion
 * factories choose the private implementation. resolve returns the literal as it is, or looks the
 * id up with getString. Each implementation writes its single value to a Parcel and rebuilds
 * itself through its own CREATOR.
 */
package ph.dranerex.tallano.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import java.io.Serializable

interface TextResource : Parcelable, Serializable {

    fun resolve(context: Context): String

    /** The text in [context], as [resolve] gives it. */
    fun asString(context: Context): String = resolve(context)

    companion object {
        fun createSimple(text: String): TextResource {
            return SimpleTextResource(text)
        }

        fun createId(id: Int): TextResource {
            return IdTextResource(id)
        }
    }

    /**
     * The parcel holds one string. createFromParcel expects it to be non-null, because the !!
     * throws a NullPointerException otherwise.
     */
    @SuppressLint("ParcelCreator")
    private data class SimpleTextResource(
        private val text: String
    ) : TextResource {

        override fun resolve(context: Context): String {
            return text
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        class SimpleTextResourceCreator : Parcelable.Creator<SimpleTextResource> {

            override fun newArray(size: Int): Array<SimpleTextResource?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): SimpleTextResource {
                return SimpleTextResource(parcel.readString()!!)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SimpleTextResource> = SimpleTextResourceCreator()
        }
    }

    @SuppressLint("ParcelCreator")
    private data class IdTextResource(
        @StringRes private val id: Int
    ) : TextResource {

        /**
         * The id is looked up only when resolve is called, so the text follows that Context's
         * current resources, such as its locale. An id with no string resource makes getString
         * throw.
         */
        override fun resolve(context: Context): String {
            return context.getString(id)
        }

        override fun describeContents() = 0

        /**
         * The parcel holds one int, read back by readInt in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
        }

        class IdTextResourceCreator : Parcelable.Creator<IdTextResource> {

            override fun newArray(size: Int): Array<IdTextResource?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): IdTextResource {
                return IdTextResource(parcel.readInt())
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IdTextResource> = IdTextResourceCreator()
        }
    }
}
