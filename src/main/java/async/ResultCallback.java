/*
 * Receives the result of an asynchronous operation: either a failure's Throwable or a successful
 * value.
 */
package async;

public interface ResultCallback {
    void onFailure(Throwable throwable);

    void onSuccess(Object value);
}
