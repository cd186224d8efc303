/*
 * Shows one performance report passed in through navigation arguments, then keeps its lists and
 * store text current from the view model. The header figures are filled once from the argument.
 * The salesperson list, the visit list and the store text come from each loaded
 * PerformanceDetailState. onResume and pull-to-refresh both request a reload by the argument's
 * brireTroCode. Loading and error events drive the refresh spinner and an error dialog. The
 * toolbar menu and buttons navigate onward, passing the same report argument where needed.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.FragmentPerformanceDetailBinding
import app.common.navigateSafely
import app.monitoring.IdRes
import app.monitoring.StyleRes
import observers.observeEvents
import observers.observeState
import app.resources.StringRes
import app.injection.UiState
import app.ui.util.showErrorDialogWithDefaults
import app.util.debounceClick
import amount.formatDecimal
import amount.formatInteger
import amount.setAmount
import amount.setAmountColor
import amount.setAmountText
import amount.setIntAmount
import binding3.viewBinding
import com.google.android.material.snackbar.Snackbar
import java.time.format.DateTimeFormatter
import ph.dranerex.tallano.dsm.impl.mystore.ui.performance.PerformanceReportDirections

class PerformanceDetailFragment : PerformanceDetailBaseFragment() {

    /**
     * Binds against the root returned by onCreateView, so it can be used from onViewCreated
     * onward.
     */
    private val binding by viewBinding(FragmentPerformanceDetailBinding::bind)
    private val viewModel: PerformanceDetailViewModel by viewModels()

    private val args: PerformanceDetailFragmentArgs by navArgs()

    /**
     * Both adapters are created with the fragment rather than the view, so the same instances are
     * reattached to each new view and keep their last items until the next state arrives.
     */
    private val salesAdapter = SalesPersonAdapter()
    private val visitAdapter = VisitAdapter()

    /**
     * hh is a 12-hour clock with an AM/PM marker, so a start time of 14:05 prints as 02:05 PM
     * after the date.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentPerformanceDetailBinding.inflate(inflater, container, false).root


    /**
     * Runs on every resume, including first display and return from market share or feedback, so
     * the report is fetched again each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadPerformanceReport(args.performanceReport.brireTroCode)
    }

    /**
     * Adapters are attached before bindUi registers the observers, so a state delivered on
     * registration already has lists to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        bindReport()
        bindUi(view)

    }

    /**
     * These fields come only from the navigation argument, never from reloaded state, so a refresh
     * does not change them.
     */
    private fun bindReport() = with(args.performanceReport) {
        binding.footerLabel.text = brireTroName
        binding.codeText.text = brireTroCode
        binding.currentSvTextView.let { setAmount(it, current) }
        binding.prev1SvTextView.let { setAmount(it, oneMonthAgo) }
        binding.prev2SvTextView.let { setAmount(it, twoMonthAgo) }
        binding.fstqpdTextView.let { setAmountText(it, fstqpdRate) }
        binding.fpd30TextView.let { setAmountText(it, fpd30Rate) }
        binding.spd30TextView.let { setAmountText(it, spd30Rate) }
        binding.tpd30TextView.let { setAmountText(it, tpd30Rate) }
        binding.qpd30TextView.let { setAmountText(it, qpd30Rate) }
        binding.insTextView.let { setAmountText(it, insRate) }
        binding.lifeTextView.let { setAmountText(it, lifeRate) }
        binding.adldTextView.let { setAmountText(it, adldRate) }
        binding.adaTextView.let { setAmountText(it, adaRate) }
        binding.appsTextView.let { setIntAmount(it, totalCreatedContracts) }
        // Shows a count and a rate in one format string, coloured by the rate; if the fragment is
        // detached, context is null and null is passed for both values.
        binding.apprTextView.let { amountTextView ->
            amountTextView.setAmountColor(approvedContractsRate)
            amountTextView.text = getString(
                StyleRes.countWithRateFormat,
                context?.formatInteger(totalApprovedContracts),
                context?.formatDecimal(approvedContractsRate)
            )
        }
        binding.sgdTextView.let { amountExtraView ->
            amountExtraView.setAmountColor(signedContractsRate)
            amountExtraView.text = getString(
                StyleRes.countWithRateFormat,
                context?.formatInteger(totalSignedContracts),
                context?.formatDecimal(signedContractsRate)
            )
        }
        binding.bTextView.let { setAmountText(it, bundlingRate) }
        binding.dpTextView.let { setAmountText(it, dpRate) }
        binding.afaTextView.let { setAmount(it, averageFinancedAmount) }
        binding.termTextView.let { setAmount(it, averageTerm) }
        binding.campTextView.let { setAmountText(it, campaignRate) }
    }


    /**
     * Each call adds another divider decoration, so it relies on running once per created view.
     */
    private fun setupRecyclerViews() = binding.run {
        secondaryList.run {
            adapter = salesAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        listView.run {
            adapter = visitAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }


    private fun bindUi(view: View) = binding.run {
        toolbar.setupWithNavController(findNavController())
        // Only reportMenu is consumed; returning false leaves other items to the default handling.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                IdRes.reportMenu -> {
                    findNavController().navigateSafely(
                        direction = PerformanceReportDirections.toBackAction()
                    )
                    true
                }

                else -> false
            }
        }
        refreshLayout.setOnRefreshListener {
            viewModel.loadPerformanceReport(args.performanceReport.brireTroCode)
        }
        marketShareButton.debounceClick(viewLifecycleOwner) {
            findNavController().navigateSafely(
                direction = PerformanceDetailDirections
                    .toGraphMarketShare(args.performanceReport)
            )
        }
        // Only shows a short message; nothing is navigated or loaded.
        galteTorButton.debounceClick(viewLifecycleOwner) {
            val snackbar = Snackbar.make(view, StringRes.button_type, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
        feedbackButton.debounceClick(viewLifecycleOwner) {
            findNavController().navigateSafely(
                PerformanceDetailDirections
                    .toFeedbackEntries(args.performanceReport)
            )
        }

        // States of other types are ignored and do not stop the spinner.
        this@PerformanceDetailFragment.observeState(viewModel) { state ->
            if (state is PerformanceDetailState) {
                refreshLayout.isRefreshing = false
                val report = state.performanceReport
                salesAdapter.setItems(report.saList)
                visitAdapter.setVisits(report.visitList)
                // A null briretro clears the value and detail texts.
                valueText.text = report.briretro?.mall
                detailText.text = report.briretro?.type
                // If the briretro or its start time is null, the side text is cleared.
                sideText.text = report.briretro?.dtimeStart?.let(dateFormatter::format)
            }
        }

        // Any event other than loading stops the spinner; an error also opens a dialog, whose
        // throwable may be null.
        this@PerformanceDetailFragment.observeEvents(viewModel) { uiState ->
            refreshLayout.isRefreshing = uiState is UiState.UiStateLoading
            if (uiState is UiState.ErrorState)
                this@PerformanceDetailFragment.showErrorDialogWithDefaults(
                    uiState.errorInfo?.throwable
                )
        }
    }
}
