package thresholds;

import java.io.Serializable;

/**
 * Quality attribute thresholds handed to SmileLivenessConfiguration, which keeps them with the rest
 * of its serializable options.
 */
public final class QualityAttributeThresholds implements Serializable {
}
