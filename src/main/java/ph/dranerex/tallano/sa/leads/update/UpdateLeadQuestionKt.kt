/*
 * Shows the bold called-customer question, a 16dp gap, and a tappable field below it. The field
 * shows the text of the given yes/no answer, or the Verified string when answer is null.
 */
package ph.dranerex.tallano.sa.leads.update

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import lead.outcome.YesNoAnswer
import app.res.primary.StringRefs

@Composable
fun CalledCustomerContent(
    onClick: () -> Unit,
    answer: YesNoAnswer?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(StringRefs.QuestionCalledCustomer),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This composable doesn't pick an answer: it passes taps to onClick and shows whatever
        // answer the caller passes back in.
        UpdateLeadTextField(
            onClick = onClick,
            text = stringResource(id = answer?.stringResId ?: StringRefs.Verified),
        )
    }
}
