package unnamed;

/** A screen that keeps a toolbar state (ScreenToolbar) for the bar shown above it. */
public interface ToolbarOwner {
    ScreenToolbar toolbar();
}
