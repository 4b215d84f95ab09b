// Stand-in for com.google.firebase:firebase-appcheck (not served by any registry): an App Check token.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
