/*
 * Epoxy model that shows one room's name in a text view and hands the bound room to onItemClick on
 * a debounced tap. Both lateinit properties must be set before Epoxy calls bind, or reading them
 * throws.
 */
package briretro.epoxy

import android.view.View
import android.widget.TextView
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

abstract class BrireTroItem : EpoxyModelWithHolder<BrireTroItem.BrireTroHolder>() {

    class BrireTroHolder : BaseEpoxyHolder() {

        val checkedTextView by bindView<TextView>(R.id.sales_room_location)
    }

    override fun getDefaultLayout() = R.layout.sales_room_item

    lateinit var brireTro: BrireTro

    lateinit var onItemClick: (BrireTro) -> Unit

    override fun bind(holder: BrireTroHolder) {
        super.bind(holder)
        with(holder.checkedTextView) {
            text = brireTro.name
            // handleClick reads brireTro when the click happens, so it reports the room from the
            // latest bind.
            setDebouncedClick(::handleClick)
        }
    }

    private fun handleClick(view: View) {
        onItemClick(brireTro)
    }
}
