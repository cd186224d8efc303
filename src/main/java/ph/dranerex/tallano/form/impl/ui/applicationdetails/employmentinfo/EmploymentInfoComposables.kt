/*
 * Holds Compose content lambdas as fixed values. One draws a progress image at half opacity; the
 * other two show the text button and filled button labels, read from ButtonType string resources.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.navigation.formargs.DrawableRes
import labels.ButtonType

object EmploymentInfoComposables {

    /**
     * A null contentDescription marks the image as decorative, so accessibility services skip it.
     */
    val progressIndicatorLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.employmentInfoImage),
            contentDescription = null,
            alpha = 0.5f
        )
    }

    /**
     * copy replaces only the alpha of the theme's onSurface colour with ContentAlpha.medium.
     */
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ButtonType.textButtonLabel),
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
        )
    }

    /**
     * No colour is passed here, so this label takes the colour of the surrounding content instead
     * of the dimmed colour that textButtonLambda uses.
     */
    val filledButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ButtonType.filledButtonLabel)
        )
    }
}
