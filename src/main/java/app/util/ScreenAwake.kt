/*
 * Ties a window's keep-screen-on flag to a lifecycle. The flag is set on every resume and is
 * cleared, with the observer removed, on destroy. When the resolved FeatureFlag is enabled, the
 * flag is left untouched in both directions.
 */
package app.util

import android.app.Activity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import markers.EntryPointResolver

/**
 * Returns without observing when the activity has no window.
 */
fun Fragment.keepScreenOnFor(lifecycleOwner : LifecycleOwner) : Unit { bindKeepScreenOn( requireActivity().window ?: return , lifecycleOwner) }

fun Window.setKeepScreenOn(enabled : Boolean)
{
  val context = this.context.applicationContext ?: throw IllegalStateException("Application context is null")

  // An enabled flag turns both setting and clearing into a no-op.
  if ( EntryPointResolver.resolve( context , FeatureFlag::class.java ).isEnabled() ) return

  if ( enabled ) addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON )
  else clearFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON )
}

fun Activity.keepScreenOnActivity(lifecycleOwner : LifecycleOwner) : Unit { bindKeepScreenOn( window ?: return , lifecycleOwner) }

private fun bindKeepScreenOn(window : Window , lifecycleOwner : LifecycleOwner) = lifecycleOwner.lifecycle.addObserver( object : DefaultLifecycleObserver
{
  // Nothing clears the flag on pause, so it stays set until destroy.
  override fun onResume(owner : LifecycleOwner ) = window.setKeepScreenOn( true )
  override fun onDestroy(owner : LifecycleOwner) {
    // Removing the observer here means the window is not touched after the owner is gone.
    lifecycleOwner.lifecycle.removeObserver( this )
    window.setKeepScreenOn( false )
  }
} )
