package unnamed;

public abstract class Sentinels {
    /**
     * Shared empty resource instance.
     */
    public static final ResourceSource EMPTY = new ResourceSource();
}
