/*
 * Abstract BundleCallbackApi base on BaseBinderStub, built with a null descriptor; VERSION is
 * fixed at 0.
 */
package app.ipc;

public abstract class AbstractBundleCallbackClient extends BaseBinderStub implements BundleCallbackApi {
    public static final int VERSION = 0;

    protected AbstractBundleCallbackClient() {
        super(null);
    }
}
