package unnamed;

import androidx.compose.ui.layout.Placeable;
import android.content.res.Resources;

import com.garvivel.messenger.chats.ShortcutActivity;

import java.util.ArrayList;
import java.util.Map;

import kotlin.uuid.Uuid;

/**
 * One function object serving many unrelated lambdas, chosen by kind; any kind not listed in the
 * switch falls to the default branch, which expects a UserItemWithInfo.
 */
public final class OpCodeFunction implements SuspendAction6 {
    public final int kind;

    public OpCodeFunction(int i) {
        this.kind = i;
    }

    /**
     * Rethrows any Throwable unchecked, so checked exceptions from a branch leave invoke unchanged
     * rather than wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            // Each branch casts its argument, so passing the wrong type for a kind throws
            // ClassCastException, rethrown as is.
            switch (this.kind) {
                case 0:
                    EntryWrapper entryWrapper = (EntryWrapper) it;
                    // getClass on the argument acts as a null check and throws
                    // NullPointerException before any field is read.
                    entryWrapper.getClass();
                    return entryWrapper.entry.key;
                case 1:
                    KeyedItem keyedItem = (KeyedItem) it;
                    keyedItem.getClass();
                    return keyedItem.key;
                case 2:
                    WishlistRow wishlistRow = (WishlistRow) it;
                    wishlistRow.getClass();
                    return wishlistRow.item.details.id;
                case 3:
                    ((WishlistRow) it).getClass();
                    return "wishlist.item";
                case 4:
                    // The argument is only cast; the result is always true.
                    SheetPosition sheetPosition = (SheetPosition) it;
                    return Boolean.TRUE;
                case 5: {
                    AttachmentItem attachmentItem = (AttachmentItem) it;
                    // The read of ShortcutActivity.NONE is unused; these branches only check the
                    // argument and return the unit value.
                    int none = ShortcutActivity.NONE;
                    attachmentItem.getClass();
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    Uuid uuid = (Uuid) it;
                    int none = ShortcutActivity.NONE;
                    uuid.getClass();
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    Uuid uuid = (Uuid) it;
                    int none = ShortcutActivity.NONE;
                    uuid.getClass();
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    Uuid uuid = (Uuid) it;
                    int none = ShortcutActivity.NONE;
                    uuid.getClass();
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    Uuid uuid = (Uuid) it;
                    int none = ShortcutActivity.NONE;
                    uuid.getClass();
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    Uuid uuid = (Uuid) it;
                    int none = ShortcutActivity.NONE;
                    uuid.getClass();
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    Uuid uuid = (Uuid) it;
                    int none = ShortcutActivity.NONE;
                    uuid.getClass();
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    Uuid uuid = (Uuid) it;
                    int none = ShortcutActivity.NONE;
                    uuid.getClass();
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    ((Long) it).getClass();
                    int none = ShortcutActivity.NONE;
                    return UnitValue.INSTANCE;
                }
                case 14:
                    String updatedId = (String) it;
                    updatedId.getClass();
                    return updatedId;
                case 15:
                    SupportDatabase database = (SupportDatabase) it;
                    database.getClass();
                    // The count covers only suggestions with a sender; an empty result gives 0
                    // instead of failing.
                    SqlStatement countStatement = database.prepare("SELECT COUNT(*) FROM Suggestion WHERE senderId IS NOT NULL");
                    try {
                        // The count is narrowed to int, so a count above Integer.MAX_VALUE would
                        // wrap.
                        return countStatement.step() ? (int) countStatement.getLong(0) : 0;
                    } finally {
                        // The statement is closed in finally so it is released even if stepping
                        // throws.
                        countStatement.close();
                    }
                case 16:
                    SupportDatabase surveyDatabase = (SupportDatabase) it;
                    surveyDatabase.getClass();
                    // Only answered questions, ordered by survey and then by position, so the list
                    // comes back grouped per survey.
                    SqlStatement questionStatement = surveyDatabase.prepare("SELECT * FROM SurveyQuestion WHERE answer IS NOT NULL ORDER BY surveyId, `order`");
                    try {
                        // Column indexes are looked up once before the loop rather than per row.
                        int idIndex = ColumnLookup.indexOf(questionStatement, "id");
                        int surveyIdIndex = ColumnLookup.indexOf(questionStatement, "surveyId");
                        int orderIndex = ColumnLookup.indexOf(questionStatement, "order");
                        int typeIndex = ColumnLookup.indexOf(questionStatement, "type");
                        int textIndex = ColumnLookup.indexOf(questionStatement, "text");
                        int choicesIndex = ColumnLookup.indexOf(questionStatement, "choices");
                        int answerIndex = ColumnLookup.indexOf(questionStatement, "answer");
                        int shownIndex = ColumnLookup.indexOf(questionStatement, "shown");
                        ArrayList arrayList = new ArrayList();
                        while (questionStatement.step()) {
                            long id = questionStatement.getLong(idIndex);
                            long surveyId = questionStatement.getLong(surveyIdIndex);
                            int order = (int) questionStatement.getLong(orderIndex);
                            SurveyMeta surveyMeta = MapJson.fromKey(questionStatement.getText(typeIndex));
                            String text = questionStatement.getText(textIndex);
                            // Choices and answer are nullable columns and are checked before
                            // reading, so a SQL NULL stays null rather than becoming text.
                            String choicesJson = questionStatement.isNull(choicesIndex) ? null : questionStatement.getText(choicesIndex);
                            Map choices = choicesJson == null ? null : MapJson.decodeMap(choicesJson);
                            String answer = questionStatement.isNull(answerIndex) ? null : questionStatement.getText(answerIndex);
                            // shown is stored as an integer; any nonzero value counts as true.
                            boolean shown = ((int) questionStatement.getLong(shownIndex)) != 0;
                            arrayList.add(new SurveyQuestion(id, surveyId, order, surveyMeta, text, choices, answer, shown));
                        }
                        return arrayList;
                    } finally {
                        // Closed in finally so an error from a mapper does not leave the statement
                        // open.
                        questionStatement.close();
                    }
                case 17:
                    ActionEvent actionEvent = (ActionEvent) it;
                    return UnitValue.INSTANCE;
                case 18:
                    ((Resources) it).getClass();
                    return Boolean.TRUE;
                case 19:
                    BufferSink bufferSink = (BufferSink) it;
                    bufferSink.getClass();
                    // The buffer is freshly created here, so its size is whatever a new DataBuffer
                    // holds.
                    DataBuffer buffer = new DataBuffer();
                    int size = (int) buffer.size;
                    // 24-bit length prefix followed by the buffer contents
                    bufferSink.writeByte((byte) (size >>> 16 & 0xff));
                    // The length is written as one byte of bits 16 to 23, then a short of bits 0
                    // to 15, so sizes above 16777215 lose their top bits.
                    bufferSink.writeShort((short) (size & 0xffff));
                    bufferSink.writeAllFrom(buffer);
                    return UnitValue.INSTANCE;
                case 20:
                    Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) it;
                    return UnitValue.INSTANCE;
                case 21:
                    StepNavigator forwardNavigator = (StepNavigator) it;
                    // When the navigator is reversed, forward steps back, so the visible direction
                    // stays the same.
                    if (forwardNavigator.isReversed()) {
                        forwardNavigator.previous();
                    } else {
                        forwardNavigator.next();
                    }
                    return UnitValue.INSTANCE;
                case 22:
                    StepNavigator backwardNavigator = (StepNavigator) it;
                    // The mirror of case 21: backward steps forward when reversed.
                    if (backwardNavigator.isReversed()) {
                        backwardNavigator.next();
                    } else {
                        backwardNavigator.previous();
                    }
                    return UnitValue.INSTANCE;
                case 23:
                    DataUtils.update((EditableData) it, 1);
                    return UnitValue.INSTANCE;
                case 24:
                    TextBuilder textBuilder = (TextBuilder) it;
                    textBuilder.getClass();
                    ColorValue.Companion.getClass();
                    // The colour is given as a decimal RGB integer.
                    textBuilder.color = ColorFactory.fromRgb(13473640);
                    Integer zero = 0;
                    // Parts set to zero carry a value; parts set to null carry none.
                    textBuilder.setPart("hair_12", zero);
                    textBuilder.setPart("eyes_1", null);
                    textBuilder.setPart("eyebrows_0", zero);
                    textBuilder.setPart("mouth_3", null);
                    textBuilder.setPart("shoes_4", null);
                    textBuilder.setPart("outfit_1", null);
                    textBuilder.setPart("headphone_0", null);
                    return UnitValue.INSTANCE;
                case 25:
                    ((ActionScope) it).getClass();
                    return UnitValue.INSTANCE;
                case 26:
                    // Renders a type projection as "*", "in T", "out T" or "T"
                    TypeInfo2 typeInfo = (TypeInfo2) it;
                    typeInfo.getClass();
                    TypeVariance variance = typeInfo.variance;
                    // A null variance marks a star projection, so the type is never read.
                    if (variance == null) {
                        return "*";
                    }
                    Object type = typeInfo.type;
                    RenderableType renderableType = type instanceof RenderableType ? (RenderableType) type : null;
                    String typeName;
                    if (renderableType != null) {
                        typeName = renderableType.asString(true);
                    } else {
                        typeName = String.valueOf(type);
                    }
                    // Branches go by ordinal, so reordering the TypeVariance constants changes the
                    // output; ordinal 0 renders without a prefix.
                    int ordinal = variance.ordinal();
                    if (ordinal == 0) {
                        return typeName;
                    }
                    if (ordinal == 1) {
                        return "in ".concat(typeName);
                    }
                    if (ordinal == 2) {
                        return "out ".concat(typeName);
                    }
                    // Any other ordinal fails here; the null return is never reached if fail
                    // throws.
                    Unreachable.fail();
                    return null;
                case 27:
                    KeyedRecord keyedRecord = (KeyedRecord) it;
                    keyedRecord.getClass();
                    return keyedRecord.key;
                case 28:
                    TextHolder textHolder = (TextHolder) it;
                    textHolder.getClass();
                    // Overwrites any user agent already set on the holder.
                    textHolder.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Ubuntu Chromium/70.0.3538.77 Chrome/70.0.3538.77 Safari/537.36";
                    return UnitValue.INSTANCE;
                default:
                    UserItemWithInfo userItemWithInfo = (UserItemWithInfo) it;
                    userItemWithInfo.getClass();
                    return userItemWithInfo.user.id;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public OpCodeFunction(int i, Object o) {
        this.kind = i;
    }
}
