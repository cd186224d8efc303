/*
 * Holds reusable composable lambdas: a screen drawn from a default CaltaLinUiState, that same
 * lambda wrapped in a Surface, and a lazy-list item spanning its parent's width.
 */
package ph.dranerex.tallano.dsm.impl.caltalin

import androidx.compose.material.Surface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CaltaLinComposables {

    val leadsListContent: (@Composable () -> Unit) = {
        CaltaLinScreen(1, CaltaLinUiState())
    }

    val sectionContent: (@Composable () -> Unit) = {
        Surface(content = leadsListContent)
    }

    val itemContent: (@Composable LazyItemScope.() -> Unit) = {
        EmptyLeadsSection(Modifier.fillParentMaxWidth())
    }

}
