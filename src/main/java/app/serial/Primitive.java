package app.serial;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import app.serial.o_2;

/**
 * A primitive value backed by a {@link Boolean}, a {@link Number} or a {@link String}.
 */
public final class Primitive extends o_2
{

    /**
     * Always a Boolean, a Number or a String: every constructor rejects null with a
     * NullPointerException.
     */
    public final Serializable value;

    public Primitive(Boolean value) {
        this.value = Objects.requireNonNull(value);
    }

    public Primitive(Number value) {
        this.value = Objects.requireNonNull(value);
    }

    public Primitive(String value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * True only for BigInteger, Long, Integer, Short and Byte. A Double 2.0, a BigDecimal or a
     * numeric String is not integral.
     */
    public static boolean isIntegral(Primitive primitive) {
        if (primitive.value instanceof Number) {
            final Number number = (Number) primitive.value;
            return number instanceof BigInteger
                    || number instanceof Long
                    || number instanceof Integer
                    || number instanceof Short
                    || number instanceof Byte;
        }
        return false;
    }

    /**
     * Integral values widen through long. Anything else is parsed from its string form, so a
     * Boolean or a string such as "2.5" ends in an exception.
     */
    public final BigInteger toBigInteger() {
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        }
        if (isIntegral(this)) {
            return BigInteger.valueOf(asNumber().longValue());
        }
        String string = asString();
        // Validates the number string before parsing it
        y7.d_2.d(string);
        return new BigInteger(string);
    }

    /**
     * A String is wrapped in y7.h_2 rather than parsed here. A Boolean throws.
     */
    public final Number asNumber() {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            return new y7.h_2((String) value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Primitive that = (Primitive) o;
        final Serializable thatValue = that.value;
        final Serializable thisValue = value;
        if (thisValue == null) {
            return thatValue == null;
        }
        // Integral values compare by value across types, so Integer 1 equals Long 1L. BigInteger
        // is used whenever either side is one, so values beyond long are not cut short.
        if (isIntegral(this) && isIntegral(that)) {
            if (thisValue instanceof BigInteger || thatValue instanceof BigInteger) {
                return toBigInteger().equals(that.toBigInteger());
            } else {
                return asNumber().longValue() == that.asNumber().longValue();
            }
        }
        // BigDecimal pairs use compareTo, so 1.0 equals 1.00. Other number pairs compare as
        // double: Integer 1 equals Double 1.0, and two NaNs count as equal.
        if (thisValue instanceof Number && thatValue instanceof Number) {
            if (thisValue instanceof BigDecimal && thatValue instanceof BigDecimal) {
                BigDecimal a = (thisValue instanceof BigDecimal) ? (BigDecimal) thisValue : y7.d_2.i(asString());
                BigDecimal b = (thatValue instanceof BigDecimal) ? (BigDecimal) thatValue : y7.d_2.i(that.asString());
                return a.compareTo(b) == 0;
            }
            else {
                double a = thisValue instanceof Number ? asNumber().doubleValue() : Double.parseDouble(asString());
                double b = thatValue instanceof Number ? that.asNumber().doubleValue() : Double.parseDouble(that.asString());
                return a == b || (Double.isNaN(a) && Double.isNaN(b));
            }
        }
        // Strings and Booleans use their own equals, so the string "1" never equals the number 1.
        return thisValue.equals(thatValue);
    }

    /**
     * If a primitive value is backed by a {@link String}, the inner value is return.<br>
     * If a primitive value is backed by a {@link Number}, the inner value's toString() return value is returned.<br>
     * If a primitive value is backed by a {@link Boolean}, the inner value is converted as a {@link String}.
     *
     * @return A non-{@code null} String representation of a primitive field.
     */
    public final String asString() {
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number) {
            return asNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        long l;
        // All numbers hash from the bits of their double value, so Integer 1, Long 1L and
        // Double 1.0 hash alike, as equals requires. Zero of either sign hashes as 0.0.
        if (isIntegral(this)) {
            l = Double.doubleToLongBits(asNumber().doubleValue());
        } else {
            if (value instanceof Number) {
                final double d = asNumber().doubleValue();
                l = Double.doubleToLongBits(d == 0.0 ? 0.0 : d);
            } else {
                return value.hashCode();
            }
        }
        // Folds 64 bits into 32 the same way Long.hashCode does.
        return (int) (l ^ (l >>> 32));
    }
}
