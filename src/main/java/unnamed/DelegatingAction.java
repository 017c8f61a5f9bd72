/*
 * Two-argument function that replays a composable call with captured arguments. Mode 0 calls
 * AppUtils.AsyncImage and mode 1 calls IconLibrary.Icon. Each constructor fixes the mode and puts
 * its arguments in shared Object fields, which invoke casts back to the types of that mode. invoke
 * takes a Composer and an Integer and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingAction implements SuspendFunction2 {
    /**
     * owner, tag, selector, style and params hold different types depending on mode. Only invoke
     * reads them, and it picks the casts by mode.
     */
    public final int mode;
    public final Modifier modifier;
    public final Object owner;
    public final Object tag;
    public final Object selector;
    public final int flags;
    public final Object style;
    public final Object params;
    public final int changed;

    /**
     * Mode 0 stores: owner is the image source, tag the string, selector the Function1, style the
     * LongReducer and params the ContentScale. flags and changed are the two int masks.
     */
    public DelegatingAction(ImageSource imageSource, String string, Modifier modifier, Function1 invokable, LongReducer longReducer, ContentScale contentScale, int i, int i2) {
        this.mode = 0;
        this.owner = imageSource;
        this.tag = string;
        this.modifier = modifier;
        this.selector = invokable;
        this.style = longReducer;
        this.params = contentScale;
        this.flags = i;
        this.changed = i2;
    }

    /**
     * Mode 1 stores: owner is the arrangement, tag the nested-scroll callback, selector the
     * vertical bias, style the work delay and params the composable lambda. flags is passed to
     * Icon as a plain int.
     */
    public DelegatingAction(Modifier modifier2, ArrangementSpec arrangementSpec, NestedScrollCallback nestedScrollCallback, VerticalBias verticalBias, int i, WorkRequestDelay workRequestDelay, ComposableLambda composeModifier, int i2) {
        this.mode = 1;
        this.modifier = modifier2;
        this.owner = arrangementSpec;
        this.tag = nestedScrollCallback;
        this.selector = verticalBias;
        this.flags = i;
        this.style = workRequestDelay;
        this.params = composeModifier;
        this.changed = i2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object object, Object object2) {
        int i = this.mode;
        if (i == 0) {
            ImageSource imageSource = (ImageSource)this.owner;
            String str = (String)this.tag;
            Function1 invokable = (Function1)this.selector;
            LongReducer longReducer = (LongReducer)this.style;
            ContentScale contentScale = (ContentScale)this.params;
            Composer composer = (Composer)object;
            ((Integer) object2).getClass();
            // The Integer argument is only cast and null-checked, and its value is unused. Mode 0
            // ORs 1 into flags before updateMask and passes changed through as is, so flags 6
            // becomes 7.
            int i2 = this.flags | 1;
            AppUtils.AsyncImage(imageSource, str, this.modifier, invokable, longReducer, contentScale, composer, Flags.updateMask(i2), Flags.updateMask(this.changed));
            return Unit.INSTANCE;
        } else {
            ArrangementSpec arrangementSpec = (ArrangementSpec)this.owner;
            NestedScrollCallback nestedScrollCallback = (NestedScrollCallback)this.tag;
            VerticalBias verticalBias = (VerticalBias)this.selector;
            WorkRequestDelay workRequestDelay = (WorkRequestDelay)this.style;
            ComposableLambda composeModifier = (ComposableLambda)this.params;
            Composer composer = (Composer)object;
            ((Integer) object2).getClass();
            // Unlike mode 0, this mode ORs 1 into changed and passes flags unchanged.
            IconLibrary.Icon(this.modifier, arrangementSpec,
                nestedScrollCallback, verticalBias,
                    this.flags, workRequestDelay, composeModifier,
                    composer, Flags.updateMask(this.changed | 1));
            return Unit.INSTANCE;
        }
    }
}
