/*
 * Holds two shared composable lambdas that draw nothing when invoked.
 */
package app.camera3

import androidx.compose.runtime.Composable

object CameraComposables {
    val LastValue: @Composable (() -> Unit) = {}
    val EmptyContent: @Composable (() -> Unit) = {}
}
