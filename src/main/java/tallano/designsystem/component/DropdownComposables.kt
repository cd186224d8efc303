/*
 * Holds a shared composable lambda that emits nothing when invoked.
 */
package tallano.designsystem.component

import androidx.compose.runtime.Composable

object DropdownComposables {
    // Empty composable content.
    val dropdownLambda: @Composable () -> Unit = {
    }
}
