/*
 * Stand-in for Play Core's InstallStateUpdatedListener (com.google.android.play:app-update is not
 * served on Maven Central): receives the install progress events of an update.
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
