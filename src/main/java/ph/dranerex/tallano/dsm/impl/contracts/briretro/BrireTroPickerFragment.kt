/*
 * Lets the user pick a BrireTro for a contract passed in the fragment arguments. The load starts
 * in onCreate. Once the view exists, the fragment observes the list, errors and loading state from
 * the view model. Each list that arrives gets a new adapter. A tap sends the chosen item back as a
 * fragment result and pops this screen off the navigation back stack.
 */
package ph.dranerex.tallano.dsm.impl.contracts.briretro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import binding3.viewBinding
import app.ui.dialog.CardDialogFragment
import app.common.UnhandledEventObserver
import app.ui.util.showErrorDialog
import app.ui.util.showIfAbsent
import androidx.navigation.ui.setupWithNavController
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm
import ph.dranerex.tallano.dsm.impl.databinding.FragmentDsmBriretroPickerBinding
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

class BrireTroPickerFragment : BrireTroPickerFragmentBase() {

    private val binding by viewBinding(FragmentDsmBriretroPickerBinding::bind)

    /**
     * Read lazily on first use, which is the onCreate load call, so a missing
     * "extra_contract_detail" argument fails there with an IllegalStateException.
     */
    private val contractDetail by lazy {
        BundleCompat.getParcelable(
            requireArguments(),
            "extra_contract_detail",
            ContractDetailDsm::class.java,
        ) ?: error("brireTroList argument is required.")
    }

    private val viewModel: BrireTroPickerViewModel by viewModels()

    private val progressDialog by lazy { CardDialogFragment.newInstance() }

    companion object

    /**
     * The result is stored under "extra_sales_room" and sent on "request_key_sales_room". A caller
     * must listen on that same key to receive it.
     */
    private fun returnSelectedBrireTro(it: BrireTro) {
        setFragmentResult(requestKey = "request_key_sales_room", result = bundleOf("extra_sales_room" to it))
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting the load here rather than in onViewCreated means a view recreated from the back
        // stack doesn't reload. The LiveData still holds the last list for the new observer.
        viewModel.getAvailableBrireTro(contractDetail)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDsmBriretroPickerBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupWithNavController(findNavController())
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
            // while the fragment lives on.
            salesRooms.observe(viewLifecycleOwner) { showSalesRooms(it) }
            errors.observe(viewLifecycleOwner, UnhandledEventObserver {
                // The error dialog's retry action repeats the same load for the same contract.
                showErrorDialog(it) { viewModel.getAvailableBrireTro(contractDetail) }
            })
            loading.observe(viewLifecycleOwner, UnhandledEventObserver<Boolean> {
                // True shows the progress dialog in childFragmentManager and false hides it, so
                // the dialog tracks each loading event.
                if (it) {
                    progressDialog.showIfAbsent(childFragmentManager)
                } else {
                    progressDialog.hideProgressIn(childFragmentManager)
                }
            })
        }
    }

    private fun showSalesRooms(list: List<BrireTro>) {
        // A new adapter replaces the old one on every emission, so the rows always reflect the
        // latest list.
        binding.recyclerView.adapter = BrireTroAdapter(list) { returnSelectedBrireTro(it) }
    }
}
