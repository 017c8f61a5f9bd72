/*
 * Holds up to five arguments, a flags word and a kind selector, and on invoke casts them back and
 * calls the composable that kind picks, passing the Composer it receives. The three constructors
 * fill the same fields from different parameter orders, so a caller picks the one that matches its
 * argument types. The first constructor always sets kind 0. Each switch branch decides which field
 * goes to which parameter, and every completed call returns Unit2.INSTANCE. The incoming changed
 * value is only cast and null-checked and is never used.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Packs six arguments plus a selector so one Function0 type can re-invoke any of nine composables;
 * kind picks which one, and the field names do not match each target's parameter order.
 */
public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 6 and 8 have their own cases, 7 throws, and
     * anything else falls to default.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object first;
    public final Object content;
    /**
     * Changed bits stored at construction. invoke ORs in bit 0 on a local copy before
     * IntUtil.adjustFlags, so the field itself never changes.
     */
    public final int flags;

    /**
     * Fixes kind at 0. The parameter order differs from the fields: the Modifier lands in content
     * and the last ComposableLambda in third, which is where case 0 reads them.
     */
    public ComposableDispatcher(unnamed.LifecycleSource first, ComposableLambda second, unnamed.ConnectivityGate fourth, Modifier content, ComposableLambda third, int flags) {
        kind = 0;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Takes the arguments in first, second, third, fourth, content order with an explicit kind;
     * here fourth must be a CallbackBase.
     */
    public ComposableDispatcher(Object first, Object second, Object third, unnamed.CallbackBase fourth, Object content, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Like the previous constructor, except second is typed ComposableLambda and comes after
     * content, which suits branches that cast second to ComposableLambda, such as 4 and default.
     */
    public ComposableDispatcher(Object first, Object third, Object fourth, Object content, ComposableLambda second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
        this.second = second;
        this.flags = flags;
    }

    // Forwards the stored arguments to the composable selected by kind.
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        kotlin.Unit unit = Unit2.INSTANCE;
        int updated = this.flags;
        Object content = this.content;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Arguments go to Content in field order first, second, fourth, content, third.
                LifecycleSource lifecycle = (LifecycleSource) first;
                ComposableLambda modifier = (ComposableLambda) second;
                ConnectivityGate networkSignal = (ConnectivityGate) fourth;
                Modifier inner = (Modifier) content;
                ComposableLambda onOpenSettings = (ComposableLambda) third;
                Composer composer0 = (Composer) composerArg;
                ((java.lang.Integer) changed).getClass();
                // The stored flags are used with bit 0 set; for example, flags 6 becomes 7 before
                // adjustFlags.
                int i = IntUtil.adjustFlags(updated | 1);
                ConnectivityPage.Content(lifecycle, modifier, networkSignal, inner, onOpenSettings, composer0, i);
                return unit;
            }
            case 1: {
                // Fields go in straight order, first through content.
                unnamed.ItemList remote = (unnamed.ItemList) first;
                unnamed.ItemList local = (unnamed.ItemList) second;
                Function3 onChanged = (Function3) third;
                Function0 editable = (Function0) fourth;
                Modifier modifier = (Modifier) content;
                Composer composer = (Composer) composerArg;
                ((java.lang.Integer) changed).getClass();
                ItemListPanel.Content(remote, local, onChanged, editable, modifier, composer, IntUtil.adjustFlags(updated | 1));
                return unit;
            }
            case 2: {
                unnamed.ToggleState state = (unnamed.ToggleState) first;
                unnamed.ErrorInfo faceState = (unnamed.ErrorInfo) second;
                Function0 onFallbackClick = (Function0) third;
                Function0 onDismiss = (Function0) fourth;
                Modifier modifier = (Modifier) content;
                Composer $composer = (Composer) composerArg;
                ((java.lang.Integer) changed).getClass();
                ToggleButton.Content(state, faceState, onFallbackClick, onDismiss, modifier, $composer, IntUtil.adjustFlags(updated | 1));
                return unit;
            }
            case 3: {
                // Straight order again, first through content, into renderButton.
                unnamed.WishlistItem item = (unnamed.WishlistItem) first;
                Function3 navController = (Function3) second;
                Function0 actions = (Function0) third;
                Function0 canAct = (Function0) fourth;
                Modifier modifier = (Modifier) content;
                Composer composer = (Composer) composerArg;
                ((java.lang.Integer) changed).getClass();
                int i = IntUtil.adjustFlags(updated | 1);
                WishlistScreens.renderButton(item, navController, actions, canAct, modifier, composer, i);
                return unit;
            }
            case 4: {
                // Here first is the receiver rather than an argument: showMessageDialog is called
                // on it with third, fourth, content and second.
                unnamed.VoipHelperHost nav = (unnamed.VoipHelperHost) first;
                java.lang.String targetRoute = (java.lang.String) third;
                java.lang.String targetUrl = (java.lang.String) fourth;
                Function0 onDismiss = (Function0) content;
                ComposableLambda modifier = (ComposableLambda) second;
                Composer composer = (Composer) composerArg;
                ((java.lang.Integer) changed).getClass();
                int i = IntUtil.adjustFlags(updated | 1);
                nav.showMessageDialog(targetRoute, targetUrl, onDismiss, modifier, composer, i);
                return unit;
            }
            case 5: {
                // third is cast to LayoutSpec instead of Modifier; the order is first, second,
                // third, fourth, content.
                java.lang.String linkUrl = (java.lang.String) first;
                java.lang.String comment = (java.lang.String) second;
                LayoutSpec modifier = (LayoutSpec) third;
                Function0 onDismiss = (Function0) fourth;
                Function0 contentCallback = (Function0) content;
                Composer $composer = (Composer) composerArg;
                ((java.lang.Integer) changed).getClass();
                int i = IntUtil.adjustFlags(updated | 1);
                LinkCommentDialog.Content(linkUrl, comment, modifier, onDismiss, contentCallback, $composer, i);
                return unit;
            }
            case 6: {
                // Only first, fourth and content are cast here. second and third reach answerList
                // as plain Objects, so no check on their types happens in this class.
                unnamed.ItemList items = (unnamed.ItemList) first;
                Function0 selectAction = (Function0) fourth;
                Modifier interactions = (Modifier) content;
                Composer composer = (Composer) composerArg;
                ((java.lang.Integer) changed).getClass();
                int i = IntUtil.adjustFlags(updated | 1);
                QuizUiKt.answerList(items, this.second, this.third, selectAction, interactions, composer, i);
                return unit;
            }
            case 8: {
                // Fields go in straight order, first through content, into ParentWelcomeBody.
                ParentWelcomeState state = (ParentWelcomeState) first;
                unnamed.ItemList success = (unnamed.ItemList) second;
                unnamed.ItemList error = (unnamed.ItemList) third;
                Function0 onRetry = (Function0) fourth;
                Modifier modifier = (Modifier) content;
                Composer composer = (Composer) composerArg;
                ((java.lang.Integer) changed).getClass();
                int i = IntUtil.adjustFlags(updated | 1);
                ParentWelcomeScreens.ParentWelcomeBody(state, success, error, onRetry, modifier, composer, i);
                return unit;
            }
            // Kind 7 stands in ComposableDispatcherSetAside, out of the build: nothing creates it.
            case 7:
                // The kind value goes into the message, giving for example "ComposableDispatcher
                // kind 7".
                throw new IllegalStateException("ComposableDispatcher kind " + kind);
            // Catches every kind outside 0 to 8, including negatives and 9 or more, and calls
            // StatusLabel with first, third, fourth, content, second.
            default: {
                java.lang.String label = (java.lang.String) first;
                unnamed.Frame modifier = (unnamed.Frame) third;
                unnamed.Rarity shape = (unnamed.Rarity) fourth;
                Modifier modifier2 = (Modifier) content;
                ComposableLambda color = (ComposableLambda) second;
                Composer composer = (Composer) composerArg;
                ((java.lang.Integer) changed).getClass();
                int i = IntUtil.adjustFlags(updated | 1);
                ComposeUiHelpers.StatusLabel(label, modifier, shape, modifier2, color, composer, i);
                return unit;
            }
        }
    }

}
