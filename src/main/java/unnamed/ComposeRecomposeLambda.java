/*
 * Wraps one of four composable calls so it can be re-invoked later with a composer, as a
 * two-argument function object. Each constructor sets `kind` and spreads its parameters over the
 * shared slots `arg0`–`arg6`, `flag` and `changedFlags`. `invoke` reads `kind`, casts each slot
 * back to the type that constructor stored, and forwards everything to the matching composable
 * along with the composer and adjusted change flags. Because the same slot holds different types
 * per kind, a constructor's slot layout and its `invoke` branch must be changed together, or the
 * casts fail at runtime.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposeRecomposeLambda implements SuspendFunction2 {
    /**
     * Chooses the `invoke` branch: 0 calls `bottomSheet`, 1 `dropDownMenu`, 2
     * `ValidationField.content`, 3 `itemRow`. The constructors only ever set these four values.
     */
    public final int kind;
    /**
     * The `arg0`–`arg6` slots are untyped, and their meaning depends on `kind`. For example,
     * `arg6` holds a `ComposableLambda` for kinds 0 and 1, a `Function1` for kind 2 and an
     * `ItemList` for kind 3.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final boolean flag;
    /**
     * Change bits captured from the original call; they are reused on every re-invocation instead
     * of any value passed to `invoke`.
     */
    public final int changedFlags;

    /**
     * Kind 1 (drop-down menu). The composable lambda comes first here but is stored in `arg6`,
     * which is the slot branch 1 reads it back from.
     */
    public ComposeRecomposeLambda(final ComposableLambda composeModifier, final Function0 action, final Modifier modifier, final SuspendFunction2 first, final SuspendFunction2 second, final boolean dropdown, final MenuState menuState, final PaddingValues quizState, final int changed) {
        this.kind = 1;
        this.arg6 = composeModifier;
        this.arg0 = action;
        this.arg1 = modifier;
        this.arg2 = first;
        this.arg3 = second;
        this.flag = dropdown;
        this.arg4 = menuState;
        this.arg5 = quizState;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // In every branch, the second argument is only cast and null-checked, and its
                // integer value is ignored. A non-`Integer` throws `ClassCastException` and null
                // throws `NullPointerException`.
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The lowest bit is set before conversion, so a stored value of 6 is passed on as
                // 7. All four branches do the same.
                final int n = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                BottomSheetKt.bottomSheet((Function0) this.arg0, (Modifier) this.arg1, this.flag, (InterpolableValue) this.arg2, (SheetStyle) this.arg3, (SheetColors) this.arg4, (PaddingValues) this.arg5, (ComposableLambda) this.arg6, composer, n);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int n = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                DropDownMenuKt.dropDownMenu((ComposableLambda) this.arg6, (Function0) this.arg0, (Modifier) this.arg1, (SuspendFunction2) this.arg2, (SuspendFunction2) this.arg3, this.flag, (MenuState) this.arg4, (PaddingValues) this.arg5, composer, n);
                return UnitValue.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int n = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                ValidationField.content((PhoneField) this.arg2, (Holder2) this.arg3, (Holder2) this.arg4, this.flag, (String) this.arg5, (Function0) this.arg0, (Function1) this.arg6, (Modifier) this.arg1, composer, n);
                return UnitValue.INSTANCE;
            }
            // Reached by kind 3, the only value left after 0–2. `arg3` is forwarded as a plain
            // `Object` without a cast.
            default: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int n = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                MessengerComposables.itemRow((UuidMapChecker) this.arg0, (String) this.arg1, (String) this.arg2, this.arg3, (Uuid) this.arg4, (Function3) this.arg5, (ItemList) this.arg6, this.flag, composer, n);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 (bottom sheet). The slot order matches the casts in branch 0.
     */
    public ComposeRecomposeLambda(final Function0 action, final Modifier modifier, final boolean flag, final InterpolableValue value, final SheetStyle style, final SheetColors colors, final PaddingValues quizState, final ComposableLambda composeModifier, final int changed) {
        this.kind = 0;
        this.arg0 = action;
        this.arg1 = modifier;
        this.flag = flag;
        this.arg2 = value;
        this.arg3 = style;
        this.arg4 = colors;
        this.arg5 = quizState;
        this.arg6 = composeModifier;
        this.changedFlags = changed;
    }

    /**
     * Kind 2. The phone field goes in `arg2`, the callback in `arg6` and the modifier in `arg1`,
     * as branch 2 expects.
     */
    public ComposeRecomposeLambda(final PhoneField phoneField, final Holder2 first, final Holder2 second, final boolean flag, final String text, final Function0 action, final Function1 callback, final Modifier modifier, final int changed) {
        this.kind = 2;
        this.arg2 = phoneField;
        this.arg3 = first;
        this.arg4 = second;
        this.flag = flag;
        this.arg5 = text;
        this.arg0 = action;
        this.arg6 = callback;
        this.arg1 = modifier;
        this.changedFlags = changed;
    }

    /**
     * Kind 3 (item row), handled by the default branch of `invoke`.
     */
    public ComposeRecomposeLambda(final UuidMapChecker uuidMapChecker, final String first, final String second, final Object extra, final Uuid uuid, final Function3 action, final ItemList itemList, final boolean flag, final int changed) {
        this.kind = 3;
        this.arg0 = uuidMapChecker;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = extra;
        this.arg4 = uuid;
        this.arg5 = action;
        this.arg6 = itemList;
        this.flag = flag;
        this.changedFlags = changed;
    }
}
