/*
 * Defines three line layouts, each a line count and a per-line character count, and tests whether
 * given text lines fit one.
 */
package com.bribetra.dot.document.mrz;

import java.util.List;

public enum TravelDocumentType {
    /**
     * Constructor arguments are lines first, then characters, so TD1 is 3 lines of 30.
     */
    TD1(3, 30),
    TD2(2, 36),
    TD3(2, 44);
    
    private final int countOfCharactersInLine;
    private final int countOfLines;

    TravelDocumentType(int countOfLines, int countOfCharactersInLine) {
        this.countOfLines = countOfLines;
        this.countOfCharactersInLine = countOfCharactersInLine;
    }

    public final int getCountOfCharactersInLine() {
        return this.countOfCharactersInLine;
    }

    public final int getCountOfLines() {
        return this.countOfLines;
    }

    public final boolean matchFormat$dot_document_release(List<String> lines) {
        // Only the first line's length is checked; an empty list fails the size test before get(0)
        // runs.
        if (lines.size() == this.countOfLines && lines.get(0).length() == this.countOfCharactersInLine) {
            return true;
        }
        return false;
    }
}
