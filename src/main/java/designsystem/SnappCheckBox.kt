package designsystem

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import tallano.designsystem.component.TallanoCheckBox

/** The design system's check box with a text label. */
@Composable
fun SnappCheckBox(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
) = TallanoCheckBox(text, checked, onCheckedChange, modifier, enabled, isError, textStyle)
