package app.camera3

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/**
 * Composable Lambdas for TimeInputDialog
 */
object TimeInputDialogComposables {

    /**
     * Text label shown in TimeInputDialog
     */
    val TimeInputDialogContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.time_input_dialog_title),
            style = MaterialTheme.typography.h6
        )
    }
}
