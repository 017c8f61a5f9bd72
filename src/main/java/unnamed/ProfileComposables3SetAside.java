package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.util.JsonWriter;
import com.garvivel.android.messenger.R;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.nio.charset.Charset;
import java.util.concurrent.CancellationException;
import kotlin.uuid.Uuid;

/*
 * ProfileComposables3's uncalled members ProfileBirthdaySection, readViewDefinition, writeUuidPayload, unregisterLifecycleObserver, set aside: this file stays out of the build. ProfileComposables3 is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: SupportConnection, ViewDefinition, TelemetryImpl, CloseableUtil, AutoCloseables, SizeRange: missing.
 * The lines are ProfileComposables3's own, unchanged.
 */
final class ProfileComposables3SetAside {
    private ProfileComposables3SetAside() {
    }

    /**
     * firstName and callbacks must not be null. Every other parameter may be null.
     */
    public static final void ProfileBirthdaySection(String firstName, String phoneNumber, Gender gender, LocalDate dateOfBirth, Long memberSinceMillis, ProfileCallbacks callbacks, Modifier modifier, PairCallback firstCallback, PairCallback secondCallback, Composer composer, int i) {
        firstName.getClass();
        callbacks.getClass();
        composer.startRestartGroup(-689807801);
        // The caller's bits are always joined with fresh comparisons here, unlike in the child
        // composables.
        int dirty = i | (composer.changed(firstName) ? 4 : 2) | (composer.changed(phoneNumber) ? 32 : 16) | (composer.changed(gender == null ? -1 : gender.ordinal()) ? 256 : 128) | (composer.changed(dateOfBirth) ? 2048 : 1024) | (composer.changed(memberSinceMillis) ? 16384 : 8192) | (composer.changed(callbacks) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        if (composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            SizeRange range = DesignSystem.resolve(composer).range;
            // Pick the layout variant depending on the available range
            if (range.max > range.min) {
                composer.startReplaceableGroup(1354749894);
                // Masking with 268435454 clears bit 0 before the flags pass to the child.
                BirthdayBody(firstName, phoneNumber, gender, dateOfBirth, memberSinceMillis, callbacks, modifier, firstCallback, secondCallback, composer, dirty & 268435454);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1354998917);
                BirthdayContent(firstName, phoneNumber, gender, dateOfBirth, memberSinceMillis, callbacks, modifier, firstCallback, secondCallback, composer, dirty & 268435454);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.updateScope(new OnboardingContent(firstName, phoneNumber, gender, dateOfBirth, memberSinceMillis, callbacks, modifier, firstCallback, secondCallback, i));
        }
    }

    public static ViewDefinition readViewDefinition(SupportConnection supportConnection, String viewName) {
        ViewDefinition viewInfo;
        supportConnection.getClass();
        // Single quotes in the view name are doubled so the name stays one SQL string literal.
        Cursor2 cursor = supportConnection.queryInternal("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = '" + String.valueOf(viewName).replace("'", "''") + "'");
        try {
            if (cursor.moveToFirst()) {
                viewInfo = new ViewDefinition(cursor.getString(0), cursor.getString(1));
            } else {
                // An unknown view gives a definition with the given name and a null SQL text.
                viewInfo = new ViewDefinition(viewName, null);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseables.closeFinally(cursor, th);
            }
        }
        AutoCloseables.closeFinally(cursor, null);
        return viewInfo;
    }

    /**
     * Writes {"uuid":..., "ab":i} as JSON and tracks it as a PopUp event named after the payload
     * type.
     */
    public static final void writeUuidPayload(Telemetry telemetry, PayloadInfo type, Uuid uuid, int i) {
        try {
            telemetry.getClass();
            uuid.getClass();
            String str = type.name;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Charset charset = TextCharsets.DEFAULT;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, charset), 8192);
            try {
                JsonWriter jsonWriter = new JsonWriter(bufferedWriter);
                try {
                    JsonWriter jsonWriterBeginObject = jsonWriter.beginObject();
                    jsonWriterBeginObject.name("uuid");
                    jsonWriterBeginObject.value(uuid.toString());
                    Integer numValueOf = Integer.valueOf(i);
                    jsonWriterBeginObject.name("ab");
                    jsonWriterBeginObject.value(numValueOf);
                    jsonWriterBeginObject.endObject();
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseableUtil.closeFinally(jsonWriter, th2);
                    }
                }
                // Closing the JSON writer flushes it, so this must happen before the bytes are
                // read.
                jsonWriter.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtil.closeFinally(bufferedWriter, th);
                }
            }
            bufferedWriter.close();
            // The bytes are decoded with the same charset that was used to write them.
            String str2 = new String(byteArrayOutputStream.toByteArray(), charset);
            ((TelemetryImpl) telemetry).track("PopUp", str, false, str2);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void unregisterLifecycleObserver(LifecycleBridge lifecycleBridge) {
        try {
            // The observer is only removed once the lifecycle has reached at least CREATED.
            if (lifecycleBridge.getLifecycle().currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                lifecycleBridge.getLifecycle().removeObserver(lifecycleBridge);
                return;
            }
        } catch (Throwable th) {
            ErrorPolicy errorPolicy = ErrorDefaults.DEFAULT;
            // Cancellation ends quietly, with no log and no report.
            if (th instanceof CancellationException) {
                return;
            }
            if (AppLog.isLoggable(6, "webrtc")) {
                AppLog.println(6, "webrtc", "error while unregistering lifecycle observer", th);
            }
            // Network failures are expected and not reported
            if ((th instanceof ConnectException) || (th instanceof UnknownHostException) || (th instanceof SocketTimeoutException) || (th instanceof UnresolvedAddressException)) {
                return;
            }
            CrashReporting.INSTANCE.reporter().log("[webrtc] error while unregistering lifecycle observer");
            CrashReporting.INSTANCE.reporter().recordException(th);
        }
    }
}
