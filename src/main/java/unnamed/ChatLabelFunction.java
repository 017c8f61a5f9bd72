/*
 * Supplies composable content for chat and classroom list entries, chosen by kind. Kinds 0 to 2
 * show a fixed chat label through ToastUtils.show. Kinds 3 and 4 show a classroom section title
 * formatted with a school-year range. Any other kind shows the previous-class title through
 * ClassroomBanner.show. Each branch null-checks its ChatItem and Integer arguments, then draws
 * only if the composer agrees, and otherwise skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import java.time.Month;
import kotlin.Unit;

public final class ChatLabelFunction implements FourArgFunction {
    public final int kind;

    public ChatLabelFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ChatItem itemChat = (ChatItem) obj;
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                itemChat.getClass();
                // Of bits 0 and 7 in the flags, the first test is false only when just bit 7 is
                // set. Flags 128 give false, while 129 and 0 give true. Bit 0 is passed on
                // separately.
                if (composer.shouldExecute((intValue2 & 129) != 128, 1 & intValue2)) {
                    ToastUtils.show(ResourceUtils.loadString(R.string.chat_admin, composer), composer);
                } else {
                    // When the composer declines, it skips to the end of the current group instead
                    // of emitting content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ChatItem itemChat2 = (ChatItem) obj;
                ((Integer) obj2).getClass();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                itemChat2.getClass();
                if (composer2.shouldExecute((intValue4 & 129) != 128, 1 & intValue4)) {
                    ToastUtils.show(ResourceUtils.loadString(R.string.chat_member_you, composer2), composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ChatItem itemChat3 = (ChatItem) obj;
                ((Integer) obj2).getClass();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Integer) obj4).intValue();
                itemChat3.getClass();
                if (composer3.shouldExecute((intValue6 & 129) != 128, 1 & intValue6)) {
                    ToastUtils.show(ResourceUtils.loadString(R.string.chat_member_your_friends, composer3), composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ChatItem itemChat4 = (ChatItem) obj;
                ((Integer) obj2).getClass();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Integer) obj4).intValue();
                itemChat4.getClass();
                if (composer4.shouldExecute((intValue8 & 129) != 128, 1 & intValue8)) {
                    LocalDate now = LocalDate.now();
                    // the school year starts on August 1
                    int startYear = now.compareTo(LocalDate.of(now.getYear(), Month.AUGUST, 1)) < 0 ? now.getYear() - 1 : now.getYear();
                    // The title gets two years. A day in March of year Y yields Y-1 and Y. August
                    // 1 of Y compares as 0, so it keeps Y and yields Y and Y+1.
                    ClassroomBanner.show(ResourceUtils.loadFormattedString(R.string.classrooms_section_my_class, new Object[]{startYear, startYear + 1}, composer4), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ChatItem itemChat5 = (ChatItem) obj;
                ((Integer) obj2).getClass();
                Composer composer5 = (Composer) obj3;
                int intValue10 = ((Integer) obj4).intValue();
                itemChat5.getClass();
                if (composer5.shouldExecute((intValue10 & 129) != 128, 1 & intValue10)) {
                    LocalDate now2 = LocalDate.now();
                    Month month = Month.AUGUST;
                    // This applies the same August 1 rule as kind 3, with nextYear derived the
                    // same way plus one.
                    int year = now2.compareTo(LocalDate.of(now2.getYear(), month, 1)) < 0 ? now2.getYear() - 1 : now2.getYear();
                    LocalDate now3 = LocalDate.now();
                    int nextYear = (now3.compareTo(LocalDate.of(now3.getYear(), month, 1)) < 0 ? now3.getYear() - 1 : now3.getYear()) + 1;
                    ClassroomBanner.show(ResourceUtils.loadFormattedString(R.string.classrooms_section_friends_class, new Object[]{year, nextYear}, composer5), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ChatItem itemChat6 = (ChatItem) obj;
                ((Integer) obj2).getClass();
                Composer composer6 = (Composer) obj3;
                int intValue12 = ((Integer) obj4).intValue();
                itemChat6.getClass();
                if (composer6.shouldExecute((intValue12 & 129) != 128, 1 & intValue12)) {
                    // Unlike kinds 3 and 4, this title takes no year arguments.
                    ClassroomBanner.show(ResourceUtils.loadString(R.string.classrooms_section_previous_class, composer6), composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
