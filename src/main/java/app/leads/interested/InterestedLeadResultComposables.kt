/*
 * Holds reusable composable lambdas as object properties: two images drawn at half opacity with
 * localized content descriptions, and two localized text labels.
 */
package app.leads.interested

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import illustrations.LeadIllustrations
import leadresources.LeadStrings

object InterestedLeadResultComposables {

    /**
     * The description comes from a string resource, so accessibility services read localized text,
     * and alpha 0.5f fades the image to half opacity.
     */
    val lambda1 = @Composable {
        Image(LeadIllustrations.resultImage, contentDescription = stringResource(LeadStrings.resultImageDescription), alpha = 0.5f)
    }

    val lambda2 = @Composable {
        Image(LeadIllustrations.alternateResultImage, contentDescription = stringResource(LeadStrings.alternateResultImageDescription), alpha = 0.5f)
    }

    /** Labels of the follow-up date and time fields. */
    val dateLabel = @Composable {
        Text(stringResource(LeadStrings.dateLabel))
    }

    val timeLabel = @Composable {
        Text(stringResource(LeadStrings.timeLabel))
    }
}
