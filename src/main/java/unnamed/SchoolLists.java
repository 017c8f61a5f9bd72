package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** A lazy column as the compiled screens call it: its modifier and its rows (the other slots they leave null stay unused). */
public final class SchoolLists {
    private SchoolLists() {
    }

    public static void lazyList(Modifier modifier, Object state, Object contentPadding, Object reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, boolean userScrollDisabled, Object flingBehavior, Function1 content, Composer composer, int changed, int defaults) {
        SchoolPickerParts.schoolLazyList(modifier, content, composer, 0);
    }
}
