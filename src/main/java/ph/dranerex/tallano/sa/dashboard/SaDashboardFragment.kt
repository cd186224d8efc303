package ph.dranerex.tallano.sa.dashboard

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.chat.changestatus.ChangeChatStatusDialog
import lifecycle.collectLifecycle
import app.common.PermissionRequester
import app.binding4.FrameImageBinding
import app.ui.util.showIfAbsent
import javax.inject.Inject
import navigation.SaNavigator
import permission.PermissionDialog
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import ph.dranerex.tallano.sa.main.SalesAgentViewModel
import app.base.R
import shared.R as SharedR
import app.util.debounceClick

class SaDashboardFragment : BaseFragment() {

    override val viewModel: SaDashboardViewModel by viewModels()

    private val profileViewModel by activityViewModels<SalesAgentViewModel>()

    @Inject
    lateinit var saNavigator: SaNavigator

    /**
     * Lazy because sideEffectListener is declared below and is still null while this property
     * initializes; first access in onViewCreated sees it set.
     */
    private val dashboardController by lazy {
        SaDashboardEpoxyController(sideEffectListener)
    }

    private val sideEffectListener = object : SaDashboardListener {
        override fun onSettingsClick() {
            saNavigator.openSettings()
        }

        override fun onSalesLeadsClick() {
            saNavigator.openSalesLeads(false)
        }

        override fun onBadgeClick() {
            saNavigator.openBadge()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // POST_NOTIFICATIONS is a runtime permission only from API 33; older versions grant
        // notifications without a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionRequester(
                this,
                childFragmentManager,
                permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                messageRes = R.string.notification_permission_message
            ) {
                PermissionDialog.newInstance().showIfAbsent(childFragmentManager)
            }.requestPermissions()
        }

        profileViewModel.fetchStatus()

        // The menu must be inflated before the badge item is looked up below.
        binding.toolbar.inflateMenu(R.menu.sa_dashboard)
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_toolbar_item -> {
                    saNavigator.openToolbarItem()
                    true
                }
                R.id.action_settings -> {
                    sideEffectListener.onSettingsClick()
                    true
                }
                else -> false
            }
        }

        // The badge item must have an action view; the menu click listener does not receive its
        // clicks, so it gets its own handler.
        val badgeViewBinding = FrameImageBinding.bind(
            checkNotNull(binding.toolbar.menu.findItem(R.id.action_badge).actionView)
        )

        badgeViewBinding.root.debounceClick(viewLifecycleOwner) { sideEffectListener.onBadgeClick() }
        TooltipCompat.setTooltipText(badgeViewBinding.root, getString(SharedR.string.badge_tooltip))

        binding.epoxyRecyclerView.setController(dashboardController)

        // Tied to viewLifecycleOwner so results from the dialog reach the view recreated after a
        // configuration change.
        ChangeChatStatusDialog.listenForResult(
            viewLifecycleOwner,
            childFragmentManager,
            profileViewModel::updateProfileStatus
        )

        binding.includeProfileToolbar.userInitialsTextView.debounceClick(viewLifecycleOwner) {
            saNavigator.openProfile()
        }

        // A null profileStatus leaves the status views as they were rather than hiding them.
        profileViewModel.collectLifecycle(viewLifecycleOwner, onState = {
            it.profileStatus?.let(::showProfileStatus)

            badgeViewBinding.secondImage.isVisible = it.online
        })

        viewModel.collectLifecycle(viewLifecycleOwner, onState = ::render, onSideEffect = ::handleSideEffect)
    }

    private fun showProfileStatus(status: ProfileStatus) {
        with(binding.includeProfileToolbar) {
            statusTextView.isVisible = true
            statusTextView.text = getString(status.status)

            statusImageView.isVisible = true
            statusImageView.setImageResource(status.icon)

            // Re-bound on every status emission so the dialog opens with the current status.
            statusTextView.debounceClick(viewLifecycleOwner) {
                ChangeChatStatusDialog.newInstance(status).showIfAbsent(childFragmentManager)
            }
        }

        profileListener.onStatusChanged(status)
    }

    // SaDashboardSideEffect has no subtypes yet, so there is nothing to handle.
    private fun handleSideEffect(sideEffect: SaDashboardSideEffect): Unit =
        when (sideEffect) {
            else -> Unit
        }

    private fun render(state: SaDashboardState) {
        state.profileViewState.renderStateOf()

        dashboardController.setData(state)

        // Cleared on every render, including Loading states.
        binding.swipeRefresh.isRefreshing = false
    }
}
