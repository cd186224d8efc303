/*
 * Enum of three constants carrying no data or behavior.
 */
package lead.outcome

enum class CallLeadField {
    CalledCustomer,
    ResultType,
    TelreVik,
}
