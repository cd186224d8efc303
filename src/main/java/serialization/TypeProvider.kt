/*
 * Supplies a ContextProvider to whatever implements it.
 */
package serialization

import context.ContextProvider

internal interface TypeProvider {
    fun getType(): ContextProvider
}
