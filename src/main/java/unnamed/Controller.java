package unnamed;

/**
 * Contract for adding flag holders, setting a tag and asking whether the controller is ready.
 */
public interface Controller {
    void addItems(FlagHolder... items);
    void setTag(String tag);
    boolean isReady();
}
