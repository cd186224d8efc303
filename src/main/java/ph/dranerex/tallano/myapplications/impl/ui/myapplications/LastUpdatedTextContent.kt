/*
 * Draws a date as a bold, full-width heading with 16dp padding on every side.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.util.formatTemporal
import java.time.LocalDate

internal class LastUpdatedTextContent(private val date: LocalDate) {
    @Composable
    fun drawLastUpdated() {
        // The pattern gives the full weekday name, a two-digit day, the abbreviated month and a
        // four-digit year.
        Text(
            date.formatTemporal("EEEE, dd MMM yyyy"),
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h6
        )
    }
}
