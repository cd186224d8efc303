/*
 * Displays a date-of-birth string in a single text view exactly as given, with no parsing or
 * formatting here.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R

@EpoxyModelClass
abstract class DateOfBirthEpoxyModel : EpoxyModelWithHolder<DateOfBirthEpoxyModel.DateOfBirthHolder>() {

    /**
     * Must be set before bind, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var dateOfBirth: String

    override fun getDefaultLayout(): Int = R.layout.item_date_of_birth

    override fun bind(holder: DateOfBirthHolder) {
        holder.dateOfBirthTextView.text = dateOfBirth
    }

    class DateOfBirthHolder : BaseEpoxyHolder() {
        val dateOfBirthTextView by bind<TextView>(R.id.dateOfBirthTextView)
    }
}
