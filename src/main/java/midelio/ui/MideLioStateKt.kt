/*
 * Reuses one MideLioState across recompositions; its values change only through refreshNow.
 */
package midelio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberMideLioState(): MideLioState {
    return remember { MideLioState() }
}
