package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/*
 * ComposableDispatcher's set-aside kind 7. This file stays out of the build. ComposableDispatcher is
 * R8's merge of many restart lambdas; app code creates kind 5 (ComposeUtils4) and kind 0 (its own constructor form),
 * nothing creates kind 7 (every constructor call names its kind; none names 7). Kind 7 re-invokes
 * ParentWelcomeComposables.ChildrenShareContent, which is set aside too (its own restart lambda is
 * FiveArgRestartLambda) and needs ChildrenShareState/ShareChildrenViewModel, IndexedFactoryLambda, MutableKeyMap,
 * GenderStrings, ShareContentLambda and more: missing. The lines below are ComposableDispatcher.invoke's branch for
 * kind 7, unchanged (first, second, third, fourth, content, changed, updated and unit are invoke's locals).
 */
final class ComposableDispatcherSetAside {
    private ComposableDispatcherSetAside() {
    }

    static Object invokeSetAside(ComposableDispatcher dispatcher, Object composerArg, Object changed) {
        int kind = dispatcher.kind;
        Object second = dispatcher.second;
        Object third = dispatcher.third;
        kotlin.Unit unit = Unit2.INSTANCE;
        int updated = dispatcher.flags;
        Object content = dispatcher.content;
        Object fourth = dispatcher.fourth;
        Object first = dispatcher.first;
        switch (kind) {
            case 7: {
                ChildrenShareState state = (ChildrenShareState) first;
                unnamed.ItemList success = (unnamed.ItemList) second;
                unnamed.ItemList privacy = (unnamed.ItemList) third;
                Function0 onPurchaseKid = (Function0) fourth;
                Modifier onFreeTrial = (Modifier) content;
                Composer composer = (Composer) composerArg;
                ((java.lang.Integer) changed).getClass();
                int i = IntUtil.adjustFlags(updated | 1);
                ParentWelcomeComposables.ChildrenShareContent(state, success, privacy, onPurchaseKid, onFreeTrial, composer, i);
                return unit;
            }
            default:
                throw new IllegalStateException("ComposableDispatcher kind " + kind);
        }
    }
}
