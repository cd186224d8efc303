/*
 * Categories used as CallLogRequest's entityType, which Moshi writes as the constant names.
 */
package ph.dranerex.tallano.sa.calls.data.entities

enum class CallCategory {
    LEAD, COLL
}
