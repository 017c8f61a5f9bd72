package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Marks a Hilt entry point (the application, activities, fragments): its generatedComponent()
 * hands out its part of the object graph.
 */
public interface EventSink extends GeneratedComponentManager<Object> {

}
