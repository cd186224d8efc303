/*
 * Holds one shared lazy-list item lambda that places a ListFooter 16 dp tall, spanning the full
 * width of its parent.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ListFooter

object ChatComposableSingletons{
  val itemContent: @Composable LazyItemScope.() -> Unit = @Composable {
    ListFooter(Modifier.height(16.dp).fillParentMaxWidth())
  }
}
