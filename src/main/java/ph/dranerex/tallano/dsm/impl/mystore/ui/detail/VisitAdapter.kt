/*
 * Shows a list of visits in a RecyclerView, with one two-text row per visit holding the formatted
 * visit time and the status. setVisits replaces the whole list and redraws every row.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.detail

import app.binding.ConstraintTwoTextBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.format.DateTimeFormatter
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.Visit

class VisitAdapter : RecyclerView.Adapter<VisitAdapter.VisitViewHolder>() {

    /**
     * The pattern uses a 12-hour clock with an AM/PM marker, so dtimeVisit must carry both date
     * and time fields or format throws.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a")
    private var visits: List<Visit> = emptyList()

    fun setVisits(visits: List<Visit>?) {
        // A null list leaves the current list and rows unchanged.
        if (visits == null) return
        this.visits = visits

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return visits.count()
    }

    override fun onBindViewHolder(holder: VisitViewHolder, position: Int) {

        val binder = holder.binder
        val visit = visits[position]

        binder.textSecond.text = visit.status
        binder.textFirst.text = formatter.format(visit.dtimeVisit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = ConstraintTwoTextBinding.inflate(inflater, parent, false)

        return VisitViewHolder(binder)
    }

    class VisitViewHolder(val binder: ConstraintTwoTextBinding) :
            RecyclerView.ViewHolder(binder.root)
}
