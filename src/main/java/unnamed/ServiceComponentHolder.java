package unnamed;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's ServiceComponentManager under the name MessagingService gives it. The Hilt class is
 * final, so each call is handed on to it.
 */
public final class ServiceComponentHolder implements GeneratedComponentManager<Object> {
    private final ServiceComponentManager manager;

    public ServiceComponentHolder(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    @Override
    public Object generatedComponent() {
        return this.manager.generatedComponent();
    }
}
