package callbacks

import androidx.activity.result.ActivityResultRegistry

interface Provider {
  /**
   * Implementations return an ActivityResultRegistry on each call.
   */
  abstract fun provide(): ActivityResultRegistry
}
