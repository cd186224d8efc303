/*
 * Names the two report lists, choosing which one a sheet opens and tagging each picked entry.
 */
package ph.dranerex.tallano.form.impl.ui.options.internalcode

enum class ReportType {
    INTERNAL_CODE_TYPE,
    ADDITIONAL_INFO_TYPE
}
