/*
 * Supplies the body text and the button label of the summary tutorial dialog as composable
 * lambdas, both taken from string resources.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import buttonresources.R as ButtonR
import tallano.designsystem.component.DialogDefaults
import tutorialresources.R as TutorialR

internal object SummaryTutorialDialogComposables {
    /**
     * Insets the body by the dialog's standard horizontal padding and uses a headline style with
     * the line height raised to 30 sp.
     */
    val summaryDialogBody: @Composable () -> Unit = {
        Text(
            text = stringResource(id = TutorialR.string.summary_tutorial_text),
            modifier = Modifier.padding(horizontal = DialogDefaults.horizontalPadding),
            style = MaterialTheme.typography.headlineSmall.copy(lineHeight = 30.sp),
        )
    }

    /**
     * Declared as a RowScope extension so it can sit inside a dialog's button row. Its color comes
     * from buttonTextColor called with true.
     */
    val summaryDialogButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = ButtonR.string.summary_tutorial_button),
            color = DialogDefaults.buttonTextColor(true),
        )
    }
}
