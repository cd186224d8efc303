package keypad

/**
 * A key pressed on the PIN keypad. Screens may add their own keys by implementing this interface.
 */
interface KeypadKey {
    data class DigitInput(val digit: String) : KeypadKey
    data object Clear : KeypadKey
    data object Decimal : KeypadKey
    data object Enter : KeypadKey
}
