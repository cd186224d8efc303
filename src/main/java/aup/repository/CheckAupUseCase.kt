/*
 * Exposes the repository's acknowledgement check as a suspend Boolean function and returns its
 * result unchanged.
 */
package aup.repository

import app.coroutines2.SuspendBooleanFunction

internal class CheckAupUseCase(
    private val repository: AupRepository,
) : SuspendBooleanFunction {
    override suspend fun invoke(): Boolean = repository.checkIfAcknowledged()
}
