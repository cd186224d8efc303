/*
 * Parsing operations that ChecksumParser implements over fixed line ranges: plain, checked,
 * composite, date, split-name and optional-value parsing, plus a composite check-digit test.
 */
package app.checksum;

import position.ElementPosition;
import group.CompositeElement;
import group.ElementGroup;

import java.util.List;

// Interface for element parsing logic
public interface ElementParser {
    /**
     * In ChecksumParser this may return null.
     */
    Element parseChecked(ElementGroup group, ElementPosition position);

    Element parseSingle(ElementPosition position);

    List<Element> parseComposite(ElementGroup group, List<ElementPosition> subElements);

    boolean isCompositeValid(CompositeElement element);

    DateChecksumElement parseDate(ElementGroup group);

    ChecksumElement parseWithSecondary(ElementGroup group, ElementPosition position);

    /**
     * isSex is a boxed Boolean that ChecksumParser unboxes, so null fails.
     */
    ChecksumElement parseOptional(ElementGroup group, Boolean isSex);

    NameElementPair parseNameElement(ElementPosition nameElement);
}
