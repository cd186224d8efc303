package ph.dranerex.tallano.form.impl.ui.marketingqr

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.common.R as CommonR
import app.form.R as FormR

/**
 * Holds fixed composable lambdas for the screen's primary and secondary button labels and its
 * footer text, each reading a string resource when it is composed. Because they are object
 * properties, the same lambda instances are passed on every recomposition instead of new ones
 * being created each time.
 */
object MarketingQrScreenSingletons {
    val FilledButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(CommonR.string.primary_button_label))
    }

    val TextButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(FormR.string.secondary_button_label))
    }

    val FooterContent: @Composable () -> Unit = {
        Text(
            stringResource(FormR.string.footer_text),
            style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 21.sp)
        )
    }
}
