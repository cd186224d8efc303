/*
 * Holds the dialog screen's UI state, currently only a loading flag.
 */
package veldario

data class VeldaRioState(
    val isLoading: Boolean = false,
)
