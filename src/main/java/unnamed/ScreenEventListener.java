package unnamed;

/**
 * A Hilt entry point (fragment) whose generatedComponent() hands out its part of the object graph:
 * Hilt's GeneratedComponentManager (see ComponentProvider) under the name some fragments use.
 */
public interface ScreenEventListener extends ComponentProvider {
}
