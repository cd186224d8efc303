package ph.dranerex.tallano.common.helpers.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Epoxy holder whose views are declared as delegated properties: `val title by bind<TextView>(id)`.
 * Each view is looked up once, on first read after the holder's view was bound.
 */
abstract class BaseEpoxyHolder : EpoxyHolder() {
    private lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<BaseEpoxyHolder, V> = ViewLookup(id)

    protected fun <V : View> bindView(id: Int): ReadOnlyProperty<BaseEpoxyHolder, V> = ViewLookup(id)

    protected fun <V : View> view(id: Int): ReadOnlyProperty<BaseEpoxyHolder, V> = ViewLookup(id)

    private class ViewLookup<V : View>(private val id: Int) : ReadOnlyProperty<BaseEpoxyHolder, V> {
        private var value: V? = null

        override fun getValue(thisRef: BaseEpoxyHolder, property: KProperty<*>): V {
            value?.let { return it }
            val found = thisRef.view.findViewById<V>(id)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
            value = found
            return found
        }
    }
}
