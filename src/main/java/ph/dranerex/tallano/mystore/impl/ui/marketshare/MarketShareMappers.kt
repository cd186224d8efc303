/*
 * Converts between MarketShare models and MarketShareEditor's mutable state types in both
 * directions, and offers a Compose helper that keeps the editor across recomposition. Public list
 * mappers delegate to private ones that map each element, and competitor conversion nests, mapping
 * every record inside every group. Field names differ between sides: code becomes description or
 * id, applicationCount becomes startValue, rejectedByHc becomes endValue and goodsPrice becomes
 * amount, and reading back goes through getter methods on the state.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import ph.dranerex.tallano.mystore.impl.model.presentation.Competitor
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShare
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketValue

/**
 * rememberSaveable is keyed on marketShareId, so a different id discards the remembered editor and
 * builds a new one from marketShare, while the Saver built from marketShare handles saving and
 * restoring.
 */
@Composable
fun rememberMarketShareState(
    marketShare: MarketShare
): MarketShareEditor = rememberSaveable (
    marketShare.marketShareId,
    saver = MarketShareEditor.Saver(marketShare)
) { marketShare.run { MarketShareEditor(marketShare) } }

/** An editor over [this] market share that is not remembered across recompositions. */
fun MarketShare.toMarketShareState(): MarketShareEditor = MarketShareEditor(this)

/**
 * These public wrappers only delegate to the private mappers below, giving one name per direction.
 */
fun List<MarketValue>.toMarketValueStateList(): List<MarketShareEditor.MarketValueState> =
    toMarketValueStates()

fun List<MarketShareEditor.MarketValueState>.toMarketValueList(): List<MarketValue> =
    toMarketValues()

fun List<Competitor>.toCompetitorStateList(): List<MarketShareEditor.CompetitorGroupState> =
    toCompetitorStates()

fun List<MarketShareEditor.CompetitorGroupState>.toCompetitorList(): List<Competitor> =
    toCompetitors()



/**
 * A value's code is stored as the state's description, and toMarketValues puts description back
 * into code, so the pairing holds in both directions.
 */
private fun List<MarketValue>.toMarketValueStates(): List<MarketShareEditor.MarketValueState> =
    map { MarketShareEditor.MarketValueState(
        description = it.code, name = it.name, amount = it.amount
    ) }

private fun List<MarketShareEditor.MarketValueState>.toMarketValues(): List<MarketValue> =
    map { MarketValue(name = it.name, code = it.description, amount = it.getAmount()) }

private fun List<MarketShareEditor.CompetitorGroupState>.toCompetitors(): List<Competitor> =
    map { it.toCompetitor() }

private fun List<Competitor>.toCompetitorStates(): List<MarketShareEditor.CompetitorGroupState> =
    map { it.toCompetitorState() }

private fun Competitor.toCompetitorState(): MarketShareEditor.CompetitorGroupState =
    MarketShareEditor.CompetitorGroupState(
        id = code,
        name = name,
        competitorRecordStates = competitorRecords.toCompetitorRecordStates()
    )

private fun MarketShareEditor.CompetitorGroupState.toCompetitor(): Competitor =
    Competitor(
        code = id,
        name = name,
        competitorRecords = getRecords().toCompetitorRecords()
    )

private fun List<Competitor.CompetitorRecord>.toCompetitorRecordStates():
        List<MarketShareEditor.CompetitorGroupState.CompetitorRecordState> =
    map { it.toCompetitorRecordState() }

private fun List<MarketShareEditor.CompetitorGroupState.CompetitorRecordState>.toCompetitorRecords()
        : List<Competitor.CompetitorRecord> =
    map { it.toCompetitorRecord() }

private fun Competitor.CompetitorRecord.toCompetitorRecordState():
        MarketShareEditor.CompetitorGroupState.CompetitorRecordState =
    MarketShareEditor.CompetitorGroupState.CompetitorRecordState(
        applicationType = Competitor.CompetitorRecord.ApplicationType.valueOf(applicationType.name),
        startValue = applicationCount,
        endValue = rejectedByHc,
        amount = goodsPrice
    )

private fun MarketShareEditor.CompetitorGroupState.CompetitorRecordState
        .toCompetitorRecord(): Competitor.CompetitorRecord =
    Competitor.CompetitorRecord(
        applicationType = applicationType,
        applicationCount = getStartValue(),
        rejectedByHc = getEndValue(),
        goodsPrice = getAmount()
    )
