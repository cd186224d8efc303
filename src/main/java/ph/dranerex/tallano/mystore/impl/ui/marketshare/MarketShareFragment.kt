/*
 * Hosts the market share screen in a fragment whose layout holds a toolbar and a Compose view. The
 * store from the navigation arguments feeds both the view model factory and the screen composable.
 * On error the fragment shows a snackbar, sends a null result and pops itself off the back stack.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.AppTheme
import app.ui.util.FragmentResultContract
import app.util.showActivitySnackbar
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.FamScreenShareBinding

/**
 * Fragment hosting the market share screen
 */
internal class MarketShareFragment : BaseCardFragment() {

  /**
   * Read lazily from the fragment's arguments on first use.
   */
  private val argsViewModel: MarketShareFragmentArgs by navArgs()

  // View model created through its factory with the values from the arguments
  private val marketShareViewModel: MarketShareViewModel by viewModels(
    extrasProducer = {
      defaultViewModelCreationExtras.withCreationCallback<MarketShareViewModel.Factory> { factory ->
        factory.create(argsViewModel.myStore)
      }
    },
  )

  /**
   * Result contract typed Any?; the only result this fragment sends is null, from onShowError.
   */
  companion object : FragmentResultContract<Any?>

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = FamScreenShareBinding.inflate(inflater, container, false).root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val binding = FamScreenShareBinding.bind(view)

    // TOP BAR WIRING
    val toolbar = binding.toolbar
    toolbar.setupWithNavController(findNavController())
    // Overrides the navigation click set just above, so the toolbar's up button goes through the
    // activity's back dispatcher.
    binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

    // MAIN CONTENT SETUP
    binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    binding.composeView.setContent {
      AppTheme(false) {
        // Wire up dependencies
        val onShowError = remember(this) { { message: String -> this@MarketShareFragment.onShowError(message) } }
        val onBack: () -> Unit = remember(this) { { findNavController().popBackStack() } }

        MarketShareScreen(onShowError, onBack, marketShareViewModel, argsViewModel.myStore)
      }
    }
  }

  /**
   * The snackbar is skipped when the fragment is no longer attached to an activity, but the result
   * and the back-stack pop still run, in that order.
   */
  private fun onShowError(message: String) {
    activity?.let { f ->
      f.showActivitySnackbar(message)
    }
    sendResult(this, null)
    findNavController().popBackStack()
  }
}
