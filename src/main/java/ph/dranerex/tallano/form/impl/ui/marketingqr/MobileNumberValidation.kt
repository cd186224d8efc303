/*
 * A mobile number is valid when it has exactly ten characters, whatever those characters are.
 */
package ph.dranerex.tallano.form.impl.ui.marketingqr

private const val MOBILE_NUMBER_LENGTH = 10

private fun hasValidLength(text: String): Boolean {
    return text.length == MOBILE_NUMBER_LENGTH
}

fun isMobileNumberValid(text: String): Boolean {
    return hasValidLength(text)
}
