/*
 * Checked exception that carries a numeric code next to its message, and
 * Preconditions.checkNotEmpty rejects an empty message before it reaches the superclass.
 */
package app.auth;

import com.google.android.gms.common.internal.Preconditions;

public final class ValidationException extends Exception {
    public final int code;

    public ValidationException(String errorMessage, int code) {
        super(Preconditions.checkNotEmpty(errorMessage, "Provided message must not be empty."));
        this.code = code;
    }

    public ValidationException(String errorMessage, Exception throwable) {
        super(Preconditions.checkNotEmpty(errorMessage, "Provided message must not be empty."), (Throwable) throwable);
        // Wrapping another exception always sets the code to 13, so callers cannot pick it with
        // this constructor.
        this.code = 13;
    }
}
