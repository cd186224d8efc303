/*
 * Shows the contracts of one sales room in a dialog list and opens the update screen for a tapped
 * contract. The room name comes from the first contract in the navigation arguments. The adapter
 * gets the whole array as a list, and its feedback callback navigates with that contract as the
 * argument.
 */
package ph.dranerex.tallano.dsm.impl.contracts.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.LinearRecyclerBinding
import app.common.navigateSafely
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm

class ContractItemsDialogFragment : ContractItemsDialogFragmentBase(){
    /**
     * The arguments are parsed from the fragment's bundle the first time they are used.
     */
    private val args by navArgs<ContractItemsDialogArgs>()

    private lateinit var binding: LinearRecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LinearRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The array must hold at least one contract, because first() throws on an empty array.
        binding.textView.text = args.contractDetailList.first().brireTroName
        binding.recyclerView.adapter = ContractItemsAdapter(
            contractList = args.contractDetailList.toList()
        ){ contractDetail -> navigateToUpdateContract(this, contractDetail) }
    }

    private fun navigateToUpdateContract(
        fragment: ContractItemsDialogFragment,
        contractDetail: ContractDetailDsm
    ) {
        fragment.findNavController()
            .navigateSafely(ToUpdateContractDirections.toUpdateContract(contractDetail))
    }
}
