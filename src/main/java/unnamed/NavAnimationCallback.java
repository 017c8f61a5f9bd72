/*
 * Supplies the animations for a fragment transaction, depending on whether the sliding pane is
 * laid out in two panes. Kind 0 handles forward navigation and any other kind handles going back.
 * Both leave the transaction untouched when the third argument is null.
 */
package unnamed;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.slidingpane.SlidingPane;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NavAnimationCallback implements Function3 {
    public final int kind;
    public final SlidingPaneHost slidingPaneHost;

    public NavAnimationCallback(SlidingPaneHost slidingPaneHost, int i) {
        this.kind = i;
        this.slidingPaneHost = slidingPaneHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TransactionHandle transactionHandle = (TransactionHandle) obj;
                androidx.fragment.app.Fragment bVar = (androidx.fragment.app.Fragment) obj2;
                androidx.fragment.app.Fragment bVar2 = (androidx.fragment.app.Fragment) obj3;
                // Null transaction or fragment arguments throw NullPointerException here.
                transactionHandle.getClass();
                bVar.getClass();
                if (bVar2 != null) {
                    // Forward navigation uses the navigation slide animations in two-pane layout
                    // and plain fades in single-pane layout.
                    if (this.slidingPaneHost.pane.twoPane) {
                        transactionHandle.setAnimations(R.anim.nav_enter, R.anim.nav_exit, 0, 0);
                    } else {
                        transactionHandle.setAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
                    }
                }
                return unit;
            default:
                // Going back uses fades in single-pane layout. In two-pane layout it uses the pop
                // animations only while the pane is visible, and otherwise sets none.
                TransactionHandle transactionHandle2 = (TransactionHandle) obj;
                NavEntry navEntry = (NavEntry) obj2;
                androidx.fragment.app.Fragment bVar3 = (androidx.fragment.app.Fragment) obj3;
                transactionHandle2.getClass();
                navEntry.getClass();
                if (bVar3 != null) {
                    SlidingPane pane = this.slidingPaneHost.pane;
                    if (!pane.twoPane) {
                        transactionHandle2.setAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
                    } else if (pane.isPaneVisible()) {
                        transactionHandle2.setAnimations(R.anim.nav_pop_enter, R.anim.nav_pop_exit, 0, 0);
                    }
                }
                return unit;
        }
    }
}
