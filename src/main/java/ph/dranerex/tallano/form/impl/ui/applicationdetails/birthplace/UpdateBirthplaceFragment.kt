/*
 * Hosts the birthplace-update screen as Compose content. Its view model is seeded from the
 * navigation argument and from the loan id held by the application view model, which is shared
 * across the form graph. When the screen reports a selection, the fragment hands it back as a
 * fragment result and pops itself off the back stack. Back just pops.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import application.form.ApplicationFormViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import formnavigation.R
import app.ui.util.FragmentResultContract
import ph.dranerex.tallano.form.impl.model.presentation.Birthplace
import app.theme.AppTheme

class UpdateBirthplaceFragment : BirthplaceFragmentBase() {
    private val navArgs by navArgs<UpdateBirthplaceFragmentArgs>()
    /**
     * Scoped to application_form_graph, so each fragment in that graph gets this same instance and
     * its form state.
     */
    private val applicationViewModel by hiltNavGraphViewModels<ApplicationFormViewModel>(R.id.application_form_graph)
    private val updateViewModel by viewModels<UpdateBirthplaceViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback { factory: UpdateBirthplaceViewModel.UpdateBirthplaceViewModelFactory ->
            val navArgument = navArgs.birthplaceNavArgument
            // The callback runs only when the view model is first created, so the loan id and the
            // three argument fields are read once at that point.
            factory.create(
                loanUuid = applicationState.loanUuid,
                birthplace = Birthplace(
                    current = navArgument.birthplace,
                    csdCode = navArgument.csdBirthplaceCode,
                    csdName = navArgument.csdBirthplace
                )
            )
        }
    })

    /**
     * A getter rather than a stored value, so each read fetches the current formState.
     */
    private val applicationState
        get() = applicationViewModel.formState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = content {
        AppTheme(false) {
            Surface(Modifier.fillMaxSize()) {
                val navController = findNavController()
                // The callbacks are wrapped in remember so recomposition reuses the same lambdas
                // until their keys change.
                UpdateBirthplaceScreen(
                    onBack = remember(navController) {
                        { navController.popBackStack(); Unit }
                    },
                    onSelect = remember(this@UpdateBirthplaceFragment) {
                        { birthplace: Birthplace ->
                            sendResult(this@UpdateBirthplaceFragment, birthplace)
                            // The result is sent before this screen is popped.
                            findNavController().popBackStack()
                            // popBackStack returns a Boolean, so Unit is returned explicitly to
                            // give the lambda a Unit result.
                            Unit
                        }
                    },
                    vm = updateViewModel
                )
            }
        }
    }

    // Contract through which the selected birthplace is handed back as a fragment result.
    companion object : FragmentResultContract<Birthplace>
}
