/*
 * Supplies a screen as an ImageRequest along with ObserverTarget options.
 */
package unnamed;

public interface ScreenProvider {
    ImageRequest getScreen();

    ObserverTarget getOptions();
}
