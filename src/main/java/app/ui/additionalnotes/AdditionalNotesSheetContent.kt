/*
 * Shows a bottom sheet with a bold title header and the caller's notes text. The notes sit in a
 * lazy column at least 256dp tall.
 */
package app.ui.additionalnotes

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.res.primary.StringRefs
import app.camera3.BottomSheetScaffold

@Composable
fun AdditionalNotesSheetContent(
    additionalNotes: String,
    modifier: Modifier = Modifier,
) {
    // The title goes into headerContent and the notes into content. How the two are arranged is
    // decided by BottomSheetScaffold.
    BottomSheetScaffold(
        headerContent = {
            Text(
                text = stringResource(id = StringRefs.additional_notes_title),
                modifier.padding(16.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6
            )
        },
        content = {
            LazyColumn(modifier = modifier.heightIn(min = 256.dp)) {
                // The whole notes string is a single item, so it scrolls as one block rather than
                // line by line.
                item {
                    // This text gets a fresh Modifier with a 150dp minimum height, so empty notes
                    // still take that space.
                    Text(
                        text = additionalNotes,
                        Modifier
                            .heightIn(min = 150.dp)
                            .padding(16.dp),
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    )
}
