/*
 * Computes the MRZ check digit: each character's value is multiplied by the weights 7, 3, 1 in
 * turn, and the sum is taken mod 10.
 */
package app.mrz;

public class MrzCheckDigitCalculator implements CheckDigitCalculator {

	private static final int[] WEIGHTS = {7, 3, 1};

	/** Map each MRZ char to its numeric value. */
	private int charToValue(char c) {
		if (isFiller(c)) { return 0; }
		if (isDigit(c))  { return c - 48; }   // '0'..'9'
		if (isUpperLetter(c)) { return c - 55; } // 'A'..'Z' => 10..35
		// Lowercase letters and any other symbol end up here, so callers must convert input to
		// upper case first.
		throw new IllegalArgumentException(
			"Invalid character in MRZ: " + c
		);
	}

	private boolean isDigit(char c) {
		return c >= '0' && c <= '9';
	}

	private boolean isFiller(char c) {
		return c == '<';
	}

	private boolean isUpperLetter(char c) {
		return c >= 'A' && c <= 'Z';
	}

	@Override
	public int computeCheckDigit(String input) {
		int sum = 0;
		for (int idx = 0; idx < input.length(); idx++) {
			int value = charToValue(input.charAt(idx));
			int weight = WEIGHTS[idx % WEIGHTS.length];
			sum += value * weight;
		}
		// For "AB1": 10*7 + 11*3 + 1*1 = 104, which gives 4; an empty string gives 0.
		return sum % 10;
	}
}
