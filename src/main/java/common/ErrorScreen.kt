/*
 * Lays out a vertically centred column: the message in centred text, a 16 dp gap, then a filled
 * button labelled from R.string.retry. The button hands clicks straight to onRetry. The caller
 * sets the column's size and position through modifier.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import designsystem.SnappFilledButton
import ph.dranerex.tallano.R

/**
 * Shown in place of content that failed to load: the error [message] and a Retry button that
 * calls [onRetry].
 */
@Composable
fun ErrorScreen(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the 24 dp padding is applied inside whatever size or
    // position it sets.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = message, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        SnappFilledButton(onClick = onRetry, text = stringResource(R.string.retry))
    }
}
