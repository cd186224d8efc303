package ph.dranerex.tallano.form.impl.ui.marketingqr

import app.textfield.ValidatedTextState

/**
 * A validated text state whose input is checked by isMobileNumberValid.
 */
class MobileNumberInput :
    ValidatedTextState(validator = ::isMobileNumberValid)
