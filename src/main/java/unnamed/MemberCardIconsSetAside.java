package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.fragment.app.DialogFragment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import android.util.Log;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.firebase.encoders.EncodingException;
import com.garvivel.android.messenger.R;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * MemberCardIcons's showParentWelcome, postToBackend, set aside: this file stays out of the build.
 * MemberCardIcons is R8's merge of many small classes' static helpers; no file calls these members (no
 * caller under any name, Java or Kotlin), and each needs more than small mends: showParentWelcome (24
 * errors) needs the missing Pinner, PathRelType and more; postToBackend (13 errors) the missing
 * LiveValueHolder and RequestHolder. The lines are MemberCardIcons' own, unchanged; they return with the
 * code that calls them.
 * Also set aside: showTextButton (no caller; needs BorderStroke via CursorUtil.border, Spacing.resolve
 * on a Modifier, IconPainter.draw with a border) and showAvatarBadge (its only callers are its own restart
 * lambda AvatarBadgeBlock and PackedBitUtilsSetAside; it needs the missing BadgeTokens, ColorScheme roles,
 * Pinner and PathRelType node setters, and calls Updater.set, the runtime's Updater under a name that the
 * app's PersistentCompositionLocalHashMap copy also holds).
 * Also set aside: setPendingTransition and setPendingAnimation (only caller HiltFragment6,
 * which nothing creates; TransitionHolder and BotAvatarRepository are declared nowhere).
 * MemberCardIcons keeps the live memberCardIcon cache and showAccountNotificationsDialog (the
 * profile's notifications row).
 */
final class MemberCardIconsSetAside {
    private MemberCardIconsSetAside() {
    }

    /**
     * Welcome column: title, message, three invite buttons, a flexible spacer, then a "later"
     * button. childEntry may be null; the five other non-modifier arguments must not be.
     */
    public static final void showParentWelcome(String str, ChildEntry childEntry, Function0 callback2, Function0 callback22, Function0 callback23, Function0 callback24, Modifier modifier, Composer composer, int i) {
        str.getClass();
        callback2.getClass();
        callback22.getClass();
        callback23.getClass();
        callback24.getClass();
        composer.startRestartGroup(2134950308);
        // Seven two-bit pairs: str 4/2, childEntry 32/16, callbacks 256/128, 2048/1024,
        // 16384/8192, 131072/65536, and modifier 1048576/524288.
        int changed = ((composer.changed(str) ? 4 : 2) | i | (composer.changed(childEntry) ? 32 : 16) | (composer.changedInstance(callback2) ? 256 : 128) | (composer.changedInstance(callback22) ? 2048 : 1024) | (composer.changedInstance(callback23) ? 16384 : 8192) | (composer.changedInstance(callback24) ? 131072 : 65536)) | (composer.changed(modifier) ? 1048576 : 524288);
        // 599187 is the low bit of every pair plus bit 0. The body is skipped only when the masked
        // flags equal 599186, meaning all seven are unchanged.
        if (composer.shouldExecute((599187 & changed) != 599186, changed & 1)) {
            MeasurePolicy rememberHolder = ProvidedValueCache.rememberHolder(ViewSupport.colorSpace, DimensionTokens.VERTICAL_TOP, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposeNode.applyComposable(composer, modifier);
            Layout2.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(PathRelType.BYTE_26, composer, rememberHolder);
            Updater.set(PathRelType.BYTE_25, composer, currentCompositionLocalScope);
            Updater.set(PathRelType.BYTE_27, composer, compositeKeyHash);
            Updater.syncCompositeKeyHash(composer);
            Updater.set(PathRelType.BYTE_24, composer, materializeModifier);
            Modifier unit = Modifier.Companion;
            int i2 = changed & 14;
            TextView2.render(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getLabelLarge(), composer, i2, 0, 131070);
            String message;
            // With a child, the single-child template is filled with the child's name and gender.
            // A null name throws at the check below. Without a child, a generic message is used.
            if (childEntry != null) {
                ChildInfo2 childInfo2 = childEntry.info;
                composer.startReplaceableGroup(1397916669);
                Gender gender = childInfo2.gender;
                String loadString = ResourceUtils.loadString(R.string.msg_parent_welcome_message_single_child, composer);
                long[] emptyArrays = EmptyArrays.INSTANCE;
                ItemRegistry formatter = new ItemRegistry();
                String str2 = childInfo2.name;
                str2.getClass();
                formatter.add("name", str2);
                formatter.add("gender", GenderFormatter.format(gender));
                message = MessageTemplates.format(loadString, formatter, composer);
                composer.endReplaceGroup();
            } else {
                message = ReflectionUtils.buildLabel(1398100933, R.string.parent_welcome_message, composer, composer, false);
            }
            TextView2.render(message, ComposeUtilsKt.paddingFourSidesOptional(unit, 0.0f, 16.0f, 0.0f, 0.0f, 13), ThemeColorReads.secondary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodyMedium(), composer, 48, 0, 131064);
            String loadString2 = ResourceUtils.loadString(R.string.parent_welcome_action_invite_parent, composer);
            // ParcelUtils2.eventCallback holds the built vector for later calls, so the paths
            // below are parsed only the first time.
            ImageVector icon = ParcelUtils2.eventCallback;
            if (icon == null) {
                // Builds the "SecondParent" vector once and caches it.
                AudioBarsPainter createBuilder = new AudioBarsPainter("SecondParent", 148.0f, 78.0f, 148.0f, 78.0f, 0L, 0, false, 224);
                SolidBrush bodyBrush = new SolidBrush(ColorKt.Color(4294346535L));
                int defaultFillType = FillTypes.DEFAULT;
                PathBuilder bodyPath = PathBuilders.start(57.81f, 44.55f);
                bodyPath.curveTo(72.17f, 23.64f, 99.5f, 23.94f, 114.29f, 45.16f);
                bodyPath.curveTo(117.68f, 50.02f, 120.14f, 56.54f, 121.27f, 63.63f);
                bodyPath.curveTo(122.29f, 70.07f, 121.82f, 70.75f, 116.1f, 71.15f);
                bodyPath.curveTo(109.8f, 71.6f, 110.0f, 71.74f, 108.57f, 66.03f);
                bodyPath.curveTo(104.89f, 51.41f, 94.35f, 43.05f, 82.72f, 45.54f);
                bodyPath.curveTo(74.46f, 47.3f, 67.67f, 56.88f, 66.84f, 67.95f);
                bodyPath.curveTo(66.66f, 70.38f, 66.14f, 72.16f, 65.53f, 72.5f);
                bodyPath.curveTo(64.31f, 73.18f, 55.69f, 74.29f, 53.07f, 74.12f);
                bodyPath.curveTo(50.83f, 73.97f, 50.47f, 73.0f, 50.64f, 67.63f);
                bodyPath.curveTo(50.91f, 58.87f, 53.32f, 51.09f, 57.81f, 44.55f);
                bodyPath.close();
                bodyPath.moveTo(74.38f, 59.84f);
                bodyPath.curveTo(81.26f, 50.09f, 92.2f, 51.19f, 98.59f, 62.27f);
                bodyPath.curveTo(100.51f, 65.58f, 101.89f, 70.1f, 101.13f, 70.51f);
                bodyPath.curveTo(100.92f, 70.62f, 95.31f, 70.81f, 88.66f, 70.92f);
                bodyPath.curveTo(73.85f, 71.19f, 71.14f, 71.07f, 70.61f, 70.13f);
                bodyPath.curveTo(69.97f, 69.01f, 72.19f, 62.93f, 74.38f, 59.84f);
                bodyPath.close();
                AudioBarsPainter.addPath(createBuilder, (ArrayList) bodyPath.getNodes(), 0, bodyBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush starBrush = new SolidBrush(ColorKt.Color(4294958128L));
                PathBuilder starPath = PathBuilders.start(41.74f, 12.24f);
                starPath.curveTo(42.1f, 11.26f, 41.0f, 10.4f, 40.13f, 10.98f);
                starPath.lineTo(37.03f, 13.08f);
                starPath.curveTo(36.64f, 13.34f, 36.13f, 13.33f, 35.77f, 13.04f);
                starPath.lineTo(32.84f, 10.75f);
                starPath.curveTo(32.02f, 10.11f, 30.86f, 10.9f, 31.14f, 11.91f);
                starPath.lineTo(32.15f, 15.49f);
                starPath.curveTo(32.28f, 15.94f, 32.1f, 16.42f, 31.71f, 16.68f);
                starPath.lineTo(28.62f, 18.78f);
                starPath.curveTo(27.75f, 19.37f, 28.13f, 20.72f, 29.17f, 20.75f);
                starPath.lineTo(32.89f, 20.87f);
                starPath.curveTo(33.36f, 20.88f, 33.76f, 21.2f, 33.89f, 21.64f);
                starPath.lineTo(34.9f, 25.23f);
                starPath.curveTo(35.18f, 26.23f, 36.58f, 26.27f, 36.94f, 25.29f);
                starPath.lineTo(38.23f, 21.78f);
                starPath.curveTo(38.39f, 21.34f, 38.82f, 21.05f, 39.28f, 21.07f);
                starPath.lineTo(43.01f, 21.19f);
                starPath.curveTo(44.05f, 21.22f, 44.53f, 19.9f, 43.72f, 19.26f);
                starPath.lineTo(40.79f, 16.97f);
                starPath.curveTo(40.42f, 16.68f, 40.29f, 16.19f, 40.45f, 15.75f);
                starPath.lineTo(41.74f, 12.24f);
                starPath.close();
                AudioBarsPainter.addPath(createBuilder, (ArrayList) starPath.getNodes(), 0, starBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush dotBrush = new SolidBrush(ColorKt.Color(4294958128L));
                ArrayList dotNodes = new ArrayList<>(32);
                dotNodes.add(new MoveTo(135.32f, 22.95f));
                dotNodes.add(new RelativeMoveTo(2.5f, 4.19f));
                // The two arcs go from (137.82, 27.14) by (-5, -8.37) to (132.82, 18.77) and back,
                // each with radius 4.88, so together they draw a closed dot. The chord is about
                // 9.75, roughly the 9.76 diameter.
                dotNodes.add(new ArcTo(4.88f, 4.88f, 104.18f, true, false, 132.82f, 18.77f));
                dotNodes.add(new ArcTo(4.88f, 4.88f, 104.18f, true, false, 137.82f, 27.14f));
                AudioBarsPainter.addPath(createBuilder, dotNodes, 0, dotBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush childBrush = new SolidBrush(ColorKt.Color(4294943969L));
                PathBuilder childPath = PathBuilders.start(14.71f, 24.94f);
                childPath.curveTo(20.45f, 23.83f, 21.68f, 29.01f, 23.35f, 32.62f);
                childPath.curveTo(23.39f, 32.67f, 24.5f, 32.43f, 24.66f, 32.4f);
                childPath.curveTo(26.86f, 31.98f, 28.17f, 32.02f, 28.83f, 33.55f);
                childPath.curveTo(29.49f, 35.08f, 29.8f, 36.68f, 30.27f, 38.25f);
                childPath.curveTo(31.05f, 40.81f, 31.96f, 43.34f, 32.89f, 45.87f);
                childPath.curveTo(33.52f, 47.6f, 33.4f, 49.31f, 30.84f, 50.13f);
                childPath.curveTo(28.29f, 50.95f, 25.7f, 51.62f, 23.09f, 52.3f);
                childPath.curveTo(21.04f, 52.84f, 18.56f, 53.45f, 16.33f, 54.07f);
                childPath.curveTo(14.34f, 54.63f, 13.1f, 55.01f, 12.33f, 52.88f);
                childPath.curveTo(10.89f, 48.85f, 9.43f, 44.83f, 7.92f, 40.83f);
                childPath.curveTo(7.08f, 38.6f, 6.89f, 37.08f, 8.6f, 36.53f);
                childPath.curveTo(9.66f, 36.19f, 10.85f, 35.87f, 11.37f, 35.68f);
                childPath.curveTo(11.81f, 35.51f, 11.45f, 34.79f, 11.37f, 34.56f);
                childPath.curveTo(10.55f, 32.07f, 10.19f, 26.79f, 14.71f, 24.94f);
                childPath.close();
                childPath.moveTo(17.49f, 34.1f);
                childPath.curveTo(18.15f, 33.85f, 20.05f, 33.65f, 20.49f, 33.37f);
                childPath.curveTo(20.61f, 32.97f, 20.04f, 32.02f, 19.93f, 31.61f);
                childPath.curveTo(19.25f, 29.13f, 16.05f, 25.09f, 14.1f, 28.87f);
                childPath.curveTo(13.57f, 29.9f, 13.66f, 33.8f, 14.34f, 34.63f);
                childPath.curveTo(14.38f, 34.68f, 14.45f, 34.76f, 14.55f, 34.76f);
                childPath.curveTo(14.98f, 34.76f, 16.85f, 34.21f, 17.49f, 34.1f);
                childPath.close();
                childPath.moveTo(18.94f, 43.1f);
                childPath.curveTo(19.43f, 44.27f, 19.15f, 45.22f, 20.83f, 45.38f);
                childPath.curveTo(22.4f, 44.88f, 21.81f, 43.73f, 21.34f, 42.47f);
                childPath.curveTo(21.82f, 42.0f, 22.06f, 41.65f, 22.15f, 41.13f);
                childPath.curveTo(22.38f, 39.92f, 21.32f, 38.41f, 19.0f, 38.79f);
                childPath.curveTo(16.86f, 39.45f, 16.57f, 41.0f, 17.23f, 42.06f);
                childPath.curveTo(17.57f, 42.59f, 18.1f, 42.89f, 18.94f, 43.1f);
                childPath.close();
                AudioBarsPainter.addPath(createBuilder, (ArrayList) childPath.getNodes(), 0, childBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush headBrush = new SolidBrush(ColorKt.Color(4294346535L));
                ArrayList headNodes = new ArrayList<>(32);
                headNodes.add(new MoveTo(96.06f, 17.95f));
                headNodes.add(new CurveTo(96.74f, 25.65f, 90.0f, 21.48f, 82.2f, 22.15f));
                headNodes.add(new CurveTo(74.4f, 22.82f, 68.49f, 28.07f, 67.81f, 20.37f));
                headNodes.add(new CurveTo(67.13f, 12.67f, 72.91f, 5.88f, 80.71f, 5.21f));
                headNodes.add(new CurveTo(88.51f, 4.54f, 95.38f, 10.24f, 96.06f, 17.95f));
                headNodes.add(PathNodes2.INSTANCE);
                AudioBarsPainter.addPath(createBuilder, headNodes, 0, headBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                icon = createBuilder.build();
                ParcelUtils2.eventCallback = icon;
            }
            // callback22's flags sit in bits 10-12. Shifting right by 3 moves them into bits 7-9,
            // showTextButton's callback slot.
            showTextButton(loadString2, icon, callback22, composer, (changed >> 3) & 896);
            String loadString3;
            // The same child or generic split as the message above, here for the contacts invite
            // label.
            if (childEntry != null) {
                ChildInfo2 childInfo22 = childEntry.info;
                composer.startReplaceableGroup(-1063260633);
                Gender gender2 = childInfo22.gender;
                loadString3 = ResourceUtils.loadString(R.string.msg_parent_welcome_action_invite_contacts_single_child, composer);
                long[] emptyArrays2 = EmptyArrays.INSTANCE;
                ItemRegistry formatter2 = new ItemRegistry();
                String str22 = childInfo22.name;
                str22.getClass();
                formatter2.add("name", str22);
                formatter2.add("gender", GenderFormatter.format(gender2));
                loadString3 = MessageTemplates.format(loadString3, formatter2, composer);
                composer.endReplaceGroup();
            } else {
                loadString3 = ReflectionUtils.buildLabel(-1063254740, R.string.parent_welcome_action_invite_contacts, composer, composer, false);
            }
            // callback2's flags are already in bits 7-9, so they only need masking.
            showTextButton(loadString3, ShareDialogs.buildShareContactsIcon(), callback2, composer, changed & 896);
            // callback23's flags move from bits 13-15 down to bits 7-9.
            showTextButton(ResourceUtils.loadString(R.string.parent_welcome_action_invite_by_phone, composer), PhoneInviteIcons.icon(), callback23, composer, (changed >> 6) & 896);
            SpacerHelper.spacer(composer, new BorderModifierElement(1.0f, true));
            // callback24's flags move from bits 16-18 into bits 4-6, the second slot of
            // TextButtons.show.
            TextButtons.show(ResourceUtils.loadString(R.string.later, composer), callback24, new AlignmentWrapper(DimensionTokens.VERTICAL_CENTER), false, null, composer, (changed >> 12) & 112, 24);
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchingFunction2(str, childEntry, callback2, callback22, callback23, callback24, modifier, i));
        }
    }

    /**
     * POSTs the gzip-compressed JSON batch and returns the status code, any redirect URL and the
     * server's requested wait. Failures while opening or writing give 500 or 400. An IOException
     * after the body is sent is thrown to the caller.
     */
    public static InitFailure postToBackend(LiveValueHolder request, TaskDispatcher3 dispatcher, RetryPolicy retryPolicy) throws IOException {
        LiveValueHolder current = request;
        // At most five requests are made when the backend keeps redirecting.
        int attemptsLeft = 5;
        InitFailure response;
        do {
            RequestHolder holder = (RequestHolder) dispatcher.target;
            URL url = (URL) current.url;
            String tag = TextConverter.logTag("CctTransportBackend");
            if (Log.isLoggable(tag, 4)) {
                Log.i(tag, String.format("Making request to: %s", url));
            }

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // 30 s to connect and 130 s to read the response.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(130000);
            connection.setDoOutput(true);
            // Redirects are not followed by the connection. The loop below reposts the same body
            // and API key to the Location URL.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = (String) current.apiKey;
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }

            // Lets a failed write set the response and skip reading a status that was never
            // produced.
            attempt:
            {
                // Closing the gzip stream here writes its trailer before the response code is
                // read.
                try (OutputStream outputStream = connection.getOutputStream();
                     OutputStream stream = new GZIPOutputStream(outputStream)) {
                    Canvas2 payload = holder.payload;
                    EventBatch body = (EventBatch) current.body;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                    EncoderConfig config = (EncoderConfig) payload.config;
                    PayloadEncoder encoder = new PayloadEncoder(writer, config.context, config.clock, config.sourceId, config.extras);
                    encoder.encode(body);
                    encoder.finish();
                    // The writer is never closed, so without this flush its buffered text would
                    // not reach the gzip stream.
                    encoder.writer.flush();
                } catch (ConnectException | UnknownHostException e) {
                    TextConverter.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                    response = new InitFailure(500, null, 0L);
                    break attempt;
                } catch (EncodingException | IOException e) {
                    TextConverter.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                    response = new InitFailure(400, null, 0L);
                    break attempt;
                }

                int responseCode = connection.getResponseCode();
                String statusTag = TextConverter.logTag("CctTransportBackend");
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode));
                }

                TextConverter.logDebug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                TextConverter.logDebug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                // Only 301, 302 and 307 are treated as redirects. Any other non-200 code is
                // returned with no wait time.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        response = new InitFailure(responseCode, null, 0L);
                    } else {
                        // The body is unzipped only when the server labels it gzip; otherwise it
                        // is read as sent.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            long nextRequestWaitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                            response = new InitFailure(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                } else {
                    URL location = new URL(connection.getHeaderField("Location"));
                    response = new InitFailure(responseCode, location, 0L);
                }
            }

            // The response's error field carries the redirect URL. When it is set, a new request
            // is built from the same body and key.
            URL redirect = (URL) response.error;
            if (redirect != null) {
                TextConverter.logDebug(redirect, "CctTransportBackend", "Following redirect to: %s");
                current = new LiveValueHolder(redirect, (EventBatch) current.body, (String) current.apiKey, false, 9);
            } else {
                current = null;
            }
        } while (current != null && --attemptsLeft >= 1);

        return response;
    }

    /**
     * Outlined button: medium shape, 1-unit outline border, 10 units of vertical padding. The
     * caller packs change flags as str in bits 1-3, vectorAsset in bits 4-6 and callback2 in bits
     * 7-9. IconPainter.draw takes callback2 first and str second, so (i >> 6) & 14 moves
     * callback2's flags into bits 1-3 and (i << 3) & 112 moves str's flags into bits 4-6.
     */
    public static final void showTextButton(String str, ImageVector vectorAsset, Function0 callback2, Composer composer, int i) {
        CompositionLocal compositionLocal = ThemeLocals.LOCAL_THEME;
        Shape shapeSpec = ((MaterialTheme.Values) composer.consume(compositionLocal)).getShapes().getMedium();
        BorderStroke border = CursorUtil.border(1.0f, ThemeColorReads.outline((MaterialTheme.Values) composer.consume(compositionLocal)));
        Modifier unit = Modifier.Companion;
        Modifier alignment = Spacing.resolve(unit, composer, 3);
        Modifier paddedModifier = ComposeUtilsKt.paddingSymmetricOptional(alignment, 0.0f, 10.0f, 1);
        IconPainter.draw(callback2, str, paddedModifier, false, shapeSpec, 0L, 0L, border, ComposeLambdaFactory.create(405463451, new IconContent(str, vectorAsset), composer), composer, (i << 3) & 112 | ((i >> 6) & 14), 3560);
    }

    /**
     * Badge that is a small dot when suspendFunction3 is null, and a larger pill holding that
     * content otherwise.
     */
    public static final void showAvatarBadge(Modifier modifier, long j, long j2, Function3 suspendFunction3, Composer composer, int i) {
        composer.startRestartGroup(1428256508);
        // Each parameter gets a two-bit pair: modifier 4/2, j 32/16, j2 256/128. The higher value
        // means changed. When the caller's bits 1-2 (i & 6) are already set, modifier's flags come
        // from the caller and are not recomputed.
        int changed = ((i & 6) == 0 ? i | (composer.changed(modifier) ? 4 : 2) : i) | (composer.changed(j) ? 32 : 16) | (composer.changed(j2) ? 256 : 128);
        // The body is skipped only when the masked flags equal 1170, meaning every tracked slot
        // reports unchanged and bit 0 is clear.
        if (composer.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipCurrentGroup();
            }
            composer.endDefaults();
            // The size and the colour choice below must follow the same null test, or a dot could
            // get the large size or the wrong colour.
            float f = suspendFunction3 != null ? BadgeTokens.largeSize : BadgeTokens.smallSize;
            ColorScheme badgeColor;
            if (suspendFunction3 != null) {
                // Each branch has its own group key, so switching between dot and pill replaces
                // that slot rather than reusing it.
                composer.startReplaceableGroup(-1051024814);
                badgeColor = PathModeResolver.resolve(BadgeTokens.activeRing, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1050967433);
                badgeColor = PathModeResolver.resolve(BadgeTokens.smallColor, composer);
                composer.endReplaceGroup();
            }
            Modifier thenIf = ShaderFactory.withTimeout(SizeModifiers.size(modifier, f, f), j, badgeColor);
            Modifier unit = Modifier.Companion;
            // Horizontal padding of 4 is added only to the pill, so text does not touch its
            // rounded ends.
            Modifier thenIf2 = thenIf.then(suspendFunction3 != null ? ComposeUtilsKt.paddingSymmetricOptional(unit, 4.0f, 0.0f, 2) : unit);
            Alignment.Horizontal horizontal = DimensionTokens.horizontalCenter;
            MeasurePolicy measurePolicy = StyleCache.rememberCachedStyle(ViewSupport.viewBounds, horizontal, composer, 54);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by xoring its halves. A key of 0x0000000100000002
            // becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposeNode.applyComposable(composer, thenIf2);
            Layout2.INSTANCE.getClass();
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(PathRelType.BYTE_26, composer, measurePolicy);
            Updater.set(PathRelType.BYTE_25, composer, currentCompositionLocalScope);
            Updater.set(PathRelType.BYTE_27, composer, compositeKeyHash);
            // Runs after the key hash is set, so the node sees the value stored just above. The
            // modifier is applied after that.
            Updater.syncCompositeKeyHash(composer);
            Updater.set(PathRelType.BYTE_24, composer, materializeModifier);
            if (suspendFunction3 != null) {
                composer.startReplaceableGroup(1345815094);
                // (changed >> 6) & 14 moves j2's flags from 128/256 down to 2/4, the first slot of
                // drawIcon. For example, 256 becomes 4.
                PlayerControls.drawIcon(j2, ColorSchemeSelector.colorOf(BadgeTokens.textStyle, composer), ComposeLambdaFactory.create(541712501, new SwitchLambda5(6, suspendFunction3), composer), composer, (changed >> 6) & 14 | 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1346141834);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block that reruns this badge alone with the same arguments when its state is
            // invalidated.
            endRestartGroup.updateScope(new AvatarBadgeBlock(modifier, j, j2, suspendFunction3, i));
        }
    }

    // Set aside:
    static final class MemberCardIcons2 {
    public static void setPendingTransition(TransitionHolder holder, AnalyticsTracker tracker) {
        holder.tracker = tracker;
    }

    public static void setPendingAnimation(TransitionHolder holder, BotAvatarRepository repository) {
        holder.botRepository = repository;
    }
    }
}
