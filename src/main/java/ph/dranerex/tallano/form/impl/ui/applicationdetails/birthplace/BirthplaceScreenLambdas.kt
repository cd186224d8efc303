package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import designsystem.ButtonType
import formresources.FormStrings
import r.ekFg

internal object BirthplaceScreenLambdas {
    /**
     * Title text for the birthplace update screen.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(FormStrings.updateBirthplaceTitle),
            style = MaterialTheme.typography.BxVA
        )
    }

    // Label of the text button, drawn with a reduced content alpha
    val `lambda-2`: @Composable ekFg.() -> Unit = {
        Text(
            text = stringResource(ButtonType.textButtonLabel),
            color = MaterialTheme.colors.QMKE.copy(alpha = ContentAlpha.BxVA)
        )
    }

    /**
     * Unlike lambda-2, this uses the default text color at full alpha; the ekFg receiver is
     * unused.
     */
    val `lambda-3`: @Composable ekFg.() -> Unit = {
        Text(
            text = stringResource(ButtonType.filledButtonLabel)
        )
    }

}
