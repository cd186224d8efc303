/*
 * Navigates to a menu item's destination id and reports whether that id now lies in the current
 * destination's hierarchy, so the item can be shown as selected.
 */
package app.util

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

private fun navigateToMenuItem(item : MenuItem , navController : NavController) : Boolean = navController.run( )
{
  // Single top stops a second copy of a destination already on top from being pushed.
  val builder = NavOptions.Builder( ).setLaunchSingleTop( true )
  // Items of the secondary menu category do not pop back to the start destination
  if ( ( item.order and 0x30000 ) == 0 ) builder.setPopUpTo( graph.findStartDestination( ).id , false )
  try
  {
    navigate( item.itemId , null , builder.build( ) )

    // True only if the item id is the current destination or one of its parent graphs, and false
    // when there is no current destination.
    containsDestination( currentDestination ?: return false , item.itemId )
  }
  catch (e : IllegalArgumentException)
  {
    // An id unknown to the graph makes navigate throw, which is reported as not selected.
    false
  }
}

private fun containsDestination(destination : NavDestination , id : Int) : Boolean = destination.hierarchy.any { it.id == id }

fun MenuItem.onMenuItemSelected(navController : NavController) = navigateToMenuItem( this , navController )
