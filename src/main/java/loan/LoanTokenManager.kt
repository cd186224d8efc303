package loan

/**
 * Holds the loan token that the application form's calls for one loan are made with.
 */
interface LoanTokenManager {
    /** The current loan token (the X-Loan-Token choosing the loan's briretro returns); null while none has been issued. */
    var token: String?
}
