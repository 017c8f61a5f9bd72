package unnamed;

/**
 * A piece of screen UI with a set-up step: it binds its views, refreshes its data, may run extra
 * set-up, and says whether it is available. AppUiHelpers declares these members.
 */
public interface UiComponent {

    void bindViews();

    void refreshData();

    void onSetup();

    boolean isAvailable();
}
