package app.mrz;

/**
 * Contract for an MRZ check-digit routine. The result is always in the range 0 to 9.
 */
public interface CheckDigitCalculator {
    /**
     * Compute the MRZ check digit for the given input string.
     *
     * @param input the field or combined string (digits, letters, '<')
     * @return a single-digit check digit (0-9)
     */
    int computeCheckDigit(String input);
}
