package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Builds the application's object graph for Hilt's application component manager, which calls it
 * once, on the first generatedComponent().
 */
public final class ServiceContainerSupplier implements ComponentSupplier {
    public final Application application;

    public ServiceContainerSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new ServiceContainer(new ContextModule(this.application));
    }
}
