/*
 * Holds one Provider, fixed by the constructor in a public final field.
 */
package app.di;

import com.google.firebase.inject.Provider;

public final class ProviderHolder {

    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
