package mrz;

import java.util.List;

/**
 * Turns the three text lines of a TD1 zone into one decoded record.
 */
public interface MrzReader {
  /**
   * @return decoded TD1 machine readable zone for given machine readable zone.
   */
  MrzRecord parse(List<String> machineReadableZone);
}
