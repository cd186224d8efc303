/*
 * Gives composables a NavHostController, and reading it without a provider above throws an error.
 */
package app.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavHostController

val LocalNavHostController: ProvidableCompositionLocal<NavHostController> =
    compositionLocalOf { error("No NavHostController provided.") }
