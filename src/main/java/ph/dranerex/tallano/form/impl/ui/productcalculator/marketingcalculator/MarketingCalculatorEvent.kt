/*
 * Defines the user actions the marketing calculator screen sends, as subclasses of the shared
 * SalesroomsEvent. Adding and editing carry the catalogue in use and an optional session id.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator

import calculator.SalesroomsEvent
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog

sealed class MarketingCalculatorEvent: SalesroomsEvent() {

    /**
     * Adding a product requires a briretroCode, while sessionId may be null.
     */
    data class OnAddProduct(val sessionId: String?, val briretroCode: String, val commodityCatalog: CommodityCatalog): MarketingCalculatorEvent()

    /**
     * An edit carries the commodity being changed rather than a briretroCode.
     */
    data class OnEditProduct(val sessionId: String?, val commodityCatalog: CommodityCatalog, val commodity: Commodity): MarketingCalculatorEvent()

    /**
     * This extends SalesroomsEvent itself, not this sealed class, and its session id is non-null.
     */
    data class OnCustomizeVasClicked(val sessionId: String, val typeCode: String, ): SalesroomsEvent()
}
