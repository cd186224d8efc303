/*
 * Shows a bold heading, a fixed-height note field and, beneath it, a row with helper text and a
 * live character count. The component holds no state of its own. It displays noteValue and passes
 * each edit to onNoteValueChanged, so the caller must store the text and pass the new value back
 * in before the field and the counter change.
 */
package ph.dranerex.tallano.sa.leads.update

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.res.primary.StringRefs
import resources.StringIds
import tallano.designsystem.component.TallanoTextField

@Composable
fun CallBackContent(
    onNoteValueChanged: (String) -> Unit,
    noteValue: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to the outer Column, and each child starts from a fresh
    // Modifier.
    Column(modifier = modifier) {
        Text(
            stringResource(StringRefs.me_kill_processes),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Edits go straight to the caller with no trimming or length cap, so any limit has to be
        // enforced where noteValue is held.
        TallanoTextField(
            value = noteValue,
            onValueChange = onNoteValueChanged,
            modifier = Modifier
                .fillMaxWidth()
                .height(148.dp),
            placeholder = stringResource(StringRefs.note_hint)
        )

        // SpaceBetween keeps the helper text at the start and the counter at the end, however long
        // either string is.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Helper text and character counter are rendered de-emphasized
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    stringResource(StringIds.stringEleven),
                    style = MaterialTheme.typography.caption
                )
                // The count is Kotlin String.length, which counts UTF-16 units, so "hello" shows 5
                // and a single emoji outside the basic plane adds 2.
                Text(
                    stringResource(StringRefs.note_length, noteValue.length),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
