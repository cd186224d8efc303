package validation

/**
 * True when the text holds at least one non-whitespace character.
 */
fun CharSequence.hasText(): Boolean = isNotBlank()
