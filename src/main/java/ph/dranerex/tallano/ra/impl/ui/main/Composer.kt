/*
 * Side effects that BaseCardFragment posts to the UI; OnLoading is shown by default, so
 * OnLoading() displays the indicator and OnLoading(false) hides it.
 */
package ph.dranerex.tallano.ra.impl.ui.main

import ph.dranerex.tallano.core.util.TextResource

public sealed interface Composer {
    public data object OnLoggedOut : Composer
    public data class OnLoading(val shown: Boolean = true) : Composer
    public data class OnError(val message: TextResource) : Composer
    public data class MockLocationError(val message: String) : Composer
}
