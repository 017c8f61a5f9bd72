/*
 * Packs many small one-argument callbacks into one Function1, and the integer kind set at
 * construction picks the branch in invoke. Many branches take a SupportDatabase, run one SQL query
 * and turn its rows into lists, counts or booleans, closing the statement in a finally block.
 * Others log a CorruptionException and return an empty list, turn list items into string keys and
 * type names, read settings text, or just return Unit. Some named kinds throw
 * IllegalStateException, and any kind without its own case, for example 29, lists declined pending
 * request ids.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.collections.CollectionsKt;

import io.ktor.client.request.HttpRequestBuilder;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.datastore.core.CorruptionException;

import java.time.LocalDate;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BotDatabaseQuery implements Function1 {
    /**
     * Selects the branch of invoke and never changes after construction, so a given instance
     * always runs the same query or mapping.
     */
    public final int kind;

    public BotDatabaseQuery(int i) {
        this.kind = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Everything runs inside one try, so any throwable, checked or not, is passed on unchanged
        // by rethrow instead of being wrapped.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                // Kinds 3 and 27 only cast the argument and return Unit; a wrong argument type
                // still fails with ClassCastException.
                case 3:
                    HttpRequestBuilder requestBuilder = (HttpRequestBuilder) obj;
                    return unit;
                // Kinds 5 and 26 handle corruption: the exception is logged under a tag and an
                // empty ConfigEntry list is returned in place of the unreadable data.
                case 5:
                    CorruptionException corruptionException = (CorruptionException) obj;
                    Log2.log("bots.manager", corruptionException);
                    return CollectionsKt.listOf(new ConfigEntry[0]);
                case 6:
                    SupportDatabase supportDatabase = (SupportDatabase) obj;
                    // Column positions are looked up by name once, before the loop. Each row then
                    // becomes a BotRequest, and any nonzero isBotRequest integer counts as true.
                    SqlStatement statement = supportDatabase.query("SELECT * FROM BotRequest");
                    try {
                        int botIndex = CursorUtil.getColumnIndex(statement, "bot");
                        int dateIndex = CursorUtil.getColumnIndex(statement, "date");
                        int isBotRequestIndex = CursorUtil.getColumnIndex(statement, "isBotRequest");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            int bot = (int) statement.getLong(botIndex);
                            long date = statement.getLong(dateIndex);
                            boolean isBotRequest = ((int) statement.getLong(isBotRequestIndex)) != 0;
                            BotRequest botRequest = new BotRequest(bot, date, isBotRequest);
                            arrayList.add(botRequest);
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement even when converting a row
                        // throws.
                        statement.close();
                    }
                // Reads every BotChat row, with hidden stored as an integer, so 2 maps to true and
                // 0 to false. BotChat's constructor takes lastQuestion before hidden, which is not
                // the order the columns are read in.
                case 7:
                    SupportDatabase supportDatabase2 = (SupportDatabase) obj;
                    SqlStatement statement2 = supportDatabase2.query("SELECT * FROM BotChat");
                    try {
                        int botIndex = CursorUtil.getColumnIndex(statement2, "bot");
                        int hiddenIndex = CursorUtil.getColumnIndex(statement2, "hidden");
                        int lastQuestionIndex = CursorUtil.getColumnIndex(statement2, "lastQuestion");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement2.step()) {
                            int bot = (int) statement2.getLong(botIndex);
                            boolean hidden = ((int) statement2.getLong(hiddenIndex)) != 0;
                            int lastQuestion = (int) statement2.getLong(lastQuestionIndex);
                            BotChat botChat = new BotChat(bot, lastQuestion, hidden);
                            arrayList2.add(botChat);
                        }
                        return arrayList2;
                    } finally {
                        statement2.close();
                    }
                // Runs the same BotChat query and row mapping as kind 7.
                case 8:
                    SupportDatabase supportDatabase3 = (SupportDatabase) obj;
                    SqlStatement statement3 = supportDatabase3.query("SELECT * FROM BotChat");
                    try {
                        int botIndex = CursorUtil.getColumnIndex(statement3, "bot");
                        int hiddenIndex = CursorUtil.getColumnIndex(statement3, "hidden");
                        int lastQuestionIndex = CursorUtil.getColumnIndex(statement3, "lastQuestion");
                        ArrayList arrayList3 = new ArrayList();
                        while (statement3.step()) {
                            int bot = (int) statement3.getLong(botIndex);
                            boolean hidden = ((int) statement3.getLong(hiddenIndex)) != 0;
                            int lastQuestion = (int) statement3.getLong(lastQuestionIndex);
                            BotChat botChat2 = new BotChat(bot, lastQuestion, hidden);
                            arrayList3.add(botChat2);
                        }
                        return arrayList3;
                    } finally {
                        statement3.close();
                    }
                case 9:
                    SupportDatabase supportDatabase4 = (SupportDatabase) obj;
                    // The query gives one row whose single column is true when BotChat has no rows
                    // or has at least one hidden row. If no row comes back, the result stays
                    // false.
                    SqlStatement statement4 = supportDatabase4.query("SELECT (SELECT COUNT(*) == 0 FROM BotChat) OR (SELECT COUNT(*) > 0 FROM BotChat WHERE hidden)");
                    try {
                        int flag = 0;
                        if (statement4.step()) {
                            flag = ((int) statement4.getLong(0)) == 0 ? 0 : 1;
                        }
                        return Boolean.valueOf(flag != 0);
                    } finally {
                        statement4.close();
                    }
                case 10:
                    SupportDatabase supportDatabase5 = (SupportDatabase) obj;
                    // Counts unread messages whose bot's chat is not hidden and narrows the long
                    // count to int. An absent row gives 0.
                    SqlStatement statement5 = supportDatabase5.query("SELECT COUNT(*) FROM BotMessage JOIN BotChat USING(bot) WHERE NOT read AND NOT hidden");
                    try {
                        int count = 0;
                        if (statement5.step()) {
                            count = (int) statement5.getLong(0);
                        }
                        return Integer.valueOf(count);
                    } finally {
                        statement5.close();
                    }
                case 14:
                    SupportDatabase supportDatabase6 = (SupportDatabase) obj;
                    // Binds 10 to the only placeholder as the message-count threshold. A nonzero
                    // first column of the first row gives true, and no row gives false.
                    SqlStatement statement6 = supportDatabase6.query("SELECT EXISTS (SELECT COUNT(*) >= ? FROM Chat JOIN Message ON Chat.id == Message.chat GROUP BY chat.id)");
                    try {
                        statement6.bindLong(1, 10L);
                        int flag = 0;
                        if (statement6.step()) {
                            flag = ((int) statement6.getLong(0)) == 0 ? 0 : 1;
                        }
                        return Boolean.valueOf(flag != 0);
                    } finally {
                        statement6.close();
                    }
                case 15:
                    SupportDatabase supportDatabase7 = (SupportDatabase) obj;
                    // Counts archived chats and returns 0 when the query gives no row.
                    SqlStatement statement7 = supportDatabase7.query("SELECT COUNT(*) FROM Chat WHERE isArchived");
                    try {
                        int count = 0;
                        if (statement7.step()) {
                            count = (int) statement7.getLong(0);
                        }
                        return Integer.valueOf(count);
                    } finally {
                        statement7.close();
                    }
                // Kinds 16/17, 21/23 and 24/25 each pair a per-item string, built from a prefix
                // and the item's uuid or request id, with a constant string for the item type. The
                // casts still enforce the argument type.
                case 16:
                    CallTarget callTarget = (CallTarget) obj;
                    return CanvasHelpers.concatUuid("birthday:", callTarget.user.uuid);
                case 17:
                    CallTarget callTarget2 = (CallTarget) obj;
                    return "birthday";
                // Kinds 20 and 22 return the summary and the label of a settings entry.
                case 20:
                    SettingsEntry settingsEntry = (SettingsEntry) obj;
                    return settingsEntry.getSummary();
                case 21:
                    ChildInfo2 childInfo2 = (ChildInfo2) obj;
                    return CanvasHelpers.concatUuid("shared-request:", childInfo2.uuid);
                case 22:
                    SettingsEntry settingsEntry2 = (SettingsEntry) obj;
                    return settingsEntry2.getLabel();
                case 23:
                    ChildInfo2 childInfo22 = (ChildInfo2) obj;
                    return "shared-request";
                case 24:
                    PendingChildRequestWithUsers pendingChildRequestWithUsers = (PendingChildRequestWithUsers) obj;
                    return LayoutUtils.buildStringWithLong(pendingChildRequestWithUsers.getRequestId(), "pending-request:");
                case 25:
                    PendingChildRequestWithUsers pendingChildRequestWithUsers2 = (PendingChildRequestWithUsers) obj;
                    return "pending-request";
                case 26:
                    CorruptionException corruptionException2 = (CorruptionException) obj;
                    Log2.log(LogTags.TAG, corruptionException2);
                    return CollectionsKt.listOf(new ConfigEntry[0]);
                case 27:
                    SemanticsPropertyReceiver mutableData3 = (SemanticsPropertyReceiver) obj;
                    return unit;
                case 28:
                    SupportDatabase supportDatabase8 = (SupportDatabase) obj;
                    // Selects each distinct User joined from shared child requests that have the
                    // bound status text "created" and are not discarded, ordered by request date
                    // with the newest first.
                    SqlStatement statement8 = supportDatabase8.query("SELECT DISTINCT User.* FROM SharedChildRequest JOIN User ON SharedChildRequest.childId = User.uuid WHERE status = ? AND NOT discarded ORDER BY date DESC");
                    try {
                        statement8.bindText(1, "created");
                        int uuidIndex = CursorUtil.getColumnIndex(statement8, "uuid");
                        int usernameIndex = CursorUtil.getColumnIndex(statement8, "username");
                        int firstNameIndex = CursorUtil.getColumnIndex(statement8, "firstName");
                        int genderIndex = CursorUtil.getColumnIndex(statement8, "gender");
                        int birthDateIndex = CursorUtil.getColumnIndex(statement8, "birthDate");
                        int joinDateIndex = CursorUtil.getColumnIndex(statement8, "joinDate");
                        int profileFirstNameIndex = CursorUtil.getColumnIndex(statement8, "profile_firstName");
                        int profileLastNameIndex = CursorUtil.getColumnIndex(statement8, "profile_lastName");
                        int profileXavatarIndex = CursorUtil.getColumnIndex(statement8, "profile_xavatar");
                        int profileClassroomIndex = CursorUtil.getColumnIndex(statement8, "profile_classroom");
                        ArrayList arrayList5 = new ArrayList();
                        while (statement8.step()) {
                            // A NULL uuid column, or a parse that gives null, aborts the whole
                            // query with IllegalStateException.
                            byte[] uuidBytes = statement8.isNull(uuidIndex) ? null : statement8.getBlob(uuidIndex);
                            Uuid uuid = uuidBytes != null ? UuidUtils.parse(uuidBytes) : null;
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String username = statement8.getText(usernameIndex);
                            String firstName = statement8.getText(firstNameIndex);
                            // Gender text "male" maps to Boy and "female" to Girl. NULL or any
                            // other text, such as "other", gives null, so gender is optional.
                            String genderText = statement8.isNull(genderIndex) ? null : statement8.getText(genderIndex);
                            Gender gender;
                            if (Objects3.equal(genderText, "male")) {
                                gender = Gender.Boy;
                            } else if (Objects3.equal(genderText, "female")) {
                                gender = Gender.Girl;
                            } else {
                                gender = null;
                            }
                            String birthDateText = statement8.getText(birthDateIndex);
                            LocalDate birthDate = null;
                            // An empty birth date string, or text that LocalDate.parse rejects
                            // (the failure is logged under "model"), leaves birthDate null, which
                            // then throws. As a result, every returned child has a birth date.
                            if (birthDateText.length() == 0) {
                                birthDate = null;
                            } else {
                                try {
                                    birthDate = LocalDate.parse(birthDateText);
                                } catch (Throwable e) {
                                    Log2.log("model", e);
                                }
                            }
                            if (birthDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            long joinDate = statement8.getLong(joinDateIndex);
                            // All profile columns are nullable and are gathered into ProfileData;
                            // a NULL classroom blob gives a null classroom uuid.
                            String profileFirstName = statement8.isNull(profileFirstNameIndex) ? null : statement8.getText(profileFirstNameIndex);
                            String profileLastName = statement8.isNull(profileLastNameIndex) ? null : statement8.getText(profileLastNameIndex);
                            byte[] xavatar = statement8.isNull(profileXavatarIndex) ? null : statement8.getBlob(profileXavatarIndex);
                            byte[] classroomBytes = statement8.isNull(profileClassroomIndex) ? null : statement8.getBlob(profileClassroomIndex);
                            Uuid classroom = classroomBytes != null ? UuidUtils.parse(classroomBytes) : null;
                            ProfileData profileData = new ProfileData(profileFirstName, profileLastName, xavatar, classroom);
                            ChildInfo2 childInfo23 = new ChildInfo2(uuid, username, firstName, gender, birthDate, joinDate, profileData);
                            arrayList5.add(childInfo23);
                        }
                        return arrayList5;
                    } finally {
                        statement8.close();
                    }
                // These kinds have no branch of their own and fail at once, with the kind in the
                // message.
                case 0: case 1: case 2: case 4: case 11: case 12: case 13: case 18: case 19:
                    throw new IllegalStateException("BotDatabaseQuery kind " + this.kind);
                // Any kind not matched above, for example 29 or a negative value, lands here and
                // collects the ids of declined pending child requests as Long values.
                default:
                    SupportDatabase supportDatabase9 = (SupportDatabase) obj;
                    SqlStatement statement9 = supportDatabase9.query("SELECT id FROM PendingChildRequest WHERE declined");
                    try {
                        ArrayList arrayList4 = new ArrayList();
                        while (statement9.step()) {
                            arrayList4.add(Long.valueOf(statement9.getLong(0)));
                        }
                        return arrayList4;
                    } finally {
                        statement9.close();
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
