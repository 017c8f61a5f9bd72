package unnamed;

/**
 * The project's copy of Compose's PointerInteropFilter (Modifier.pointerInteropFilter): owner is
 * its onTouchEvent callback, set before the first event (a null owner means it never was), and
 * passThrough its disallowIntercept flag, which keeps the changes' movement unconsumed while a
 * parent view intercepts the gesture. Its pointer-input filter is CatalogResult variant 10.
 */
public final class ModifierHolder2 {
    public WorkDispatcher owner;
    public boolean passThrough;
}
