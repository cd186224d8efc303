package td3;

import app.mrz4.MrzRecord;

import java.util.List;

/**
 * Turns the two text lines of a TD3 (passport) zone into one decoded record.
 */
public interface Td3MrzReader {
    MrzRecord parse(List<String> lines);
}
