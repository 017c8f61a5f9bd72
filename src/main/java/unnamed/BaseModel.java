package unnamed;

/**
 * Root of the model/component family (BaseComponent and DefaultModelSubclass extend it). It
 * declares no state or behaviour of its own; its subclasses are told apart by type.
 */
public abstract class BaseModel {
}
