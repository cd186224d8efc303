/*
 * A placement callback that hands a stored list of children to a ConstraintLayout Measurer so it
 * places them during layout. The suppressions let it call Measurer members that are not normally
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.dranerex.tallano.myapplications.impl.ui.myapplications

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ContractInfoSelectAction(
    private val measurer: Measurer,
    private val list: List<*>):
    Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(p1: Placeable.PlacementScope) {
        @Suppress("UNCHECKED_CAST")
        with(measurer) { p1.performLayout(list as List<Measurable>) }
    }
}
