/*
 * Checks MRZ check digits on specimen fields, including the filler character, and the rejection of
 * lower-case input.
 */
package app.mrz

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** MRZ check digits (ICAO 9303 7-3-1 weights) used to accept a scanned ID. */
class MrzCheckDigitCalculatorTest {
    private val calculator: CheckDigitCalculator = MrzCheckDigitCalculator()

    @Test
    fun computesIcaoSpecimenCheckDigits() {
        assertEquals(6, calculator.computeCheckDigit("L898902C3"))
        // With 7-3-1 weights, 7*7+4*3+0*1+8*7+1*3+2*1 = 122, whose last digit is 2.
        assertEquals(2, calculator.computeCheckDigit("740812"))
        assertEquals(9, calculator.computeCheckDigit("120415"))
        // The last position has weight 1 and filler counts as 0, so replacing 3 by < lowers the
        // digit from 6 to 3.
        assertEquals(3, calculator.computeCheckDigit("L898902C<"))
    }

    @Test
    fun rejectsCharactersOutsideTheMrzAlphabet() {
        assertThrows(IllegalArgumentException::class.java) { calculator.computeCheckDigit("l898902c3") }
    }
}
