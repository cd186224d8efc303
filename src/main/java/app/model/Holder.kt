package app.model

import N2.Validator

/**
 * Implementers expose the Validator they use.
 */
interface Holder {
    val validator: Validator
}
