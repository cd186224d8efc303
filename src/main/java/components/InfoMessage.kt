/*
 * Stacks two centred texts in a padded column. The title uses the h6 style and the subtitle uses
 * body2. Both are horizontally centred, and their text is centre-aligned so wrapped lines stay
 * centred too.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A centred notice, such as an empty list: a bold [title] over a [subtitle].
 */
@Composable
fun InfoMessage(modifier: Modifier = Modifier, title: String, subtitle: String) {
    // spacedBy with CenterVertically keeps 8 dp between the two texts and centres the pair when
    // the column is taller than they are.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.h6)
        Text(text = subtitle, textAlign = TextAlign.Center, style = MaterialTheme.typography.body2)
    }
}
