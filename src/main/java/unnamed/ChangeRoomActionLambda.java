/*
 * Runs one of three lambda bodies, picked by caseIndex, on the four captured values and the single
 * invoke argument. Each body reads the captures as different types. Case 9 writes a message's
 * text, event, attachment ids and reply reference into a ContentValuesWriter. Case 3 registers one
 * lazy-list row per item of an ItemList. Case 10 builds and sets a user-agent string. Any other
 * index throws IllegalStateException.
 */
package unnamed;

import androidx.room.util.ByteArrayWrapper;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.serialization.KSerializer;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Resources;

import androidx.camera.core.ImageCaptureException;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import io.ktor.client.plugins.UserAgentConfig;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared body for several lambdas; caseIndex selects which one runs on the captured values.
public final class ChangeRoomActionLambda implements Function1 {
    /**
     * Fixed at construction, so every call on one instance takes the same branch.
     */
    public final int caseIndex;
    public final Object captureA, captureB, captureC, captureD;

    /**
     * The parameter order differs from the field order: caseIndex is the third argument, between
     * captureB and captureC.
     */
    public ChangeRoomActionLambda(Object captureA, Object captureB, int caseIndex, Object captureC, Object captureD) {
        this.caseIndex = caseIndex;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int i = caseIndex;

            // defaultText is the fallback for a null event in case 9, and flag is passed as the
            // tracking argument of the composable lambda in case 3.
            String defaultText = "";
            String noText = null;
            boolean flag = true;
            Unit unit = Unit.INSTANCE;
            Object valueD = captureD;
            Object valueC = captureC;
            Object valueB = captureB;
            Object valueA = captureA;
            switch (i) {
                case 9:
                    // In case 9, captureA is the text, captureB the event, captureC the
                    // attachment-id list and captureD the reply id. A capture of any other type
                    // fails here with ClassCastException.
                    String text = (String) valueA;
                    String event = (String) valueB;
                    List attachmentIds = (List) valueC;
                    Long replyTo = (Long) valueD;
                    ContentValuesWriter contentValuesWriter2 = (ContentValuesWriter) input;
                    contentValuesWriter2.getClass();
                    // A null text or event becomes an empty string, so both keys are always
                    // written. attachment_ids and reply_to are only written when non-null. For
                    // example, text null, event "join", ids null and replyTo 42 give text "",
                    // event "join" and reply_to 42.
                    if (text == null) text = "";
                    contentValuesWriter2.put("text", text);
                    if (event == null) event = defaultText;
                    contentValuesWriter2.put("event", event);
                    if (attachmentIds != null) {
                        contentValuesWriter2.putList("attachment_ids", attachmentIds);
                    }
                    if (replyTo != null) {
                        // reply_to goes directly into the writer's values map as a JSON primitive
                        // rather than through put.
                        contentValuesWriter2.values.put("reply_to", JsonElementKt.JsonPrimitive(replyTo));
                    }
                    return unit;

                case 3:
                    ItemList itemList3 = (ItemList) valueA;
                    Function3 actionHandler2 = (Function3) valueB;
                    Function1 invokable = (Function1) valueC;
                    Modifier modifier = (Modifier) valueD;
                    androidx.compose.foundation.lazy.LazyListScope holder2 = (androidx.compose.foundation.lazy.LazyListScope) input;
                    holder2.getClass();
                    // In case 3 the row count comes from itemList3.size. The key and content-type
                    // objects are both built from the same list, so positions line up with the
                    // items passed to items.
                    ChildRowKey clickAction5 = new ChildRowKey();
                    int rowCount = itemList3.size;
                    ClickDispatcher clickDispatcher5 = new ClickDispatcher(15, clickAction5, itemList3);
                    ChildRowType multiTask = new ChildRowType(itemList3);
                    ScreenRenderLambda screenRenderLambda = new ScreenRenderLambda(itemList3, actionHandler2, invokable, modifier, 0);
                    // The arguments fill LazyListScope.items in the order count, key, contentType
                    // and itemContent. The row body is wrapped in a composable lambda with a fixed
                    // key and tracking on.
                    holder2.items(rowCount, clickDispatcher5, multiTask, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1298009452, flag, screenRenderLambda));
                    return unit;

                case 10:
                    String product = (String) valueA;
                    String version = (String) valueB;
                    String details = (String) valueC;
                    String androidVersion = (String) valueD;
                    UserAgentConfig userAgentHolder = (UserAgentConfig) input;
                    userAgentHolder.getClass();
                    // For case 10 the prefix is product, "/", version and a space, so "App" and
                    // "2.1" give "App/2.1 ". joinUserAgent then receives that prefix, details, the
                    // literal " Android/" and androidVersion.
                    userAgentHolder.setAgent(AnchorTypes.joinUserAgent(new StringBuilder(product).append("/").append(version).append(" "), details, " Android/", androidVersion));
                    return unit;

                default:
                    // Kinds 0, 1, 2, 4, 6, 7, 8, 11, 12, 14 and the last kind stand in ChangeRoomActionLambdaSetAside.java,
                    // out of the build: nothing creates them.
                    // Kinds 5, 13 and 15 stand there too: they return with their screens.
                    throw new IllegalStateException("ChangeRoomActionLambda kind " + i);
            }
        } catch (Throwable thrown) {
            // Every Throwable is rethrown unchanged, so the try block does not alter what reaches
            // the caller.
            throw thrown;
        }
    }
}
