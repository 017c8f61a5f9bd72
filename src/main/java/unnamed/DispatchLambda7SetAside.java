package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/*
 * DispatchLambda7's set-aside kinds 0, 2, 3 and 4 (kind 4 was its default branch). This file stays
 * out of the build. The one file that creates a DispatchLambda7 outside the class, DialogUtils
 * (showDeleteDialog's restart), makes kind 1, which stays. Nothing creates the kinds below (grep
 * of "DispatchLambda7" over src and stubs), and each needs more than small mends:
 *  0  ProfileComposables.AvatarCard's ProfileState, missing (AvatarCardLambda is its restart)
 *  2  ComposeColorUtils.ringtoneSettingsDialog, which no file has in this form (RingtoneSettingItem
 *     calls it with other types)
 *  3  ScoreInfo and the Category of this package, missing; QrCodeUtils.ScoreIndexInfoRow
 *  4  ItemComposables.ItemRow, missing
 * The lines below are DispatchLambda7's own kind-3 constructor and invoke branches, unchanged;
 * DispatchLambda7 throws for these kinds.
 * Kind 1 too, with its constructor: its only creator, DialogUtils.showDeleteDialog,
 * is set aside in DialogUtilsSetAside (called only by this restart lambda; it needs AccountInfo,
 * AccountSource, PhoneNumbers and AccountContent, which no file shows).
 */
final class DispatchLambda7SetAside {
    private DispatchLambda7SetAside() {
    }

    // The set-aside kind-3 constructor, as it stood in DispatchLambda7.
    static final class DispatchLambda7 {
    public DispatchLambda7(String title, String message, AnnotatedString description, String iconUrl, boolean showDeleteDialog, Function0 onDeleteRequest, Function0 onConfirm, int i) {
        this.kind = 1;
        this.first = title;
        this.second = message;
        this.third = description;
        this.fifth = iconUrl;
        this.flag = showDeleteDialog;
        this.fourth = onDeleteRequest;
        this.sixth = onConfirm;
    }

    public DispatchLambda7(ScoreInfo scoreIndex, Category score, boolean isLoading, String label, AnnotatedString continueFeature, AnnotatedString retryAvatarFeature, Modifier modifier, int i) {
        this.kind = 3;
        this.first = scoreIndex;
        this.second = score;
        this.flag = isLoading;
        this.third = label;
        this.fourth = continueFeature;
        this.sixth = retryAvatarFeature;
        this.fifth = modifier;
    }

    }

    // The set-aside branches of public final Object invoke(Object obj, Object obj2).
    static Object invokeSetAside(unnamed.DispatchLambda7 self, Object obj, Object obj2) {
        int i = self.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (i) {
            case 1:
                String str = (String) this.first;
                String str2 = (String) this.second;
                AnnotatedString annotatedText = (AnnotatedString) this.third;
                String str3 = (String) this.fifth;
                boolean z2 = this.flag;
                Function0 callback22 = (Function0) this.fourth;
                Function0 callback23 = (Function0) this.sixth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int h2 = Flags.updateChangedFlags(1);
                DialogUtils.showDeleteDialog(str, str2, annotatedText, str3, z2, callback22, callback23, composer2, h2);
                return unit;
            case 0:
                Settings2 settings2 = (Settings2) this.first;
                LabeledItem labeledItem = (LabeledItem) this.second;
                WishlistItem wishlistItem = (WishlistItem) this.third;
                boolean z = this.flag;
                Function0 callback2 = (Function0) this.fourth;
                Modifier modifier2 = (Modifier) this.fifth;
                Painter quizItem = (Painter) this.sixth;
                // Cases 0 to 3 cast the second argument to Integer and null-check it, but do not
                // use its value.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This constant differs from the 1 passed in the other cases and must stay matched
                // to what AvatarCard expects.
                int h = Flags.updateChangedFlags(2097153);
                ProfileComposables.AvatarCard(settings2, labeledItem, wishlistItem, z, callback2, modifier2, quizItem, composer, h);
                return unit;
            case 2:
                String str4 = (String) this.first;
                Function0 callback24 = (Function0) this.fourth;
                Function0 callback25 = (Function0) this.second;
                boolean z3 = this.flag;
                Function1 suspendAction6 = (Function1) this.third;
                Function0 callback26 = (Function0) this.sixth;
                Modifier modifier22 = (Modifier) this.fifth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int h3 = Flags.updateChangedFlags(1);
                ComposeColorUtils.ringtoneSettingsDialog(str4, callback24, callback25, z3, suspendAction6, callback26, modifier22, composer3, h3);
                return unit;
            case 3:
                ScoreInfo scoreInfo = (ScoreInfo) this.first;
                Category category = (Category) this.second;
                String label = (String) this.third;
                AnnotatedString continueText = (AnnotatedString) this.fourth;
                AnnotatedString retryText = (AnnotatedString) this.sixth;
                Modifier modifier23 = (Modifier) this.fifth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int h4 = Flags.updateChangedFlags(1);
                QrCodeUtils.ScoreIndexInfoRow(scoreInfo, category, this.flag, label, continueText, retryText, modifier23, composer4, h4);
                return unit;
            // Any kind other than 0 to 3 lands here, not only 4.
            default:
                String str7 = (String) this.first;
                String str8 = (String) this.second;
                TextLayoutProvider textLayoutProvider = (TextLayoutProvider) this.third;
                RetryPolicy retryPolicy = (RetryPolicy) this.fourth;
                Function3 suspendFunction3 = (Function3) this.fifth;
                PaddingValues quizState = (PaddingValues) this.sixth;
                Composer composer6 = (Composer) obj;
                // Unlike the other cases, this one reads the incoming int. It passes bit 0 and
                // whether the low two bits differ from 2. For example, 2 gives (0, false) and 3
                // gives (1, true).
                int intValue2 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The null and 0L fill ItemRow parameters this class never stores.
                    ItemComposables.ItemRow(str7, str8, textLayoutProvider, null, retryPolicy, suspendFunction3, quizState, 0L, this.flag, composer6, 0, 136);
                } else {
                    // When shouldExecute returns false, the group is skipped instead of composed.
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
