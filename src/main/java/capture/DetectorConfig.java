package capture;

/**
 * The detector settings a face was validated with.
 */
public interface DetectorConfig {
}
