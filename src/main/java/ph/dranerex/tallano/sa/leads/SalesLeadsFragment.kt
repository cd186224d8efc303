/*
 * Hosts the sales-leads Compose screen inside a view-based fragment and connects it to
 * SalesLeadsViewModel. Toolbar clicks, call events and results from the update and filter screens
 * are each turned into a LeadEvent and passed to viewModel.onEvent. The view model's state drives
 * a toolbar badge, and its side effects trigger navigation or a phone call that waits for
 * permission. The outgoing call flow is built in onCreate and must exist before a call action runs
 * in onViewCreated, because that action subscribes to it.
 */
package ph.dranerex.tallano.sa.leads

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.calls.ui.OutgoingCallObserver
import app.common.PermissionRequester
import app.common.navigateSafely
import app.dialog2.ConfirmDialogFragment
import lifecycle.collectLifecycle
import app.res.primary.R
import app.theme.AppTheme
import app.ui.binding3.SettingsScreenBinding
import app.ui.util.dialPhoneNumber
import app.ui.util.showIfAbsent
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.util.ContextUtils
import app.util.ToolbarHost as NavigationHost
import app.util.normalizePhone
import ph.dranerex.tallano.sa.calls.data.entities.CallEvent
import ph.dranerex.tallano.sa.data.entities.leads.LeadFilterResult
import ph.dranerex.tallano.sa.leads.filter.FenlaLioFragment
import ph.dranerex.tallano.sa.leads.update.UpdateLeadFragment
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

class SalesLeadsFragment : BaseFragment() {
    val viewModel by viewModels<SalesLeadsViewModel>()
    /**
     * Assigned in onCreate and collected only after a call action has its permissions granted.
     */
    private lateinit var outgoingCallEventFlow: Flow<CallEvent>
    private lateinit var callPermissionHandler: PermissionRequester
    /**
     * Holds the current collection of the call flow, so a later call can cancel the earlier
     * collector instead of adding another one.
     */
    private var callEventJob: Job? = null

    /**
     * Only the toolbar action item is handled here. Returning false for any other item leaves it
     * unconsumed.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbar_action -> {
                viewModel.onEvent(LeadEvent.OnClose)
                return true
            }
        }
        return false
    }

    private fun onCallEventClicked(event: CallEvent) {
        viewModel.onEvent(LeadEvent.ProcessCall(event))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer gets a callback that forwards each call event as ProcessCall, and it also
        // supplies the flow that is stored for use when dialing.
        val outgoingCallObserver = OutgoingCallObserver(requireContext(), this) { call -> onCallEventClicked(call) }
        outgoingCallEventFlow = outgoingCallObserver.callEventFlow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = SettingsScreenBinding.inflate(inflater, container, false).root

    private fun createBadge() = BadgeDrawable.create(requireContext()).apply {
        setBackgroundColor(ContextUtils.getColorCompat(requireContext(), R.color.badge_background))
    }

    /**
     * Created on first access in onViewCreated and kept by the fragment, so the same badge is
     * reused each time the view is recreated.
     */
    private val badge by lazy {
        createBadge()
    }

    /**
     * Clearing the number and hiding the badge leaves it blank for the next view, whose state
     * collection sets it again.
     */
    override fun onDestroyView() {
        badge.clearNumber()
        badge.setVisible(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SettingsScreenBinding.bind(view)
        (requireActivity() as NavigationHost).setupToolbar(binding.toolbar)
        // Stays hidden until a state arrives with a positive badgeNumber.
        badge.setVisible(false)
        BadgeUtils.attachBadgeDrawable(badge, binding.toolbar, R.id.toolbar_action)
        binding.toolbar.setOnMenuItemClickListener { item -> onMenuItemSelected(item) }

        // Both permissions are requested together. If they are denied, the confirm dialog from
        // showCallPermissionDialog is shown.
        callPermissionHandler = PermissionRequester(this, childFragmentManager,
            permissions = arrayOf(
                 Manifest.permission.CALL_PHONE,
                 Manifest.permission.READ_PHONE_STATE,
            ),
            onDenied = { showCallPermissionDialog() })

        binding.composeView.apply {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's,
            // so the composition ends with each view instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    SalesLeadsScreen(viewModel = viewModel)
                }
            }
        }

        // The result listeners are bound to viewLifecycleOwner, so they are registered again with
        // each new view.
        UpdateLeadFragment.listenForResult(viewLifecycleOwner, parentFragmentManager) { caltaLin ->
            onLeadSelected(caltaLin)
        }
        FenlaLioFragment.listenForResult(viewLifecycleOwner, parentFragmentManager) { leadFilter ->onFilterResult(leadFilter)
        }

        // For example, a badgeNumber of 3 shows the badge with 3, while 0 hides it.
        viewModel.collectLifecycle(viewLifecycleOwner,
            onState = { state ->
                badge.setNumber(state.badgeNumber)
                badge.setVisible(state.badgeNumber > 0)
            }, onSideEffect = { action ->
                when (action) {
                    is SalesLeadsAction.NavigateToUpdateLeadAction -> findNavController().navigateSafely(
                        LeadNavArgs.toLeadUpdate(
                            action.caltaLin
                        )
                    )

                    is SalesLeadsAction.CallAction -> {
                        // Dial only once the call permissions are granted, reporting call events back to the view model
                        callPermissionHandler.requestPermissions {
                            // Cancelling first keeps only one collector of call events. The new
                            // one runs in the view's lifecycle scope, so it stops when the view is
                            // destroyed.
                            callEventJob?.cancel()
                            callEventJob = outgoingCallEventFlow.onEach { call -> viewModel.onEvent(LeadEvent.ProcessCall(call)) }.launchIn(viewLifecycleOwner.lifecycleScope)
                            // The number is normalized before dialing. The safe call on activity
                            // skips dialing when the fragment is not attached.
                            activity?.dialPhoneNumber(action.phoneNumber.normalizePhone())
                        }
                    }

                    is SalesLeadsAction.FilterAction -> findNavController().navigateSafely(
                        LeadNavArgs.toFilterLead(
                            action.currentSelectedSort,
                            action.currentLeadCategory,
                            action.currentFilterList.toTypedArray(),
                            action.currentShowToday
                        )
                    )
                }
            })
    }

    private fun onLeadSelected(caltaLin: CaltaLin){
        viewModel.onEvent(
            LeadEvent.OnUpdateCaltaLin(caltaLin)
        )
    }

    private fun onFilterResult(leadFilter: LeadFilterResult){
        viewModel.onEvent(
            LeadEvent.OnUpdateFilter(leadFilter)
        )
    }

    /**
     * Uses childFragmentManager, the same manager that was given to PermissionRequester.
     */
    private fun showCallPermissionDialog() {
        ConfirmDialogFragment.newInstance().showIfAbsent(childFragmentManager)
    }

}
