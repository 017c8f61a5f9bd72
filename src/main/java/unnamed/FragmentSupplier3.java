/*
 * No-argument function that returns the fragment given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier3 extends Lambda implements Function0 {

    public final int index;
    public final androidx.fragment.app.Fragment fragmentActivity;

    public FragmentSupplier3(int index, androidx.fragment.app.Fragment fragmentActivity) {

        super(0);

        this.index = index;
        this.fragmentActivity = fragmentActivity;
    }

    @Override public Object invoke() {

        // Case 0 and every other index share one branch, so the index never changes the result.
        switch (index) {

            case 0:
            default:
                return fragmentActivity;

        }

    }

}
