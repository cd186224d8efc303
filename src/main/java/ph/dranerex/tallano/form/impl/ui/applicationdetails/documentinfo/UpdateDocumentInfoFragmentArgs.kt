/*
 * Rebuilds the five navigation arguments for the document update flow from a Bundle, checking each
 * one in turn. fromBundle reads type and applicantId as strings and the other three as Parcelable
 * or Serializable objects. It stops at the first key that is missing or null, so callers get
 * either a fully populated args object or an exception.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.ekyc.api.EkycResult
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo

/**
 * All five properties are non-null, so fromBundle has no defaults to fall back on and treats every
 * key as required.
 */
data class UpdateDocumentInfoFragmentArgs(
    val type: String,
    val applicantId: String,
    val documentInfo: DocumentInfo.Data,
    val ekycResult: EkycResult.IdentityCard,
    val documentIdProperties: DocumentIdProperties,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateDocumentInfoFragmentArgs {
            // The class loader is set before any read so that unmarshalling the Parcelable or
            // Serializable values can resolve this module's classes.
            bundle.classLoader = UpdateDocumentInfoFragmentArgs::class.java.classLoader
            // containsKey separates an absent key from a key that is present with a null value;
            // both end in IllegalArgumentException, but with different messages.
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val type = bundle.getString("type")
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("applicantId")) {
                throw IllegalArgumentException("Required argument \"applicantId\" is missing and does not have an android:defaultValue")
            }
            val applicantId = bundle.getString("applicantId")
                ?: throw IllegalArgumentException("Argument \"applicantId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("documentInfo")) {
                throw IllegalArgumentException("Required argument \"documentInfo\" is missing and does not have an android:defaultValue")
            }
            // This guard checks the declared class, not the stored value: it throws
            // UnsupportedOperationException only if DocumentInfo.Data is neither Parcelable nor
            // Serializable, and it runs before the value is read.
            if (!Parcelable::class.java.isAssignableFrom(DocumentInfo.Data::class.java) &&
                !Serializable::class.java.isAssignableFrom(DocumentInfo.Data::class.java)
            ) {
                throw UnsupportedOperationException(DocumentInfo.Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast is to a nullable type so that a stored null reaches the elvis throw with a
            // clear message; a value of another class would still fail the cast.
            val documentInfo = bundle.get("documentInfo") as DocumentInfo.Data?
                ?: throw IllegalArgumentException("Argument \"documentInfo\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("ekycResult")) {
                throw IllegalArgumentException("Required argument \"ekycResult\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(EkycResult.IdentityCard::class.java) &&
                !Serializable::class.java.isAssignableFrom(EkycResult.IdentityCard::class.java)
            ) {
                throw UnsupportedOperationException(EkycResult.IdentityCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val ekycResult = bundle.get("ekycResult") as EkycResult.IdentityCard?
                ?: throw IllegalArgumentException("Argument \"ekycResult\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("documentIdProperties")) {
                throw IllegalArgumentException("Required argument \"documentIdProperties\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DocumentIdProperties::class.java) &&
                !Serializable::class.java.isAssignableFrom(DocumentIdProperties::class.java)
            ) {
                throw UnsupportedOperationException(DocumentIdProperties::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val documentIdProperties = bundle.get("documentIdProperties") as DocumentIdProperties?
                ?: throw IllegalArgumentException("Argument \"documentIdProperties\" is marked as non-null but was passed a null value.")
            // This is reached only after every key has passed its presence, type and null checks,
            // so each field is non-null here.
            return UpdateDocumentInfoFragmentArgs(
                type = type,
                applicantId = applicantId,
                documentInfo = documentInfo,
                ekycResult = ekycResult,
                documentIdProperties = documentIdProperties
            )
        }
    }
}
