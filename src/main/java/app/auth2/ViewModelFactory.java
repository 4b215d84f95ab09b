/*
 * Factory that hands its stored preferences store and Firestore instance to each SalonViewModel it
 * creates.
 */
package app.auth2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.firestore.FirebaseFirestore;

import app.preferences.UserPreferencesStore;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final UserPreferencesStore repository;

    public final FirebaseFirestore firestore;

    public ViewModelFactory(UserPreferencesStore repository, FirebaseFirestore firestore) {
        this.repository = repository;
        this.firestore = firestore;
    }

    @Override
    public final ViewModel create(Class klass) {
        // isAssignableFrom is true for SalonViewModel and for its supertypes, so asking for
        // ViewModel.class also yields a SalonViewModel, and any other class throws
        // IllegalArgumentException.
        if (klass.isAssignableFrom(SalonViewModel.class)) {
            return new SalonViewModel((repository), (firestore));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
