package unnamed;

/**
 * Abstract base adding no members to ComponentRoot.
 */
public abstract class BaseComponent extends ComponentRoot {
}
