/*
 * Stand-in for Firebase Performance Monitoring's remote config manager
 * (com.google.firebase.perf.config.RemoteConfigManager); firebase-perf is not served on Maven
 * Central. It fetches no remote config: it is only the one shared instance the app's providers
 * hand out.
 */
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
