/*
 * Holds the category in mutableStateOf, so composables that read it recompose when it is set;
 * saver stores its enum name in a one-entry list and restores it with valueOf.
 */
package app.leads.interested

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import ph.dranerex.tallano.model.leads.LeadCategory

/**
 * The interested-lead screen's category, kept as Compose state and saved by name.
 */
class LeadStateHolder(currentLeadCategory: LeadCategory?) {
    var currentLeadCategory by mutableStateOf(currentLeadCategory)

    companion object {
        fun saver(initialLeadCategory: LeadCategory?): Saver<LeadStateHolder, Any> = listSaver(
            save = { listOf(it.currentLeadCategory?.name) },
            restore = { savedList ->
                LeadStateHolder(initialLeadCategory).apply {
                    // A saved null restores null, not the initial category; a name not in
                    // LeadCategory makes valueOf throw.
                    currentLeadCategory = savedList[0]?.let { LeadCategory.valueOf(it) }
                }
            }
        )
    }
}
