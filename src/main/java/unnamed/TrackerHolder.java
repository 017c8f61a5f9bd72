package unnamed;

public abstract class TrackerHolder {
    /**
     * Initialised once at class load and shared by every reader.
     */
    public static final ou5 instance = EmitFunctionReference.INSTANCE;

}
