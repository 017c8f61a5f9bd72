package com.garvivel.messenger;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the program's host, starting it as Android does: the manifest's content providers
 * (FirebaseInitProvider, which makes the default FirebaseApp, and the file provider) are installed before
 * the Application, Messenger, is created. Robolectric leaves them out unless its test environment is told. A default
 * uncaught-exception handler stands where Android's runtime has one.
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            // Android's runtime always has a default handler, which logs a crash ("FATAL EXCEPTION") and ends the app;
            // without one, Crashlytics' handler ends the whole test JVM. This one logs the crash as the platform does.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("FATAL EXCEPTION: " + thread.getName());
                e.printStackTrace();
            });
        }
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
