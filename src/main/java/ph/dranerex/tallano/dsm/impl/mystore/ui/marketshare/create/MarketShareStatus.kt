/*
 * Two save states; a constant's name becomes the request's status string.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create

enum class MarketShareStatus {
    PUBLISHED,
    DRAFT,
}
