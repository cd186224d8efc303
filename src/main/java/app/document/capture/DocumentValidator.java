/*
 * Declares a validator that turns an image and a travel document type into a ValidationResult. A
 * ValidationResult is a value object holding the image, its frame parameters and a list of
 * validator identifiers. It compares and hashes by all three fields, so two results built from
 * equal parts are equal and can serve as map keys.
 */
package app.document.capture;

import app.sydevio.SydeVioFrameParameters;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.image.BgraRawImage;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public interface DocumentValidator {

    ValidationResult validate(BgraRawImage bgraRawImage, TravelDocumentType travelDocumentType);

    public static final class ValidationResult {

        private final BgraRawImage bgraRawImage;

        private final SydeVioFrameParameters frameParameters;

        /**
         * Stored as passed, without copying, so later changes to the caller's list show through
         * getValidatorIdentifiers and alter equals and hashCode.
         */
        private final List<String> validatorIdentifiers;

        public ValidationResult(BgraRawImage bgraRawImage, SydeVioFrameParameters frameParameters, ArrayList validatorIdentifiers) {
            Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
            Intrinsics.checkNotNullParameter(frameParameters, "frameParameters");
            Intrinsics.checkNotNullParameter(validatorIdentifiers, "validatorIdentifiers");
            this.bgraRawImage = bgraRawImage;
            this.frameParameters = frameParameters;
            this.validatorIdentifiers = validatorIdentifiers;
        }

        public final BgraRawImage getBgraRawImage() {
            return this.bgraRawImage;
        }

        public final SydeVioFrameParameters getFrameParameters() {
            return this.frameParameters;
        }

        public final List<String> getValidatorIdentifiers() {
            return this.validatorIdentifiers;
        }

        @Override
        public final int hashCode() {
            // Combines the fields as (image * 31 + parameters) * 31 + identifiers, the same fields
            // equals compares, so equal results hash alike.
            return this.validatorIdentifiers.hashCode() + ((this.frameParameters.hashCode() + (this.bgraRawImage.hashCode() * 31)) * 31);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValidationResult)) {
                return false;
            }
            ValidationResult that = (ValidationResult) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each
            // field is compared by value.
            if (!Intrinsics.areEqual(this.bgraRawImage, that.bgraRawImage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.frameParameters, that.frameParameters)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.validatorIdentifiers, that.validatorIdentifiers)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            String text = "Result(bgraRawImage=" + this.bgraRawImage + ", frameParameters=" + this.frameParameters + ", validatorIdentifiers=" + this.validatorIdentifiers + ")";
            return text;
        }
    }
}
