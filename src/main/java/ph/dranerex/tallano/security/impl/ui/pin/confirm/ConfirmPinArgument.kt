/*
 * Wraps the first-entered PIN so navigation can pass it as a parcelable argument.
 */
package ph.dranerex.tallano.security.impl.ui.pin.confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmPinArgument(val pinCode: String) : Parcelable
