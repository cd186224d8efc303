package application.form.holder

import androidx.lifecycle.SavedStateHandle

/**
 * Holds the application form's saved state: the same SavedStateHandle its view model was made
 * with, so the form survives process death together with the view model's state.
 */
class FormHolder(
    val savedStateHandle: SavedStateHandle,
)
