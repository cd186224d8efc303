/*
 * Reads fields from a fixed grid of text lines by line index and inclusive column range, turns '<'
 * fillers into spaces, and tests check digits with MrzCheckDigitCalculator. The constructor stores
 * the lines and rejects a grid whose line count, or any line's length, differs from the expected
 * sizes. Each parse method slices a range, sizes the element's position to the stripped value, and
 * compares a check character against the computed digit. Errors while computing a check digit,
 * such as a non-numeric check character, are logged and become a false flag, except through the
 * public compositeMatches, which lets them propagate.
 */
package app.checksum;

import position.ElementPosition;
import group.CompositeElement;
import group.ElementGroup;
import app.mrz.CheckDigitCalculator;
import app.mrz.MrzCheckDigitCalculator;
import mrz.MrzFieldRanges;
import app.mrz2.MrzFields;
import app.mrz3.ExpiryDateField;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Element parser over fixed-size text lines — extracts values, validates check digits,
// and handles composite fields
public class ChecksumParser implements ElementParser {

    private static final Logger log = LoggerFactory.getLogger(ChecksumParser.class);

    /**
     * Pads fields and is stripped from values. It is also compared against check characters to
     * choose a parsing path.
     */
    private static final String filler = String.valueOf('<');
    /**
     * Separator between the primary and secondary parts in parseNameElement.
     */
    private static final String doubleFiller = filler + filler;

    /**
     * Stored as given; ElementPosition.line() is a zero-based index into this list.
     */
    private final List<String> lines;
    /**
     * Expected sizes, enforced by validate() when the object is constructed.
     */
    private final int lineCount;
    private final int oneLineLength;

    // Builds one part of a name that was split at the double filler
    private Element parseSplitElement(String line, String[] parts, int i, ElementPosition name) {
        String value2 = parts[i];
        String value = stripFiller(value2);
        ElementPosition position = null;
        if (StringUtils.isNotEmpty(value)) {
            // Skips past every earlier part, so repeated text such as SMITH<<SMITH resolves to the
            // i-th occurrence instead of the first.
            int from = 0;
            for (int k = 0; k < i; k++) {
                from = StringUtils.indexOf(line, parts[k], from) + parts[k].length();
            }
            // Example: a field starting at column 5 and holding SMITH<<JOHN<<<< splits into SMITH
            // and JOHN. For JOHN, from is 5 and the search finds it at 7, so it spans columns 12
            // to 15.
            int desiredStart = name.start() + StringUtils.indexOf(line, value2, from);
            int desiredEnd = value.length() + desiredStart - 1;
            position = ElementPosition.of(name.line(), desiredStart, desiredEnd);
        }
        // A part made only of fillers yields an element with an empty value and a null position.
        return Element.of(value, position);
    }

    // Splits a name field at the double filler into a primary and a secondary part
    @Override
    public NameElementPair parseNameElement(ElementPosition position) {
        // The end column is inclusive, hence the +1. StringUtils.substring clamps ranges past the
        // line end instead of throwing.
        String name = StringUtils.substring(lines.get(position.line()), position.start(), position.end() + 1);
        String[] split = StringUtils.splitByWholeSeparator(name, doubleFiller);
        // Only the first two parts are used. An empty field splits into nothing, so both sides are
        // null, and a field without << gives a null secondary.
        Element firstNameElement = (split.length >= 1) ? parseSplitElement(name, split, 0, position) : null;
        Element lastNameElement = (split.length >= 2) ? parseSplitElement(name, split, 1, position) : null;

        return NameElementPair.of(firstNameElement, lastNameElement);
    }

    // When isSex is set, an empty value is valid if its check digit is '0' or filler
    @Override
    public ChecksumElement parseOptional(ElementGroup group, Boolean isSex) {
        // The value range is also read from the check position's line.
        String line = lines.get(group.checkPosition().line());
        String value = extractValue(line, group.valuePosition());
        // The end column follows the stripped length, so an empty value gives end = start - 1.
        ElementPosition elementPosition = positionOf(group.valuePosition(), value.length());
        boolean valid;
        // isSex is unboxed here, so it must not be null. A blank value skips the digit computation
        // and is judged only by its check character.
        if (isSex && value.trim().isEmpty()) {
            String checkChar = extractCheckChar(line, group);
            valid = "0".equals(checkChar) || filler.equals(checkChar);
            return ChecksumElement.ofSingle(value, elementPosition, valid);
        }
        valid = isValidSafely(line, group, value);
        return ChecksumElement.ofSingle(value, elementPosition, valid);
    }

    // Depending on the check character, the value either stands alone or continues
    // in the second position as a combined element
    @Override
    public ChecksumElement parseWithSecondary(ElementGroup group, ElementPosition splitPosition) {
        // Unlike parseOptional, this reads the line of the value position.
        String line = lines.get(group.valuePosition().line());
        String value = extractValue(line, group.valuePosition());
        ElementPosition elementPosition = positionOf(group.valuePosition(), value.length());
        String checkChar = extractCheckChar(line, group);
        // hasFillerChar is true when the character is not the filler, so this branch runs only
        // when the check character is '<'. In that case the value is joined with the text at
        // splitPosition.
        if (!hasFillerChar(checkChar)) {
            return parseCombinedElement(group, splitPosition);
        }
        // Otherwise the check character validates the value on its own, and a non-digit gives
        // false.
        return ChecksumElement.ofSingle(value, elementPosition, isValidChecksum(checkChar, value));
    }

    // Parses a date element and checks its check digit.
    // Validity is determined by safe-parsing the check character.
    @Override
    public DateChecksumElement parseDate(ElementGroup group) {
        String line = lines.get(group.checkPosition().line());
        String value = extractValue(line, group.valuePosition());
        ElementPosition elementPosition = positionOf(group.valuePosition(), value.length());
        // Date parsing runs before the checksum test and throws IllegalArgumentException when
        // DateStringParser cannot read three numeric pairs. A malformed date therefore aborts the
        // call instead of producing a false flag.
        DateParts dateParts = dateParser.parse(value);
        boolean isChecked = isValidSafely(line, group, value);
        return DateChecksumElement.ofDate(value, elementPosition, dateParts, isChecked);
    }

    public void validate() {
        // Count is checked before lengths, and the first mismatch throws IllegalArgumentException.
        checkLineCount();
        checkLineLengths();
    }

    @Override
    public boolean isCompositeValid(CompositeElement composite) {
        boolean isChecked;
        try {
            // Any exception here, for instance from a non-numeric check character, is logged and
            // reported as false.
            isChecked = compositeMatches(composite);
        } catch (Exception exception) {
            log.warn("Unable to resolve composite checksum validity properly. Probably invalid check digit.", exception);
            isChecked = false;
        }
        return isChecked;
    }

    @Override
    public List<Element> parseComposite(ElementGroup group, List<ElementPosition> subElements) {
        // Returns zero to two elements. subElements needs at least two entries, and any later ones
        // are ignored.
        List<Element> parsed = new ArrayList<>();
        // Follows parseChecked's rule and may be null.
        Element value = parseChecked(group, subElements.get(0));
        if (value != null) {
            parsed.add(value);
        }

        //second sub element is optional
        Element associatedElement = parseValueElement(subElements.get(1), true);
        if (associatedElement != null) {
            parsed.add(associatedElement);
        }

        return parsed;
    }

    @Override
    public Element parseSingle(ElementPosition position) {
        // A required value: an empty field throws IllegalArgumentException instead of returning
        // null.
        return parseValueElement(position, false);
    }

    @Override
    public Element parseChecked(ElementGroup group, ElementPosition position) {
        String line = lines.get(group.checkPosition().line());
        String checkChar = extractCheckChar(line, group);
        // isMessy is true when the check character is anything but the filler.
        boolean isMessy = hasFillerChar(checkChar);
        if (!isMessy) {
            // With a filler check character, only the text after the first character with code 60
            // in the range is kept.
            return parseTrailingElement(position);
        }
        // Otherwise the whole range is read as an optional value, which is null when empty.
        return parseValueElement(position, true);
    }

    private Element parseValueElement(ElementPosition position, boolean isOptional) {
        String line = lines.get(position.line());
        String value = extractValue(line, position);

        // Emptiness is tested after extractValue, so an all-filler field counts as empty unless
        // its position is one that keeps fillers.
        if (StringUtils.isEmpty(value)) {
            if (isOptional) {
                return null;
            } else {
                throw new IllegalArgumentException("Value in a line #" +
                        position.line() + ", and at index #" +
                        position.start() + " cannot be empty");
            }

        } else {
            return Element.of(value, positionOf(position, value.length()));
        }
    }

    private Element parseTrailingElement(ElementPosition position) {
        String line = lines.get(position.line());
        String var = StringUtils.substring(line, position.start(), position.end() + 1);
        // With an int separator, substringAfter returns the text after the first character with
        // code 60, or an empty string when there is none, and then this method returns null.
        String value2 = StringUtils.substringAfter(var, 60);
        String value = stripFiller(value2);
        Element element = null;
        if (!StringUtils.isEmpty(value)) {
            // Finds where the kept text sits inside the range to get its grid column. The end
            // column follows the stripped length.
            int desiredStart = position.start() + StringUtils.indexOf(var, value2);
            int desiredEnd = value.length() + desiredStart - 1;
            element = Element.of(value, ElementPosition.of(position.line(), desiredStart, desiredEnd));
        }
        return element;
    }

    // Joins the value with the second position's text (without its last character, which is
    // the check digit) and validates the joined value against that check digit.
    private ChecksumElement parseCombinedElement(ElementGroup group,
                                                 ElementPosition position) {
        String line = lines.get(group.valuePosition().line());
        String value = extractValue(line, group.valuePosition());

        String line2 = lines.get(position.line());
        // extractPadded cuts the second range at the first character with code 60, so the last
        // remaining character is taken as the check digit.
        String value2 = extractPadded(line2, position);
        // Example: value ABCDEFGHI with second text JKL7 gives value2w JKL, check 7 and fullValue
        // ABCDEFGHIJKL. An empty second text leaves an empty check character, which fails to parse
        // and gives false.
        String value2w = StringUtils.substring(value2, 0, value2.length() - 1);
        String secondPart = StringUtils.substring(value2, value2.length() - 1, value2.length());
        String fullValue = (value + value2w);

        // Takes its line from the value position and its columns from the second range, covering
        // only the text before the check digit.
        ElementPosition p1 = ElementPosition.of(group.valuePosition().line(),
                position.start(), position.start() + value2w.length() - 1);

        boolean validChecksum = isValidChecksum(secondPart, fullValue);

        return ChecksumElement.ofList(fullValue, Arrays.asList(
                group.valuePosition(), p1), validChecksum);
    }

    private boolean isValidChecksum(String check, String value) {
        try {
            // Integer.parseInt rejects a filler or empty check character. That exception is caught
            // below and becomes false.
            return checkNumericValue(check, value);
        } catch (Exception exception) {
            log.warn("Unable to resolve checksum validity properly. Probably invalid check digit.", exception);
            return false;
        }
    }

    private boolean hasFillerChar(String s) {
        // Despite the name, true means s is not the filler.
        return !StringUtils.equals(s, filler);
    }

    // Removes surrounding fillers and turns the remaining fillers into spaces
    private String stripFiller(String var) {
        // Example: JOHN<PAUL<<< becomes JOHN PAUL. Each inner filler becomes one space, so an
        // inner << becomes two spaces.
        return StringUtils.replace(StringUtils.strip(var, filler), filler, " ");
    }

    private String extractPadded(String line, ElementPosition position) {
        return StringUtils.substringBefore(StringUtils.substring(line, position.start(),
                position.end() + 1), 60);
    }

    private boolean isValidSafely(String line, ElementGroup group, String value) {
        boolean valid;
        try {
            valid = isValidFor(line, group, value);
        } catch (Exception exception) {
            log.warn("Unable to resolve checksum validity properly. Probably invalid check digit.", exception);
            valid = false;
        }
        return valid;
    }

    private void checkLineLengths() {
        int i = 0;
        for (String line : lines) {
            // The error message counts lines from 1.
            if (line.length() != oneLineLength) {
                throw new IllegalArgumentException("Invalid number of characters in a line #" + (i + 1) + ": " + line.length() + ". " +
                        "Must be " + oneLineLength + ".");
            }
            i++;
        }
    }

    private void checkLineCount() {
        int actualLineCount = lines.size();
        if (actualLineCount != lineCount) {
            throw new IllegalArgumentException("Invalid number of lines: " + actualLineCount + ". Must be " + lineCount + ".");
        }
    }


    private int computeCompositeChecksum(CompositeElement element) {
        StringBuilder sb = new StringBuilder();
        for (ElementPosition pos : element.positions()) {
            // Raw range text is joined in position order with fillers kept, unlike extractValue.
            sb.append(StringUtils.substring(lines.get(pos.line()), pos.start(), pos.end() + 1));
        }
        String compositeMrzVal = sb.toString();
        return checkDigitCalculator.computeCheckDigit(compositeMrzVal);
    }

    private boolean checkNumericValue(String check, String value) {
        // The check string must parse as an int. A filler or empty string throws
        // NumberFormatException for the caller to catch.
        int compositeCheckInt = Integer.parseInt(check);
        int compositeChecksum = checkDigitCalculator.computeCheckDigit(value);
        return matches(compositeCheckInt, compositeChecksum);
    }

    private String checkDigitChar(String line, CompositeElement element) {
        // The check digit is the single character at the last column of checkPosition.
        return StringUtils.substring(line, element.checkPosition().end(), element.checkPosition().end() + 1);
    }

    private boolean isValidFor(String line, ElementGroup group, String value) {
        String check = extractCheckChar(line, group);
        return checkNumericValue(check, value);
    }

    private ElementPosition positionOf(ElementPosition position, int length) {
        // Example: start 5 and length 4 give columns 5 to 8. Length 0 gives end 4, one before
        // start.
        return ElementPosition.of(position.line(), position.start(), position.start() + length - 1);
    }

    private String extractValue(String line, ElementPosition position) {
        String value = StringUtils.substring(line, position.start(), position.end() + 1);
        // Values at the listed sex and expiry ranges keep their fillers as they are; all others
        // are filler-stripped.
        return isUnchecked(position) ? value : stripFiller(value);
    }

    private String extractCheckChar(String line, ElementGroup group) {
        return StringUtils.substring(line, group.checkPosition().end(), group.checkPosition().end() + 1);
    }

    private int parseExpectedCheckDigit(CompositeElement element) {
        ElementPosition pos = element.checkPosition();
        String line2 = lines.get(pos.line());
        String checkStr = checkDigitChar(line2, element);
        // Throws NumberFormatException for a filler or other non-digit. isCompositeValid catches
        // it; compositeMatches does not.
        return Integer.parseInt(checkStr);
    }

    private boolean matches(int compositeCheckInt, int compositeChecksum) {
        return compositeCheckInt == compositeChecksum;
    }

    // Values at these positions keep their filler characters
    private boolean isUnchecked(ElementPosition eDocRange) {
        // Matching uses equals on whole ranges, so a position must equal one of these exactly to
        // keep its fillers.
        return eDocRange.equals(MrzFieldRanges.sexRange)
                || eDocRange.equals(MrzFields.sexField)
                || eDocRange.equals(ExpiryDateField.field);
    }

    /**
     * Parsing and range errors propagate from here; isCompositeValid is the wrapped form.
     */
    public boolean compositeMatches(CompositeElement element) {
        int compositeCheckInt = parseExpectedCheckDigit(element);
        int compositeChecksum = computeCompositeChecksum(element);
        return matches(compositeCheckInt, compositeChecksum);
    }

    /**
     * Keeps the list as given and validates it immediately, so construction fails on a grid of the
     * wrong shape.
     */
    public ChecksumParser(List<String> lines, int lineCount, int oneLineLength) {
        this.dateParser = new DateStringParser();
        this.checkDigitCalculator = new MrzCheckDigitCalculator();

        this.lines = lines;
        this.lineCount = lineCount;
        this.oneLineLength = oneLineLength;

        // Runs last, after every field is assigned.
        validate();
    }

    private final DateParser dateParser;

    private final CheckDigitCalculator checkDigitCalculator;
}
