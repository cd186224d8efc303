/*
 * Holds one frame's detection outcome in four final fields: a required detector result and image
 * parameters, plus an optional travel document type and machine-readable zone. The constructor and
 * copy reject null for the two required fields through Intrinsics.checkNotNullParameter.
 * copy$default resolves a bitmask against an existing instance and passes the result to copy,
 * which always builds a new object. equals, hashCode and toString cover every field, and
 * SydeVioFilter implementations take instances of this type in accepts.
 */
package app.sydevio;

import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.mrz.TravelDocumentType;

import app.image.ImageParameters;
import app.mrz3.MachineReadableZone;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are final and have only getters; every change goes through copy or copy$default, which
 * return new objects.
 */
public final class SydeVioFrameParameters {
    private final DocumentDetector.Result documentDetectorResult;
    private final ImageParameters imageParameters;
    private final TravelDocumentType travelDocumentType;
    private final MachineReadableZone machineReadableZone;

    public SydeVioFrameParameters(DocumentDetector.Result documentDetectorResult, ImageParameters imageParameters,
                                          TravelDocumentType travelDocumentType,
                                          MachineReadableZone machineReadableZone) {
        // Only these two are checked; travelDocumentType and machineReadableZone are stored even
        // when null, and the getters, hashCode and toString then handle that.
        Intrinsics.checkNotNullParameter(documentDetectorResult, "documentDetectorResult");
        Intrinsics.checkNotNullParameter(imageParameters, "imageParameters");
        this.documentDetectorResult = documentDetectorResult;
        this.imageParameters = imageParameters;
        this.travelDocumentType = travelDocumentType;
        this.machineReadableZone = machineReadableZone;
    }

    // Each set bit in mask keeps the matching value of original instead of the given argument
    public static SydeVioFrameParameters copy$default(
            SydeVioFrameParameters original, DocumentDetector.Result documentDetectorResult,
            ImageParameters imageParameters, TravelDocumentType travelDocumentType,
            MachineReadableZone machineReadableZone, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps original's documentDetectorResult and
        // travelDocumentType and takes imageParameters and machineReadableZone from the arguments.
        // Mask 15 gives a field-for-field duplicate of original. If a required field's bit is
        // clear and its argument is null, the null check in copy fails.
        if ((mask & 1) != 0) {
            documentDetectorResult = original.documentDetectorResult;
        }

        if ((mask & 2) != 0) {
            imageParameters = original.imageParameters;
        }

        if ((mask & 4) != 0) {
            travelDocumentType = original.travelDocumentType;
        }

        if ((mask & 8) != 0) {
            machineReadableZone = original.machineReadableZone;
        }

        // Delegating to copy runs the same Intrinsics.checkNotNullParameter calls on the resolved values.
        return original.copy(documentDetectorResult, imageParameters, travelDocumentType, machineReadableZone);
    }

    public final ImageParameters getImageParameters() {
        return this.imageParameters;
    }

    /**
     * The receiver's fields are not read, so all four values must be passed explicitly.
     */
    public final SydeVioFrameParameters copy(DocumentDetector.Result documentDetectorResult, ImageParameters imageParameters,
                                                     TravelDocumentType travelDocumentType, MachineReadableZone machineReadableZone) {
        // These checks repeat the constructor's, so a null required argument fails here before any
        // object is created.
        Intrinsics.checkNotNullParameter(documentDetectorResult, "documentDetectorResult");
        Intrinsics.checkNotNullParameter(imageParameters, "imageParameters");
        return new SydeVioFrameParameters(documentDetectorResult, imageParameters, travelDocumentType,
                machineReadableZone);
    }

    public final MachineReadableZone getMachineReadableZone() {
        return this.machineReadableZone;
    }

    public final DocumentDetector.Result getDocumentDetectorResult() {
        return this.documentDetectorResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SydeVioFrameParameters)) {
            return false;
        } else {
            SydeVioFrameParameters that = (SydeVioFrameParameters) other;
            // Fields are checked in hashCode order. travelDocumentType uses reference comparison;
            // the rest go through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.documentDetectorResult, that.documentDetectorResult)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageParameters, that.imageParameters)) {
                return false;
            } else if (this.travelDocumentType != that.travelDocumentType) {
                return false;
            } else {
                // Intrinsics.areEqual treats two nulls as equal, so frames without a zone compare
                // equal on this field.
                return Intrinsics.areEqual(this.machineReadableZone, that.machineReadableZone);
            }
        }
    }

    @Override
    public int hashCode() {
        // Required fields are dereferenced directly because the constructor guarantees they are
        // non-null; the two optional fields fall back to 0 when null.
        int resultHash = this.documentDetectorResult.hashCode();
        int imageHash = this.imageParameters.hashCode();
        TravelDocumentType type = this.travelDocumentType;
        int typeHash;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }

        MachineReadableZone zone = this.machineReadableZone;
        int zoneHash;
        if (zone == null) {
            zoneHash = 0;
        } else {
            zoneHash = zone.hashCode();
        }

        // Folds the fields in order with multiplier 31, and int overflow wraps silently. Example:
        // resultHash 1, imageHash 2 and both optional fields null give ((1*31+2)*31+0)*31+0 =
        // 31713.
        return ((resultHash * 31 + imageHash) * 31 + typeHash) * 31 + zoneHash;
    }

    public final TravelDocumentType getTravelDocumentType() {
        return this.travelDocumentType;
    }

    @Override
    public String toString() {
        DocumentDetector.Result result = this.documentDetectorResult;
        ImageParameters parameters = this.imageParameters;
        TravelDocumentType type = this.travelDocumentType;
        MachineReadableZone zone = this.machineReadableZone;
        // String concatenation renders null optional fields as the text null.
        return "DocumentAutoCaptureFrameParameters(documentDetectorResult=" + result + ", imageParameters=" + parameters + ", travelDocumentType=" + type + ", machineReadableZone=" + zone + ")";
    }
}
