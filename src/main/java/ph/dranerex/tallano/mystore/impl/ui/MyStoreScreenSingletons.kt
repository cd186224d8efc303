/*
 * Holds fixed composable lambdas used as list and row content: a full-width divider, a localized
 * title, a bold subtitle with its own divider, and a chip label. Because they are fields of an
 * object, each lambda is created once and shared by every caller.
 */
package ph.dranerex.tallano.mystore.impl.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.ListDivider
import components.ListTitle
import resources.Strings

internal object MyStoreScreenSingletons {
    /**
     * Modifier.fillParentMaxWidth comes from LazyItemScope, so this can only be used as a lazy
     * list item.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        ListDivider(Modifier.fillParentMaxWidth())
    }

    val titleItem: @Composable LazyItemScope.() -> Unit = {
        ListTitle(
            Modifier.fillParentMaxWidth(),
            stringResource(Strings.title)
        )
    }
    /**
     * Emits the text and then a divider, which is inset 16dp on each side to match the text
     * padding.
     */
    val subtitleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(Strings.subtitle),
            modifier = Modifier.padding(16.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        Divider(Modifier.padding(horizontal = 16.dp))
    }

    val chipItem: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Strings.chipLabel),
            style = MaterialTheme.typography.body2
        )
    }
}
