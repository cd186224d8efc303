/*
 * Hosts the sales agent's drawer-based main screen: it inflates the drawer layout, connects the
 * NavController from the host fragment to the drawer menu and toolbars, and locks the drawer
 * closed away from top-level destinations. State from SalesAgentViewModel is drawn into the
 * navigation header's profile status, and its side effects open login, alert, loading and error
 * dialogs. Package broadcasts are collected as lifecycle-bound flows. Each one forwards to the
 * open chat screen, posts a chat notification, or asks the view model to refresh or change the
 * profile status. Intents at creation and through onNewIntent both go through
 * launchWhenChatPaired, which routes a chat_id extra to the paired chat once a session exists.
 */
package ph.dranerex.tallano.sa.main

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import auth.ui.AuthNavigator
import app.chat.changestatus.ChangeChatStatusDialog
import com.google.android.material.navigation.NavigationView
import com.skydoves.balloon.Balloon
import app.common.ProfileListener
import app.common.navigateSafely
import app.ui.binding3.DrawerBinding
import app.ui.binding3.MediaListItemBinding
import dialog.LoadingDialog
import app.ui.dialog.MessageDialogFragment
import errors.ErrorMessages.getErrorMessage
import app.ui.util.createPendingIntent
import app.ui.util.findNavigationIconView
import app.ui.util.hasFlagBitSet
import extensions.isNetworkAvailable
import app.ui.util.showAlertDialog
import app.ui.util.showIfAbsent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.drawer.DrawerNavigator
import app.notify2.NotificationHelper
import org.orbitmvi.orbit.viewmodel.observe
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import ph.dranerex.tallano.sa.main.SalesAgentEvent.Error
import ph.dranerex.tallano.sa.main.SalesAgentEvent.MockLocationError
import ph.dranerex.tallano.sa.main.SalesAgentEvent.OnLoading
import ph.dranerex.tallano.sa.main.SalesAgentEvent.OnLoggedOut
import ph.dranerex.tallano.sa.main.SalesAgentEvent.ShowVeldaRioDialog
import dashboard.DashboardProfile
import salesagent.MainDirections
import salesagent.R
import veldario.VeldaRioDialog
import navigation.SaNavigator
import app.util.ToolbarHost
import app.util.receivesBroadcast as broadcastFlow
import util.hideKeyboard
import app.util.onMenuItemSelected
import app.util.sendBroadcastToPackage
import app.util.debounceClick
import app.util.showConfirmDialog
import app.util.showMessageDialog
import account.R as AccountR
import chat.R as ChatR
import core.R as CoreR
import dashboard.R as DashboardR
import home.R as HomeR
import shared.R as SharedR
import tutorial.R as TutorialR

/**
 * The overrides below come from ToolbarHost, ProfileListener and the NavigationView item listener;
 * the last is registered on the navigation view in onCreate.
 */
class SalesAgentMainActivity : BaseSalesAgentActivity(), ToolbarHost, ProfileListener,
  NavigationView.OnNavigationItemSelectedListener {
  
  @Inject lateinit var notificationBuilder: NotificationHelper
  @Inject lateinit var saNavigator: SaNavigator
  @Inject lateinit var authenticationNavigation: AuthNavigator
  
  /**
   * Bound at the end of onCreate with balloon callbacks for the toolbar icon and the drawer menu,
   * plus a dismiss callback that navigates home with the flag argument set to true.
   */
  @Inject lateinit var initialTutorialListener: DrawerNavigator
  
  private val viewModel by viewModels<SalesAgentViewModel>()
  private lateinit var binding: DrawerBinding
  
  /**
   * Set to null once an intent has been handled, so the next launchWhenChatPaired call starts from
   * a clean slate.
   */
  private var pairingJob: Job? = null
  
  /**
   * Only one intent is tracked at a time, because the previous job is cancelled first.
   * repeatOnLifecycle re-runs the block on every resume until the job is cancelled. The
   * not-logged-in branch and the branch without a session leave the job alive, so they are
   * re-checked on each resume.
   */
  private fun launchWhenChatPaired(intent: Intent) {
    pairingJob?.cancel()
    pairingJob = lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Read again on every resume, because the branches below remove extras from this same
        // Intent object.
        val hasChatId = intent.hasExtra("chat_id")
        when {
          !viewModel.isLoggedIn() -> authenticationNavigation.start(this@SalesAgentMainActivity)
          // An intent for which hasFlagBitSet is true falls to the else branch, which drops
          // chat_id without navigating.
          hasChatId && !intent.hasFlagBitSet -> {
            if (viewModel.hasSession()) {
              // Removing the extras before routing keeps a later read of this same intent from
              // routing to the chat a second time.
              intent.removeExtra("chat_id")
              intent.removeExtra("KEY_BUSY_DIALOG")
              // The job cancels itself here, which ends the repeatOnLifecycle loop; the routing
              // below still runs because no suspension point comes before it.
              pairingJob?.cancel()
              pairingJob = null
              // On the home destination the chat dialog is raised by a package broadcast instead
              // of navigating; on any other destination the navigator opens the paired chat.
              if (isOnHomeDestination) {
                sendBroadcastToPackage(
                  Intent("ACTION_LIVE_CUSTOMER_CHAT_DIALOG")
                )
              } else {
                saNavigator.navigateToPairedChat()
              }
            }
          }
          else -> {
            // An intent without chat_id, or with the flag set, needs no routing, so its extra is
            // dropped and the job ends.
            intent.removeExtra("chat_id")
            pairingJob?.cancel()
            pairingJob = null
          }
        }
      }
    }
  }
  
  /**
   * Lazy because binding is assigned only in onCreate; reading it earlier would throw on the
   * uninitialized lateinit.
   */
  private val navHeaderView: View by lazy {
    resolveNavHeaderView()
  }
  
  /**
   * Used only by onSupportNavigateUp; its top-level set is the drawer menu's item ids, not
   * topLevelDestinationIds.
   */
  private val appBarConfiguration: AppBarConfiguration by lazy {
    createAppBarConfiguration()
  }
  
  /**
   * The host fragment comes from the inflated layout, so this must first be read after
   * setContentView, which onCreate does.
   */
  private val navController: NavController by lazy {
    findNavController()
  }
  
  /**
   * Showing reuses this single instance, but hiding dismisses every LoadingDialog in the fragment
   * manager, not just this one.
   */
  private val loadingDialog: LoadingDialog by lazy {
    LoadingDialog.newInstance()
  }
  
  private fun resolveNavHeaderView(): View {
    return binding.navigationView.getHeaderView(0)
  }
  
  private fun findNavController(): NavController {
    // The cast throws if the container is missing or is not a NavHostFragment.
    val container = supportFragmentManager.findFragmentById(R.id.drawerMainHostFragment) as NavHostFragment
    return container.navController
  }
  
  private fun createAppBarConfiguration(): AppBarConfiguration {
    // The fallback returning false reports the up event as unhandled when there is no destination
    // to go back to.
    return AppBarConfiguration(
      binding.navigationView.menu,
      drawerLayout = binding.drawerLayout,
      fallbackOnNavigateUpListener = { false }
    )
  }
  
  private val isOnHomeDestination: Boolean
    get() {
      // A null current destination yields false, so the intent routing then takes the navigator
      // path.
      return navController.currentDestination?.id == ChatR.id.homeViewId
    }
  
  private fun showNavBalloon(balloon: Balloon) {
    // The menu view is looked up from the root view; if it is not found, the balloon is not shown.
    val menuView =
      binding.navigationView.rootView.findViewById<View>(R.id.design_navigation_view)
    menuView?.let {
      balloon.showAlignBottom(it)
    }
  }
  
  private fun showToolbarBalloon(balloon: Balloon) {
    // Returns without showing anything when there is no toolbar or no navigation icon view.
    val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
    // Find navigation icon view within toolbar
    toolbar.findNavigationIconView()?.let { navView ->
      balloon.showAlignTop(navView)
    }
  }
  
  private fun renderProfileState(state: SalesAgentState) {
    // A null status leaves the header untouched.
    val profileStatus = state.profileStatus ?: return
    onStatusChanged(profileStatus)
  }
  
  override fun onStatusChanged(profileStatus: ProfileStatus) {
    // The header is bound again on each call, using the first header view of the navigation view.
    val itemBinding = MediaListItemBinding.bind(navHeaderView)
    itemBinding.thumbnailView.setImageResource(profileStatus.icon)
    val label = itemBinding.durationView.apply {
      isVisible = true
      text = getString(profileStatus.status)
    }
    // The click handler is attached again on each status change, so the dialog always opens with
    // the latest status.
    label.debounceClick(this) {
      onProfileStatusClicked(profileStatus, it)
    }
  }
  
  private fun onProfileStatusClicked(profileStatus: ProfileStatus, view: View) {
    ChangeChatStatusDialog.newInstance(profileStatus).showIfAbsent(supportFragmentManager)
  }
  
  private fun render(state: SalesAgentState) {
    renderProfileState(state)
  }
  
  override fun setupToolbar(toolbar: Toolbar) {
    val drawer = binding.drawerLayout
    // A fresh configuration built from topLevelDestinationIds, so the toolbar shows the drawer
    // icon on that fixed set instead of the menu-derived one.
    toolbar.setupWithNavController(
      navController,
      AppBarConfiguration(
        topLevelDestinationIds,
        drawerLayout = drawer,
        fallbackOnNavigateUpListener = { false }
      )
    )
  }
  
  override fun onNavigationClick() {
    binding.drawerLayout.open()
  }
  
  override fun onFailure(profile: DashboardProfile) {
    val itemBinding = MediaListItemBinding.bind(navHeaderView)
    // Fills the header text with the profile's full name, first name and employee number.
    itemBinding.titleView.text = profile.fullName
    itemBinding.subtitleView.text = profile.firstName
    itemBinding.dateView.text = profile.employeeNumber
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // binding must be assigned before any of the lazy properties above are read.
    binding = DrawerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    saNavigator.run {
      // Restores the back stack saved by onSaveInstanceState; on a first launch the bundle is null
      // and nothing is restored.
      navController.restoreState(savedInstanceState)
      binding.navigationView.setupWithNavController(navController)
      setup(
        navController,
      )
      
      binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        override fun onDrawerOpened(drawerView: View) {
          // Hides the soft keyboard whenever the drawer opens, so it does not stay over the
          // drawer.
          this@SalesAgentMainActivity.hideKeyboard()
        }
        override fun onDrawerClosed(drawerView: View) {}
        override fun onDrawerStateChanged(newState: Int) {}
      })
    }
    
    binding.navigationView.setNavigationItemSelectedListener(this)
    
    // The drawer can only be opened on the top-level destinations
    navController.addOnDestinationChangedListener { _, destination, _ ->
      val shouldUnlock = destination.id in topLevelDestinationIds
      // On any other destination, such as a detail screen, swiping cannot open the drawer.
      binding.drawerLayout.setDrawerLockMode(
        if (shouldUnlock) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
      )
    }
    
    val startIntent = intent
    // The launching intent is routed here; later intents arrive through onNewIntent.
    launchWhenChatPaired(startIntent)
    
    val backCallback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        if (binding.drawerLayout.isOpen) {
          binding.drawerLayout.close()
        } else {
          // Disabling the callback before dispatching again hands the press to the next handler,
          // such as fragment navigation or finishing the activity, instead of calling this one
          // again. It is then enabled again for the next press.
          isEnabled = false
          onBackPressedDispatcher.onBackPressed()
          isEnabled = true
        }
      }
    }
    onBackPressedDispatcher.addCallback(this, backCallback)
    
    // State updates go to render and side effects go to handleSideEffect.
    viewModel.observe(this, state = ::render, sideEffect = ::handleSideEffect)
    
    // Both result listeners send the chosen status to the same view model update.
    ChangeChatStatusDialog.listenForResult(this, supportFragmentManager) {
      viewModel.updateProfileStatus(it)
    }
    
    VeldaRioDialog.listenForResult(this, supportFragmentManager) {
      viewModel.updateProfileStatus(it)
    }
    
    // With the default flowWithLifecycle state, this flow is collected only while the activity is
    // at least started.
    broadcastFlow(IntentFilter("ACTION_CHAT_MESSAGE_RECEIVED")).onEach { chatIntent ->
      if (navController.currentDestination?.id == ChatR.id.secondaryViewId) {
        sendBroadcastToPackage(Intent("ACTION_NOTIFY_CHAT_SCREEN"))
      } else {
        // The fixed id 3 means a newer chat message replaces the earlier notification rather than
        // adding another.
        notificationBuilder.showNotification(
          context = applicationContext,
          channelId = getString(CoreR.string.chat_notification_channel_id),
          notificationId = 3,
          smallIcon = CoreR.drawable.ic_status_huawei,
          title = chatIntent.getStringExtra("EXTRA_NOTIFICATION_CHAT_TITLE") ?: "",
          contentText = chatIntent.getStringExtra("EXTRA_NOTIFICATION_CHAT_BODY") ?: "",
          contentIntent = createPendingIntent(
            requestCode = 4,
            intent = Intent("FCM_CHAT").putExtra(
              "chat_id",
              chatIntent.getStringExtra("EXTRA_NOTIFICATION_CHAT_ID")
            )
          )
        )
      }
    }.flowWithLifecycle(lifecycle).launchIn(lifecycleScope)
    
    broadcastFlow(IntentFilter("ACTION_STILL_BUSY_DIALOG")).onEach {
      viewModel.showVeldaRioDialog()
    }.flowWithLifecycle(lifecycle).launchIn(lifecycleScope)
    
    // These profile-status flows use CREATED, so they keep being collected while the activity is
    // stopped, unlike the chat flows.
    broadcastFlow(IntentFilter("ACTION_PROFILE_STATUS_UPDATED")).onEach {
      viewModel.fetchStatus()
    }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
    
    broadcastFlow(IntentFilter("ACTION_PROFILE_STATUS_UPDATED_DIRECTLY")).onEach { intent ->
      val status = intent.getStringExtra("EXTRA_PROFILE_STATUS")?.let { ProfileStatus.valueOf(it) }
      if (status != null) {
        viewModel.updateProfileStatus(status)
      }
    }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
    
    broadcastFlow(IntentFilter("ACTION_OFFLINE_PROFILE_STATUS")).onEach {
      viewModel.updateProfileStatus(ProfileStatus.Offline)
    }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
    
    broadcastFlow(IntentFilter("ACTION_EXPIRED_CHAT")).onEach { chatIntent ->
      if (navController.currentDestination?.id != ChatR.id.secondaryViewId) {
        // Id 6 and request code 5 keep this notification and its PendingIntent apart from the
        // message notification, which uses 3 and 4.
        notificationBuilder.showNotification(
          context = this,
          channelId = getString(CoreR.string.chat_notification_channel_id),
          notificationId = 6,
          smallIcon = CoreR.drawable.ic_status_huawei,
          title = chatIntent.getStringExtra("EXTRA_NOTIFICATION_CHAT_TITLE") ?: "",
          contentText = chatIntent.getStringExtra("EXTRA_NOTIFICATION_CHAT_BODY") ?: "",
          contentIntent = createPendingIntent(
            requestCode = 5,
            intent = Intent("FCM_CHAT")
          )
        )
      }
    }.flowWithLifecycle(lifecycle).launchIn(lifecycleScope)
    
    initialTutorialListener.bind(
      this,
      onEntryClick = { showToolbarBalloon(it) },
      onEntryAction = { showNavBalloon(it) },
      onDismiss = { navigateToHomeWithFlag() },
      drawer = binding.drawerLayout,
      owner = this,
      fragmentManager = supportFragmentManager,
      view = binding.navigationView
    )
  }
  private fun navigateToHomeWithFlag() {
    navController.navigateSafely(MainDirections.toHome(true))
  }
  
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    launchWhenChatPaired(intent)
  }
  
  override fun onResume() {
    super.onResume()
    // Asked on every resume; the dialog appears only if the view model replies with a
    // ShowVeldaRioDialog side effect.
    viewModel.showVeldaRioDialog()
  }
  
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Pairs with restoreState in onCreate, so the navigation back stack survives recreation.
    outState.putAll(navController.saveState())
  }
  
  private fun handleSideEffect(effect: SalesAgentEvent) {
    when (effect) {
      is OnLoggedOut -> {
        authenticationNavigation.start(this)
      }
      is MockLocationError -> {
        showAlertDialog(message = effect.message)
      }
      is ShowVeldaRioDialog -> {
        VeldaRioDialog.newInstance().showIfAbsent(supportFragmentManager)
      }
      is OnLoading -> {
        if (effect.shown) {
          loadingDialog.showIfAbsent(supportFragmentManager)
        } else {
          // Dismisses every LoadingDialog currently attached, including any not shown through
          // loadingDialog.
          supportFragmentManager.fragments.filterIsInstance<LoadingDialog>().forEach { it.dismiss() }
        }
      }
      is Error -> {
        // The error is mapped to a message and resolved to text against the application context.
        showMessageDialog(message = getErrorMessage(effect.error).resolve(applicationContext))
      }
    }
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    // The drawer closes before any item is handled, including logout.
    binding.drawerLayout.closeDrawers()
    when (item.itemId) {
      R.id.logout -> {
        showConfirmDialog(
          title = getString(SharedR.string.add_line_information),
          message = getString(SharedR.string.label_logout),
          positiveButtonText = getString(SharedR.string.label_yes)
        ) {
          // Connectivity is checked only after the user confirms; offline, a no-internet message
          // is shown and logout is not attempted.
          if (applicationContext.isNetworkAvailable()) {
            viewModel.logout()
          } else {
            MessageDialogFragment.newInstance(
              title = getString(CoreR.string.no_internet_title),
              message = getString(SharedR.string.no_internet_message),
              image = CoreR.raw.no_internet,
              positiveText = getString(SharedR.string.label_ok)
            ).showIfAbsent(supportFragmentManager)
          }
        }
      }
      else -> {
        // Any other item is marked checked and then handed to the navigation extension.
        item.isChecked = true
        item.onMenuItemSelected(navController)
      }
    }
    // Always true, so every item counts as handled and the selection is shown.
    return true
  }
  
  override fun onSupportNavigateUp(): Boolean {
    // Uses the menu-derived configuration, so from a top-level destination this opens the drawer
    // instead of going back.
    return navController.navigateUp(appBarConfiguration)
  }
  
  companion object {
    /**
     * This one set decides both where the drawer is unlocked and where setupToolbar shows the
     * drawer icon.
     */
    private val topLevelDestinationIds = setOf(
      HomeR.id.primaryViewId,
      ChatR.id.secondaryViewId,
      DashboardR.id.dimenOne,
      TutorialR.id.drawableMain,
      AccountR.id.stringOne,
      R.id.dimenTwo,
      R.id.dimenThree,
      R.id.dimenFour,
      R.id.dimenFive,
      R.id.dimenSix,
      R.id.dimenSeven,
      R.id.dimenEight,
      R.id.dimenNine
    )
  }
}
