/*
 * Holds the editable state of one market share entry as Compose snapshot state, seeded from a
 * MarketShare and turned back into a MarketShareForm by toMarketShare. Nested holders keep each
 * market value's amount and each competitor record's start value, end value and amount. The editor
 * reads these holders to decide validity: a published entry is never valid, and a draft is valid
 * only when every competitor group is complete. Mutators that change competitor data call
 * revalidate, and the companion Saver writes the lists and flags into a positional list and
 * rebuilds an editor from them.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import app.common.formatAmount
import app.common.orZero
import ph.dranerex.tallano.mystore.impl.model.presentation.Competitor
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShare
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShareForm
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketValue
import java.math.BigDecimal

class MarketShareEditor(private val marketShare: MarketShare) {
    private var _selectedDate by mutableStateOf<Long?>(marketShare.marketShareId)
    val marketValues: List<MarketValueState> = marketShare.shares.toMarketValueStateList()
    private val presetCompetitors: List<CompetitorGroupState> =
        marketShare.competitors.toCompetitorStateList()
    /**
     * A plain property rather than snapshot state; addCustomCompetitor assigns a new list instead
     * of changing the existing one.
     */
    private var customCompetitors: List<CompetitorGroupState> = marketShare.otherCompetitors.toCompetitorStateList()
    private var _isEditing by mutableStateOf(false)
    private var _isSubmitting by mutableStateOf(false)
    private var _isValidationPending by mutableStateOf(false)

    private var _isMarketShareVisible by mutableStateOf(marketShare.isConfidential)

    /**
     * The total retail sales amount.
     */
    private var _totalAmount by mutableStateOf<BigDecimal?>(marketShare.retailSalesAmount)

    private var _isAllowed by mutableStateOf(false)

    private var _isSubmitted by mutableStateOf(false)

    private var _isConfirmed by mutableStateOf(false)

    private var _isLocked by mutableStateOf(false)

    val isDraft = marketShare.status != MarketShare.Status.PUBLISHED

    /**
     * Must stay below isDraft and both competitor lists, because computeValid reads them while the
     * object is being built, and a property declared later would not yet be initialised.
     */
    private var _isValid by mutableStateOf(computeValid())

    fun isSubmitting(): Boolean = _isSubmitting

    fun isEditing(): Boolean = _isEditing

    fun getCustomCompetitors(): List<CompetitorGroupState> = customCompetitors

    fun getSelectedDate(): Long? = _selectedDate

    fun isAllowed(): Boolean = _isAllowed

    fun getTotalAmount(): BigDecimal? = _totalAmount

    /**
     * The new group uses the name as both id and name and gets one empty record per
     * ApplicationType entry, in declaration order. Names are not checked for duplicates, so two
     * groups can share an id. The submitted flag is cleared and validity is recomputed after the
     * list changes.
     */
    fun addCustomCompetitor(name: String) {
        customCompetitors = customCompetitors + CompetitorGroupState(
            name,
            name,
            Competitor.CompetitorRecord.ApplicationType.entries.map { CompetitorGroupState.CompetitorRecordState(it) }
        )
        _isSubmitted = false
        revalidate()
    }

    fun isValid(): Boolean = _isValid

    fun setTotalAmount(amount: BigDecimal?) {
        _totalAmount = amount
    }

    fun setMarketShareVisible(visible: Boolean) {
        _isMarketShareVisible = visible
    }

    fun setAllowed(allowed: Boolean) {
        this._isAllowed = allowed
    }

    /**
     * Passing true only raises the allowed flag. Passing false leaves the allowed flag unchanged,
     * turns visibility off and recomputes validity.
     */
    fun setSubmitAllowed(allowed: Boolean) {
        if (allowed) {
            setAllowed(true)
            return
        }

        setMarketShareVisible(false)
        revalidate()
    }

    fun getPresetCompetitors(): List<CompetitorGroupState> = presetCompetitors

    /**
     * True when any record in a preset or custom group has an amount or an end value; a start
     * value alone does not count.
     */
    fun hasSelectedCompetitors(): Boolean {
        return getAllCompetitors().any { it.hasAnyValue() } == true
    }

    fun setConfirmed(confirmed: Boolean) {
        _isConfirmed = confirmed
    }

    fun isMarketShareVisible(): Boolean = _isMarketShareVisible

    fun setValid(isValid: Boolean) {
        this._isValid = isValid
    }

    /**
     * The parameter shadows the isDraft property, so a call with no argument always produces
     * PUBLISHED status, whatever the source status was.
     */
    fun toMarketShare(isDraft: Boolean = false): MarketShareForm {
        return MarketShareForm(
            getSelectedDate(),
            marketShare.period,
            if (isDraft) MarketShare.Status.DRAFT else MarketShare.Status.PUBLISHED,
            isMarketShareVisible(),
            getTotalAmount(),
            marketValues.toMarketValueList(),
            presetCompetitors.toCompetitorList(),
            customCompetitors.toCompetitorList(),
        )
    }

    fun isConfirmed(): Boolean {
        return _isConfirmed
    }

    fun isSubmitted(): Boolean = _isSubmitted

    fun needsFixing(): Boolean {
        return isDraft && !isMarketShareVisible()
    }

    /**
     * For a draft, a single record with start value 3 and no amount makes the whole editor
     * invalid.
     */
    private fun computeValid(): Boolean {
        return isDraft && getAllCompetitors().all { it.isComplete() }
    }

    fun getAllCompetitors(): List<CompetitorGroupState> {
        return presetCompetitors + customCompetitors
    }

    /**
     * Clears the total, every market value amount and every record value, but keeps the groups,
     * the selected date and all flags except visibility. Since every start value is then null,
     * each record counts as complete, so revalidate leaves a draft valid.
     */
    fun resetState(isConfidential: Boolean = false) {
        setMarketShareVisible(isConfidential)
        setTotalAmount(null)
        marketValues.forEachIndexed { index, state ->
            marketValues[index].setAmount(null)
        }

        clearCompetitorRecords(presetCompetitors)
        clearCompetitorRecords(customCompetitors)
        revalidate()
    }

    private fun clearCompetitorRecords(groups: List<CompetitorGroupState>) {
        groups.forEach { group ->
            group.getRecords().forEach { state ->
                state.setStartValue(null)
                state.setEndValue(null)
                state.setAmount(null)
            }
        }
    }

    fun setSubmitting(isSubmitting: Boolean) {
        this._isSubmitting = isSubmitting
    }

    fun isLocked(): Boolean = _isLocked

    fun setSubmitted(isSubmitted: Boolean) {
        this._isSubmitted = isSubmitted
    }

    fun isValidationPending(): Boolean = _isValidationPending

    fun setValidationPending(isValidationPending: Boolean) {
        this._isValidationPending = isValidationPending
    }

    /**
     * The pending flag is set before recomputing, and nothing here clears it; it stays true until
     * setValidationPending(false) is called.
     */
    fun revalidate() {
        setValidationPending(true)
        setValid(computeValid())
    }

    fun setLocked(isLocked: Boolean) {
        this._isLocked = isLocked
    }

    fun setSelectedDate(selectedDate: Long?) {
        this._selectedDate = selectedDate
    }

    fun setEditing(editing: Boolean) {
        _isEditing = editing
    }

    /**
     * Neither this flag nor isConfirmationShown is in the Saver's list, so both come back false
     * after a restore.
     */
    var isSummaryShown by mutableStateOf(false)
        private set

    var isConfirmationShown by mutableStateOf(false)
        private set

    fun showSummary(show: Boolean) {
        isSummaryShown = show
    }

    fun showConfirmation(show: Boolean) {
        isConfirmationShown = show
    }

    /** A draft can be saved; it can be submitted once it is valid. */
    val isSaveEnabled: Boolean get() = isDraft
    /**
     * Reads the stored _isValid, which setValid can set directly, rather than calling computeValid
     * again.
     */
    val isSubmitEnabled: Boolean get() = isDraft && isValid()

    /**
     * The restore step casts each entry by position, so any entry added to or reordered in the
     * save list needs the matching change in restore.
     */
    companion object {
        /**
         * Returns a saver for MarketShareEditor that restores the edited lists and states from the saved values
         * and takes the remaining fields from the provided MarketShare.
         */
        fun Saver(marketShare: MarketShare): Saver<MarketShareEditor, Any> = listSaver(
            save = { form ->
                listOf(
                    form.marketValues.toMarketValueList(),
                    form.presetCompetitors.toCompetitorList(),
                    form.getCustomCompetitors().toCompetitorList(),
                    form.getSelectedDate(),
                    form.isValidationPending(),
                    form.isMarketShareVisible(),
                    form.getTotalAmount(),
                    form.isAllowed(),
                    form.isEditing(),
                    form.isSubmitting(),
                    form.isConfirmed(),
                    form.isLocked(),
                    form.isValid(),
                )
            },
            restore = {
                val sharesRestored = it[0] as List<MarketValue>
                val competitorsRestored = it[1] as List<Competitor>
                val customCompetitorsRestored = it[2] as List<Competitor>
                val restoredMarketShare = MarketShare(
                    marketShareId = marketShare.marketShareId,
                    period = marketShare.period,
                    status = marketShare.status,
                    isConfidential = marketShare.isConfidential,
                    retailSalesAmount = marketShare.retailSalesAmount,
                    shares = sharesRestored,
                    competitors = competitorsRestored,
                    otherCompetitors = customCompetitorsRestored
                )
                MarketShareEditor(restoredMarketShare).apply {
                    // Indexes 0 to 2 already rebuilt the lists. The remaining indexes map to date,
                    // pending, visibility, total, allowed, editing, submitting, confirmed, locked
                    // and valid, in that order.
                    setSelectedDate(it[3] as? Long)
                    setValidationPending(it[4] as Boolean)
                    setMarketShareVisible(it[5] as Boolean)
                    setTotalAmount(it[6] as? BigDecimal)
                    setAllowed(it[7] as Boolean)
                    setEditing(it[8] as Boolean)
                    setSubmitting(it[9] as Boolean)
                    setConfirmed(it[10] as Boolean)
                    setLocked(it[11] as Boolean)
                    // Runs last so that the saved validity replaces the value the constructor
                    // computed from the rebuilt lists.
                    setValid(it[12] as Boolean)
                }
            }
        )
    }

    class MarketValueState(val name: String, val description: String? = null, amount: BigDecimal? = null) {
        private var amountState by mutableStateOf(amount)
        fun getAmount(): BigDecimal? = amountState

        fun setAmount(amount: BigDecimal?) {
            this.amountState = amount
        }
    }

    class CompetitorGroupState(
        val id: String?,
        val name: String,
        private val competitorRecordStates: List<CompetitorRecordState>,
        isSelected: Boolean = false,
    ) {
        private var isSelectedState by mutableStateOf(isSelected)

        fun hasAnyValue(): Boolean {
            return getRecords().any { it.hasValue() }
        }

        fun getRecords(): List<CompetitorRecordState> = competitorRecordStates

        /**
         * Starts the fold from zero, adds each record's amount after passing it through orZero,
         * then formats the sum; amounts 10.50 and 2 give 12.50 before formatting.
         */
        fun getTotalAmountText(): String {
            return getRecords().fold(BigDecimal.valueOf(0L)) { acc, record ->
                acc.add(orZero(record.getAmount()))
            }.formatAmount()
        }

        fun setSelected(selected: Boolean) {
            this.isSelectedState = selected
        }

        fun isSelected(): Boolean = isSelectedState

        fun isComplete(): Boolean {
            return getRecords().all { it.isComplete() }
        }

        class CompetitorRecordState(
            val applicationType: Competitor.CompetitorRecord.ApplicationType,
            startValue: Int? = null,
            endValue: Int? = null,
            amount: BigDecimal? = null
        ) {
            private var startValueState by mutableStateOf(startValue)
            private var endValueState by mutableStateOf(endValue)
            private var amountState by mutableStateOf(amount)

            fun hasValue(): Boolean {
                return amountState != null || endValueState != null
            }

            fun setStartValue(startValue: Int?) {
                this.startValueState = startValue
            }

            fun getAmount(): BigDecimal? = amountState

            fun getStartValue(): Int? = startValueState

            /**
             * Text with no digits, or with digits beyond the Int range, parses to null and clears
             * the end value.
             */
            fun setEndValueFromText(text: String?) {
                setEndValue(text?.parseDigits())
            }

            fun getEndValue(): Int? = endValueState

            fun setEndValue(endValue: Int?) {
                this.endValueState = endValue
            }

            fun setAmount(amount: BigDecimal?) {
                this.amountState = amount
            }

            fun hasStartValue(): Boolean = startValueState != null

            /**
             * The record is complete when no start value is set, or when an amount accompanies it.
             * A null start passes, start 4 with amount 1.00 passes, and start 4 with no amount
             * fails.
             */
            fun isComplete(): Boolean {
                return getStartValue() == null || getAmount() != null
            }

            /**
             * "1,250" parses to 1250. When the parsed value is null, the amount is cleared as
             * well, which keeps the record complete; validity is not recomputed here.
             */
            fun setStartValueFromText(text: String?) {
                setStartValue(text?.parseDigits())

                if (getStartValue() == null) {
                    setAmount(null)
                }
            }

            // Keeps only the digits of the text and reads them as a number.
            private fun String.parseDigits(): Int? = filter { it.isDigit() }.toIntOrNull()

            /** The tutorial's names of the two counts: rejected by the lender and the goods count. */
            fun setRejectReason(rejectReason: Int?) = setEndValue(rejectReason)

            fun setGoodsCondition(goodsCondition: Int?) = setStartValue(goodsCondition)
        }
    }
}
