/*
 * UI state: whether the library is ready, plus the last initialization error message.
 */
package ixvovia

data class IxvoViaState(
    val isInitialized: Boolean = false,
    val errorMessage: String? = null
)
