/*
 * Backs eleven singletons with one Function3, and each runs the branch its kind selects. Kind 0
 * renders wrapped text in composition, kind 1 reports an error's origin, and kinds 2 to 9 take a
 * navigation transaction. Kinds 2 to 5 set the enter, exit, pop enter and pop exit animations only
 * when a previous fragment is given. Kind 2 also applies its destination, and kinds 6 to 9 only
 * null-check their arguments. INSTANCE$10 has no case of its own, so it returns null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class NavTransitionLambda implements Function3 {
    public static final NavTransitionLambda INSTANCE = new NavTransitionLambda(0);
    public static final NavTransitionLambda INSTANCE$1 = new NavTransitionLambda(1);
    public static final NavTransitionLambda INSTANCE$2 = new NavTransitionLambda(2);
    public static final NavTransitionLambda INSTANCE$3 = new NavTransitionLambda(3);
    public static final NavTransitionLambda INSTANCE$4 = new NavTransitionLambda(4);
    public static final NavTransitionLambda INSTANCE$5 = new NavTransitionLambda(5);
    public static final NavTransitionLambda INSTANCE$6 = new NavTransitionLambda(6);
    public static final NavTransitionLambda INSTANCE$7 = new NavTransitionLambda(7);
    public static final NavTransitionLambda INSTANCE$8 = new NavTransitionLambda(8);
    public static final NavTransitionLambda INSTANCE$9 = new NavTransitionLambda(9);
    public static final NavTransitionLambda INSTANCE$10 = new NavTransitionLambda(10);
    /**
     * Selects the branch in invoke: 0 to 9 have their own cases, and any other value returns null.
     */
    public final int kind;

    public NavTransitionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                CharSequence botMessageString = ((TextWrapper) obj).text;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // When the caller has not supplied the text's change state in bits 1 and 2, the
                // composer decides it: a changed text sets 4 and an unchanged one sets 2. Example:
                // flags 0 with changed text become 4.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(botMessageString) ? 4 : 2;
                }
                // Execution is requested unless bits 16, 2 and 1 together read exactly 18. Flags
                // of 4 give 4, so the text renders. flags & 14 passes bits 1 to 3 on to
                // TextContent.render.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    TextContent.render(botMessageString, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                ErrorOrigin origin = (ErrorOrigin) obj2;
                CoroutineContext coroutineJob = (CoroutineContext) obj3;
                // The getClass calls act as null checks: a null argument throws
                // NullPointerException before anything is reported.
                th.getClass();
                origin.getClass();
                coroutineJob.getClass();
                // Only the origin is passed on. The throwable and the context are checked but not
                // used.
                ErrorReporter.report(origin);
                return UnitResult.INSTANCE;
            }
            case 2: {
                NavTransaction transaction = (NavTransaction) obj;
                focalPlaneBuffer destination = (focalPlaneBuffer) obj2;
                androidx.fragment.app.Fragment previous = (androidx.fragment.app.Fragment) obj3;
                transaction.getClass();
                destination.getClass();
                // Kind 2 is the only branch that applies its destination to the transaction, and
                // it does so before any animations are set.
                transaction.applyDestination(destination);
                // With no previous fragment, no animations are set here.
                if (previous != null) {
                    transaction.setAnimations(R.anim.nav_enter, R.anim.nav_exit, R.anim.nav_pop_enter, R.anim.nav_pop_exit);
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                NavTransaction transaction = (NavTransaction) obj;
                PlaybackFragment playbackFragment = (PlaybackFragment) obj2;
                androidx.fragment.app.Fragment previous = (androidx.fragment.app.Fragment) obj3;
                transaction.getClass();
                playbackFragment.getClass();
                if (previous != null) {
                    transaction.setAnimations(R.anim.nav_enter, R.anim.nav_exit, R.anim.nav_pop_enter, R.anim.nav_pop_exit);
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                NavTransaction transaction = (NavTransaction) obj;
                ListState listState = (ListState) obj2;
                androidx.fragment.app.Fragment previous = (androidx.fragment.app.Fragment) obj3;
                transaction.getClass();
                listState.getClass();
                if (previous != null) {
                    transaction.setAnimations(R.anim.nav_enter, R.anim.nav_exit, R.anim.nav_pop_enter, R.anim.nav_pop_exit);
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                NavTransaction transaction = (NavTransaction) obj;
                MapState mapState = (MapState) obj2;
                androidx.fragment.app.Fragment previous = (androidx.fragment.app.Fragment) obj3;
                transaction.getClass();
                mapState.getClass();
                if (previous != null) {
                    transaction.setAnimations(R.anim.nav_enter, R.anim.nav_exit, R.anim.nav_pop_enter, R.anim.nav_pop_exit);
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                NavTransaction transaction = (NavTransaction) obj;
                ProfileSetupFragment profileSetupFragment = (ProfileSetupFragment) obj2;
                androidx.fragment.app.Fragment previous = (androidx.fragment.app.Fragment) obj3;
                transaction.getClass();
                profileSetupFragment.getClass();
                // Kinds 6 to 9 return without touching the transaction or the previous fragment.
                return UnitResult.INSTANCE;
            }
            case 7: {
                NavTransaction transaction = (NavTransaction) obj;
                QueueState queueState = (QueueState) obj2;
                androidx.fragment.app.Fragment previous = (androidx.fragment.app.Fragment) obj3;
                transaction.getClass();
                queueState.getClass();
                return UnitResult.INSTANCE;
            }
            case 8: {
                NavTransaction transaction = (NavTransaction) obj;
                DualViewModelFragment dualViewModelFragment = (DualViewModelFragment) obj2;
                androidx.fragment.app.Fragment previous = (androidx.fragment.app.Fragment) obj3;
                transaction.getClass();
                dualViewModelFragment.getClass();
                return UnitResult.INSTANCE;
            }
            case 9: {
                NavTransaction transaction = (NavTransaction) obj;
                ViewModelBindingFragment viewModelBindingFragment = (ViewModelBindingFragment) obj2;
                androidx.fragment.app.Fragment previous = (androidx.fragment.app.Fragment) obj3;
                transaction.getClass();
                viewModelBindingFragment.getClass();
                return UnitResult.INSTANCE;
            }
            default:
                // Reached by INSTANCE$10 and by any kind above 9.
                return null;
        }
    }
}
