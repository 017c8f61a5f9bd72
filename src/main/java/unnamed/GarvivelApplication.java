package unnamed;

import androidx.work.Configuration;

/**
 * The application base that Messenger extends: MessengerApplication's start (logging, StrictMode,
 * scheduled jobs and flows), with WorkManager set up on demand from the worker factory that
 * Messenger builds into appComponent while it injects its dependencies.
 */
public abstract class GarvivelApplication extends MessengerApplication implements Configuration.Provider {

    /**
     * WorkManager asks for its configuration on first use, after onCreate has injected appComponent,
     * so every worker is created by the factory that looks it up by its class name.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(this.appComponent).build();
    }
}
