package veldario

/** Possible choices in the dialog. */
sealed interface Choice {
  /**
   * Sealed, so a when over Choice without else must cover both.
   */
  data object OnYes : Choice
  data object OnNo : Choice
}
