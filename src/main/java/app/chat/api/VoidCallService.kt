/*
 * Declares two chat operations, each returning a future that carries no result value.
 */
package app.chat.api

import async.ResultFuture

interface VoidCallService {

    fun clearHistory(): ResultFuture<Void?>

    fun deleteChat(): ResultFuture<Void?>
}
