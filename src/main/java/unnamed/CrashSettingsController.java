package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The crash reporter's settings as the copy of Crashlytics' SettingsController holds them: the
 * settings last loaded, and the task that completes with the first settings (what the crash path
 * waits on before it sends the reports).
 */
public final class CrashSettingsController {
    public final AtomicReference<CrashSettings> settings = new AtomicReference<>();
    public final AtomicReference<TaskCallback> settingsTask = new AtomicReference<>(new TaskCallback());

    /** Takes newly loaded settings: they replace the held ones and complete the settings task. */
    public void setSettings(CrashSettings loaded) {
        settings.set(loaded);
        settingsTask.get().trySetResult(loaded);
    }
}
