package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Empty space closing a list; its size comes from [modifier].
 */
@Composable
fun ListFooter(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier)
}
