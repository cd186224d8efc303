package ph.dranerex.tallano.common.data.entities

/**
 * Status of a lead; the constant names are the status strings the API sends (read with valueOf).
 */
enum class LeadStatus {
    NEW,
    CONTACTED,
    INTERESTED,
    NOT_INTERESTED,
    CALL_BACK,
    NO_SHOW,
    DECLINED,
    REJECTED,
    COMPLETED,
    FOR_APPLICATION,
    APPROVED,
    CLOSED,
    UNKNOWN
}
