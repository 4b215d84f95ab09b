/*
 * Acts as a lazy factory: invoke() delegates to one of four service sources chosen by the
 * constructor's kind, and keeps no cached result of its own.
 */
package com.ixdenor.app.data.local;

import com.ixdenor.app.data.network.BotGestionApiClient;
import com.ixdenor.app.data.remote.RetrofitClient;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {

    // Selects which instance invoke() creates
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FirebaseConfig.INSTANCE.getFirestore();
            case 1:
                return BotGestionApiClient.getService();
            case 2:
                return RetrofitClient.buildRetrofit();
            // Every kind other than 0, 1 or 2, negatives included, falls through to fetchPagosApi.
            default:
                return RetrofitClient.fetchPagosApi();
        }
    }
}
