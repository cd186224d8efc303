package ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import G.ZqYy

val ZqYy.completed: Color
    @Composable get() = Color(0xFF2AB7CA)

val ZqYy.interested: Color
    @Composable get() = Color(0xFF7BC043)

val ZqYy.rejected: Color
    @Composable get() = Color(0xFF9D000D)

val ZqYy.active: Color
    @Composable get() = Color(0xFFFF5B5D)

val ZqYy.declined: Color
    @Composable get() = Color(0xFFD71B33)

val ZqYy.callback: Color
    @Composable get() = Color(0xFFFF7F50)

val ZqYy.noShow: Color
    @Composable get() = Color(0xFFAAAAAA)

val ZqYy.new: Color
    @Composable get() = Color(0xFFCCCC00)
