/*
 * Supplies one shared lazy-list item that shows an info message filling the list's parent, built
 * from the title and subtitle strings.
 */
package ph.dranerex.tallano.chat.monitoring.impl.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import chatres.ChatStrings
import components.InfoMessage

object ChatMonitoringComposableSingletons {
  /**
   * Created once with the object, so every caller shares the same lambda instance.
   */
  val itemLambda: @Composable LazyItemScope.() -> Unit = {
    InfoMessage(
      Modifier.fillParentMaxSize(),
      stringResource(id = ChatStrings.TITLE),
      stringResource(id = ChatStrings.SUBTITLE),
    )
  }
}
