package event

import keypad.KeypadKey

/** A key of the nominate-PIN screen beyond the keypad's own (see [KeypadKey]). */
interface NominatePinEvent : KeypadKey
