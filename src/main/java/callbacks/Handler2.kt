package callbacks

import androidx.core.app.ActivityOptionsCompat

abstract class Handler2<I> {
  abstract fun handle(value: I, args: ActivityOptionsCompat?): Unit

  abstract fun clear(): Unit

  // Handles the value without extra arguments.
  open fun accept(value: I) {
    // Passes null args, so every handle implementation must accept null.
    handle(value, null)
  }
}
