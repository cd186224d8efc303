/*
 * Holds a customer's display data, where the photo either references stored data by id and fileId
 * or is marked incomplete.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.io.Serializable

data class CustomerInfo(
    val photo: Photo?,
    val fullName: String,
    val phoneNumber: String?,
    val dateOfBirth: String?
) : Serializable {
    sealed interface Photo : Serializable {
        data class PhotoData(
            val id: String,
            val fileId: String
        ) : Photo {
            override fun toString() = "Data(id=$id, fileId=$fileId)"
        }

        /**
         * Equality is by type, so a copy made by deserialization still equals this object, and the
         * fixed hash stays consistent with that equality.
         */
        object PhotoIncomplete : Photo {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is PhotoIncomplete
            }

            override fun hashCode(): Int = -1360136231

            override fun toString() = "Incomplete"
        }
    }
}
