package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The binding inflaters that screens hand to their binding base class, by the screen's layout:
 * MESSAGES inflates R.layout.messages (MessagesBinding), the reactions dialog of MessagesFragment.
 */
public final class LayoutIds {
    public static final Function3 MESSAGES = new Function3() {
        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return MessagesBinding.inflate((android.view.LayoutInflater) inflater,
                    (android.view.ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
        }
    };

    /** Tags the element with a layout id (Compose's Modifier.layoutId) for its parent layout to find it by. */
    public static androidx.compose.ui.Modifier layoutId(androidx.compose.ui.Modifier modifier, Object layoutId) {
        return androidx.compose.ui.layout.LayoutIdKt.layoutId(modifier, layoutId);
    }

    private LayoutIds() {
    }
}
