/*
 * Epoxy row shown for an empty visit schedule. In bind, clickable decides whether a debounced tap
 * calls onItemClick and whether the caption is visible.
 */
package zendarex

import android.view.View
import android.widget.TextView
import app.ui.util.setVisibleOrGone
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import galtetor.R

abstract class EmptyScheduleModel : EpoxyModelWithHolder<EmptyScheduleModel.EmptyScheduleHolder>() {

    /**
     * Must be assigned whenever clickable is true, because a tap then reads it.
     */
    lateinit var onItemClick: () -> Unit

    open var clickable = false

    override fun getDefaultLayout(): Int = R.layout.model_pos_visit_empty_schedule

    override fun bind(holder: EmptyScheduleHolder) {
        super.bind(holder)
        holder.rootView.setDebouncedClick { if (clickable) onItemClick.invoke() }
        holder.emptyScheduleCaptionLabel.setVisibleOrGone(clickable)
    }

    class EmptyScheduleHolder : BaseEpoxyHolder() {
        val rootView by bindView<View>(R.id.root_view)
        val emptyScheduleCaptionLabel by bindView<TextView>(R.id.empty_schedule_caption_label)
    }
}
