package unnamed;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The graph's service component (Hilt's ServiceComponent for one service): Hilt's
 * ServiceComponentManager gets it from the application's component through the Builder, and the
 * service reads the singleton graph's providers from it.
 */
public final class ServiceComponentImpl implements
        ServiceComponent, ServiceInjector, CallComponent, OngoingCallComponent, MessagingServiceInjector, GeneratedComponent {
    public final ServiceContainer singletonComponent;
    public final Service service;

    public ServiceComponentImpl(ServiceContainer singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
        this.service = service;
    }

    /**
     * Hilt's service component builder; the application's component hands one out from
     * serviceComponentBuilder().
     */
    public static final class Builder implements ServiceComponentBuilder {
        private final ServiceContainer singletonComponent;
        private Service service;

        public Builder(ServiceContainer singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public Builder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceComponentImpl(this.singletonComponent, this.service);
        }
    }
}
