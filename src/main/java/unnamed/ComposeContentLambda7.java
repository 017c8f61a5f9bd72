package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two composable bodies chosen by kind: 0 derives a lifecycle state from the list held in state,
 * and any other kind draws the render state. Both return Unit.
 */
public final class ComposeContentLambda7 implements Function3 {
    public final int kind;
    public final TextLayoutProvider state;

    public ComposeContentLambda7(TextLayoutProvider textLayoutProvider, int i) {
        this.kind = i;
        this.state = textLayoutProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int unchangedBits = 2;
        EmptySlot emptySlot = Empty.Empty;
        State valueState = this.state;
        int i = this.kind;
        switch (i) {
            case 0:
                Consumer2 consumer2 = (Consumer2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // If bits 1-2 are clear, the caller did not say whether the first argument
                // changed. Ask the composer and record 4 for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(consumer2) ? 4 : unchangedBits;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    List list = (List) valueState.getValue();
                    // True only when the changed flag was recorded: 4 & 14 == 4 rebuilds the
                    // predicate, while 2 & 14 == 2 reuses it unless nothing is remembered yet.
                    boolean forceRecreate = (intValue & 14) == 4;
                    Object rememberedValue = composer.rememberedValue();
                    if (forceRecreate || rememberedValue == emptySlot) {
                        rememberedValue = new DispatchAction(11, consumer2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 predicate = (Function1) rememberedValue;
                    // RESUMED as soon as any entry matches, CREATED otherwise
                    Lifecycle.State lifecycleState = Lifecycle.State.CREATED;
                    // RandomAccess lists are walked by index so no iterator is allocated. Both
                    // branches stop at the first match, and an empty list stays CREATED.
                    if (list instanceof RandomAccess) {
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            if (((Boolean) predicate.invoke(list.get(index))).booleanValue()) {
                                lifecycleState = Lifecycle.State.RESUMED;
                                break;
                            }
                        }
                    } else if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((Boolean) predicate.invoke(it.next())).booleanValue()) {
                                lifecycleState = Lifecycle.State.RESUMED;
                                break;
                            }
                        }
                    }
                    LifecycleEffectState effectState = RegionPickerHelpers.rememberOnStateListener(lifecycleState, composer);
                    Coroutines2.LaunchedEffect(DispatcherHolder.dispatcher.toState(effectState), ComposeLambdaFactory.rememberComposableLambda(-1713684244, new ComposeLambdaWrapper3(consumer2, 0), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ContentParams contentParams = (ContentParams) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(contentParams.content) ? 4 : unchangedBits;
                }
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    RenderState renderState = (RenderState) valueState.getValue();
                    // Each branch opens and closes its own keyed group, so switching between null
                    // and non-null keeps the group structure balanced.
                    if (renderState != null) {
                        composer2.startReplaceableGroup(1215970302);
                        CombinedModifier modifier = RangesKt.combine(Modifier.Companion, contentParams.content);
                        AlignmentSpec alignment = Alignments.CenterStart;
                        // The wrapped render state is rebuilt only when renderState changed or no
                        // value has been remembered yet.
                        boolean changed = composer2.changed(renderState);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed || rememberedValue2 == emptySlot) {
                            rememberedValue2 = StreamUtils.wrap(renderState, 1);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Scaffold.show((ScaffoldBody) rememberedValue2, null, modifier, alignment, ContentScales.Default, 1.0f, null, composer2, 56, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(1216167307);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
