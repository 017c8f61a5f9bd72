package unnamed;

/**
 * Gives components a shared supertype under BaseModel.
 */
public abstract class BaseComponent extends BaseModel {}
