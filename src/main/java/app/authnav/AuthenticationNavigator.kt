/*
 * Routes the user after authentication using a queue of pending destinations kept in the store.
 * navigateTo takes the head of the queue and saves the remainder. It then either opens PIN setup
 * inside the navigation graph, or clears pending state, hands off to accountNavigation and
 * finishes the hosting activity. The other overrides navigate to fixed auth destinations or launch
 * the authentication activity.
 */
package app.authnav

import app.navigation.AnalyticsTracker as AccountNavigation
import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import app.auth.pending.AuthPendingActionsStore
import auth.ui.AuthNavigator
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions
import ph.dranerex.tallano.authentication.impl.AuthDestinations
import ph.dranerex.tallano.authentication.impl.AuthenticationActivity

class AuthenticationNavigator(
  private val accountNavigation: AccountNavigation,
  private val authenticationRepository: AuthPendingActionsStore,
) : AuthNavigator {

  override fun navigateTo(context: Context, navController: NavController) {
    val actions = authenticationRepository.getPendingActions()
    // Holds every destination after the head, so [PIN_NOMINATION, X] stores [X]; null actions or
    // destinations give an empty list.
    val firstPendingAction = actions?.destinations?.drop(1) ?: emptyList()
    authenticationRepository.setPendingActions(AuthenticationPendingActions(firstPendingAction))

    when (actions?.destinations?.firstOrNull()) {
      AuthenticationPendingActions.Destination.PIN_NOMINATION ->
        navController.navigate(AuthDestinations.actionSetPinFromAuth())
      else -> {
        // Reached for null actions, an empty queue or any head other than PIN_NOMINATION; finish
        // runs only when the context is an Activity.
        val activity = context as? Activity
        authenticationRepository.clearPending()
        accountNavigation.navigate(context)
        activity?.finish()
      }
    }
  }

  override fun clearState(navController: NavController) {
    navController.navigate(AuthDestinations.actionAuthenticationNested())
  }

  override fun start(context: Context) {
    context.startActivity(AuthenticationActivity.createIntent(context))
  }

  override fun dismiss(navController: NavController) {
    navController.navigate(AuthDestinations.actionAuthenticationSignIn())
  }
}
