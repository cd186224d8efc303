/*
 * Shows the list of call assignments and sends the user's actions on them to
 * CallAssignmentViewModel. Each state from the view model rebuilds the Epoxy list and the status
 * line. Its one-off events set the refresh spinner, open a call detail dialog or show an error.
 * Tapping an item opens the assignment dialog, whose callbacks come back here to dial, open
 * payment-holiday or promise-to-pay dialogs, or submit a status update.
 */
package ph.dranerex.tallano.sa.calls.ui.list

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.inject.fragment.CallAssignmentFragment2 as CallAssignmentDialog
import app.calls.ui.CallDetailDialogFragment
import app.calls.ui.OutgoingCallObserver
import com.airbnb.epoxy.EpoxyController
import app.ui.binding3.EpoxyListScreenBinding
import app.dialog2.ConfirmDialogFragment
import items.CallAssignmentItemModel_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import observers.observeEvents
import observers.observeState
import app.calls.payment.PaymentHolidayFragment
import app.common.PermissionRequester
import app.util.ToolbarHost as NavigationHost
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto
import ph.dranerex.tallano.sa.calls.data.entities.CallAssignmentItem
import ph.dranerex.tallano.sa.calls.data.entities.CallEvent
import ph.dranerex.tallano.sa.calls.data.entities.ConfigValues
import ui.promisetopay.PromiseToPayDialog
import resources.R as StringR
import io.uniflow.core.flow.data.UIState
import app.injection.UiState
import app.ui.util.dialPhoneNumber
import app.ui.util.showErrorDialogWithDefaults
import app.ui.util.showIfAbsent

class CallAssignmentFragment : CallAssignmentFragmentBase(),
    CoroutineScope by MainScope(),
    CallAssignmentDialog.CallAssignmentActions,
    PaymentHolidayFragment.PaymentHolidayListener,
    PromiseToPayDialog.PromiseToPayListener {

    private val viewModel : CallAssignmentViewModel by viewModels()

    /**
     * Assigned only in showAssignmentDialog, so onSubmit and onPromiseSubmitted, which dismiss it,
     * must not run before an item has been tapped.
     */
    private lateinit var callAssignmentDialog : CallAssignmentDialog

    /**
     * Built once in onCreate, before any view exists, so callNow can start collecting it whenever
     * a call is requested.
     */
    private lateinit var outgoingCallEventFlow : Flow<CallEvent>

    private lateinit var callPermissionHandler : PermissionRequester

    /**
     * Collector started by the latest callNow; it is kept so the next call can cancel it and only
     * one collector feeds the view model at a time.
     */
    private var callEventJob : Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = EpoxyListScreenBinding.bind(view)

        (activity as NavigationHost).setupToolbar(binding.toolbar)

        // callNow dials only inside requestPermissions for CALL_PHONE and READ_PHONE_STATE; on
        // denial the handler calls showPermissionRationale instead.
        callPermissionHandler = PermissionRequester(
            this,
            childFragmentManager,
            permissions = arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE),
            onDenied = ::showPermissionRationale )

        // The spinner this starts is cleared by renderState, or by any event that is not a loading
        // event.
        binding.refreshLayout.setOnRefreshListener { refreshAssignments() }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            setItemSpacingPx(4)
        }

        // Every state goes to renderState and every one-off event to renderEvent, both drawing
        // into this view's binding.
        observeState(viewModel){ renderState(binding, it) }
        observeEvents(viewModel){ renderEvent(binding, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is handed viewModel::processCallEvent, and its callEventFlow is stored for
        // callNow to collect.
        outgoingCallEventFlow = OutgoingCallObserver(requireContext(), this, viewModel::processCallEvent)
            .callEventFlow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return EpoxyListScreenBinding.inflate(inflater, container, false).root
    }

    private fun refreshAssignments() {
        viewModel.getCallAssignmentList()
    }

    /**
     * States of any other type are ignored. For example, countCallsUpdated 3 and
     * countCallsAssigned 10 fill the status format in that order, updated first. The list is then
     * rebuilt, scrolled to the top, and the spinner is stopped.
     */
    private fun renderState(binding : EpoxyListScreenBinding, state: UIState){
        if(state is CallAssignmentState){
            binding.statusView.text = getString(StringR.string.call_assigned_updated,
                state.countCallsUpdated,
                state.countCallsAssigned)

            binding.recyclerView.withModels {
                buildItems(state, this)
            }
            binding.recyclerView.scrollToPosition(0)
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun buildItems(
        state: CallAssignmentState,
        controller: EpoxyController) {
        // Each model id joins a fixed prefix with the item id, so Epoxy can match rows across
        // rebuilds. The click handler captures this state so the dialog receives its configValues.
        state.list.forEach { item ->
            controller.add(
                CallAssignmentItemModel_()
                    .context(requireContext())
                    .id("call-assignment", item.id.toString())
                    .item(item)
                    .onClick { showAssignmentDialog(state, it!!) }
            )
        }
    }

    /**
     * The stored reference is replaced on every tap, so the submit callbacks dismiss the most
     * recently created dialog.
     */
    private fun showAssignmentDialog(state: CallAssignmentState, item: CallAssignmentItem) {
        callAssignmentDialog = CallAssignmentDialog.newInstance(
            item, viewModel.isFeatureCallEnabled(), state.configValues )

        callAssignmentDialog.showIfAbsent(childFragmentManager)
    }

    private fun renderEvent(binding : EpoxyListScreenBinding, event: UiState){
        // A loading event turns the spinner on and any other event turns it off. Events that are
        // neither CallEvent nor ErrorState do nothing more.
        binding.refreshLayout.isRefreshing = event is UiState.UiStateLoading
        when(event){
            is CallEvent -> {
                startCall( event )
            }
            is UiState.ErrorState -> {
                showErrorDialogWithDefaults(event.errorInfo?.throwable)
            }
        }
    }

    private fun startCall( callEvent: CallEvent ) {
        CallDetailDialogFragment.newInstance( callEvent )
            .showIfAbsent(childFragmentManager)
    }

    /**
     * Inside the permission request, the assignment is selected in the view model before any new
     * call events arrive. Any earlier collector is then cancelled, and a new one runs on the view
     * lifecycle before the number is dialled. If no activity is attached, nothing is dialled.
     */
    override fun callNow(callAssignmentId: Long, contactNumber: String) {
        callPermissionHandler.requestPermissions {
            viewModel.selectAssignment(callAssignmentId)
            callEventJob?.cancel()
            callEventJob = outgoingCallEventFlow.onEach(viewModel::processCallEvent)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            activity?.also { it.dialPhoneNumber(contactNumber) }
        }
    }

    private fun showPermissionRationale() {
        ConfirmDialogFragment.newInstance()
            .showIfAbsent(childFragmentManager)
    }

    /**
     * Forwards the update without dismissing the assignment dialog, unlike onSubmit and
     * onPromiseSubmitted.
     */
    override fun updateCallAssignment(id: Long, updateRequest : CallAssignmentUpdateRequestDto) {
        viewModel.updateCallStatus(id, updateRequest)
    }

    override fun requestPaymentHolidays(callAssignmentItem: CallAssignmentItem, id : Long, contactNumber : String) {
        PaymentHolidayFragment.newInstance( callAssignmentItem, id, contactNumber )
            .showIfAbsent(childFragmentManager)
    }

    override fun promiseToPay(
        callAssignmentItem: CallAssignmentItem,
        configValues: ConfigValues,
        contactNumber: String
    ) {
        PromiseToPayDialog.newInstance(callAssignmentItem, configValues, contactNumber)
            .showIfAbsent(childFragmentManager)
    }

    /**
     * Sends the promise as a status update, then closes the dialog stored by showAssignmentDialog.
     */
    override fun onPromiseSubmitted(
        id: Long,
        updateRequest: CallAssignmentUpdateRequestDto
    ) {
        viewModel.updateCallStatus(id, updateRequest)
        callAssignmentDialog.dismiss()
    }

    /**
     * Like onPromiseSubmitted, this updates the status and then dismisses the stored assignment
     * dialog.
     */
    override fun onSubmit(id: Long, dto: CallAssignmentUpdateRequestDto) {
        viewModel.updateCallStatus(id, dto)
        callAssignmentDialog.dismiss()
    }
}
