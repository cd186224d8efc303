package app.idling

/** Resource that is notified when tracked work starts and ends. */
interface IdlingResource {
  /** Called before tracked work starts. */
  fun increment()

  /** Called after tracked work has finished. */
  fun decrement()

  /** Cleans up any resources held by the `IdlingResource`. */
  fun close()
}
