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
import kotlin.jvm.functions.Function0;

/*
 * ClassroomQuizNoticeContent's kind 3 and its default kind, set aside: this file stays out of the build
 * (not in build/sources.txt); ClassroomQuizNoticeContent now throws IllegalStateException for them.
 * Nothing creates kinds 3 and up (kind 0 is ComposeScreens.ParentPlaceholder's restart, kinds 1 and 2 the
 * quiz-notice dialog QrCodeUtils.ComposeWrapper's content and restart). They need ButtonLabel(s) and
 * QuizNoticeScreen, which no file holds. The lines are ClassroomQuizNoticeContent's own, unchanged (case
 * bodies of its invoke switch).
 */
final class ClassroomQuizNoticeContentSetAside {
    public int classId;
    public Function0 onClick;

    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        boolean fallback = false;
        Function0 onClick = this.onClick;
        Unit unit1 = Unit.INSTANCE;
        switch (id) {
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // fallback is always false here, so this test matches branch 1: skip only when
                    // the low bits equal 2.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ButtonLabel.render(this.onClick, null, false, null, null, null, null, null,
                                ButtonLabels.DEFAULT, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit1;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = ChangeFlags.update(1);
                    QuizNoticeScreen.show(onClick, Modifier.Companion, composer, flags);
                    return unit1;
                }
        }
    }
}
