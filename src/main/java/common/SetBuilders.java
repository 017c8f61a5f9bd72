package common;

/** The adapters' set builder under this name: sets.Sets. */
public abstract class SetBuilders extends sets.Sets {
}
