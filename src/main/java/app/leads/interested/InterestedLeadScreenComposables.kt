/*
 * Holds one composable lambda showing a localized title in the theme's h6 style; copy changes only
 * the line height, to 30sp, and keeps the other h6 settings.
 */
package app.leads.interested

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource

import leadresources.LeadStrings

object InterestedLeadScreenComposables {

    val lambda1 = @Composable {
        Text(
            text = stringResource(LeadStrings.interestedLeadTitle),
            style = MaterialTheme.typography.h6.copy(lineHeight = 30.sp)
        )
    }
}
