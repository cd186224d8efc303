/*
 * Lays out a PIN keypad with digits 1 to 9 in three rows of three, then a bottom row of clear, 0
 * and delete. Every digit key, including 0, sends its digit as a one-character string through
 * onNumberClick. Clear and delete only call their own callbacks, so the caller holds the entered
 * PIN and decides what each key does to it.
 */
package pincode.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.res.secondary.DrawableRefs
import app.res.secondary.MenuRefs
import java.util.Locale

/**
 * Used as the horizontal gap between keys in each row, not as the size of a key.
 */
private val keySize = 32.dp
private val keySpacing = 16.dp

// Digits 1 to 9, three per row.
private fun numberRows() = (1..9).chunked(3)

private fun emitNumber(onNumberClick: (String) -> Unit, number: String) {
    onNumberClick(number)
}

private fun emitZero(onNumberClick: (String) -> Unit) {
    onNumberClick("0")
}

@Composable
fun PinNumpad(
    onNumberClick: (String) -> Unit,
    onClear: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(keySpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The grid is built once and kept across recompositions, and its rows are [1,2,3], [4,5,6]
        // and [7,8,9].
        rememberSaveable { numberRows() }.forEach { row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(keySize),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                row.forEach { number ->
                    RoundedPinTextButton(text = "$number") {
                        // Each key sends its own digit, so the middle key of the second row sends
                        // "5".
                        emitNumber(onNumberClick, "$number")
                    }
                }
            }
        }
        // Bottom row with clear on the left, 0 in the middle and delete on the right.
        Row(
            horizontalArrangement = Arrangement.spacedBy(keySize),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RoundedPinButton(onClick = onClear) {
                // The clear label is upper-cased with Locale.ROOT, so the result does not depend
                // on the device language.
                Text(
                    text = stringResource(MenuRefs.clearLabel).uppercase(Locale.ROOT),
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.button,
                )
            }
            RoundedPinTextButton(text = "0") {
                emitZero(onNumberClick)
            }
            RoundedPinButton(onClick = onDelete) {
                // The delete key shows only an icon, so contentDescription gives it a spoken label
                // for accessibility.
                Icon(
                    painterResource(DrawableRefs.deleteIcon),
                    contentDescription = stringResource(MenuRefs.deleteDescription)
                )
            }
        }
    }
}
