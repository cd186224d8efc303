package app.textfield

/**
 * Maps every offset to the end of the respective text.
 */
internal class FixedOffsetMapping(
    private val originalLength: Int,
    private val transformedLength: Int
) : androidx.compose.ui.text.input.OffsetMapping {
    /**
     * Every offset maps to the end, so the caret always stays after the last character.
     */
    override fun originalToTransformed(offset: Int) = transformedLength
    override fun transformedToOriginal(offset: Int) = originalLength
}
