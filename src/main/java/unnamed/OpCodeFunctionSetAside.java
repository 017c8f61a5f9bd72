package unnamed;

import com.garvivel.messenger.chats.ShortcutActivity;
import kotlin.uuid.Uuid;

/*
 * OpCodeFunction's set-aside kinds 0, 2, 4-13, 19, 21-28 and its former default branch (a
 * UserItemWithInfo). This file stays out of the build. OpCodeFunction is R8's merge of many small
 * one-argument lambdas; app code creates kind 16 (DatabaseHandle.getAllUnansweredOnes, the answered
 * survey questions) and kind 17 (ComposeWidgets2.SwipeToDismissBox's default onDismissed); kinds
 * 1, 3, 14, 15, 18 and 20 compile as they stand. Nothing creates the kinds below (grep of
 * "OpCodeFunction(" over src and stubs, Java and Kotlin; DispatchLambda5 only casts its argument to
 * OpCodeFunction and no file hands it one), and each needs more than small mends: missing classes
 * whose content nothing shows (EntryWrapper, SheetPosition, AttachmentItem, DataBuffer,
 * StepNavigator, EditableData, ActionScope, TypeInfo2, TypeVariance, RenderableType, KeyedRecord),
 * ShortcutActivity.NONE (kinds 5-13), and made-up names joined to other classes whose members
 * these lines do not match (WishlistRow.item, TextBuilder.color/setPart, TextHolder.userAgent,
 * UserItemWithInfo.user). The lines below are OpCodeFunction's own invoke branches, unchanged;
 * OpCodeFunction throws for these kinds.
 */
final class OpCodeFunctionSetAside {
    private OpCodeFunctionSetAside() {
    }

    // The set-aside branches of public final Object invoke(Object it).
    static Object setAside0(OpCodeFunction opCodeFunction, Object it) {
        switch (opCodeFunction.kind) {
                case 0:
                    EntryWrapper entryWrapper = (EntryWrapper) it;
                    // getClass on the argument acts as a null check and throws
                    // NullPointerException before any field is read.
                    entryWrapper.getClass();
                    return entryWrapper.entry.key;
                case 2:
                    WishlistRow wishlistRow = (WishlistRow) it;
                    wishlistRow.getClass();
                    return wishlistRow.item.details.id;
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
        throw new IllegalStateException("OpCodeFunction kind " + opCodeFunction.kind);
    }
}
