package navigation;

import unnamed.EventSink;

/**
 * The Hilt entry point a screen-hosting activity is (Hilt's GeneratedComponentManager, which the
 * project names EventSink): the Hilt fragments it hosts (the main, last-name and disabled screens)
 * build their components from its generatedComponent().
 */
public interface ScreenHost extends EventSink {
}
