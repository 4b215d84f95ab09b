package app.loader;

import android.net.Uri;

import async.Request;

/**
 * Subclasses build requests, either with no source or for a given Uri.
 */
public abstract class ImageRequestFactory {
    public abstract Request createEmptyRequest();

    public abstract Request createRequest(Uri uri);
}
