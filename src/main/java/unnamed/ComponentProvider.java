package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name the application, activities, services and
 * fragments use: the holder whose generatedComponent() hands out its part of the object graph.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
