/*
 * Builds a NavDirections value whose action id is IdRes.toEkycIdCard and whose arguments Bundle
 * holds the given IdCardNavArgument under the key idCardNavArg. The class and its constructor are
 * private, so Factory.toEkycIdCard is the only way to create it.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.formargs.IdRes
import java.io.Serializable
import ph.dranerex.tallano.ekyc.api.IdCardNavArgument

class DocumentInfoDirections private constructor() {

    private data class ToEkycIdCard(val idCardNavArg: IdCardNavArgument) : NavDirections {
        override val actionId = IdRes.toEkycIdCard
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on each read of arguments. Parcelable is checked first, so
                // a type that implements both interfaces is stored as Parcelable. An unsupported
                // type throws only when arguments is read, not when the directions are created.
                if (Parcelable::class.java.isAssignableFrom(IdCardNavArgument::class.java)) {
                    result.putParcelable("idCardNavArg", this.idCardNavArg as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IdCardNavArgument::class.java)) {
                    result.putSerializable("idCardNavArg", this.idCardNavArg as Serializable)
                } else {
                    throw UnsupportedOperationException(IdCardNavArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object Factory {
        fun toEkycIdCard(idCardNavArg: IdCardNavArgument): NavDirections {
            return ToEkycIdCard(idCardNavArg)
        }
    }
}
