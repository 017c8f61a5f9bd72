/*
 * Packs the arguments of one of two composable calls into a single object, then replays that call
 * when invoked with a Composer and an Integer. Each constructor fixes variant and stores its
 * arguments in the shared fields. invoke casts those fields back according to variant. It calls
 * TabComposables.tab for 0 or ItemRows.render otherwise, and always returns the Unit instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper3 implements ComposableFunction2 {
    public final Modifier modifier;
    public final Function0 content;
    /**
     * The argN fields hold differently typed values per variant: arg0 is a ComposableLambda in
     * variant 0 and a String in variant 1. Each field must be read with the cast that matches
     * variant.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg3;
    public final Object arg4;
    public final LambdaBase arg2;
    public final boolean flag;
    public final int variant;

    /**
     * These are the caller's change and default flag words, replayed on every invocation with only
     * bit 0 added to the changed word.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableLambdaWrapper3(ComposableLambda composeModifier, Function0 callback, Modifier setEventlistener, ComposableFunction2 tabIndicator, ComposableFunction2 tabContent, boolean active, ColorSet scheme, PaddingValues contentColor, int i, int i2) {
        variant = 0;
        arg0 = composeModifier;
        content = callback;
        modifier = setEventlistener;
        arg1 = tabIndicator;
        arg2 = tabContent;
        flag = active;
        arg3 = scheme;
        arg4 = contentColor;
        changedFlags = i;
        defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object invokable, Object obj2) {
        kotlin.Unit p0 = UnitValue.INSTANCE;

        // The first constructor sets 0 and the second sets 1, so any nonzero value takes the
        // ItemRows branch.
        if (variant != 0) {
            String leftIcon = (String) arg0;
            ImageSource resource1 = (ImageSource) arg1;
            Function0 resource2 = (Function0) arg2;
            Function0 resource3 = (Function0) arg3;
            String resource4 = (String) arg4;
            Composer p1 = (Composer) invokable;
            ((Integer) obj2).getClass();
            // Bit 0 is set on the stored changed flags before they pass through
            // Flags.updateChanged, so every replay hands the callee that bit.
            int updatedFlags = Flags.updateChanged(changedFlags | 1);
            ItemRows.render(leftIcon, resource1, content, resource2, resource3, flag, modifier, resource4, p1, updatedFlags, defaultFlags);
        } else {
            ComposableLambda val11 = (ComposableLambda) arg0;
            ComposableFunction2 p5 = (ComposableFunction2) arg1;
            ComposableFunction2 val13 = (ComposableFunction2) arg2;
            ColorSet p7 = (ColorSet) arg3;
            PaddingValues p8 = (PaddingValues) arg4;
            Composer p1 = (Composer) invokable;
            ((Integer) obj2).getClass();
            int updatedFlags = Flags.updateChanged(changedFlags | 1);
            TabComposables.tab(val11, content, modifier, p5, val13, flag, p7, p8, p1, updatedFlags, defaultFlags);
        }
        return p0;
    }

    public ComposableLambdaWrapper3(String leftIcon, ImageSource resource1, Function0 resource2, Function0 resource3, Function0 p5, boolean active, Modifier modifier, String description, int i, int i2) {
        variant = 1;
        arg0 = leftIcon;
        arg1 = resource1;
        content = resource2;
        arg2 = resource3;
        arg3 = p5;
        flag = active;
        this.modifier = modifier;
        arg4 = description;
        changedFlags = i;
        defaultFlags = i2;
    }
}
