/*
 * Builds a 101-entry lookup table of a cubic easing curve once, at class load, and answers queries
 * by linear interpolation between neighbouring entries. computeFling turns a fraction into a
 * FlingResult holding the interpolated table value and the slope of the segment the fraction falls
 * in.
 */
package animation;

public abstract class FlingEasing {

    /**
     * positions[i] is the curve's output for input i/100, and entry 100 is pinned to 1.
     */
    public static final float[] positions = new float[101];

    // Precomputes the spline table by bisecting the cubic curves for each step
    static {
        float[] times = new float[101];

        float low = 0.0f;
        float timeLow = 0.0f;

        // For each target i/100, the loop bisects the parameter t until x(t) = 3t(1−t)(0.175(1−t)
        // + 0.35t) + t³ is within 1e-5 of the target, then stores 3t(1−t)(0.5(1−t) + t) + t³. The
        // lower bound low is not reset between targets, so each search starts where the previous
        // one ended, relying on the targets increasing.
        for (int i = 0; i < 100; i++) {
            float current = (float) i / 100;
            float searchMax = 1.0f;
            float midParam;
            float revT;
            float weight;
            float cube;

            while (true) {
                midParam = (searchMax - low) / 2.0f + low;
                revT = 1.0f - midParam;
                weight = midParam * 3.0f * revT;
                cube = midParam * midParam * midParam;
                float x = (midParam * 0.35000002f + revT * 0.175f) * weight + cube;
                if (Math.abs(x - current) < 1e-05) {
                    break;
                }
                if (x > current) {
                    searchMax = midParam;
                    continue;
                }
                low = midParam;
            }
            positions[i] = (revT * 0.5f + midParam) * weight + cube;

            float aMax = 1.0f;
            float outerT;
            float outerInverse;
            float weightY;
            float cubeY;

            while (true) {
                outerT = (aMax - timeLow) / 2.0f + timeLow;
                outerInverse = 1.0f - outerT;
                weightY = outerT * 3.0f * outerInverse;
                cubeY = outerT * outerT * outerT;
                float currentY = (outerInverse * 0.5f + outerT) * weightY + cubeY;
                if (Math.abs(currentY - current) < 1e-05) {
                    break;
                }
                if (currentY > current) {
                    aMax = outerT;
                    continue;
                }
                timeLow = outerT;
            }
            times[i] = (outerT * 0.35000002f + outerInverse * 0.175f) * weightY + cubeY;
        }

        times[100] = 1.0f;
        positions[100] = 1.0f;
    }

    /**
     * For example, 0.255 scales to 25.5, giving index 25. The slope is (positions[26] −
     * positions[25]) / 0.01, and the distance is positions[25] + 0.005 × slope. A value that
     * yields index 100 returns distance 1 and velocity 0.
     */
    public static FlingResult computeFling(float progressFraction) {
        float v = a3.c_2.s(progressFraction, 0.0f, 1.0f);
        float scaledV = v * 100;
        int index = (int) scaledV;
        float t1 = 0.0f;
        float t2 = 1.0f;
        if (index < 100) {
            float baseT = (float) index / 100;
            int nextIndex = index + 1;
            float[] cacheT = positions;
            float a1 = cacheT[index];
            t2 = cacheT[nextIndex];
            float a2 = (float) nextIndex / 100;
            t1 = (t2 - a1) / (a2 - baseT);
            t2 = a1 + (v - baseT) * t1;
        }
        return new FlingResult(t2, t1);
    }
}
