/*
 * Fixed colours per partner status: each getter ignores the receiver's palette and, being
 * composable, can be read only during composition.
 */
package app.partners.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val Colors.draftColor: Color
    @Composable get() = Color(0xFFE0E0E0)

val Colors.submittedColor: Color
    @Composable get() = Color(0xFF2AB7CA)

val Colors.activeColor: Color
    @Composable get() = Color(0xFF7BC043)

val Colors.incompleteColor: Color
    @Composable get() = Color(0xFFFF7F50)
