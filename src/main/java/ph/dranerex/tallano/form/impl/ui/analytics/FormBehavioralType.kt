/*
 * Names the behavioral event types; SNA_AM_FUNNEL matches the default Event type string.
 */
package ph.dranerex.tallano.form.impl.ui.analytics

enum class FormBehavioralType {
    SNA_AM_FUNNEL, SNA_AM_SEARCH, SNA_AM_COMMODITY,
    SNA_AM_MKTG_CALC_COMMODITY, SNA_AM_MKTG_CALC_PHONE
}
