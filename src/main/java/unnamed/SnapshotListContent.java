/*
 * Composable three-argument lambda for a ContentScope. It keeps a ContentEntryAction remembered
 * against the list, key and transition state, and registers it with ScopeEffects. It then records
 * the scope's state under the key and calls content with a remembered ContentScopeHolder and the
 * key. When the change flags allow, it skips to the group's end instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SnapshotListContent
        extends Lambda
        implements Function3 {

    public final Object value;
    public final SnapshotStateList list;
    public final ContentTransitionState state;
    public final ComposableLambda content;

    public SnapshotListContent(Object obj, SnapshotStateList snapshotStateList, ContentTransitionState transitionState, ComposableLambda composeModifier) {
        super(3);
        this.value = obj;
        this.list = snapshotStateList;
        this.state = transitionState;
        this.content = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        // When the bits under mask 6 are zero, the scope's change state is unknown, so it is
        // checked here. The check uses changed (equals) when bit 8 is clear and changedInstance
        // (identity) otherwise, adding 4 if changed and 2 if not.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // Flags 18 give (18 & 19) = 18, so shouldExecute receives false and may skip. Flags 4 give
        // 0, so it receives true.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            SnapshotStateList entries = this.list;
            Object key = this.value;
            ContentTransitionState transitionState = this.state;
            boolean changed = composer.changed(entries) | composer.changedInstance(key) | composer.changedInstance(transitionState);
            Object remembered = composer.rememberedValue();

            Object empty = Empty.defaultSpacing;
            // Empty.defaultSpacing marks an empty slot. The action is rebuilt when any input
            // changed or nothing has been remembered yet.
            if (changed || remembered == empty) {
                remembered = new ContentEntryAction(entries, key, 2, transitionState);
                composer.updateRememberedValue(remembered);
            }
            ScopeEffects.register(scope, key, (Function1) remembered, composer);
            Catalog2 sizes = transitionState.entries;

            // getClass throws NullPointerException for a null scope, and the cast below requires a
            // ContentScopeImpl.
            scope.getClass();

            sizes.put(key, ((ContentScopeImpl) scope).state);

            Object remembered2 = composer.rememberedValue();

            Object empty2 = Empty.defaultSpacing;
            // This slot has no keys, so the holder is created once and the same instance reaches
            // content on every later recomposition.
            if (remembered2 == empty2) {
                remembered2 = new ContentScopeHolder();
                composer.updateRememberedValue(remembered2);
            }
            ContentScopeHolder holder = (ContentScopeHolder) remembered2;

            ComposableLambda composeModifier = this.content;
            composeModifier.invoke(holder, key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
