/*
 * Two empty composable lambdas; the second takes a RowScope receiver.
 */
package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val appBarLambda1: @Composable () -> Unit = {}

val appBarLambda2: @Composable RowScope.() -> Unit = {}
