/*
 * Serializable wrapper around a single total count of leads.
 */
package app.model.dashboard

import java.io.Serializable

data class PosLead(val totalCount: Int) : Serializable
