package unnamed;

/**
 * Abstract base adding no members to BaseModel; gives components a shared supertype under
 * BaseModel.
 */
public abstract class BaseComponent extends BaseModel {
}
