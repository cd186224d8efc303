/*
 * Packs the 12-bit values from a list of links into one BitArray, most significant bit first. The
 * first link's first character is skipped.
 */
package app.mask;

import com.google.zxing.common.BitArray;

import java.util.List;

final class MaskBuilder {
    static BitArray buildMask(List<Link> links) {
        int length = links.size() << 1;
        // Example: with 3 links ending in a pair, length is 6, last is 5 and the array has 60
        // bits. If the last link is single, last is 4 and the array has 48 bits.
        int last = links.get(links.size() - 1).getSecond() == null ? length - 2 : length - 1;
        BitArray result = new BitArray(last * 12);

        int index = 0;

        {
            // The list must not be empty, and its first link must have a second character; only
            // that second value is written.
            Link link = links.get(0);
            int mask = link.getSecond().getValue();
            // Copy the 12 value bits, most significant first.
            for (int i = 11; i >= 0; i--, index++)
                if ((mask & (1 << i)) != 0)
                    result.set(index);
        }

        for (int i = 1; i < links.size(); i++) {
            Link link = links.get(i);

            int first = link.getFirst().getValue();
            for (int j = 11; j >= 0; j--, index++)
                if ((first & (1 << j)) != 0)
                    result.set(index);

            if (link.getSecond() != null) {
                int second = link.getSecond().getValue();
                for (int j = 11; j >= 0; j--, index++)
                    if ((second & (1 << j)) != 0)
                        result.set(index);
            }
        }

        return result;
    }
}
