/*
 * One-argument callback whose behavior depends on variant, and which never reads its argument.
 * Variant 0, made by the typed constructor, updates a dialog fragment's window layout from four
 * int references. It does so only while the fragment's binding is non-null. Any other variant
 * throws IllegalStateException naming the variant.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import android.content.res.Resources;
import android.view.Window;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiContentLambda implements Function1 {
    /**
     * A value of 0 selects the window-layout update; every other value makes invoke throw.
     */
    public final int variant;
    public final Object host;
    public final Object source;
    public final Object first;
    public final Object second;
    public final Object window;
    public final Object third;

    public UiContentLambda(BaseBindingDialogFragment baseBindingDialogFragment, Ref.IntRef collectCounter, Ref.IntRef collectCounter2, Ref.IntRef collectCounter3, Ref.IntRef collectCounter4, Window window) {
        this.variant = 0;
        this.host = baseBindingDialogFragment;
        this.source = collectCounter;
        this.first = collectCounter2;
        this.second = collectCounter3;
        this.third = collectCounter4;
        this.window = window;
    }

    /**
     * In this generic form the fifth argument goes to third and the sixth to window, matching the
     * typed constructor's layout, and the last argument sets variant.
     */
    public UiContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.variant = i;
        this.host = obj;
        this.source = obj2;
        this.first = obj3;
        this.second = obj4;
        this.third = obj5;
        this.window = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                BaseBindingDialogFragment baseBindingDialogFragment = (BaseBindingDialogFragment) this.host;
                Ref.IntRef collectCounter = (Ref.IntRef) this.source;
                Ref.IntRef collectCounter2 = (Ref.IntRef) this.first;
                Ref.IntRef collectCounter3 = (Ref.IntRef) this.second;
                Ref.IntRef collectCounter4 = (Ref.IntRef) this.third;
                Window window2 = (Window) this.window;
                // With a null binding nothing is updated and Unit is still returned.
                if (baseBindingDialogFragment.binding != null) {
                    // The four references are passed in their stored order, source, first, second,
                    // third, followed by the window.
                    BaseBindingDialogFragment.updateWindowLayout(baseBindingDialogFragment, collectCounter, collectCounter2, collectCounter3, collectCounter4, window2);
                    break;
                }
                break;
            default:
                // Kind 1 and the former default body are set aside in UiContentLambdaSetAside.java:
                // nothing creates them.
                throw new IllegalStateException("UiContentLambda kind " + this.variant);
        }
        return unit;
    }
}
