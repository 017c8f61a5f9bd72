/*
 * A single Function1 that does one of many small jobs, picked by caseId at construction. The jobs
 * are packing and unpacking two-float offsets, looking up kotlinx serializers for a KClass,
 * reading rows from several database tables into lists or counts, setting autofill semantics on a
 * field, and simple Boolean or Integer transforms. Each database case prepares one statement,
 * reads every row it yields, and closes the statement in finally even when reading throws. A
 * caseId without a matching case throws IllegalStateException naming the id.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.reflect.KProperty;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class RoomMapper implements Function1 {
    /**
     * Fixed per instance, so a given instance always runs the same case.
     */
    public final int caseId;
    public RoomMapper(int caseId) {
        this.caseId = caseId;
    }
    @Override
    public final Object invoke(Object v) {
        int caseId = this.caseId;
        kotlin.Unit retValue = UnitValue.INSTANCE;
        switch(caseId) {
            case 6: {
                // The long holds two floats as raw bits, the first in the high 32 bits and the
                // second in the low 32; for example, 0x3F80000040000000L unpacks to (1.0f, 2.0f).
                // When the masked check matches, PointDefaults.fallback is returned instead of a
                // vector.
                long bits = SelectorOffset.unbox(v);
                // both packed floats are NaN
                return (bits & 0x7FFFFFFF7FFFFFFFL) == 9205357640488583168L ? PointDefaults.fallback : new AnimationVector2D(Float.intBitsToFloat(((int)(bits >> 32))), Float.intBitsToFloat(((int)(SelectorOffset.unbox(v) & 0xFFFFFFFFL))));
            }
            case 7: {
                AnimationVector2D offset = (AnimationVector2D)v;
                // Inverse of case 6: v1 goes to the high half and v2 to the low half. The
                // 0xFFFFFFFF mask is needed because a negative float such as -1.0f has its sign
                // bit set, and widening its bits to long would otherwise fill the high half with
                // ones.
                return SelectorOffset.box((long)Float.floatToRawIntBits(offset.getV1()) << 32 | Float.floatToRawIntBits(offset.getV2()) & 0xFFFFFFFFL);
            }
            case 10: 
                // Returns true only for a null argument.
                return v == null;
            case 11: {
                KClass builderEx4 = (KClass)v;
                builderEx4.getClass();
                // Looks up a serializer for the class. When none exists and the class is an
                // interface, a PolymorphicSerializer is used; otherwise null is returned.
                KSerializer tmpSer1 = SerializersKt.serializerOrNull(builderEx4);
                if(tmpSer1 == null && JvmClassMappingKt.getJavaClass(builderEx4).isInterface()) {
                    tmpSer1 = new PolymorphicSerializer(builderEx4);
                }
                return tmpSer1;
            }
            case 12: {
                KClass builderEx5 = (KClass)v;
                builderEx5.getClass();
                KSerializer tmpSer2 = SerializersKt.serializerOrNull(builderEx5);
                if(tmpSer2 == null && JvmClassMappingKt.getJavaClass(builderEx5).isInterface()) {
                    tmpSer2 = new PolymorphicSerializer(builderEx5);
                }
                // Same lookup as case 11, but a found serializer is wrapped to also accept null,
                // while a failed lookup still returns null.
                return tmpSer2 != null ? BuiltinSerializersKt.getNullable(tmpSer2) : null;
            }
            case 13: {
                Database builderEx6 = (Database)v;
                builderEx6.getClass();
                // Collects the ids of every ServerBotChat row whose resyncNeeded column is true,
                // as boxed Longs in the order the statement returns them.
                SqlStatement stmt2 = builderEx6.prepare("SELECT id FROM ServerBotChat WHERE resyncNeeded");
                ArrayList obj2;
                try {
                    obj2 = new ArrayList();
                    while(stmt2.step()) {
                        long id = stmt2.getLong(0);
                        obj2.add(Long.valueOf(id));
                    }
                } finally {
                    stmt2.close();
                }
                return obj2;
            }
            case 14: {
                Database builderEx7 = (Database)v;
                builderEx7.getClass();
                // DISTINCT drops duplicate users who appear in more than one started chat.
                SqlStatement stmt2 = builderEx7.prepare("SELECT DISTINCT ServerBotChatUser.id, username, gender, screenName FROM ServerBotChatUser\n JOIN ServerBotChat ON ServerBotChat.id = chatId WHERE started ");
                ArrayList botPojo2;
                try {
                    botPojo2 = new ArrayList();
                    while(stmt2.step()) {
                        byte[] value5 = null;
                        // A NULL blob, or one that yields no Uuid, ends the read with
                        // IllegalStateException because the id is required.
                        if(!stmt2.isNull(0)) {
                            value5 = stmt2.getBlob(0);
                        }
                        Uuid value6 = null;
                        if(value5 != null) {
                            value6 = UuidUtils.fromBytes(value5);
                        }
                        if(value6 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String userName = stmt2.getText(1);
                        userName.getClass();
                        Gender gender = null;
                        String value5def = null;
                        if(!stmt2.isNull(2)) {
                            value5def = stmt2.getText(2);
                        }
                        // Only the exact texts "male" and "female" map to a Gender. A null or any
                        // other text throws, so one unknown value stops the whole query.
                        if(Objects3.areEqual(value5def, "male")) {
                            gender = Gender.Boy;
                        } else if(Objects3.areEqual(value5def, "female")) {
                            gender = Gender.Girl;
                        }
                        if(gender == null) {
                            throw new IllegalStateException("Expected NON-NULL \'com.garvivel.messenger.model.messages.Gender\', but it was NULL.");
                        }
                        Gender value7def = gender;
                        String value8 = stmt2.getText(3);
                        BotUserRecord pojo2 = new BotUserRecord(value6, userName, value7def, value8);
                        botPojo2.add(pojo2);
                    }
                } finally {
                    stmt2.close();
                }
                return botPojo2;
            }
            case 15: {
                Database builderEx8 = (Database)v;
                builderEx8.getClass();
                SqlStatement stmt3 = builderEx8.prepare("SELECT COUNT(*) > 0 FROM ServerBotChat WHERE archived");
                boolean result3;
                try {
                    result3 = false;
                    // COUNT yields one row, but a missing row still reads as false; the 0 or 1
                    // value is narrowed to int and compared with zero.
                    if(stmt3.step()) {
                        long value9 = stmt3.getLong(0);
                        result3 = ((int)value9) != 0;
                    }
                } finally {
                    stmt3.close();
                }
                return Boolean.valueOf(result3);
            }
            case 16: {
                Database builderEx9 = (Database)v;
                builderEx9.getClass();
                SqlStatement stmt3 = builderEx9.prepare("SELECT * FROM ServerBotChat");
                ArrayList result4;
                try {
                    // Column positions are resolved by name once before the loop, so the loop does
                    // not depend on the table's column order.
                    int startedPos = ColumnLookup.requireColumnIndex(stmt3, "started");
                    int resyncPos = ColumnLookup.requireColumnIndex(stmt3, "resyncNeeded");
                    int lastMessageIdPos = ColumnLookup.requireColumnIndex(stmt3, "lastMessageId");
                    int lastMessageDatePos = ColumnLookup.requireColumnIndex(stmt3, "lastMessageDate");
                    int idPos = ColumnLookup.requireColumnIndex(stmt3, "id");
                    int namePos = ColumnLookup.requireColumnIndex(stmt3, "name");
                    int archivedPos = ColumnLookup.requireColumnIndex(stmt3, "archived");
                    int notBeforePos = ColumnLookup.requireColumnIndex(stmt3, "notBefore");
                    int notAfterPos = ColumnLookup.requireColumnIndex(stmt3, "notAfter");
                    int lastAckPos = ColumnLookup.requireColumnIndex(stmt3, "lastAckMessageId");
                    result4 = new ArrayList();
                    while(stmt3.step()) {
                        boolean started = ((int)stmt3.getLong(startedPos)) != 0;
                        stmt3.getLong(resyncPos);
                        // A NULL lastMessageId stays null rather than being read as 0.
                        Long lastMessageId = stmt3.isNull(lastMessageIdPos) ? null : Long.valueOf(stmt3.getLong(lastMessageIdPos));
                        long lastMessageDate = stmt3.getLong(lastMessageDatePos);
                        long id = stmt3.getLong(idPos);
                        String name = stmt3.getText(namePos);
                        boolean archived = ((int)stmt3.getLong(archivedPos)) != 0;
                        String notBeforeText = null;
                        if(!stmt3.isNull(notBeforePos)) {
                            notBeforeText = stmt3.getText(notBeforePos);
                        }
                        LocalDate notBefore;
                        // A NULL or empty date becomes null. Text that LocalDate.parse rejects as
                        // not ISO yyyy-MM-dd is logged under "model" and also becomes null, so one
                        // bad date does not fail the query.
                        if(notBeforeText == null) {
                            notBefore = null;
                        } else if(notBeforeText.length() != 0) {
                            try {
                                notBefore = LocalDate.parse(notBeforeText);
                            }
                            catch(Throwable e) {
                                Log2.log("model", e);
                                notBefore = null;
                            }
                        } else {
                            notBefore = null;
                        }
                        String notAfterText = null;
                        if(!stmt3.isNull(notAfterPos)) {
                            notAfterText = stmt3.getText(notAfterPos);
                        }
                        LocalDate notAfter;
                        // Same rules as notBefore.
                        if(notAfterText == null) {
                            notAfter = null;
                        } else if(notAfterText.length() != 0) {
                            try {
                                notAfter = LocalDate.parse(notAfterText);
                            }
                            catch(Throwable e) {
                                Log2.log("model", e);
                                notAfter = null;
                            }
                        } else {
                            notAfter = null;
                        }
                        long lastAckMessageId = stmt3.getLong(lastAckPos);
                        // The constructor takes its arguments in a different order from the column
                        // lookups above, so a new column must be placed by parameter position.
                        ServerBotChat pojo3 = new ServerBotChat(id, name, archived, notBefore, notAfter, lastAckMessageId, started, lastMessageId, lastMessageDate);
                        result4.add(pojo3);
                    }
                } finally {
                    stmt3.close();
                }
                return result4;
            }
            case 18: {
                SemanticsPropertyReceiver builderEx10 = (SemanticsPropertyReceiver)v;
                builderEx10.getClass();
                ContentType.Companion.getClass();
                // Marks the field for autofill as a username and gives it a fixed test tag.
                SemanticsPropertiesKt.setContentType(builderEx10, ContentType.Companion.getUsername());
                SemanticsPropertiesKt.setTestTag(builderEx10, "garvivel_id");
                return retValue;
            }
            case 19: {
                SemanticsPropertyReceiver builderEx10 = (SemanticsPropertyReceiver)v;
                builderEx10.getClass();
                ContentType.Companion.getClass();
                // Same as case 18, but marks a password field and uses its own test tag.
                SemanticsPropertiesKt.setContentType(builderEx10, ContentType.Companion.getPassword());
                SemanticsPropertiesKt.setTestTag(builderEx10, "password");
                return retValue;
            }
            case 20: {
                // Cases 20 and 21 unbox and rebox the value, returning it unchanged.
                boolean flag = ((Boolean)v).booleanValue();
                return Boolean.valueOf(flag);
            }
            case 21: {
                int plainBuild = ((Integer)v).intValue();
                return Integer.valueOf(plainBuild);
            }
            case 22: {
                boolean bArg2 = ((Boolean)v).booleanValue();
                // Returns the logical negation.
                return Boolean.valueOf(!bArg2);
            }
            case 23: {
                int amount = ((Integer)v).intValue();
                // Negates first, then divides with Java's truncation toward zero: amount 12 gives
                // -12 / 5 = -2, and amount -7 gives 7 / 5 = 1. For Integer.MIN_VALUE the negation
                // overflows back to itself, giving -429496729.
                return -amount / 5;
            }
            case 24: {
                int amount = ((Integer)v).intValue();
                // Same computation as case 23.
                return -amount / 5;
            }
            case 27: {
                Database builderEx13 = (Database)v;
                builderEx13.getClass();
                // Reads every PendingSuggestion row into an Item. The "to" column must hold a Uuid
                // blob and a NULL there throws IllegalStateException, while displayName may be
                // null.
                SqlStatement stmt4 = builderEx13.prepare("SELECT * FROM PendingSuggestion");
                ArrayList oitem;
                try {
                    int id1Pos = ColumnLookup.requireColumnIndex(stmt4, "id");
                    int id2Pos = ColumnLookup.requireColumnIndex(stmt4, "to");
                    int truePos = ColumnLookup.requireColumnIndex(stmt4, "value");
                    int falsePos = ColumnLookup.requireColumnIndex(stmt4, "displayName");
                    oitem = new ArrayList();
                    while(stmt4.step()) {
                        long id = stmt4.getLong(id1Pos);
                        byte[] toNotNull = null;
                        if(!stmt4.isNull(id2Pos)) {
                            toNotNull = stmt4.getBlob(id2Pos);
                        }
                        Uuid to = null;
                        if(toNotNull != null) {
                            to = UuidUtils.fromBytes(toNotNull);
                        }
                        if(to == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String value18 = stmt4.getText(truePos);
                        String value19 = null;
                        if(!stmt4.isNull(falsePos)) {
                            value19 = stmt4.getText(falsePos);
                        }
                        Item item = new Item(id, to, value18, value19);
                        oitem.add(item);
                    }
                } finally {
                    stmt4.close();
                }
                return oitem;
            }
            case 28: {
                Database builderEx14 = (Database)v;
                builderEx14.getClass();
                SqlStatement stmt5 = builderEx14.prepare("SELECT COUNT(*) FROM Suggestion");
                int result6;
                try {
                    result6 = 0;
                    if(stmt5.step()) {
                        // The row count is narrowed to int; with no row the result stays 0.
                        result6 = (int)stmt5.getLong(0);
                    }
                } finally {
                    stmt5.close();
                }
                return result6;
            }
            default:
                // Reached for any caseId that is not listed, such as 0 or 8.
                throw new IllegalStateException("RoomMapper kind " + caseId);
        }
    }
}
