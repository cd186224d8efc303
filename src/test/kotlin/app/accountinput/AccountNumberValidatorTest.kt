/*
 * Runs five inputs through one validator whose two callbacks append to one log, checked whole at
 * the end, so call order matters.
 */
package app.accountinput

import org.junit.Assert.assertEquals
import org.junit.Test

/** Bank account number entry on the loan form: length and pattern decide, spaces are ignored. */
class AccountNumberValidatorTest {
    private val results = mutableListOf<String>()
    private val validator = AccountNumberValidator(null, { results += "valid:$it" }, { results += "invalid" })

    @Test
    fun validatesStrippedLengthAndPattern() {
        val digits = Regex("\\d+")
        validator.validate("1234 5678", listOf(8, 10), digits)
        validator.validate("1234567", listOf(8, 10), digits)
        validator.validate("1234abcd", listOf(8), digits)
        validator.validate("12345678", listOf(8), null)
        validator.validate("   ", listOf(8), digits)
        // The valid callback gets the input as typed, spaces kept; five calls leave four entries,
        // so one input reaches neither callback.
        assertEquals(listOf("valid:1234 5678", "invalid", "invalid", "invalid"), results)
    }
}
