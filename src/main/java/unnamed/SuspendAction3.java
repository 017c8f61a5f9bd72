package unnamed;

public interface SuspendAction3 {
    public abstract Object execute(
            Function2 target, Continuation continuation
    );
    public abstract SettingsFlow getSettings();
}
