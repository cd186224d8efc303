/*
 * Builds the navigation action that moves to the selfie auto-capture destination, carrying a
 * document auto-capture configuration and an ID card argument. Callers go through
 * ActionFactory.create, which returns the private action class behind the NavDirections interface.
 * The navigation component reads actionId to pick the route and arguments to get a Bundle holding
 * both values under fixed keys. Value equality over both payloads lets two actions built from
 * equal inputs compare equal.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration
import java.io.Serializable
import ph.dranerex.tallano.ekyc.impl.R
import ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureNavArgument

internal class ToSelfieAutoCaptureDirections {

    companion object ActionFactory {

        /**
         * Returns NavDirections rather than the concrete type, so callers cannot depend on the
         * private action class.
         */
        fun create(
            configuration: DocumentAutoCaptureConfiguration,
            idCardNavArg: IdCardAutoCaptureNavArgument
        ): NavDirections = ToSelfieAutoCaptureAction(configuration, idCardNavArg)
    }

    private class ToSelfieAutoCaptureAction(
        private val configuration: DocumentAutoCaptureConfiguration,
        private val idCardNavArg: IdCardAutoCaptureNavArgument
    ) : NavDirections {
        override val actionId: Int = R.id.to_selfieAutoCapture

        /**
         * A new Bundle is built on every read, so changes made to a returned Bundle do not reach
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not the runtime object: a Parcelable type
                // goes in with putParcelable, otherwise a Serializable one with putSerializable,
                // under the key the destination reads back.
                if (Parcelable::class.java.isAssignableFrom(DocumentAutoCaptureConfiguration::class.java)) {
                    result.putParcelable("configuration", this.configuration as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentAutoCaptureConfiguration::class.java)) {
                    result.putSerializable("configuration", this.configuration as Serializable)
                } else {
                    // Thrown on every read of arguments, not when the action is created.
                    throw UnsupportedOperationException(DocumentAutoCaptureConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(IdCardAutoCaptureNavArgument::class.java)) {
                    result.putParcelable("idCardNavArg", this.idCardNavArg as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IdCardAutoCaptureNavArgument::class.java)) {
                    result.putSerializable("idCardNavArg", this.idCardNavArg as Serializable)
                } else {
                    throw UnsupportedOperationException(IdCardAutoCaptureNavArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        /**
         * Equality and hashCode rely on the equals and hashCode of
         * DocumentAutoCaptureConfiguration and IdCardAutoCaptureNavArgument.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSelfieAutoCaptureAction) return false

            if (configuration != other.configuration) return false
            if (idCardNavArg != other.idCardNavArg) return false

            return true
        }

        override fun hashCode(): Int {
            var result = configuration.hashCode()
            result = 31 * result + idCardNavArg.hashCode()
            return result
        }

        override fun toString() =
            """ToSelfieAutoCapture(configuration=$configuration, idCardNavArg=$idCardNavArg)"""
    }
}
