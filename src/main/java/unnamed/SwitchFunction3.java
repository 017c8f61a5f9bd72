/*
 * Packs many unrelated one-argument functions into one Function1 class, and the index given to the
 * constructor chooses which one runs. Several branches run a query on a Database, read every row
 * into a list of model objects, and close the statement in a finally block. Others null-check or
 * ignore their argument and return a constant, set up a JsonPrinterOptions or TextBuilder, or turn
 * a datastore CorruptionException into empty preferences. Thirteen listed indices throw, and every
 * index not listed, negative ones included, runs the pending-reaction query.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.layout.Placeable;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.util.AttributeKey;

import android.content.Context;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction3 implements Function1 {
    /**
     * The index is set only at construction and is the only state, so one instance always runs the
     * same branch.
     */
    public final int caseIndex;

    public SwitchFunction3(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 1:
                // Only the cast happens here, so a wrong argument type fails with
                // ClassCastException while null passes. Nothing is placed.
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) obj;
                return Unit2.INSTANCE;
            case 4:
                Database database = (Database) obj;
                database.getClass();
                // Returns the slugs of UserItem rows whose flags row has neither isNew nor
                // acknowledged set. The inner join drops items that have no flags row, and no
                // matches give an empty list.
                Statement slugStatement = database.prepare("SELECT UserItem.slug FROM UserItem JOIN XavatarItemFlags USING(slug) WHERE NOT isNew AND NOT acknowledged");
                ArrayList slugs;
                try {
                    slugs = new ArrayList();
                    while (slugStatement.step()) {
                        slugs.add(slugStatement.getText(0));
                    }
                } finally {
                    // Closing in finally releases the statement even when step or getText throws.
                    // The exception then propagates and no list is returned.
                    slugStatement.close();
                }
                return slugs;
            case 5:
                Database database2 = (Database) obj;
                database2.getClass();
                Statement flagStatement = database2.prepare("SELECT XavatarItemFlags.* From XavatarItemFlags WHERE NOT XavatarItemFlags.isFree");
                ArrayList flags;
                try {
                    // Columns are found by name once, before the loop, so the column order of
                    // SELECT * does not matter to the row reads.
                    int slugIndex = CursorUtils.columnIndex(flagStatement, "slug");
                    int isNewIndex = CursorUtils.columnIndex(flagStatement, "isNew");
                    int isFreeIndex = CursorUtils.columnIndex(flagStatement, "isFree");
                    flags = new ArrayList();
                    while (flagStatement.step()) {
                        String slug = flagStatement.getText(slugIndex);
                        slug.getClass();
                        // Integer columns are narrowed to int and turned into booleans by a
                        // non-zero test. Calling getClass on the slug makes a NULL slug fail with
                        // NullPointerException.
                        flags.add(new ItemFlag(slug, ((int) flagStatement.getLong(isNewIndex)) != 0, ((int) flagStatement.getLong(isFreeIndex)) != 0));
                    }
                } finally {
                    flagStatement.close();
                }
                return flags;
            case 8:
                List list = (List) obj;
                list.getClass();
                // Only the first element is used, as the element serializer. An empty list throws
                // IndexOutOfBoundsException.
                return new ObjectListSerializer((KSerializer) list.get(0));
            case 9:
                JsonPrinterOptions jsonPrinterOptions2 = (JsonPrinterOptions) obj;
                jsonPrinterOptions2.getClass();
                // The passed object is changed in place, with all four flags set to true, and Unit
                // is the result.
                jsonPrinterOptions2.isEnabled = true;
                jsonPrinterOptions2.isPressed = true;
                jsonPrinterOptions2.isSelected = true;
                jsonPrinterOptions2.isChecked = true;
                return Unit2.INSTANCE;
            case 11:
                Placeable.PlacementScope placeableScope2 = (Placeable.PlacementScope) obj;
                return Unit2.INSTANCE;
            case 12:
                List list2 = (List) obj;
                // The list needs at least two Number elements. For example, [3, 7] gives
                // IntPair(3, 7), and intValue truncates any fractional part.
                return new IntPair(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 13:
                ((Integer) obj).getClass();
                return Collections2.INSTANCE;
            case 14:
                ((Integer) obj).getClass();
                // Autoboxed to the Integer -1, whatever the input.
                return -1;
            case 15:
                Placeable.PlacementScope placeableScope3 = (Placeable.PlacementScope) obj;
                return Unit2.INSTANCE;
            case 20:
                CorruptionException corruptionException = (CorruptionException) obj;
                corruptionException.getClass();
                // The exception is reported under the tag core, and empty preferences are returned
                // in place of the corrupt data.
                CrashReporter.report("core", corruptionException);
                return PreferencesFactory.createEmpty();
            case 21:
                ((Context) obj).getClass();
                return Collections2.INSTANCE;
            case 25:
                TextBuilder textBuilder = (TextBuilder) obj;
                textBuilder.getClass();
                // Six fixed keys are added in this order, each with a null second argument.
                textBuilder.addColoredText("hair_girl_2", null);
                textBuilder.addColoredText("eyes_girl_0", null);
                textBuilder.addColoredText("eyebrows_0", null);
                textBuilder.addColoredText("shoes_girl_2", null);
                textBuilder.addColoredText("glasses_2", null);
                textBuilder.addColoredText("outfit_girl_2", null);
                return Unit2.INSTANCE;
            case 26:
                ((Long) obj).getClass();
                return Unit2.INSTANCE;
            case 27:
                Database database3 = (Database) obj;
                database3.getClass();
                Statement sumStatement = database3.prepare("SELECT SUM(unread) FROM Chat WHERE NOT isArchived");
                try {
                    // SUM over no matching rows yields SQL NULL, so with no unarchived chats the
                    // result is null rather than 0. The int cast cuts a sum beyond int range.
                    Integer unreadCount = (sumStatement.step() && !sumStatement.isNull(0)) ? Integer.valueOf((int) sumStatement.getLong(0)) : null;
                    return unreadCount;
                } finally {
                    // This runs after unreadCount is computed, so the statement is closed however
                    // the branch exits.
                    sumStatement.close();
                }
            case 28:
                Database database4 = (Database) obj;
                database4.getClass();
                Statement messageStatement = database4.prepare("SELECT * FROM Message WHERE isScheduledForDeletion");
                ArrayList messages;
                try {
                    // Sixteen column indices are looked up once. Nullable columns become null
                    // fields when NULL, while id, sentDate, state and the flag columns are read
                    // without a NULL check.
                    int idIndex = CursorUtils.columnIndex(messageStatement, "id");
                    int senderIndex = CursorUtils.columnIndex(messageStatement, "sender");
                    int senderNameIndex = CursorUtils.columnIndex(messageStatement, "senderName");
                    int textIndex = CursorUtils.columnIndex(messageStatement, "text");
                    int eventIndex = CursorUtils.columnIndex(messageStatement, "event");
                    int replyToIndex = CursorUtils.columnIndex(messageStatement, "replyTo");
                    int sentDateIndex = CursorUtils.columnIndex(messageStatement, "sentDate");
                    int updateDateIndex = CursorUtils.columnIndex(messageStatement, "updateDate");
                    int readDateIndex = CursorUtils.columnIndex(messageStatement, "readDate");
                    int chatIndex = CursorUtils.columnIndex(messageStatement, "chat");
                    int stateIndex = CursorUtils.columnIndex(messageStatement, "state");
                    int reportedIndex = CursorUtils.columnIndex(messageStatement, "reported");
                    int deletedIndex = CursorUtils.columnIndex(messageStatement, "deleted");
                    int deleteReasonIndex = CursorUtils.columnIndex(messageStatement, "deleteReason");
                    int isSelfIndex = CursorUtils.columnIndex(messageStatement, "isSelf");
                    int isScheduledIndex = CursorUtils.columnIndex(messageStatement, "isScheduledForDeletion");
                    messages = new ArrayList();
                    while (messageStatement.step()) {
                        long id = messageStatement.getLong(idIndex);
                        byte[] senderBytes = messageStatement.isNull(senderIndex) ? null : messageStatement.getBlob(senderIndex);
                        // The sender blob becomes a Uuid only when present, so a NULL sender stays
                        // null in the ChatMessage.
                        Uuid sender = senderBytes != null ? UuidUtils.fromBytes(senderBytes) : null;
                        String senderName = messageStatement.isNull(senderNameIndex) ? null : messageStatement.getText(senderNameIndex);
                        String text = messageStatement.isNull(textIndex) ? null : messageStatement.getText(textIndex);
                        String event = messageStatement.isNull(eventIndex) ? null : messageStatement.getText(eventIndex);
                        Long replyTo = messageStatement.isNull(replyToIndex) ? null : Long.valueOf(messageStatement.getLong(replyToIndex));
                        long sentDate = messageStatement.getLong(sentDateIndex);
                        Long updateDate = messageStatement.isNull(updateDateIndex) ? null : Long.valueOf(messageStatement.getLong(updateDateIndex));
                        Long readDate = messageStatement.isNull(readDateIndex) ? null : Long.valueOf(messageStatement.getLong(readDateIndex));
                        Long chat = messageStatement.isNull(chatIndex) ? null : Long.valueOf(messageStatement.getLong(chatIndex));
                        int messageState = (int) messageStatement.getLong(stateIndex);
                        boolean reported = ((int) messageStatement.getLong(reportedIndex)) != 0;
                        boolean deleted = ((int) messageStatement.getLong(deletedIndex)) != 0;
                        String deleteReason = messageStatement.isNull(deleteReasonIndex) ? null : messageStatement.getText(deleteReasonIndex);
                        boolean isSelf = ((int) messageStatement.getLong(isSelfIndex)) != 0;
                        boolean isScheduledForDeletion = ((int) messageStatement.getLong(isScheduledIndex)) != 0;
                        messages.add(new ChatMessage(id, sender, senderName, text, event, replyTo, sentDate, updateDate, readDate, chat, messageState, reported, deleted, deleteReason, isSelf, isScheduledForDeletion));
                    }
                } finally {
                    messageStatement.close();
                }
                return messages;
            case 0: case 2: case 3: case 6: case 7: case 10: case 16: case 17: case 18: case 19: case 22: case 23: case 24:
                // These indices have no behavior here and throw at once. For index 7 the message
                // is "SwitchFunction3 kind 7".
                throw new IllegalStateException("SwitchFunction3 kind " + this.caseIndex);
            default:
                // Every index not listed above, including 29 and any negative index, lands here
                // and lists the Reaction rows marked pending.
                Database database5 = (Database) obj;
                database5.getClass();
                Statement reactionStatement = database5.prepare("SELECT * FROM Reaction WHERE pending");
                ArrayList reactions;
                try {
                    int messageIdIndex = CursorUtils.columnIndex(reactionStatement, "messageId");
                    int userIndex = CursorUtils.columnIndex(reactionStatement, "user");
                    int iconIndex = CursorUtils.columnIndex(reactionStatement, "icon");
                    int pendingIndex = CursorUtils.columnIndex(reactionStatement, "pending");
                    reactions = new ArrayList();
                    while (reactionStatement.step()) {
                        long messageId = reactionStatement.getLong(messageIdIndex);
                        byte[] userBytes = reactionStatement.isNull(userIndex) ? null : reactionStatement.getBlob(userIndex);
                        Uuid user = userBytes != null ? UuidUtils.fromBytes(userBytes) : null;
                        // A NULL user aborts the whole read with IllegalStateException, and the
                        // finally block still closes the statement.
                        if (user == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        // icon is read with getText without a NULL check, and pending becomes a
                        // boolean by a non-zero test.
                        reactions.add(new Reaction(messageId, user, reactionStatement.getText(iconIndex), ((int) reactionStatement.getLong(pendingIndex)) != 0));
                    }
                } finally {
                    reactionStatement.close();
                }
                return reactions;
        }
    }
}
