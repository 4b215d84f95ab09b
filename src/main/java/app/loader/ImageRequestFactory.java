/*
 * Abstract source of ListenableFuture image requests, built either for a given Uri or with none.
 */
package app.loader;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ImageRequestFactory {
    public abstract ListenableFuture createEmptyRequest();

    public abstract ListenableFuture createRequest(Uri uri);
}
