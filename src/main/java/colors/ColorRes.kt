package colors

import ph.dranerex.tallano.R

/** Text colours of amounts: a shown value and the empty placeholder. */
object ColorRes {
    val amountText = R.color.amountText
    val disabledText = R.color.disabledText
}
