/*
 * Events the real calculator view model sends to its screen: adding a commodity, editing one,
 * opening the VAS plan screen for an offer, and confirming the chosen offer. OnConfirm and
 * OnCustomizeVasClicked are nested here but extend SalesroomsEvent directly.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import calculator.SalesroomsEvent
import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram

public sealed class RealCalculatorAction : SalesroomsEvent() {

    /**
     * Sent by confirm only when the selected product has an offer id, together with the state's
     * monthly installment amount.
     */
    public data class OnConfirm(
            public val offerId: String,
            public val monthlyInstallmentAmount: BigDecimal
    ) : SalesroomsEvent()

    /**
     * Carries the code of the chosen briretro; addProduct sends nothing until both the briretro
     * and the catalog are present.
     */
    public data class OnAddProduct(
            public val briretroCode: String,
            public val commodityCatalog: CommodityCatalog
    ) : RealCalculatorAction()

    /**
     * Editing carries the commodity being changed. Adding carries a briretro code instead.
     */
    public data class OnEditProduct(
            public val commodityCatalog: CommodityCatalog,
            public val commodity: Commodity
    ) : RealCalculatorAction()

    /**
     * The downpayment is the typed amount, with blank as zero; fendaZo holds the programs
     * currently shown, or an empty list when none are loaded.
     */
    public data class OnCustomizeVasClicked(
            public val loanUuid: String,
            public val typeCode: String,
            public val offerCode: String,
            public val downpayment: BigDecimal,
            public val fendaZo: List<InsuranceProgram>
    ) : SalesroomsEvent()
}
