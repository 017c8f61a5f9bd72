/*
 * Composable content lambda whose int kind picks the body. In both kinds, the first argument is
 * the Composer, and the second carries the changed flags that decide whether to run or skip. Kind
 * 0 lays out the holder's modifier and alignment around a remembered reference to the source's
 * Content method. Every other kind calls the holder's content directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentHolder implements SuspendFunction2 {
    public final int kind;
    public final ContentSlots holder;

    public ContentHolder(ContentSlots holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = kind;
        Unit unit = Unit.INSTANCE;

        ContentSlots slots = holder;

        switch (i) {
            case 0: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();

                // When the low two bits of the flags equal 2, no parameter is reported changed.
                // For example, flags 2 give shouldExecute(false, 0), which lets the composer skip
                // this call and jump to the group end.
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    SlotLayout layout = slots.layout;
                    // This replace group must be closed by endReplaceGroup on the same path. The
                    // skip branch never opens it.
                    composer.startReplaceGroup(2145155804);
                    ElementModifier modifier = slots.modifier;
                    SlotAlignment alignment = layout.alignment;
                    Consumer2 source = slots.source;
                    // Reads the changed state for source before rememberedValue is taken, so the
                    // remembered slot is only replaced when source differs from the last
                    // composition.
                    boolean changed = composer.changed(source);
                    Object remembered = composer.rememberedValue();

                    // Reuse the remembered reference unless the source changed
                    if (changed || remembered == Empty.VALUE) {
                        // Wraps source's two-argument Content(Composer, int) as a function object.
                        // Keeping it remembered keeps its identity stable across recompositions.
                        MethodReference reference = new MethodReference(2, source, Consumer2.class, "Content", "Content(Landroidx/compose/runtime/Composer;I)V", 0, 1);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }

                    ContinuationRunner.run(modifier, alignment, false, (SuspendFunction2) remembered, composer, 0, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            default: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();

                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    slots.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
