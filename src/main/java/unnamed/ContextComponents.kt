package unnamed

import android.content.Context

/**
 * The application's object graph built with the context's module, as ServiceContainerSupplier
 * builds it for Hilt's application component manager.
 */
fun ContextComponent(context: Context): ServiceContainer = ServiceContainer(ContextModule(context))
