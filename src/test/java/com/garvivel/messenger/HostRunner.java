package com.garvivel.messenger;

import java.lang.reflect.InvocationTargetException;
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
 * uncaught-exception handler stands where Android's runtime has one. Each test ends as its process would (HostCleanup,
 * run inside the sandbox): its activities are destroyed and the main looper's last work runs before Robolectric
 * resets it, so the next test in the same JVM starts clean.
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
        cleanup(bootstrappedMethod).getMethod("track").invoke(null);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            cleanup(bootstrappedMethod).getMethod("finish").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("HostCleanup.finish", e instanceof InvocationTargetException ? e.getCause() : e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    /** HostCleanup as the sandbox loads it (it runs on the sandbox's Android classes). */
    private static Class<?> cleanup(Method bootstrappedMethod) throws ClassNotFoundException {
        return Class.forName("com.garvivel.messenger.HostCleanup", true, bootstrappedMethod.getDeclaringClass().getClassLoader());
    }
}
