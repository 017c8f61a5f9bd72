package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

/**
 * The transaction hook of the chats screen's list pane (TomComponentFactory.swapFragment calls it
 * with the transaction, the fragment to show and the fragment now in the pane). Kind 0 opens the
 * archives and moves forward; kind 1 goes back to the chats list with the pop animations. Like the
 * other navigation hooks, the first fragment of the pane shows with no transition, and neither does
 * a pane that is not on screen.
 */
public final class AttachCallbacks implements Function3 {
    public final ChatsFragmentBinding binding;
    public final int kind;

    public AttachCallbacks(ChatsFragmentBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FragmentTransaction transaction = (FragmentTransaction) obj;
        Fragment previous = (Fragment) obj3;
        if (previous != null && this.binding.listContainer.isShown()) {
            if (this.kind == 0) {
                transaction.setCustomAnimations(R.anim.nav_enter, R.anim.nav_exit, R.anim.nav_pop_enter, R.anim.nav_pop_exit);
            } else {
                transaction.setCustomAnimations(R.anim.nav_pop_enter, R.anim.nav_pop_exit, R.anim.nav_enter, R.anim.nav_exit);
            }
        }
        return UnitValue.INSTANCE;
    }
}
