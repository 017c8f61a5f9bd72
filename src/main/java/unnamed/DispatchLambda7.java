/*
 * Holds the arguments for one of several calls, chosen by kind, in six untyped slots plus a
 * boolean. Each constructor fixes kind and fills the slots in its own order, so what a slot holds
 * depends on kind.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda7 implements SuspendFunction2 {
    /**
     * Set to 0, 2 or 4 by the constructor used; invoke switches on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean flag;

    /**
     * Kind 0: first is the provider, second aboutItem, third githubItem, fourth onAvatarChange,
     * fifth modifier, sixth quotesItem, and flag is showAvatarPicker; the trailing int is not
     * stored.
     */
    public DispatchLambda7(Settings2 avatarProvider, LabeledItem aboutItem, WishlistItem githubItem, boolean showAvatarPicker, Function0 onAvatarChange, Modifier modifier, Painter quotesItem, int i) {
        this.kind = 0;
        this.first = avatarProvider;
        this.second = aboutItem;
        this.third = githubItem;
        this.flag = showAvatarPicker;
        this.fourth = onAvatarChange;
        this.fifth = modifier;
        this.sixth = quotesItem;
    }

    /**
     * Kind 2: onDismiss goes into fourth and onConfirm into second, so slot order differs from
     * parameter order; the trailing int is not stored.
     */
    public DispatchLambda7(String title, Function0 onDismiss, Function0 onConfirm, boolean enabled, Function1 onValueChange, Function0 onCancel, Modifier modifier, int i) {
        this.kind = 2;
        this.first = title;
        this.fourth = onDismiss;
        this.second = onConfirm;
        this.flag = enabled;
        this.third = onValueChange;
        this.sixth = onCancel;
        this.fifth = modifier;
    }

    /**
     * Kind 4: slots follow parameter order, first title through sixth contentPadding, with flag
     * holding enabled.
     */
    public DispatchLambda7(String title, String subtitle, TextLayoutProvider textLayoutProvider, RetryPolicy retryPolicy, Function3 onClick, PaddingValues contentPadding, boolean enabled) {
        this.kind = 4;
        this.first = title;
        this.second = subtitle;
        this.third = textLayoutProvider;
        this.fourth = retryPolicy;
        this.fifth = onClick;
        this.sixth = contentPadding;
        this.flag = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (i) {
            // Kind 1 (showDeleteDialog's restart) stands in DispatchLambda7SetAside with showDeleteDialog.
            default:
                throw new IllegalStateException("DispatchLambda7 kind " + i);
        }
    }
}
