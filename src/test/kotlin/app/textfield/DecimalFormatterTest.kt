package app.textfield

import androidx.compose.ui.text.AnnotatedString
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** Amount entry fields: what the user may type and how it is shown. */
class DecimalFormatterTest {
    private val formatter = DecimalFormatter(DecimalFormatSymbols(Locale.US))

    @Test
    fun sanitizeKeepsDigitsAndOneSeparatorAfterADigitThenCuts() {
        assertEquals("1234.56", formatter.sanitizeDecimal("1a2,3 4.5.6", 10))
        assertEquals("5.2", formatter.sanitizeDecimal(".5.2", 10))
        assertEquals("12.", formatter.sanitizeDecimal("12.5", 3))
        assertEquals("0", formatter.sanitizeDecimal("000", 10))
        assertEquals("", formatter.sanitizeDecimal("x", 10))
    }

    @Test
    fun prefixTransformationShowsPrefixUntilTheTextIsEmptied() {
        val transformation = PrefixTransformation(formatter, "PHP ")
        val shown = transformation.filter(AnnotatedString("1234"))
        assertEquals("PHP 1,234", shown.text.text)
        assertEquals(9, shown.offsetMapping.originalToTransformed(4))
        assertEquals("PHP 1,234.5", transformation.filter(AnnotatedString("1234.5")).text.text)

        assertEquals("", transformation.filter(AnnotatedString("")).text.text)
        assertEquals("5", transformation.filter(AnnotatedString("5")).text.text)
    }
}
