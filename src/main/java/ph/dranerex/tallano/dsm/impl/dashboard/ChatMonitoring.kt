/*
 * Draws a dashboard card with a title row, a "view all" link and a row of per-type counts, with
 * the body chosen by a Resource state. While loading, the row uses the zero-count `statuses` list,
 * with a shimmer placeholder over each count. On success it shows the loaded items. On error it
 * shows SessionConfiguration, which gets a message from errorMessageOf and the retry callback.
 * Tapping a cell passes its MonitoringCountType to onItemClick, and the link calls onMoreDetails.
 */
package ph.dranerex.tallano.dsm.impl.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import designsystem.SnappCard as ContentCard
import designsystem.SnappTextButton as TextLinkButton
import errors.ErrorMessages.getErrorMessage as errorMessageOf
import app.camera3.ErrorView as SessionConfiguration
import com.google.accompanist.placeholder.PlaceholderHighlight as LoadingHighlight
import app.compose.extension.debouncedClickable
import monitoring.MonitoringCountItem
import monitoring.MonitoringCountItem.MonitoringCountType
import com.google.accompanist.placeholder.material.placeholder as loadingPlaceholder
import com.google.accompanist.placeholder.material.shimmer
import app.common.Resource
import strings.R

// Zero-count entries for every type, shown while the real counts are loading.
private val statuses = MonitoringCountType.entries.map { MonitoringCountItem(it, 0L) }

/**
 * One tappable cell: the count label above the type name, centered in at least 84 by 56 dp, and a
 * debounced click that reports this cell's type.
 */
@Composable
private fun ChatStatusContent(
    onItemClick: (MonitoringCountType) -> Unit,
    text: String,
    type: MonitoringCountType,
    modifier: Modifier = Modifier,
    labelModifier: Modifier = Modifier,
) {
    // Clip comes before the sizing and click modifiers, so whatever they draw is cut to the 4 dp
    // rounded corners.
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(4.dp))
                .sizeIn(minWidth = 84.dp, minHeight = 56.dp)
                .debouncedClickable { onItemClick(type) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // labelModifier applies only to this count text, so a loading placeholder hides the number
        // while the type name below stays readable.
        Text(
            text = text,
            modifier = labelModifier.padding(horizontal = 4.dp),
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(8.dp))
        // Shows the enum constant's name as declared, not a string resource.
        Text(
            text = type.name,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Lays out one cell per list item in list order, spaced evenly across the full width; an empty
 * list gives an empty row.
 */
@Composable
private fun StatusContent(
    onItemClick: (MonitoringCountType) -> Unit,
    statusList: List<MonitoringCountItem>,
    modifier: Modifier = Modifier,
    labelModifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        statusList.forEach {
            // Every cell gets the same labelModifier, so a placeholder passed in covers all count
            // labels at once.
            ChatStatusContent(
                onItemClick,
                text = it.count.toString(),
                type = it.type,
                labelModifier = labelModifier
            )
        }
    }

}

/**
 * Only chatMonitoringState picks the body; the three callbacks are just forwarded to the header
 * link, the error view and the cells.
 */
@Composable
internal fun ChatMonitoringContent(
    onItemClick: (MonitoringCountType) -> Unit,
    onMoreDetails: () -> Unit,
    onRetry: () -> Unit,
    chatMonitoringState: Resource<List<MonitoringCountItem>>,
    modifier: Modifier = Modifier,
) {
    // Read here because asString needs a Context to resolve the error text.
    val context = LocalContext.current
    ContentCard(modifier) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.check_in),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                TextLinkButton(onMoreDetails, stringResource(R.string.view_all))
            }
            Spacer(Modifier.height(16.dp))
            // For example, Loading shows every MonitoringCountType with count 0 under the shimmer,
            // while Success shows only the types present in data.
            when (chatMonitoringState) {
                is Resource.Error -> SessionConfiguration(
                    message = errorMessageOf(chatMonitoringState.error).asString(context),
                    onRetry = onRetry,
                    modifier = Modifier.fillMaxWidth()
                )

                is Resource.Loading -> StatusContent(
                    onItemClick,
                    statusList = statuses,
                    labelModifier = Modifier.loadingPlaceholder(
                        visible = true,
                        highlight = LoadingHighlight.shimmer(),
                    )
                )

                is Resource.Success -> StatusContent(onItemClick, statusList = chatMonitoringState.data)
            }
        }
    }
}
