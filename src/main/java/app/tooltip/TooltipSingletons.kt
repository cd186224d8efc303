/*
 * Holds one shared composable lambda, created once in this object, that renders the LocS.tooltipOk
 * string in DialogDefaults.dismissTextColor(true).
 */
package app.tooltip

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import localization.LocS
import r.ekFg
import tallano.designsystem.component.DialogDefaults

internal object TooltipSingletons {

    val tooltipLabel: @Composable ekFg.() -> Unit = {
        Text(
            text = stringResource(LocS.tooltipOk),
            color = DialogDefaults.dismissTextColor(true)
        )
    }
}
