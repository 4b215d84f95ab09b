/*
 * Exposes one shared instance whose getAvailabilityCode returns whatever
 * com.google.android.gms.common.api.a_2.y() returns.
 */
package app.playservices;

public final class PlayServicesHelper {

    public static final PlayServicesHelper instance = new PlayServicesHelper();

    public final int getAvailabilityCode() {
        return com.google.android.gms.common.api.a_2.y();
    }
}
