/*
 * Holds the Compose state of the market-share tutorial: whether the sample signed record is shown,
 * the measured positions of the tutorial targets, and three sample competitor records for signed,
 * rejected and cancelled applications. Layout callbacks each write one measured coordinate into a
 * float field. The read-only offset and highlight properties read those fields back, rounded to
 * Int for scroll positions or as Float for tooltip arrows. Saver keeps the visibility flag and the
 * seven positions, so rememberSaveable can bring them back after recreation.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import ph.dranerex.tallano.mystore.impl.model.presentation.Competitor
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareEditor
import kotlin.math.roundToInt

class MarketShareTutorialState {
    var visible by mutableStateOf(false)
    /**
     * Holds the y position from onCompetitorsPositioned. It is read back through competitorsOffset
     * and is also the first term of getTotalCount.
     */
    var offsetX by mutableFloatStateOf(0f)
    var offsetY by mutableFloatStateOf(0f)
    var widthFraction by mutableFloatStateOf(0f)
    var heightFraction by mutableFloatStateOf(0f)
    /**
     * Holds the y position from onItemPositioned. It is only read as the second term of
     * getTotalCount.
     */
    var alpha by mutableFloatStateOf(0f)
    var scale by mutableFloatStateOf(0f)
    var rotation by mutableFloatStateOf(0f)
    /**
     * The three sample records are created once per instance and are not part of Saver, so a
     * restored state starts with fresh records.
     */
    var signed = MarketShareEditor.CompetitorGroupState.CompetitorRecordState(Competitor.CompetitorRecord.ApplicationType.Signed)
        private set
    var rejected = MarketShareEditor.CompetitorGroupState.CompetitorRecordState(Competitor.CompetitorRecord.ApplicationType.Rejected)
        private set
    var cancelled = MarketShareEditor.CompetitorGroupState.CompetitorRecordState(Competitor.CompetitorRecord.ApplicationType.Cancelled)
        private set

    fun getOffsetXCount() = offsetX.roundToInt()
    fun getScaleCount() = scale.roundToInt()
    /**
     * Rounds each position before adding them. For example, offsetX 120.4 and alpha 80.6 give 120
     * + 81 = 201.
     */
    fun getTotalCount() = getOffsetXCount().plus(alpha.roundToInt())

    fun getCompetitors() = listOf(signed, rejected, cancelled)

    /** Whether the sample signed record is shown (set by the Competitor and Signed steps). */
    val isSignedShown: Boolean get() = visible

    fun showSigned(show: Boolean) {
        visible = show
    }

    /** Scroll positions of the steps: the competitors section, the cancelled sample and the actions. */
    val competitorsOffset: Int get() = getOffsetXCount()
    val cancelledOffset: Int get() = getTotalCount()
    val nextOffset: Int get() = getScaleCount()

    /** Horizontal arrow positions of the tooltips: the action buttons and the three record fields. */
    val nextTooltipOffset: Float? get() = rotation
    val statusHighlight: Float? get() = offsetY
    val rejectHighlight: Float? get() = widthFraction
    val goodsHighlight: Float? get() = heightFraction

    fun onCompetitorsPositioned(y: Float) {
        offsetX = y
    }

    fun onItemPositioned(y: Float) {
        alpha = y
    }

    fun onNextPositioned(y: Float) {
        scale = y
    }

    fun onActionsPositioned(x: Float) {
        rotation = x
    }

    fun onStatusPositioned(x: Float) {
        offsetY = x
    }

    fun onRejectPositioned(x: Float) {
        widthFraction = x
    }

    fun onGoodsPositioned(x: Float) {
        heightFraction = x
    }

    /**
     * The order of the save list must match the restore indices. Each entry is cast back to its
     * exact type, so changing the order on one side makes restore fail with a ClassCastException.
     */
    companion object {
        val Saver: Saver<MarketShareTutorialState, Any>
            get() = listSaver(
                save = {
                    listOf(
                        it.offsetX,
                        it.visible,
                        it.offsetY,
                        it.widthFraction,
                        it.heightFraction,
                        it.alpha,
                        it.scale,
                        it.rotation,
                    )
                },
                restore = {
                    MarketShareTutorialState().apply {
                        offsetX = it[0] as Float
                        visible = it[1] as Boolean
                        offsetY = it[2] as Float
                        widthFraction = it[3] as Float
                        heightFraction = it[4] as Float
                        alpha = it[5] as Float
                        scale = it[6] as Float
                        rotation = it[7] as Float
                    }
                },
            )
    }
}
