package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.util.isAutoTimeEnabled
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ph.dranerex.tallano.R

/**
 * Sheet asking the user to turn on automatic date and time. It cannot be dismissed by the user and
 * closes itself once automatic time is on again.
 */
class AutotimeRequiredSheetFragment : BottomSheetDialogFragment() {

  /** Held in memory only; [showingSheet] sets it again on every sheet the manager attaches. */
  private var onSettingsRequested: (() -> Unit)? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    isCancelable = false
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = inflater.context
    val padding = (24 * context.resources.displayMetrics.density).toInt()
    return LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      setPadding(padding, padding, padding, padding)
      addView(TextView(context).apply { setText(R.string.autotime_required_title) })
      addView(TextView(context).apply { setText(R.string.autotime_required_message) })
      addView(Button(context).apply {
        setText(R.string.autotime_open_settings)
        setOnClickListener { onSettingsRequested?.invoke() }
      })
    }
  }

  override fun onResume() {
    super.onResume()
    // Back from the settings screen with automatic time on: nothing left to ask.
    if (requireContext().isAutoTimeEnabled()) dismissAllowingStateLoss()
  }

  companion object {

    fun newInstance() = AutotimeRequiredSheetFragment()

    /**
     * Gives every sheet shown through [manager] (also one restored after recreation) the
     * [onSettingsRequested] action, for as long as [owner] lives.
     */
    fun showingSheet(owner: LifecycleOwner, manager: FragmentManager, onSettingsRequested: () -> Unit) {
      manager.fragments.filterIsInstance<AutotimeRequiredSheetFragment>().forEach {
        it.onSettingsRequested = onSettingsRequested
      }
      val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
          if (f is AutotimeRequiredSheetFragment) f.onSettingsRequested = onSettingsRequested
        }
      }
      manager.registerFragmentLifecycleCallbacks(callbacks, false)
      owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
          manager.unregisterFragmentLifecycleCallbacks(callbacks)
        }
      })
    }
  }
}
