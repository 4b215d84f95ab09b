/*
 * Immutable pair of floats returned by FlingEasing.computeFling, with value equality.
 */
package animation;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingResult)) return false;
        FlingResult that = (FlingResult) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which matches
        // Float.hashCode as used in hashCode.
        if (Float.compare(this.distanceCoefficient, that.distanceCoefficient) != 0) return false;
        return Float.compare(this.velocityCoefficient, that.velocityCoefficient) == 0;
    }

    @Override
    public int hashCode() {
        int dHash = Float.hashCode(this.distanceCoefficient);
        int vHash = Float.hashCode(this.velocityCoefficient);
        // Combines the two hashes with a multiplier of 31, so results that compare equal always
        // hash the same.
        return dHash * 31 + vHash;
    }

    @Override
    public String toString() {
        return d.m_2.h(
                new StringBuilder("FlingResult(distanceCoefficient=")
                        .append(this.distanceCoefficient)
                        .append(", velocityCoefficient="),
                this.velocityCoefficient,
                ')');
    }
}
