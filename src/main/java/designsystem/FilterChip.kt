package designsystem

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's filter chip: a selectable Material chip labelled [text]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = androidx.compose.material.FilterChip(
    selected = selected,
    onClick = onClick,
    modifier = modifier,
) {
    Text(text)
}
