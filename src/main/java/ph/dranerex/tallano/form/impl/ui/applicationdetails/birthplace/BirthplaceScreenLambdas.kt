package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import labels.ButtonType
import app.navigation.formargs.StringRes
import androidx.compose.foundation.layout.RowScope

internal object BirthplaceScreenLambdas {
    /**
     * Title text for the birthplace update screen.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(StringRes.updateBirthplaceTitle),
            style = MaterialTheme.typography.h6
        )
    }

    // Label of the text button, drawn with a reduced content alpha
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ButtonType.textButtonLabel),
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
        )
    }

    /**
     * Unlike lambda-2, this uses the default text color at full alpha; the RowScope receiver is
     * unused.
     */
    val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ButtonType.filledButtonLabel)
        )
    }

}
