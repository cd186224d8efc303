/*
 * Shows a help list screen: a toolbar tied to the navigation controller above a RecyclerView that
 * HelpAdapter fills, with vertical dividers between items.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.CoordinatorRecyclerBinding2
import app.help.HelpAdapter

class HelpFragment : Fragment() {
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CoordinatorRecyclerBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view from onCreateView is bound again here instead of being kept in a field, so no
        // binding outlives the view.
        val binding = CoordinatorRecyclerBinding2.bind(view)
        // This lets the toolbar show the current destination's title and an up button that
        // navigates back.
        binding.toolbar.setupWithNavController(findNavController())

        binding.recyclerView.adapter = HelpAdapter()
        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL))
    }

}
