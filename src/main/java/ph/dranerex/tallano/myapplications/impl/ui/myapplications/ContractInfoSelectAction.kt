package ph.dranerex.tallano.myapplications.impl.ui.myapplications

import C0.mxMH
import c1.OSEI

class ContractInfoSelectAction(
    private val measurer: OSEI,
    private val list: List<*>):
    Function1<mxMH.AiMN, Unit> {

    /**
     * Passes the same stored list to measurer on every call.
     */
    override fun invoke(p1: mxMH.AiMN) {
        measurer.vttP(p1, list)
    }
}
