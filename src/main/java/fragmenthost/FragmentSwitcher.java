package fragmenthost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shows one screen in a fragment container: the container keeps its fragment when isShown says it
 * already is that screen; otherwise the factory's new fragment replaces it under the tag, so the
 * screen can be found again by findFragmentByTag(tag). now commits at once (commitNow).
 */
public final class FragmentSwitcher {
    private FragmentSwitcher() {
    }

    public static void show(FragmentContainerView container, FragmentManager fragmentManager, String tag,
            Function0<? extends Fragment> factory, boolean now, Function1<? super Fragment, Boolean> isShown) {
        Fragment current = fragmentManager.findFragmentById(container.getId());
        if (current != null && isShown.invoke(current)) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(container.getId(), factory.invoke(), tag);
        if (now) {
            transaction.commitNow();
        } else {
            transaction.commit();
        }
    }
}
