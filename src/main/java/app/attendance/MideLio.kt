/*
 * A serializable object with no fields, so only its type carries meaning.
 */
package app.attendance

import kotlinx.serialization.Serializable

@Serializable
data object MideLio
