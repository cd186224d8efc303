/*
 * Renders the competitor part of a market-share editor as Compose UI: a titled list of expandable
 * competitor groups, followed by an add button. Tapping a group header flips that group's selected
 * flag. The flag swaps the chevron icon and shows one row of input fields per record. Each row
 * holds two count fields and an amount field. Every edit first writes into the record's state and
 * then calls onMarkAsDirty, so the caller learns of changes only through that callback.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import components.ActionButton
import components.InputTextField
import tallano.designsystem.component.TallanoTextFieldDefaults as InputTextFieldDefaults
import icons.AppIcons
import app.compose.extension.debouncedClickable as clickableItem
import ph.dranerex.tallano.mystore.impl.R
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareEditor.CompetitorGroupState
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareEditor.CompetitorGroupState.CompetitorRecordState
import app.textfield.PlaceholderTransformation
import java.math.BigDecimal

/**
 * Draws one competitor group as a tappable header row plus, while selected, its records. The
 * locked argument is passed through unchanged as the fields' enabled flag.
 */
@Composable
@Suppress("LongMethod")
fun CompetitorItem(
    onMarkAsDirty: () -> Unit,
    locked: Boolean,
    competitor: CompetitorGroupState,
    modifier: Modifier = Modifier
) {
    val dividerColor = MaterialTheme.colors.onSurface.copy(alpha = 0.05f)
    // animateContentSize animates the height change when the record rows appear or disappear after
    // a toggle.
    Column(modifier = modifier.animateContentSize()) {
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .clickableItem { competitor.toggleSelected() }
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = competitor.name,
                style = MaterialTheme.typography.body1
            )
            // A selected group's chevron describes the collapse action, and an unselected one
            // describes expand.
            val iconDescription = if (competitor.isSelected()) R.string.mss_collapse else R.string.mss_expand
            Image(
                imageVector = if (competitor.isSelected()) AppIcons.ExpandLess else AppIcons.ExpandMore,
                contentDescription = stringResource(iconDescription)
            )
        }

        Divider(color = dividerColor)

        // Records are composed only while the group is selected, so collapsing removes their
        // fields from composition.
        if (competitor.isSelected()) {
            Spacer(modifier = Modifier.height(16.dp))

            competitor.getRecords().forEachIndexed { index, record ->
                if (index != 0) {
                    Divider(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                    )
                }

                CompetitorStatusInputFields(
                    onMarkAsDirty = onMarkAsDirty,
                    enabled = locked,
                    record = record
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
            Divider(color = dividerColor)
        }
    }
}

/**
 * Lays out one record as three equally weighted fields: start count, end count and amount. Each
 * field writes back into the record through the handlers at the bottom of this file.
 */
@Composable
fun CompetitorStatusInputFields(
    onMarkAsDirty: () -> Unit,
    enabled: Boolean,
    record: CompetitorRecordState,
    modifier: Modifier = Modifier,
    primaryCountModifier: Modifier = Modifier,
    secondaryCountModifier: Modifier = Modifier,
    amountModifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight comes from the Row scope, and giving the same weight to all three fields splits
        // the row width equally among them.
        val fieldModifier = Modifier.weight(1f)

        StatusCountTextField(
            label = stringResource(record.applicationType.stringResource),
            onValueChange = { onPrimaryInputChanged(record, onMarkAsDirty, it) },
            count = { record.getStartValue() },
            enabled = enabled,
            modifier = primaryCountModifier,
            textFieldModifier = fieldModifier
        )

        StatusCountTextField(
            label = stringResource(R.string.mss_secondary_count),
            onValueChange = { onSecondaryInputChanged(record, onMarkAsDirty, it) },
            count = { record.getEndValue() },
            enabled = enabled,
            modifier = secondaryCountModifier,
            textFieldModifier = fieldModifier
        )

        // The amount stays disabled until the record has a start value, even when the section
        // itself is enabled.
        val amountEnabled = record.hasStartValue() && enabled
        val amountLabel = stringResource(R.string.mss_amount)
        LabeledAmountTextField(
            { onAmountChanged(record, onMarkAsDirty, it) },
            amountEnabled,
            amountLabel,
            { record.getAmount() },
            amountModifier,
            fieldModifier,
            true
        )
    }
}

/**
 * Count input field whose shown text comes from the count lambda, not from what the user types.
 */
@Composable
@Suppress("LongMethod")
private fun StatusCountTextField(
    onValueChange: (String) -> Unit,
    count: () -> Int?,
    enabled: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier
) {
    // Shown text is rebuilt whenever the stored count changes
    var text by remember(count()) { mutableStateOf(count()?.toString().orEmpty()) }
    // Typed input is cut to this many characters before it reaches onValueChange. With a limit of
    // 4, pasting 123456 sends 1234.
    val maxLength = integerResource(R.integer.mss_count_max_length)
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    // An empty field displays a placeholder hint in a faded color
    val visualTransformation = if (text.isEmpty()) {
        PlaceholderTransformation(stringResource(R.string.mss_count_placeholder))
    } else {
        VisualTransformation.None
    }
    // The faded colour is passed only while the field is empty, which matches the placeholder
    // hint.
    val emptyTextColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
    val colors = InputTextFieldDefaults.outlinedTextFieldColors(enabled, if (text.isEmpty()) emptyTextColor else null)

    InputTextField(
        text,
        { onValueChange(it.take(maxLength)) },
        modifier,
        textFieldModifier,
        enabled,
        label = label,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = colors
    )
}

/**
 * Shows the section title, one CompetitorItem per group in list order, and an add button. An empty
 * list leaves just the title and the button.
 */
@Composable
@Suppress("LongMethod")
fun CompetitorsSection(
    competitors: List<CompetitorGroupState>,
    enabled: Boolean,
    onAddCompetitor: () -> Unit,
    onMarkAsDirty: () -> Unit,
    modifier: Modifier = Modifier
) {
    val spacerModifier = Modifier.height(12.dp)
    Column(modifier = modifier.padding(vertical = 12.dp)) {
        Text(
            text = stringResource(R.string.mss_competitors),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.subtitle2
        )

        Spacer(modifier = spacerModifier)

        // Each group is followed by its own spacer, so the button sits below the last group's
        // spacer.
        for (competitor in competitors) {
            CompetitorItem(
                onMarkAsDirty = onMarkAsDirty,
                locked = enabled,
                competitor = competitor
            )
            Spacer(modifier = spacerModifier)
        }

        // The add button follows the same enabled flag as the fields, so adding and editing are
        // switched on or off together.
        ActionButton(
            onAddCompetitor,
            stringResource(R.string.mss_add_competitor),
            Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            enabled,
            true
        )
    }
}

/**
 * Reads the current flag and writes its negation, so each tap on the header alternates between
 * expanded and collapsed.
 */
private fun CompetitorGroupState.toggleSelected() {
    setSelected(!isSelected())
}

/**
 * The amount is stored before onMarkAsDirty runs, so the listener already sees the updated record.
 */
private fun onAmountChanged(
    record: CompetitorRecordState,
    onMarkAsDirty: () -> Unit,
    decimal: BigDecimal
) {
    record.setAmount(decimal)
    onMarkAsDirty.invoke()
}

/**
 * The end value is parsed from the raw text inside the record, and the dirty callback runs for
 * every keystroke.
 */
private fun onSecondaryInputChanged(
    record: CompetitorRecordState,
    onMarkAsDirty: () -> Unit,
    input: String
) {
    record.setEndValueFromText(input)
    onMarkAsDirty.invoke()
}

/**
 * The start value is written from the raw text, and it decides whether the amount field is enabled
 * on the next composition.
 */
private fun onPrimaryInputChanged(
    record: CompetitorRecordState,
    onMarkAsDirty: () -> Unit,
    input: String
) {
    record.setStartValueFromText(input)
    onMarkAsDirty.invoke()
}
