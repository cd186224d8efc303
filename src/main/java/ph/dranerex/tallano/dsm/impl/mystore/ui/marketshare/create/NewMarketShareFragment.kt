/*
 * Shows a form for entering sales totals and percents, one row for the retail total, one for
 * draneRexTotalPercent and one per competitor, and saves it as a draft or as published. Rows are
 * kept in competitorInputs: a fixed set wired up in setupViews, plus rows added from an existing
 * share or on a NewCompetitor event from the shared view model. Each edit flows through listeners
 * set by bindInputListeners into updateTotals, which sums the percents and gates the publish
 * button. Saving builds a MarketShareRequest from the current texts and hands it to the view
 * model, whose events drive the progress bar, the success dialog and error handling. A share that
 * was already published opens read-only.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.binding.FormScreenBinding
import app.ui.util.FragmentResultContract
import app.ui.util.showErrorDialogWithDefaults
import app.ui.util.showIfAbsent
import observers.observeEvents
import app.util.debounceClick
import app.util.showAlertDialog
import resources.R
import app.injection.UiState
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.Competitor
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShare
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShareRequest
import ph.dranerex.tallano.dsm.impl.widget.TotalAndPercentInputText

/**
 * The companion's FragmentResultContract supplies the sendResult call used after a successful
 * save.
 */
class NewMarketShareFragment : MarketShareCreateHostFragment() {

    /**
     * activityViewModels scopes this to the host activity, so the same instance is shared with
     * other fragments of that activity rather than tied to this view.
     */
    private val createViewModel by activityViewModels<NewMarketShareViewModel>()

    /**
     * Navigation arguments: the performance report used for the header and the pos code, and an
     * optional existing market share, where null means a new entry.
     */
    private val detailViewModel: NewMarketShareFragmentArgs by navArgs()

    /**
     * Every row whose percent counts toward the total: the fixed competitor rows plus any added
     * ones.
     */
    private val competitorInputs = mutableListOf<TotalAndPercentInputText>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FormScreenBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FormScreenBinding.bind(view)
        with(binding) {
            // setupViews must run before bindShare, because it fills competitorInputs and sets the
            // listeners that bindShare's added rows and updateTotals rely on.
            setupViews()
            bindShare(detailViewModel.marketShare)

            observeEvents(createViewModel) {
                when (it) {
                    is NewMarketShareAction.SavedSuccess -> {
                        setProgressVisible(false)
                        showAlertDialog(
                            messageRes = R.string.market_share_saved,
                            positiveButtonAction = {
                                NewMarketShareFragment.sendResult(this@NewMarketShareFragment, null)
                                findNavController().navigateUp()
                            },
                        )
                    }
                    is NewMarketShareAction.NewCompetitor -> {
                        // Only the name is known, so the row gets a generated view id and the
                        // new_competitor tag.
                        addCompetitorRow(Competitor(name = it.competitorName))
                    }
                    is UiState.ErrorState -> {
                        setProgressVisible(false)
                        // setProgressVisible(false) re-enables publish unconditionally, so
                        // updateTotals reapplies the total rule before the error dialog shows.
                        updateTotals()
                        showErrorDialogWithDefaults(it.errorInfo?.throwable)
                    }
                }
            }
        }
    }

    private fun FormScreenBinding.setupViews() {
        toolbar.setupWithNavController(findNavController())

        brireTroNameText.text = detailViewModel.performanceReport.brireTroName

        previousMonthText.text = getString(R.string.market_share_for_month, getPreviousMonthName())

        // A missing gpOneMonthAgo shows as "0.0" rather than blank.
        draneRexTotalPercent.totalText = (detailViewModel.performanceReport.gpOneMonthAgo ?: 0.0).toString()
        // The list lives on the fragment and outlives the view, so clearing it first keeps a
        // recreated view from holding stale or duplicate rows.
        competitorInputs.clear()
        competitorInputs.addAll(
            listOf(
                corporateTotalPercent,
                cashTotalPercent,
                creditCardTotalPercent,
                skyroTotalPercent,
                salmonTotalPercent,
                aeonTotalPercent,
                cashaloTotalPercent,
                flexiFinanceTotalPercent,
                atomeTotalPercent,
                tonikTotalPercent,
                billeaseTotalPercent,
                sbFinanceTotalPercent,
                inhouseTotalPercent,
            ),
        )
        // Starts in total-entry mode, which matches an unchecked toggle; each toggle change
        // rebinds every row to the other mode.
        bindInputListeners(false)
        toggle.setOnCheckedChangeListener { _, isChecked ->
            bindInputListeners(isChecked)
        }

        debounceClick(clearButton, viewLifecycleOwner) {
            clearInputs()
        }

        debounceClick(newCompetitorButton, viewLifecycleOwner) {
            val dialog = MarketShareCreateFragment.newInstance()
            dialog.showIfAbsent(childFragmentManager)
        }

        // Checking this makes the share confidential: inputs are cleared and locked, and
        // updateTotals then enables publish whatever the sum.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            setConfidential(isChecked)
        }

        // Publish and draft use the same save path and differ only in the status written into the
        // request; marketShareId is null when no existing share was passed in.
        debounceClick(publishButton, viewLifecycleOwner) {
            setProgressVisible(true)
            val marketShareRequest = buildRequest(MarketShareStatus.PUBLISHED)
            createViewModel.saveMarketShareData(
                marketShareRequest = marketShareRequest,
                posCode = detailViewModel.performanceReport.brireTroCode,
                marketShareId = detailViewModel.marketShare?.id,
            )
        }

        debounceClick(draftButton, viewLifecycleOwner) {
            setProgressVisible(true)
            val draftRequest = buildRequest(MarketShareStatus.DRAFT)
            createViewModel.saveMarketShareData(
                marketShareRequest = draftRequest,
                posCode = detailViewModel.performanceReport.brireTroCode,
                marketShareId = detailViewModel.marketShare?.id,
            )
        }
    }

    /**
     * Both save buttons are disabled while progress shows, so a pending save can't be sent twice;
     * hiding it enables publish even when the total would not allow it.
     */
    private fun FormScreenBinding.setProgressVisible(visible: Boolean) {
        newMarketShareProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
        publishButton.isEnabled = !visible
        draftButton.isEnabled = !visible
    }

    /**
     * Wires the form for one entry mode. With isUpdateData true, each row's percent sets its total
     * from the retail total; with false, each row's total sets its percent. The retail total stays
     * editable in both modes.
     */
    private fun FormScreenBinding.bindInputListeners(isUpdateData: Boolean) {
        retailerSalesTotalPercent.run {
            totalEnabled = true
            // A new retail total recomputes draneRexTotalPercent's percent with
            // calculatePercentage from its own total and the new retail total.
            totalTextListener = {
                draneRexTotalPercent.percentText =
                    calculatePercentage(draneRexTotalPercent.totalText, it)
                updateTotals()
            }
        }

        competitorInputs.forEach { view ->
            view.closeImageView.isEnabled = true
            view.setTotalOrPercentEnabled(isUpdateData)
            if (isUpdateData) {
                view.percentTextListener = {
                    view.setTotalFromRate(
                        retailTotal = retailerSalesTotalPercent.totalText,
                    )
                    updateTotals()
                }
            } else {
                view.totalTextListener = {
                    view.updatePercentText(
                        retailTotal = retailerSalesTotalPercent.totalText,
                    )
                    updateTotals()
                }
            }
        }
    }

    /**
     * Confidential locks the toggle and add-competitor button, clears every amount and disables
     * the rows and the retail total. Leaving it rebinds listeners in the toggle's current mode,
     * which re-enables the rows and the retail total, then recomputes the totals.
     */
    private fun FormScreenBinding.setConfidential(confidential: Boolean) {
        if (confidential) {
            toggle.isEnabled = false
            newCompetitorButton.isEnabled = false
            clearInputs()
            competitorInputs.forEach {
                retailerSalesTotalPercent.totalEnabled = false

                it.disableInputs()
            }
        } else {
            toggle.isEnabled = true
            newCompetitorButton.isEnabled = true
            bindInputListeners(isUpdateData = toggle.isChecked)
            updateTotals()
        }
    }

    /**
     * Sums each row's percent plus draneRexTotalPercent via sumPercentages. Publish is enabled
     * when isTotalNearHundred accepts that sum or the checkbox is checked, so a confidential form
     * can be published with any sum. The formatted sum is shown as the retail row's percent.
     */
    private fun FormScreenBinding.updateTotals() {
        val totalPercentage = competitorInputs.sumPercentages(draneRexTotalPercent)

        publishButton.isEnabled =
            isTotalNearHundred(totalPercentage.toString()) || checkBox.isChecked

        retailerSalesTotalPercent.percentText = percentFormat.format(totalPercentage)
    }

    /**
     * Clears texts only; listeners and enabled states stay as they are.
     */
    private fun FormScreenBinding.clearInputs() {
        competitorInputs.forEach {
            it.clearTexts()
        }
        retailerSalesTotalPercent.clearTexts()
    }

    /**
     * Used for an already published share: every control and row becomes read-only, publish
     * included.
     */
    private fun FormScreenBinding.disableForm() {
        newCompetitorButton.isEnabled = false
        clearButton.isEnabled = false
        draftButton.isEnabled = false
        checkBox.isEnabled = false
        toggle.isEnabled = false
        publishButton.isEnabled = false
        retailerSalesTotalPercent.disableInputs()
        competitorInputs.forEach {
            it.disableInputs()
        }
    }

    /**
     * A null share leaves the empty form for a new entry. Fixed rows get their stored data, and
     * other competitors become extra rows that keep their stored ids and get the update_competitor
     * tag.
     */
    private fun FormScreenBinding.bindShare(share: MarketShare?) {
        share ?: return

        retailerSalesTotalPercent.applyTotal(share.totalRetailSalesAmount)
        draneRexTotalPercent.applyTotal(share.salesVolume)
        corporateTotalPercent.data = share.corporateSales
        cashTotalPercent.data = share.cashSales
        skyroTotalPercent.data = share.skyroSales
        salmonTotalPercent.data = share.salmonSales
        aeonTotalPercent.data = share.aeonSales
        cashaloTotalPercent.data = share.cashaloSales
        flexiFinanceTotalPercent.data = share.flexiFinanceSales
        atomeTotalPercent.data = share.atomeSales
        tonikTotalPercent.data = share.tonikSales
        billeaseTotalPercent.data = share.billeaseSales
        sbFinanceTotalPercent.data = share.sbFinanceSales
        inhouseTotalPercent.data = share.inhouseSales
        creditCardTotalPercent.data = share.creditCardSales
        share.otherCompetitorsSales?.forEach {
            addCompetitorRow(it)
        }

        // Set checkbox
        checkBox.isChecked = share.isConfidential

        // Runs after the rows and the checkbox are set, so the sum and the confidential flag both
        // count.
        updateTotals()

        // Must come after updateTotals, which could otherwise re-enable publish on a published
        // share.
        if (share.status == MarketShareStatus.PUBLISHED) {
            disableForm()
        }
    }

    private fun FormScreenBinding.buildRequest(status: MarketShareStatus): MarketShareRequest {
        return MarketShareRequest(
            dtimePeriod = null,
            isConfidential = checkBox.isChecked,
            status = status.name,
            totalRetailSalesAmount = retailerSalesTotalPercent.totalText.toDoubleOrNull(),
            salesVolume = draneRexTotalPercent.totalText.toDoubleOrNull(),
            penetrationRate = draneRexTotalPercent.percentText.toDoubleOrNull(),
            corporateSales = corporateTotalPercent.competitorDetails,
            creditCardSales = creditCardTotalPercent.competitorDetails,
            cashSales = cashTotalPercent.competitorDetails,
            skyroSales = skyroTotalPercent.competitorDetails,
            salmonSales = salmonTotalPercent.competitorDetails,
            aeonSales = aeonTotalPercent.competitorDetails,
            cashaloSales = cashaloTotalPercent.competitorDetails,
            flexiFinanceSales = flexiFinanceTotalPercent.competitorDetails,
            atomeSales = atomeTotalPercent.competitorDetails,
            tonikSales = tonikTotalPercent.competitorDetails,
            billeaseSales = billeaseTotalPercent.competitorDetails,
            sbFinanceSales = sbFinanceTotalPercent.competitorDetails,
            inhouseSales = inhouseTotalPercent.competitorDetails,
            otherCompetitorsSales = newCompetitorLayout.collectCompetitors(
                originalList = detailViewModel.marketShare?.otherCompetitorsSales,
            ),
        )
    }

    /**
     * Adds a row for a competitor outside the fixed set. An existing competitor keeps its id as
     * the view id, and a new one gets a generated id.
     */
    private fun FormScreenBinding.addCompetitorRow(data: Competitor) {
        val newView = TotalAndPercentInputText(requireContext()).apply {
            id = data.id ?: View.generateViewId()
            tag = if (data.id == null) {
                "new_competitor"
            } else {
                "update_competitor"
            }
            this.data = data
            totalHintText = data.name ?: ""

            closeVisible = true
            // Removes the row from both the layout and competitorInputs so it stops counting, then
            // refreshes the total.
            closeListener = {
                newCompetitorLayout.removeView(this)
                competitorInputs.remove(this)
                updateTotals()
            }
        }

        competitorInputs.add(newView)

        newCompetitorLayout.addView(newView)
        // Rebinds every row so the new one gets the listener for the current toggle mode.
        bindInputListeners(isUpdateData = toggle.isChecked)
    }

    /**
     * Provides sendResult, which the success dialog calls with a null value before navigating up.
     */
    companion object : FragmentResultContract<Any?>
}
