/*
 * Contract for validating recognized lines through a list of SydeVioFilter instances, with a value
 * type that carries a failed validator identifier and a set of missing identifiers.
 */
package app.document.capture;

import app.sydevio.SydeVioFilter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public interface LinesValidator {
    LinesValidator.ValidationResult validate(List<? extends SydeVioFilter> filters);

    /**
     * Both fields may be null. equals, hashCode and toString treat null as an ordinary value, so a
     * result with both fields null equals any other such result.
     */
    final class ValidationResult {
        private final String failedValidatorIdentifier;
        private final Set<String> missingValidatorIdentifiers;

        public final Set<String> getMissingValidatorIdentifiers() {
            return missingValidatorIdentifiers;
        }

        public final String getFailedValidatorIdentifier() {
            return failedValidatorIdentifier;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LinesValidator.ValidationResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.failedValidatorIdentifier, ((LinesValidator.ValidationResult) obj).failedValidatorIdentifier)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.missingValidatorIdentifiers, ((LinesValidator.ValidationResult) obj).missingValidatorIdentifiers)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the two fields with the usual 31 multiplier, counting a null field as 0; with
         * both fields null the hash is 0.
         */
        @Override
        public final int hashCode() {
            String str = this.failedValidatorIdentifier;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            Set<String> set = this.missingValidatorIdentifiers;
            return hashCode + (set != null ? set.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Result(failedValidatorIdentifier=" + this.failedValidatorIdentifier + ", missingValidatorIdentifiers=" + this.missingValidatorIdentifiers + ')';
        }

        /**
         * Delegates through the int constructor and ends with both fields null.
         */
        public ValidationResult() {
            this(0);
        }

        public ValidationResult(int mask) {
            this(null, null);
        }

        public ValidationResult(String failedValidatorIdentifier, Set<String> missingValidatorIdentifiers) {
            this.failedValidatorIdentifier = failedValidatorIdentifier;
            this.missingValidatorIdentifiers = missingValidatorIdentifiers;
        }
    }
}
