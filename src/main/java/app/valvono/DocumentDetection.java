/*
 * Immutable value object describing one analyzed camera frame: the raw BGRA image, the document
 * detector's result, an optional travel document type, an optional machine-readable zone and the
 * list of validator identifiers carried with it. It is built either from these parts directly or
 * by unpacking a DocumentValidator.ValidationResult. It provides value equality, hashing and a
 * text form over all five fields.
 */
package app.valvono;

import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.image.BgraRawImage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.document.capture.DocumentValidator;

import app.mrz3.MachineReadableZone;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentDetection {
    @NotNull
    private final BgraRawImage image;
    @NotNull
    private final DocumentDetector.Result detectionResult;
    @Nullable
    private final TravelDocumentType travelDocumentType;
    @Nullable
    private final MachineReadableZone machineReadableZone;
    /**
     * Stored as passed in, not copied, so later changes to the caller's list show through
     * getValidatorIdentifiers and change equals and hashCode results.
     */
    @NotNull
    private final List<String> validatorIdentifiers;

    public DocumentDetection(@NotNull BgraRawImage bgraRawImage, @NotNull DocumentDetector.Result documentDetectorResult, @Nullable TravelDocumentType travelDocumentType, @Nullable MachineReadableZone machineReadableZone, @NotNull List<String> validatorIdentifiers) {
        // The Kotlin null checks throw at once and name the offending parameter; the type and zone
        // are nullable and are not checked.
        Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
        Intrinsics.checkNotNullParameter(documentDetectorResult, "documentDetectorResult");
        Intrinsics.checkNotNullParameter(validatorIdentifiers, "validatorIdentifiers");
        this.image = bgraRawImage;
        this.detectionResult = documentDetectorResult;
        this.travelDocumentType = travelDocumentType;
        this.machineReadableZone = machineReadableZone;
        this.validatorIdentifiers = validatorIdentifiers;
    }

    public DocumentDetection(@NotNull DocumentValidator.ValidationResult imageProcessorResult) {
        // Reads the three detector-side values from the frame parameters; a null image, detector
        // result or identifier list still fails the checks in the main constructor.
        this(imageProcessorResult.getBgraRawImage(), imageProcessorResult.getFrameParameters().getDocumentDetectorResult(), imageProcessorResult.getFrameParameters().getTravelDocumentType(), imageProcessorResult.getFrameParameters().getMachineReadableZone(), imageProcessorResult.getValidatorIdentifiers());
    }

    @NotNull
    public final DocumentDetector.Result getDetectionResult() {
        return this.detectionResult;
    }

    @Nullable
    public final TravelDocumentType getTravelDocumentType() {
        return this.travelDocumentType;
    }

    @NotNull
    public final BgraRawImage getImage() {
        return this.image;
    }

    @NotNull
    public final List<String> getValidatorIdentifiers() {
        return this.validatorIdentifiers;
    }

    @Nullable
    public final MachineReadableZone getMachineReadableZone() {
        return this.machineReadableZone;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DocumentDetection) {
            DocumentDetection that = (DocumentDetection) other;
            // Fields are compared in declaration order using null-safe equals, except the travel
            // document type, which is compared by reference.
            if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.detectionResult, that.detectionResult)) {
                return false;
            } else if (this.travelDocumentType != that.travelDocumentType) {
                return false;
            } else if (!Intrinsics.areEqual(this.machineReadableZone, that.machineReadableZone)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.validatorIdentifiers, that.validatorIdentifiers);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computes ((((image*31+detector)*31+type)*31+zone)*31+identifiers, with a null type or
        // zone counting as 0 and int overflow wrapping silently; e.g. hashes 1, 2, null, null, 3
        // give 33, 1023, 31713, 983103, then 983106.
        int hash = this.image.hashCode();
        hash = (hash * 31 + this.detectionResult.hashCode()) * 31;
        TravelDocumentType type = this.travelDocumentType;
        int zoneHash = 0;
        int typeHash;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }

        hash = (hash + typeHash) * 31;
        MachineReadableZone zone = this.machineReadableZone;
        if (zone != null) {
            zoneHash = zone.hashCode();
        }

        return (hash + zoneHash) * 31 + this.validatorIdentifiers.hashCode();
    }

    @NotNull
    public String toString() {
        BgraRawImage image = this.image;
        DocumentDetector.Result detectionResult = this.detectionResult;
        TravelDocumentType type = this.travelDocumentType;
        MachineReadableZone zone = this.machineReadableZone;
        List identifiers = this.validatorIdentifiers;
        return "DocumentAutoCaptureDetection(bgraRawImage=" + image + ", documentDetectorResult=" + detectionResult + ", travelDocumentType=" + type + ", machineReadableZone=" + zone + ", validatorIdentifiers=" + identifiers + ")";
    }
}
