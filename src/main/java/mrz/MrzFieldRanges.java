/*
 * Fixed field locations in a three-line machine readable zone, read by MrzParser. Each entry
 * starts with a line index from 0 to 2, and its columns stay within 0 to 29, which matches the 3
 * by 30 grid the parser builds. The first optional-data range also serves MrzParser as the
 * secondary part of the document number.
 */
package mrz;

import group.CompositeElement;
import group.ElementGroup;
import position.CharPosition;
import position.ElementPosition;

import java.util.Arrays;
import java.util.List;

/**
 * Field positions of the TD1 (Travel Document 1) machine readable zone.
 */
public final class MrzFieldRanges {
  public final static ElementPosition documentCodeRange = ElementPosition.of(0, 0, 1);
  public final static ElementPosition issuerRange = ElementPosition.of(0, 2, 4);
  public final static ElementGroup documentNumberRange = ElementGroup.of(0, 5, 13, 14);
  public final static ElementGroup birthDateRange = ElementGroup.of(1, 0, 5, 6);
  public final static ElementPosition sexRange = ElementPosition.of(1, 7, 7);
  public final static ElementGroup expiryDateRange = ElementGroup.of(1, 8, 13, 14);
  public final static ElementPosition nationalityRange = ElementPosition.of(1, 15, 17);
  public final static ElementPosition nameRange = ElementPosition.of(2, 0, 29);

  public final static List<ElementPosition> optionalDataRanges = Arrays.asList(
      ElementPosition.of(0, 15, 29),
      ElementPosition.of(1, 18, 28)
  );

  public final static CompositeElement checksumRule = CompositeElement.of(
      Arrays.asList(
          ElementPosition.of(0, 5, 29),
          ElementPosition.of(1, 0, 6),
          ElementPosition.of(1, 8, 14),
          ElementPosition.of(1, 18, 28)
      ),
      CharPosition.of(1, 29));
}
