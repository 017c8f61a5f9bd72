package unnamed;

/**
 * The chats screen: the chats list (or the archives) in the list pane and the selected chat in the
 * side pane of its AppSlidingPanesLayout (ChatsFragmentBinding, inflated by its Hilt base
 * HiltBaseFragment3). The base's inject() sets the fields below from the singleton component.
 */
public final class ChatsHostFragment extends HiltBaseFragment3 {
    public HelpProvider helpProvider;
    public Dispatcher settings;
    public ChildrenRepository preferences;
    public BirthdayAnimationSource analytics;
    public ScreenNavigator navController;
    /** Built fresh by the component on each inject; its counts drive the navigation badge. */
    public SyncManager badgesProvider;

    public ChatsHostFragment() {
        super();
    }
}
