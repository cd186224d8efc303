/*
 * Serializable named rate whose value may be null when absent.
 */
package app.model.dashboard

import java.io.Serializable

data class RateItem(val name: String, val rate: Double?) : Serializable
