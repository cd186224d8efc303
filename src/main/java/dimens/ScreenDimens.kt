package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Space above a screen's content. */
val ScreenTopPadding: Dp = 24.dp

/** Space below a screen's content. */
val ScreenBottomPadding: Dp = 24.dp

/** Least height of a screen title, so content below it does not jump with one- or two-line titles. */
val TitleMinHeight: Dp = 64.dp
