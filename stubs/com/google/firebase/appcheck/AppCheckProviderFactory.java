// Stand-in for com.google.firebase:firebase-appcheck (not served by any registry): makes the provider
// of an app.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

public interface AppCheckProviderFactory {
    AppCheckProvider create(FirebaseApp firebaseApp);
}
