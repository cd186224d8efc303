package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Inset divider between the rows of a list. */
@Composable
fun ListDivider(modifier: Modifier = Modifier) {
    Divider(modifier = modifier.padding(horizontal = 16.dp))
}

/** Title row at the top of a list. */
@Composable
fun ListTitle(modifier: Modifier = Modifier, text: String) {
    Text(text = text, modifier = modifier.padding(16.dp), style = MaterialTheme.typography.h6)
}
