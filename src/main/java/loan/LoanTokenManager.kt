package loan

/**
 * Holds the loan token that the application form's calls for one loan are made with.
 */
interface LoanTokenManager {
    /** The current loan token; null while none has been issued. */
    val token: String?
}
