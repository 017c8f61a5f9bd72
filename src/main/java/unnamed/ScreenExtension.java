package unnamed;

/**
 * The part a screen shows below its top bar (ToolbarController.extension), bound to the bar with
 * ScreenHost.bindExtension.
 */
public interface ScreenExtension {
}
