/*
 * Base ViewModel that takes all UI events through one dispatch method.
 */
package app.dashboard2

import androidx.lifecycle.ViewModel

abstract class DashboardViewModel : ViewModel() {
    abstract fun dispatch(event: DashboardEvent)
}
