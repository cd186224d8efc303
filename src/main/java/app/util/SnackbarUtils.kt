package app.util

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun View.showViewSnackbar(message : String , duration : Int = Snackbar.LENGTH_LONG , anchor : View? = null , actionText : String? = null , action : ( () -> Unit )? = null , onDismissed : ( () -> Unit )? = null ) = Snackbar.make( this , message , duration ).apply {
  setAnchorView( anchor )
  // Snackbar hides the action when actionText is null or empty, so the button appears only when
  // text is given.
  setAction( actionText ) { action?.invoke() }
  val dismissed = onDismissed
  // The callback removes itself, so onDismissed runs once per shown snackbar.
  if ( dismissed != null ) addCallback( object : BaseTransientBottomBar.BaseCallback<Snackbar>()
  {
    override fun onDismissed(transientBottomBar : Snackbar? , event : Int)
    {
      removeCallback( this )
      dismissed()
    }
  } )
  show( )
}

/**
 * A snackbar with the default duration; the action, when labelled, only dismisses it.
 */
fun View.showViewSnackbarDefaults(message : String , actionLabel : String? = null) : Snackbar = showViewSnackbar( message = message , actionText = actionLabel )

/**
 * Attaches to the activity's content root; this variant has no anchor or dismiss callback.
 */
fun Activity.showActivitySnackbar(message : String , duration : Int = Snackbar.LENGTH_LONG , actionText : String? = null , action : ( () -> Unit )? = null) = Snackbar.make( this.findViewById( android.R.id.content ) , message , duration ).apply {
  this.setAction( actionText ) { action?.invoke() }
  show( )
}

/**
 * A snackbar with the default duration and an action labelled [actionText] that calls [onAction].
 */
fun View.showSnackbar(message : String , actionText : String? = null , onAction : ( () -> Unit )? = null) : Snackbar = showViewSnackbar( message = message , actionText = actionText , action = onAction )
