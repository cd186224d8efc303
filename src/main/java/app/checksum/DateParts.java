/*
 * Immutable holder for three Integer date parts, stored unchecked by of(). DateStringParser fills
 * each from a two-character pair, so year is a two-digit value, not a full year.
 */
package app.checksum;

// Value object holding the year/month/day extracted from a date element.
public final class DateParts {

    private final Integer year;
    private final Integer month;
    private final Integer day;

    private DateParts(
            Integer year,
            Integer month,
            Integer day
    ) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateParts of(Integer year, Integer month, Integer day) {
        return new DateParts(year, month, day);
    }

    @Override
    public String toString() {
        return "Date{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                '}';
    }
}
