/*
 * The PIN rules the screen can list, each tied to the string resource used as its label.
 */
package ph.dranerex.tallano.security.impl.ui.pin.nominate

import androidx.annotation.StringRes
import res.R

enum class PinRequirement(@StringRes val label: Int) {
    SixDigits(label = R.string.pin_requirement_six_digits),
    NonRepeating(label = R.string.pin_requirement_non_repeating),
    NonSequential(label = R.string.pin_requirement_non_sequential)
}
