package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

/**
 * One lambda class backs several composable bodies; the int passed at construction picks which
 * branch invoke runs, and every branch returns Unit.
 */
public final class ClassroomQuizNoticeContent implements Function2 {
    // Selects which composable body this lambda runs.
    public final int classId;
    public final Dialog2 onClick;

    /**
     * The flags argument is accepted but ignored, so this overload behaves exactly like the
     * two-argument constructor.
     */
    public ClassroomQuizNoticeContent(int flags, int classId, Dialog2 onClick) {
        this.classId = classId;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        boolean fallback = false;
        Dialog2 onClick = this.onClick;
        Unit unit1 = Unit.INSTANCE;
        // Ids 0 to 3 have their own branch; any other id falls through to the default branch,
        // which shows the quiz notice screen.
        switch (id) {
            case 0:
                {
                    // Branches 0, 2 and the default ignore the incoming change bits and pass a
                    // fresh value of 1 instead, so the callee always recomposes rather than
                    // skipping.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ComposeScreens.ParentPlaceholder((Callback2) onClick, composer, ChangeFlags.update(1));
                    return unit1;
                }
            default:
                // Kinds 1 to 3 and the quiz notice screen stand in ClassroomQuizNoticeContentSetAside: nothing
                // live creates them.
                throw new IllegalStateException("ClassroomQuizNoticeContent: kind " + id + " is set aside");
        }
    }

    public ClassroomQuizNoticeContent(int classId, Dialog2 onClick) {
        this.classId = classId;
        this.onClick = onClick;
    }
}
