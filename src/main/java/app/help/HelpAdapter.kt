/*
 * Shows a fixed list of 22 help entries in a RecyclerView. Each row inflates HelpItemBinding, and
 * binding fills its label and description from string resources. The list is set at construction
 * and never changes, so no change notifications are needed.
 */
package app.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HelpItemBinding
import app.monitoring.StringRes as Strings

class HelpAdapter : RecyclerView.Adapter<HelpAdapter.HelpViewHolder>() {

    /**
     * List order is display order. Adding an entry here also raises the count, because
     * getItemCount reads the list size.
     */
    private val items = listOf(
        Help(Strings.helpLabel1, Strings.helpDescription1),
        Help(Strings.helpLabel2, Strings.helpDescription2),
        Help(Strings.helpLabel3, Strings.helpDescription3),
        Help(Strings.helpLabel4, Strings.helpDescription4),
        Help(Strings.helpLabel5, Strings.helpDescription5),
        Help(Strings.helpLabel6, Strings.helpDescription6),
        Help(Strings.helpLabel7, Strings.helpDescription7),
        Help(Strings.helpLabel8, Strings.helpDescription8),
        Help(Strings.helpLabel9, Strings.helpDescription9),
        Help(Strings.helpLabel10, Strings.helpDescription10),
        Help(Strings.helpLabel11, Strings.helpDescription11),
        Help(Strings.helpLabel12, Strings.helpDescription12),
        Help(Strings.helpLabel13, Strings.helpDescription13),
        Help(Strings.helpLabel14, Strings.helpDescription14),
        Help(Strings.helpLabel15, Strings.helpDescription15),
        Help(Strings.helpLabel16, Strings.helpDescription16),
        Help(Strings.helpLabel17, Strings.helpDescription17),
        Help(Strings.helpLabel18, Strings.helpDescription18),
        Help(Strings.helpLabel19, Strings.helpDescription19),
        Help(Strings.helpLabel20, Strings.helpDescription20),
        Help(Strings.helpLabel21, Strings.helpDescription21),
        Help(Strings.helpLabel22, Strings.helpDescription22)
    )

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        // Passing false keeps the view detached, since RecyclerView attaches rows itself. The
        // parent still supplies the layout parameters.
        val binding = HelpItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HelpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
        // The row's own context resolves the resource ids. An id that names no string makes
        // getString throw.
        val context = holder.binding.root.context
        // RecyclerView only asks for positions below getItemCount, so this index stays within the
        // list.
        val item = items[position]
        with(holder.binding) {
            description.text = context.getString(item.description)
            label.text = context.getString(item.label)
        }
    }

    /**
     * The binding is exposed so onBindViewHolder can set the row's text views directly.
     */
    class HelpViewHolder(
        val binding: HelpItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
