/*
 * Draws one labelled tool button. enabled and onClick go straight to the design-system outlined
 * button, which also decides the disabled look.
 */
package app.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tallano.designsystem.component.TallanoOutlinedButton

/** An outlined tool button: the icon of [iconResId] followed by [label]. */
@Composable
fun ActionButton(
    enabled: Boolean,
    onClick: () -> Unit,
    iconResId: Int,
    label: String,
    modifier: Modifier = Modifier,
) {
    TallanoOutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        // There is no content description because the label beside the icon already names the
        // action for screen readers.
        Icon(painter = painterResource(iconResId), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = label)
    }
}
