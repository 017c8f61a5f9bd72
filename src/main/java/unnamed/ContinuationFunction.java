/*
 * Wraps one of four composable calls as a two-argument function that takes a Composer and an int.
 * The tag set at construction picks the branch. arg0–arg2, flag, bits and mask are captured once,
 * and invoke supplies only the Composer. In every branch the casts of arg0–arg2 must match the
 * constructor that was used, or invoke throws ClassCastException. Each branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ContinuationFunction implements SuspendFunction2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Passed as the boolean argument in every branch, though at a different position for each
     * callee.
     */
    public final boolean flag;
    /**
     * Base changed-flags that each call rebuilds from.
     */
    public final int bits;
    /**
     * Passed unchanged as the last int argument of every callee.
     */
    public final int mask;
    /**
     * 0 draws the attachment status, 1 the country picker and 2 the notification content; any
     * other value, including 3, draws the phone field.
     */
    public final int tag;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit u = Unit.INSTANCE;
        int changed;
        switch (this.tag) {
            case 0:
                AvatarEditor p0 = (AvatarEditor) arg0;
                LabeledItem input = (LabeledItem) arg1;
                SuspendFunction2 pick = (SuspendFunction2) arg2;
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // The int given to invoke is read but never used. Here, as in each branch, changed
                // is bits with bit 0 forced on, run through UpdateFlags.updateChangedFlags; e.g.
                // bits 4 gives updateChangedFlags(5).
                changed = UpdateFlags.updateChangedFlags(bits | 1);
                AttachmentUtils.drawAttachmentStatus(p0, input, flag, pick, $composer, changed, mask);
                return u;
            case 1:
                ItemList input0 = (ItemList) arg0;
                Function1 onChange = (Function1) arg1;
                Modifier modifier = (Modifier) arg2;
                Composer modifier0 = (Composer) p1;
                int $composer0 = (Integer) p2;

                changed = UpdateFlags.updateChangedFlags(bits | 1);
                CountryPickerComponents.picker(input0, onChange, modifier, flag, modifier0, changed, mask);
                return u;
            case 2:
                Function0 state0 = (Function0) arg0;
                Content initialContent = (Content) arg1;
                Painter onSelect = (Painter) arg2;
                Composer modifier2 = (Composer) p1;
                int $composer2 = (Integer) p2;
                changed = UpdateFlags.updateChangedFlags(bits | 1);
                NotificationHelper.content(state0, initialContent, flag, onSelect, modifier2, changed, mask);
                return u;
            default:
                PhoneField state = (PhoneField) arg0;
                Function1 onValueChange = (Function1) arg1;
                Modifier modifier1 = (Modifier) arg2;
                Composer $composer1 = (Composer) p1;
                int $changed1 = (Integer) p2;
                changed = UpdateFlags.updateChangedFlags(bits | 1);
                PhoneFieldComponents.phoneField(state, flag, onValueChange, modifier1, $composer1, changed, mask);
                return u;
        }
    }

    /**
     * Fixes tag 1, so invoke calls the country picker with these values.
     */
    public ContinuationFunction(ItemList var1, Function1 var2, Modifier var3, boolean var4, int var5, int var6) {
        this.tag = 1;
        this.arg0 = var1;
        this.arg1 = var2;
        this.arg2 = var3;
        this.flag = var4;
        this.bits = var5;
        this.mask = var6;
    }

    /**
     * Fixes tag 3, which reaches the default branch. The boolean comes second here, matching the
     * order phoneField takes it.
     */
    public ContinuationFunction(PhoneField var1, boolean var2, Function1 var3, Modifier var4, int var5, int var6) {
        this.tag = 3;
        this.arg0 = var1;
        this.flag = var2;
        this.arg1 = var3;
        this.arg2 = var4;
        this.bits = var5;
        this.mask = var6;
    }

    /**
     * The caller supplies the tag. Only 0 and 2 pick their own branches here, since any other
     * value falls through to the phone-field branch.
     */
    public ContinuationFunction(Object var1, Object var2, boolean var3, Object var4, int var5, int var6, int var7) {
        this.tag = var7;
        this.arg0 = var1;
        this.arg1 = var2;
        this.flag = var3;
        this.arg2 = var4;
        this.bits = var5;
        this.mask = var6;
    }


}
