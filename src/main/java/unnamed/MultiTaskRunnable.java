/*
 * Runs one of two actions on three captured objects, chosen by the integer kind, and returns Unit.
 * Kind 9 appends every live entry of an item list to a builder's element list and then removes a
 * named element. Any kind other than 0 to 9 sets a named body element on a builder. Kinds 0 to 8
 * throw.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class MultiTaskRunnable implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;
        kotlin.Unit unit2 = Unit2.INSTANCE;
        Object listingController = this.third;
        Object bootCallback = this.second;
        Object repository = this.first;
        switch (kind) {
            // These kinds have no action here, so constructing one and invoking it fails at call
            // time rather than silently doing nothing.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8:
                throw new IllegalStateException("MultiTaskRunnable kind " + kind);
            case 9:
                ItemList templateItems = (ItemList) repository;
                XavatarBuilder xavatarBuilder = (XavatarBuilder) bootCallback;
                String category = (String) listingController;
                ItemList elements = xavatarBuilder.elements;
                Object[] model = templateItems.items;
                int count = templateItems.size;
                // Only the first size slots of the backing array are read. For example, an items
                // array of length 8 with size 3 copies 3 elements.
                for (int index = 0; index < count; index++) {
                    XavatarElement element = (XavatarElement) model[index];
                    elements.add(element);
                }
                xavatarBuilder.removeElement(category);
                return unit2;
            // This branch also catches negative kinds. The captured objects are used in a
            // different role than in kind 9: first is the builder, second the name, third the
            // element.
            default:
                ((XavatarBuilder) repository).setBodyElement((String) bootCallback, (XavatarElement) listingController);
                return unit2;
        }
    }
}
