package unnamed;

import com.garvivel.messenger.animations.AnimationManager;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.messenger.core.Help;
import app.messenger.core.main.NavigationModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The chats screen: the chats list (or the archives) in the list pane and the selected chat in the
 * side pane of its AppSlidingPanesLayout (ChatsFragmentBinding, inflated by its Hilt base
 * HiltBaseFragment3). The base's inject() sets the fields below from the singleton component.
 */
public final class ChatsHostFragment extends HiltBaseFragment3 {
    public Help helpProvider;
    public AnimationManager settings;
    public ChildrenRepository preferences;
    public BirthdayAnimationSource analytics;
    /** The launcher's chat shortcuts (the injector's name for it is navController). */
    public ShortcutsManager navController;
    /** Built fresh by the component on each inject; its counts drive the navigation badge. */
    public SyncManager badgesProvider;
    /**
     * The activity's navigation state (NavigationModel, shared with the main screen): its bottom
     * navigation shows exactly while the chats list pane is visible.
     */
    public final Lazy paneState = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NavigationModel.class),
            () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    /** Backs out of the side pane or the archives; MainSetupCoroutine's pane collector sets it. */
    public final BackActionCallback backHandler = new BackActionCallback();

    public ChatsHostFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's lifetime; it stays inactive until an action is set.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backHandler);
    }
}
