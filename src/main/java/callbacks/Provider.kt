package callbacks

interface Provider {
  /**
   * Implementations return a Registry on each call.
   */
  abstract fun provide(): Registry
}
