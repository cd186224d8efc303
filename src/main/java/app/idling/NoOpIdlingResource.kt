package app.idling

/** Empty implementation of [IdlingResource]. */
class NoOpIdlingResource : IdlingResource {
  /**
   * All three calls do nothing, so tracking costs nothing and holds nothing.
   */
  override fun increment() {
    // do nothing
  }

  override fun decrement() {
    // do nothing
  }

  override fun close() {
    // do nothing
  }
}
