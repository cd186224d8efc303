/*
 * Contract for a host that sets up a Toolbar and handles its navigation click.
 */
package app.util

import androidx.appcompat.widget.Toolbar

interface ToolbarHost {
    fun setupToolbar(binding: Toolbar)
    fun onNavigationClick()
}
