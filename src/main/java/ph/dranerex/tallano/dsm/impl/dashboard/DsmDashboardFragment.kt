/*
 * Runs a dashboard screen by turning list and toolbar actions into view-model events or
 * navigation. View-model state and side effects come back through collectLifecycle into render and
 * handleSideEffect. Check-in takes a fixed order. An OpenQrScanner side effect leads to a location
 * check, then a permission request, then the scanner activity. A successful scan is dispatched as
 * CheckIn, and the CheckedIn effect that follows decides which dialog appears. OnLoading effects
 * show or hide the shared busy dialog.
 */
package ph.dranerex.tallano.dsm.impl.dashboard

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import resources.ids.CheckInResult
import checkin.R as CheckInR
import common.R as CommonR
import contract.QrScannerResultContract
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.MessageDialogFragment
import app.monitoring.MonitoringNavActions
import dsm.R
import app.ui.util.showErrorDialogWithDefaults
import app.ui.util.showErrorWithTitleDefaults
import app.ui.util.showIfAbsent
import app.ui.util.showMessageDialogWithDefaults
import javax.inject.Inject
import monitoring.MonitoringCountItem
import lifecycle.collectLifecycle
import app.dashboard2.DashboardEvent
import ph.dranerex.tallano.dsm.impl.dashboard.MonitoringState as DsmDashboardSideEffect
import app.common.navigateSafely
import ph.dranerex.tallano.model.leads.LeadCategory
import qrscanner.QrScannerContract
import uikit.R as UiKitR
import app.ui.util.isLocationEnabled

@AndroidEntryPoint
internal class DsmDashboardFragment: DashboardFragmentBase() {

  override val viewModel: DsmDashboardViewModel by viewModels()

  /**
   * Handed to the Epoxy controller; each callback dispatches an event to the view model,
   * navigates, or shows an info dialog.
   */
  private val actions = object : DashboardListener {
    override fun onRetry() = viewModel.dispatch(ChatMonitoringRefresh)

    override fun onLeadCategorySelected(leadCategory: LeadCategory) {
      leadCategory.openLeadCategory()
    }

    override fun onChatMonitoringClick() {
      findNavController().navigateSafely(
        DashboardDirections.toDefaultDestination()
      )
    }

    override fun onBackPressed() {
      showMessageDialogWithDefaults(
        message = getString(UiKitR.string.dsm_back_dialog),
        iconRes = UiKitR.drawable.ic_info
      )
    }

    // Does not launch the scanner here; scanning starts only when handleSideEffect receives an
    // OpenQrScanner effect.
    override fun onSalesLeadsClick() = viewModel.dispatch(DashboardEvent.OpenQrScanner)

    // The count type is converted with toNavArgument before the monitoring action is built, so the
    // destination receives that argument form.
    override fun onChatItemClick(monitoringStatus: MonitoringCountItem.MonitoringCountType) {
      findNavController().navigateSafely(
        MonitoringNavActions.create(MonitoringCountItem.MonitoringCountType.toNavArgument(monitoringStatus))
      )
    }

    override fun onProfileClick() {
      showMessageDialogWithDefaults(
        message = getString(UiKitR.string.dsm_back_dialog),
        iconRes = UiKitR.drawable.ic_info
      )
    }
  }

  /**
   * Registered as a property initializer because the Activity Result API requires registration
   * before the fragment is started; results arrive in onQrResult.
   */
  private val qrScannerLauncher =
    registerForActivityResult(QrScannerResultContract()) { result ->
      onQrResult(result)
    }

  @Inject
  lateinit var qrScannerContract: QrScannerContract

  /**
   * Lazy, so the controller is first built in onViewCreated, after the listener object exists.
   */
  private val controller by lazy {
    DsmDashboardEpoxyController(actions)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.inflateMenu(R.menu.dashboard)
    binding.toolbar.setOnMenuItemClickListener(::onMenuItemClicked)
    binding.epoxyRecyclerView.setController(controller)

    // Scoped to viewLifecycleOwner so states and effects arrive only while the view that render
    // writes to exists.
    viewModel.collectLifecycle(viewLifecycleOwner, onState = ::render, onSideEffect = ::handleSideEffect)
  }

  /**
   * Returning true consumes the check-in item; other ids return false so the toolbar can handle
   * them elsewhere.
   */
  private fun onMenuItemClicked(item: MenuItem): Boolean = when (item.itemId) {
    R.id.menu_item -> {
      viewModel.dispatch(DashboardEvent.ProfileState)
      true
    }
    else -> false
  }

  private fun LeadCategory.openLeadCategory() {
    // Passes this category as the navigation argument to the sales leads destination.
    findNavController().navigateSafely(DashboardDirections.toSalesLeads(this))
  }

  private fun startQrScan() {
    showBusyOrFail {
      launchScannerWithPermission()
    }
  }

  // Runs the block only when location services are on; otherwise asks the user to enable them.
  private fun showBusyOrFail(block: () -> Unit) {
    if (requireContext().isLocationEnabled()) {
      block()
    } else {
      // Shown on the child fragment manager, and nothing is launched; the user must retry after
      // enabling location.
      MessageDialogFragment.Factory
        .newInstance(
          title = getString(UiKitR.string.dsm_location_header),
          message = getString(CommonR.string.dsm_location_message),
          icon = UiKitR.drawable.ic_location,
          positiveText = getString(CommonR.string.dsm_location_buttontext)
        )
        .showIfAbsent(childFragmentManager)
    }
  }

  private fun launchScannerWithPermission() {
    // launchQrScanner runs only inside the callback, after the permission request finishes.
    qrScannerPermissionHandler.requestPermissions {
      launchQrScanner()
    }
  }



  private fun launchQrScanner() {
    // Launch a QR Scanner
    qrScannerLauncher.launch(qrScannerContract.createIntent(requireActivity()))
  }

  private fun onQrResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      // Any result code other than RESULT_OK is ignored, so a cancelled scan dispatches nothing;
      // on success the text comes from the "EXTRA_QR_RESULT" extra.
      val qrResult = result.data?.getStringExtra("EXTRA_QR_RESULT")!!
      viewModel.dispatch(CheckIn(qrResult))
    }
  }

  private fun render(state: DsmDashboardState) {
    state.profileViewState.renderStateOf()
    controller.setData(state)
    // Every new state stops the pull-to-refresh spinner, whether or not a refresh was running.
    binding.swipeRefresh.isRefreshing = false
  }



  /**
   * OnLoading with isLoading true shows busyDialog on the child fragment manager; false hides it
   * there.
   */
  private fun handleSideEffect(effect: DsmDashboardSideEffect) = when (effect) {
    is DsmDashboardSideEffect.OpenQrScanner -> startQrScan()
    is DsmDashboardSideEffect.CheckedIn -> handleState(effect.checkIn)
    is DsmDashboardSideEffect.OnLoading -> if (effect.isLoading) busyDialog.showIfAbsent(childFragmentManager) else busyDialog.hideProgressIn(childFragmentManager)

  }

  /**
   * Maps each check-in outcome to a dialog. DuplicateCheckIn and MockLocationError show the
   * message carried by the result, the invalid cases use string resources, CheckInError passes its
   * error object, and OpenQrPosScanner shows nothing.
   */
  private fun handleState(result: CheckInResult) {
    when (result) {
      is CheckInResult.CheckInComplete -> showMessageDialogWithDefaults(
        message = getString(R.string.dsm_checkin_success),
        buttonTopText = getString(UiKitR.string.dsm_qr_scanner_buttontext),
      )

      is CheckInResult.DuplicateCheckIn -> showErrorDialogWithDefaults(message = result.message)
      is CheckInResult.CheckInInvalidQr -> showErrorDialogWithDefaults(message = getString(R.string.dsm_invalid_qr))
      is CheckInResult.CheckInInvalidPos -> showErrorDialogWithDefaults(message = getString(CheckInR.string.checkin_invalid_pos))
      is CheckInResult.MockLocationError -> showErrorDialogWithDefaults(
        message = result.message,
        buttonTopText = getString(CommonR.string.dsm_location_buttontext)
      )
      is CheckInResult.CheckInError -> showErrorWithTitleDefaults(error = result.error)
      is CheckInResult.OpenQrPosScanner -> {
      }
    }
  }
}
