/*
 * Defines enum values for how a search was made and its outcome.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.analytics

sealed class NewApplicationBehavioral {
    enum class SearchMethod { QR, MANUAL }
    enum class SearchResult {
        SEARCH_SUCCESS,
        SEARCH_NOT_ALLOWED,
        SEARCH_CLAIM_NOT_EXISTING
    }
}
