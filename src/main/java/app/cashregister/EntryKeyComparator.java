/*
 * Orders map entries by their keys, cast to String and compared through a0_2.o; both kinds run the
 * same comparison.
 */
package app.cashregister;

import java.util.Comparator;
import java.util.Map;

import ta.a0_2;

public final class EntryKeyComparator implements Comparator {
    public final int kind;

    public EntryKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // A key that is not a String throws ClassCastException.
                return a0_2.o((String) ((Map.Entry) p1).getKey(), (String) ((Map.Entry) p2).getKey());
            default:
                return a0_2.o((String) ((Map.Entry) p1).getKey(), (String) ((Map.Entry) p2).getKey());
        }
    }
}
