/*
 * Lays out the maintenance block. MaintenanceScreen passes its state and close callback straight
 * to the private MaintenanceContent, which stacks a close button, the title, an app image and the
 * subtitle and message texts in one scrollable, horizontally centered column. The close icon comes
 * from a lambda held in the private MaintenanceScreenComposables object, which wraps it in the
 * theme's text selection colors. That object also holds lambdas that render the content with fixed
 * sample strings and a no-op close action.
 */
package ph.dranerex.tallano.maintenance.impl.ui.block

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ids2.StringResourceIds
import app.ids2.ThemeResourceIds
import app.layout.CenteredOverflowArrangement
import app.theme.ThemeColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import resources.StringIds

// Composable lambdas kept as singletons for the maintenance screen.
private object MaintenanceScreenComposables {

  val iconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(StringIds.close))
  }

  /**
   * Composes iconLambda with ThemeColors.textSelectionColors as the current
   * LocalTextSelectionColors; MaintenanceContent calls this wrapper, not iconLambda directly.
   */
  val themedLambda: @Composable () -> Unit = {
    CompositionLocalProvider(LocalTextSelectionColors provides ThemeColors.textSelectionColors) {
      iconLambda()
    }
  }

  /**
   * Renders MaintenanceContent with literal strings and an empty close action, so it shows sample
   * text rather than any MaintenanceExtra; scaffoldLambda places it inside a Surface.
   */
  val messageLambda: @Composable () -> Unit = {
    MaintenanceContent(
      MaintenanceUiState(
        title = "Undergoing Maintenance",
        subtitle = "Subtitle here",
        message = "Message here",
      ),
      onCloseClick = {}
    )
  }

  val scaffoldLambda: @Composable () -> Unit = {
    Surface(content = messageLambda)
  }
}

@Composable
fun MaintenanceScreen(
  uiState: MaintenanceUiState,
  onCloseClick: () -> Unit,
) {
  MaintenanceContent(uiState, onCloseClick)
}

@Composable
private fun MaintenanceContent(
  uiState: MaintenanceUiState,
  onCloseClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // verticalScroll comes before padding, so the 16 dp inset sits inside the scrolled content, and
  // a long message scrolls instead of being clipped.
  Column(
    verticalArrangement = CenteredOverflowArrangement,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier =
      modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
        .padding(16.dp),
  ) {
    // Alignment.End overrides the column's centered alignment for this child only, putting the
    // close button at the trailing edge.
    IconButton(onClick = onCloseClick, modifier = Modifier.align(Alignment.End)) {
      MaintenanceScreenComposables.themedLambda()
    }
    Text(text = uiState.title, style = MaterialTheme.typography.headlineSmall)
    Spacer(modifier = Modifier.height(16.dp))
    Image(
      painter = painterResource(ThemeResourceIds.themePrimaryId),
      contentDescription = stringResource(StringResourceIds.appTitleId),
      modifier = Modifier.size(144.dp),
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      text = uiState.subtitle,
      style = MaterialTheme.typography.headlineSmall,
    )

    Spacer(modifier = Modifier.height(16.dp))

    CompositionLocalProvider(LocalTextSelectionColors provides ThemeColors.textSelectionColors) {
      Text(
        text = uiState.message,
        modifier = Modifier.padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
      )
    }
  }
}
