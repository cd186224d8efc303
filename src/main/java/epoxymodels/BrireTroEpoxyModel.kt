/*
 * Implements Epoxy's generated-model contract by hand for BrireTroItem. It creates the holder and
 * checks before and after binding that the model was not changed once added. Its chainable setters
 * call onMutation before each change. Equality adds the room to the superclass comparison.
 */
package epoxymodels

import android.view.ViewParent
import briretro.epoxy.BrireTroItem
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

/** The Epoxy model built from [BrireTroItem]: one sales room row with its click callback. */
class BrireTroEpoxyModel : BrireTroItem(), GeneratedModel<BrireTroItem.BrireTroHolder> {

    override fun createNewHolder(parent: ViewParent) = BrireTroHolder()

    override fun handlePreBind(viewHolder: EpoxyViewHolder, holder: BrireTroHolder, position: Int) {
        // Epoxy calls this just before binding, so a model changed after being added to a
        // controller is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(holder: BrireTroHolder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    fun brireTro(brireTro: BrireTro) = apply {
        onMutation()
        this.brireTro = brireTro
    }

    fun onClick(listener: (BrireTro?) -> Unit) = apply {
        onMutation()
        onItemClick = listener
    }

    override fun equals(other: Any?): Boolean =
        other === this || (other is BrireTroEpoxyModel && super.equals(other) && brireTro == other.brireTro)

    /**
     * Leaving brireTro out of the hash still agrees with equals, because equal models share the
     * superclass hash.
     */
    override fun hashCode(): Int = super.hashCode()
}
