/*
 * Holds the arguments of one composable call and replays it when invoked with a Composer, choosing
 * among an action button, a column layout and a row layout by caseId. The same six fields carry
 * different types depending on the constructor used, and invoke casts them back to match the
 * selected call. The stored changed masks are passed back on each replay so the callee receives
 * the caller's change state.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaImpl2 implements SuspendFunction2 {
    /**
     * Set to 0 by the first constructor; with the second constructor, 1 selects the column call
     * and any other value selects the row call.
     */
    public final int caseId;
    public final Modifier scope;
    public final Object composer;
    public final PaddingValues state;
    public final Object argument0;
    public final Object argument1;
    public final Object argument2;
    public final boolean flag;
    public final Object argument3;
    public final Object argument4;
    public final int changed;
    public final int changedFlags;

    /**
     * Always produces caseId 0; the callback goes into composer and the modifier into scope, which
     * is where case 0 reads them.
     */
    public ComposableLambdaImpl2(Function0 callback2, Modifier modifier, boolean crossfade, ColorPalette colorScheme, PackedColor color, GridScope lazyGridScope, PaddingValues quizState, MutableInteractionSource channelHolder, ComposableLambda composeModifier, int changed, int changedFlags) {
        this.caseId = 0;
        this.composer = callback2;
        this.scope = modifier;
        this.flag = crossfade;
        this.argument0 = colorScheme;
        this.argument1 = color;
        this.argument2 = lazyGridScope;
        this.state = quizState;
        this.argument3 = channelHolder;
        this.argument4 = composeModifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Lets the caller choose caseId; argument0 and argument1 must then be the arrangement and
     * alignment types expected by the column or row call.
     */
    public ComposableLambdaImpl2(Modifier modifier, ParticipantState participantState, PaddingValues quizState, Object obj, Object obj2, StateSource snapshotValue, boolean crossfade, TransitionConfig contentTransform, Function1 suspendInSnapshotFeedback, int changed, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.scope = modifier;
        this.composer = participantState;
        this.state = quizState;
        this.argument0 = obj;
        this.argument1 = obj2;
        this.argument2 = snapshotValue;
        this.flag = crossfade;
        this.argument3 = contentTransform;
        this.argument4 = suspendInSnapshotFeedback;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer; obj2 is cast to Integer only as a type and null check, and its
        // value is not used.
        switch (caseId) {
            case 0:
                Composer context = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposableLambda composeModifier = (ComposableLambda) argument4;
                // The lowest bit of the stored changed mask is set before updateChangedFlags
                // processes it; changedFlags is passed through unchanged.
                ActionButtons.button((Function0) composer, scope, flag, (ColorPalette) argument0, (PackedColor) argument1, (GridScope) argument2, state, (MutableInteractionSource) argument3, composeModifier, context, Flags.updateChangedFlags(this.changed | 1), this.changedFlags);
                return UnitValue.INSTANCE;
            case 1:
                Composer context2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Function1 suspendAction6 = (Function1) argument4;
                // Case 1 takes the vertical arrangement and vertical bias from argument0 and
                // argument1.
                Flags.column(scope, (ParticipantState) composer, state, (ArrangementSpec) argument0, (VerticalBias) argument1, (StateSource) argument2, flag, (TransitionConfig) argument3, suspendAction6, context2, Flags.updateChangedFlags(this.changed | 1), this.changedFlags);
                return UnitValue.INSTANCE;
            default:
                Composer context3 = (Composer) obj;
                ((Integer) obj2).getClass();
                Function1 suspendAction62 = (Function1) argument4;
                // The default case takes the horizontal arrangement and alignment types from the
                // same two slots.
                Flags.row(scope, (ParticipantState) composer, state, (HorizontalArrangementSpec) argument0, (AlignmentSpec) argument1, (StateSource) argument2, flag, (TransitionConfig) argument3, suspendAction62, context3, Flags.updateChangedFlags(this.changed | 1), this.changedFlags);
                return UnitValue.INSTANCE;
        }
    }
}
