/*
 * Immutable map from long keys to objects, held as two parallel arrays sorted by key. indexOfKey
 * binary-searches the keys, and put returns a new map instead of changing this one.
 */
package app.map;

public final class SortedLongMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SortedLongMap(int i, long[] jArr, Object[] objArr) {
        this.size = i;
        this.keys = jArr;
        this.values = objArr;
    }

    /**
     * Returns the index of j, or -(insertion point + 1) when j is absent. An empty map gives -1.
     * With one key k, the result is 0 if k equals j, -1 if k is greater than j and -2 if k is
     * smaller.
     */
    public final int indexOfKey(long j) {
        int i = this.size - 1;
        if (i != -1) {
            long[] jArr = this.keys;
            if (i == 0) {
                long j2 = jArr[0];
                return j2 == j ? 0 : j2 > j ? -1 : -2;
            }
            // Binary search over the sorted keys
            int i2 = 0;
            while (i2 <= i) {
                int i3 = (i2 + i) >>> 1;
                long j3 = jArr[i3] - j;
                if (j3 < 0) {
                    i2 = i3 + 1;
                } else if (j3 <= 0) {
                    return i3;
                } else {
                    i = i3 - 1;
                }
            }
            return -(i2 + 1);
        }
        return -1;
    }

    /**
     * Builds a new map with one more slot than the count of non-null values, dropping null-valued
     * entries while copying. Example: with keys [10, 30], put(20, c) copies 10, writes 20 before
     * 30 and then copies 30, giving [10, 20, 30].
     */
    public final SortedLongMap put(long j, Object obj) {
        Object[] objArr = this.values;
        int i = 0;
        for (Object obj2 : objArr) {
            if (obj2 != null) {
                i++;
            }
        }
        int i2 = i + 1;
        long[] jArr = new long[i2];
        Object[] objArr2 = new Object[i2];
        int length2 = jArr.length;
        long[] jArr2 = this.keys;
        int i3 = 0;
        int i4 = this.size;
        if (length2 > 1) {
            int i5 = 0;
            while (true) {
                if (i3 >= i2 || i5 >= i4) {
                    break;
                }
                long j2 = jArr2[i5];
                Object obj3 = objArr[i5];
                // Keys equal to j are copied before the new entry, so an existing equal key is
                // kept and j is added after it.
                if (j2 <= j) {
                    if (obj3 != null) {
                        jArr[i3] = j2;
                        objArr2[i3] = obj3;
                        i3++;
                    }
                    i5++;
                } else {
                    jArr[i3] = j;
                    objArr2[i3] = obj;
                    i3++;
                    break;
                }
            }
            // Every old key was at most j, so the new entry goes in the last slot.
            if (i5 == i4) {
                jArr[i] = j;
                objArr2[i] = obj;
            } else {
                while (i3 < i2) {
                    long j3 = jArr2[i5];
                    Object obj4 = objArr[i5];
                    if (obj4 != null) {
                        jArr[i3] = j3;
                        objArr2[i3] = obj4;
                        i3++;
                    }
                    i5++;
                }
            }
        } else {
            // No non-null values were counted, so the new map holds only the new entry.
            jArr[0] = j;
            objArr2[0] = obj;
        }
        return new SortedLongMap(i2, jArr, objArr2);
    }
}
