/*
 * Composable content for an empty classrooms screen. The inner part emits one layout node with a
 * centring box measure policy and sets its policy, composition locals, key hash and modifier. It
 * then shows the empty-state composable with a message and click action, both chosen by room mode.
 * The outer part only runs the inner part inside ComposeUtils.supportedRegions. Both parts let the
 * composer skip when their flags report no change.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyClassroomContent implements SuspendFunction2 {
    public final int variant;
    public final RoomMode roomMode;
    public final StringResolver stringResolver;

    public EmptyClassroomContent(RoomMode roomMode, StringResolver stringResolver, int variant) {
        this.variant = variant;
        this.roomMode = roomMode;
        this.stringResolver = stringResolver;
    }

    // Variant 0 lays out the centred empty-state box; any other variant wraps variant 0 in the outer container.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        StringResolver stringResolver = this.stringResolver;
        RoomMode roomMode = this.roomMode;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // changed & 3 equal to 2 lets the composer skip; any other value, such as 0 on
                    // a first call, runs the body.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key hash into an int by XOR-ing its high and
                        // low halves.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ModifierMaterializer.materialize(composer, Modifier.Companion);
                        composer.startReusableNode();
                        // While inserting, a new node is created; on later compositions the
                        // existing node is reused. endNode closes it either way.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedKeyHash = compositeKeyHash;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                        NodeUpdater.flush(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
                        // JoinClassRoom picks the join message; any other mode picks the create
                        // message.
                        String text = stringResolver.getString(roomMode == RoomMode.JoinClassRoom ? R.string.classrooms_empty_join
                                : R.string.classrooms_empty_create);
                        // The non-short-circuit | makes both changed checks run every time. The
                        // click action is rebuilt when the resolver instance or the mode ordinal
                        // changed, or when the slot is still empty on first composition.
                        boolean invalid = composer.changedInstance(stringResolver) | composer.changed(roomMode.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == EmptySlot.INSTANCE) {
                            // Remembering keeps the same TaskRunner across recompositions, so the
                            // empty state gets a stable callback until the resolver or mode
                            // changes.
                            onClick = new TaskRunner(10, stringResolver, roomMode);
                            composer.updateRememberedValue(onClick);
                        }
                        MessengerComposables.ClassroomEmptyState(text, (Function0) onClick, null, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The inner content is a new variant 0 of this class with the same mode
                        // and resolver, wrapped by ComposeLambdaFactory.
                        ComposeUtils.supportedRegions(null, ComposeLambdaFactory.create(-2085128575,
                                new EmptyClassroomContent(roomMode, stringResolver, 0), composer), composer, 384, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
