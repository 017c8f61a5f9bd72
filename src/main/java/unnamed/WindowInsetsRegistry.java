package unnamed;

import java.util.WeakHashMap;

/**
 * The window insets holders of the views that show Compose content, by view (as compose
 * foundation's WindowInsetsHolder keeps them); the screens read it before laying out their scaffold.
 */
public final class WindowInsetsRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private WindowInsetsRegistry() {
    }
}
