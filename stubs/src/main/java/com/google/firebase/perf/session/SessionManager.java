/*
 * Stand-in for Firebase Performance Monitoring's session manager
 * (com.google.firebase.perf.session.SessionManager); firebase-perf is not served on Maven Central.
 * It tracks no perf session: it is only the one shared instance the app's providers hand out.
 */
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
