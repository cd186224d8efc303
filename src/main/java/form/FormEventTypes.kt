package form

/**
 * Event type codes of the application form.
 */
object FormEventTypes {
    const val PRODUCT_CALCULATOR = 101
    const val RESUBMIT_APPLICATION = 102
    const val RESUBMIT_FOR_APPROVAL = 103
}
