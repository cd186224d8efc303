/*
 * User actions on the SyvoRio screen: submit, retake, and error shown. Each one's toString returns
 * a short name such as OnSubmit.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview

internal sealed interface SyvoRioAction {
    data object SubmitAction : SyvoRioAction {
        override fun toString(): String = "OnSubmit"
    }

    data object RetakeAction : SyvoRioAction {
        override fun toString(): String = "OnRetake"
    }

    data object ErrorShownAction : SyvoRioAction {
        override fun toString(): String = "OnErrorShown"
    }
}
