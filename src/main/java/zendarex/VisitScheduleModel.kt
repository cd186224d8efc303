/*
 * Epoxy row that shows one scheduled visit with its name and visit time. bind fills the text views
 * from galteTorSchedule and sends that same schedule to onItemClick on a debounced tap. Both
 * lateinit properties must therefore be set before bind runs.
 */
package zendarex

import android.view.View
import android.widget.TextView
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.time.format.DateTimeFormatter
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import galtetor.R

abstract class VisitScheduleModel : EpoxyModelWithHolder<VisitScheduleModel.VisitScheduleHolder>() {

    lateinit var galteTorSchedule: GalteTorSchedule
    lateinit var onItemClick: (GalteTorSchedule) -> Unit

    /**
     * Gives a 12-hour clock with an AM/PM marker, so 14:05 becomes 02:05 PM. The marker text
     * follows the default locale.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    override fun getDefaultLayout(): Int = R.layout.model_pos_visit_schedule

    override fun bind(holder: VisitScheduleHolder) {
        super.bind(holder)
        holder.rootView.setDebouncedClick { onItemClick(galteTorSchedule) }
        holder.posNameTextView.text = galteTorSchedule.brireTro.name
        // Only the time of day from visitSchedule is shown, and its date is dropped.
        holder.visitTimeTextView.text = timeFormatter.format(galteTorSchedule.visitSchedule.toLocalTime())
    }

    class VisitScheduleHolder : BaseEpoxyHolder() {
        val rootView by bindView<View>(R.id.root_view)
        val posNameTextView by bindView<TextView>(R.id.pos_name_text_view)
        val visitTimeTextView by bindView<TextView>(R.id.visit_time_text_view)
    }
}
