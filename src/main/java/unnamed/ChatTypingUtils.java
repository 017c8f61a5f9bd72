/*
 * Chat helpers that share no state beyond two static icon fields. sendTyping and sendEndTyping
 * each log under the "user-status" tag at level 3, build one JSON object from a type string, the
 * chat id and the user ids, and pass its encoded text to CallSettings.send. IconContent is a
 * composable that remembers a callback built from a LifecycleOwner and two functions, and hands it
 * to a disposable effect keyed on that owner. buildQuestionMarkIcon builds a vector icon once and
 * caches it. packHighBits and highBits move an int into and out of the upper 32 bits of a long.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class ChatTypingUtils {
    public static ImageVector cachedIcon;
    public static ImageVector questionMarkIcon;

    /**
     * Shifts i into the upper 32 bits and leaves the lower 32 bits zero; for example 3 becomes
     * 12884901888 (3 * 2^32).
     */
    public static final long packHighBits(int i) {
        int ignored = Defaults8.DEFAULT;
        return (long) i << 32;
    }

    public static final void IconContent(final LifecycleOwner source3, final Function1 invokable, final Function0 dialog2, Composer composer, final int i) {
        composer.startRestartGroup(-1868327245);
        // Each argument adds 4, 32 or 256 when composer.changed reports a change, and 2, 16 or 128
        // when it does not; i is ORed in as passed.
        int dirty = (composer.changed(source3) ? 4 : 2) | i | (composer.changed(invokable) ? 32 : 16) | (composer.changed(dialog2) ? 256 : 128);
        boolean flag = true;
        // The masked value is 146 when none of the three arguments changed and i adds no bits of
        // its own; only then is the body skipped, and even then shouldExecute gets the final say
        // from dirty's low bit.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The callback is rebuilt when invokable's changed bit (32 within mask 112) is set,
            // source3 reports a change, or dialog2's changed bit (256 within mask 896) is set.
            boolean invalid = (dirty & 112) == 32 | composer.changed(source3) | ((dirty & 896) != 256 ? false : flag);
            Object remembered = composer.rememberedValue();
            // ColorPalette2.EMPTY marks a slot that holds nothing yet; a rebuilt DispatchLambda3
            // is stored so later passes reuse it until an input changes.
            if (invalid || remembered == ColorPalette2.EMPTY) {
                remembered = new DispatchLambda3(source3, invokable, 0, dialog2);
                composer.updateRememberedValue(remembered);
            }
            BlurEffectKt.disposableEffect(source3, (Function1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Compose runs this SwitchLambda, holding i and the same three arguments, when it
            // recomposes this group.
            scope.updateScope(new SwitchLambda(i, 0, source3, invokable, dialog2));
        }
    }

    /**
     * Arithmetic shift keeps the sign, so highBits(packHighBits(-5)) returns -5; the lower 32 bits
     * of j are dropped.
     */
    public static final int highBits(long j) {
        return (int) (j >> 32);
    }

    /**
     * Returns the cached questionMarkIcon when set; otherwise builds it, stores it and returns it,
     * so later calls skip the path building.
     */
    public static final ImageVector buildQuestionMarkIcon() {
        ImageVector imageVector = questionMarkIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("QuestionMark", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.colorOf(4278190080L));
        int i = ColorTokens.defaultValue;
        // The first subpath is a curved stroke from (424, 640) closed by PathSteps.closeSegment;
        // the second is a round dot spanning x 400 to 560 and y 720 to 880, centred on (480, 800).
        PathBuilder pathBuilder = PathFactory.startAt(424.0f, 640.0f);
        pathBuilder.quadTo(424.0f, 559.0f, 438.5f, 523.5f);
        pathBuilder.quadTo(453.0f, 488.0f, 500.0f, 446.0f);
        pathBuilder.quadTo(541.0f, 410.0f, 562.5f, 383.5f);
        pathBuilder.quadTo(584.0f, 357.0f, 584.0f, 323.0f);
        pathBuilder.quadTo(584.0f, 282.0f, 556.5f, 255.0f);
        pathBuilder.quadTo(529.0f, 228.0f, 480.0f, 228.0f);
        pathBuilder.quadTo(429.0f, 228.0f, 402.5f, 259.0f);
        pathBuilder.quadTo(376.0f, 290.0f, 365.0f, 322.0f);
        pathBuilder.lineTo(262.0f, 278.0f);
        pathBuilder.quadTo(283.0f, 214.0f, 339.0f, 167.0f);
        pathBuilder.quadTo(395.0f, 120.0f, 480.0f, 120.0f);
        pathBuilder.quadTo(585.0f, 120.0f, 641.5f, 178.5f);
        pathBuilder.quadTo(698.0f, 237.0f, 698.0f, 319.0f);
        pathBuilder.quadTo(698.0f, 369.0f, 676.5f, 404.5f);
        pathBuilder.quadTo(655.0f, 440.0f, 609.0f, 485.0f);
        pathBuilder.quadTo(560.0f, 532.0f, 549.5f, 556.5f);
        pathBuilder.quadTo(539.0f, 581.0f, 539.0f, 640.0f);
        PathSteps.closeSegment(pathBuilder, 424.0f, 640.0f, 480.0f, 880.0f);
        pathBuilder.quadTo(447.0f, 880.0f, 423.5f, 856.5f);
        pathBuilder.quadTo(400.0f, 833.0f, 400.0f, 800.0f);
        pathBuilder.quadTo(400.0f, 767.0f, 423.5f, 743.5f);
        pathBuilder.quadTo(447.0f, 720.0f, 480.0f, 720.0f);
        pathBuilder.quadTo(513.0f, 720.0f, 536.5f, 743.5f);
        pathBuilder.quadTo(560.0f, 767.0f, 560.0f, 800.0f);
        pathBuilder.quadTo(560.0f, 833.0f, 536.5f, 856.5f);
        pathBuilder.quadTo(513.0f, 880.0f, 480.0f, 880.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.getNodes(), 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        ImageVector build = builder.build();
        questionMarkIcon = build;
        return build;
    }

    /**
     * Sends the end-of-typing message for chat j. For j = 42 and one id, the text is
     * {"type":"chat-end-typing","data":{"chat_id":42,"users":[...]}}, with the id's toString text
     * in the array. An empty list yields "users":[], and any element that is not a Uuid throws
     * ClassCastException.
     */
    public static final void sendEndTyping(CallSettings callSettings, long j, List list) {
        if (LogUtils.isLoggable(3, "user-status")) {
            LogUtils.println(3, "user-status", StringUtils.buildStringWithLong(j, "send end typing in chat: "), null);
        }
        Json json = SerializationConfig.json;
        json.getClass();
        // LinkedHashMap keeps insertion order, so "type" is encoded before "data" and "chat_id"
        // before "users".
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonPrimitive typeValue = JsonElementKt.JsonPrimitive("chat-end-typing");
        if (typeValue == null) {
            typeValue = JsonNull.INSTANCE;
        }
        linkedHashMap.put("type", typeValue);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("chat_id", JsonElementKt.JsonPrimitive(Long.valueOf(j)));
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(list, 10));
        for (Object uuid : list) {
            arrayList.add(((Uuid) uuid).toString());
        }
        JsonArrayBuilder users = new JsonArrayBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            users.add(JsonElementKt.JsonPrimitive((String) arrayList.get(i)));
        }
        linkedHashMap2.put("users", users.build());
        linkedHashMap.put("data", new JsonObject(linkedHashMap2));
        JsonObject request = new JsonObject(linkedHashMap);
        callSettings.send(json.encodeToString(JsonObject.Companion.serializer(), request));
    }

    /**
     * Identical to sendEndTyping except that the type is "chat-typing" and the log text differs.
     */
    public static final void sendTyping(CallSettings callSettings, long j, List list) {
        if (LogUtils.isLoggable(3, "user-status")) {
            LogUtils.println(3, "user-status", StringUtils.buildStringWithLong(j, "send typing in chat: "), null);
        }
        Json json = SerializationConfig.json;
        json.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonPrimitive typeValue = JsonElementKt.JsonPrimitive("chat-typing");
        if (typeValue == null) {
            typeValue = JsonNull.INSTANCE;
        }
        linkedHashMap.put("type", typeValue);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("chat_id", JsonElementKt.JsonPrimitive(Long.valueOf(j)));
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(list, 10));
        for (Object uuid : list) {
            arrayList.add(((Uuid) uuid).toString());
        }
        JsonArrayBuilder users = new JsonArrayBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            users.add(JsonElementKt.JsonPrimitive((String) arrayList.get(i)));
        }
        linkedHashMap2.put("users", users.build());
        linkedHashMap.put("data", new JsonObject(linkedHashMap2));
        JsonObject request = new JsonObject(linkedHashMap);
        callSettings.send(json.encodeToString(JsonObject.Companion.serializer(), request));
    }
}
