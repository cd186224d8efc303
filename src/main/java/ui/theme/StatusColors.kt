/*
 * Adds fixed status colors as extension properties on Material Colors, read like
 * MaterialTheme.colors.completed. Each getter ignores its receiver and returns a constant, so
 * every palette, light or dark, gets the same color.
 */
package ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Colors

val Colors.completed: Color
    @Composable get() = Color(0xFF2AB7CA)

val Colors.interested: Color
    @Composable get() = Color(0xFF7BC043)

val Colors.rejected: Color
    @Composable get() = Color(0xFF9D000D)

val Colors.active: Color
    @Composable get() = Color(0xFFFF5B5D)

val Colors.declined: Color
    @Composable get() = Color(0xFFD71B33)

val Colors.callback: Color
    @Composable get() = Color(0xFFFF7F50)

val Colors.noShow: Color
    @Composable get() = Color(0xFFAAAAAA)

val Colors.new: Color
    @Composable get() = Color(0xFFCCCC00)
