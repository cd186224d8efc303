package app.injection

import java.io.Serializable

/**
 * Represents the state of an asynchronous operation.
 */
sealed class AsyncState : Serializable {

  /**
   * Loading in progress.
   */
  data object Loading : AsyncState() {
    /**
     * Data objects compare by type, so a copy restored through serialization still equals this
     * object.
     */
    override fun toString(): String {
      return "Loading"
    }
  }

  /**
   * Operation completed successfully.
   */
  data object Success : AsyncState() {
    override fun toString(): String {
      return "Success"
    }
  }

  /**
   * Operation failed with an error.
   */
  data object Error : AsyncState() {
    override fun toString(): String {
      return "Error"
    }
  }
}
