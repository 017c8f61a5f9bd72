/*
 * Keeps the signed-in caller identity as JSON in an atomic file named account.data under the app's
 * files directory, and holds shared static state: a state flow that starts at null, a loaded flag
 * and a preferences key. saveAccount encodes through a buffered stream using the shared default
 * Json format, then commits with finishWrite, or discards the partial write with failWrite and
 * rethrows. Any error, checked or not, leaves unchanged through sneakyThrow.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import android.content.Context;
import android.util.AtomicFile;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;
import kotlinx.serialization.modules.SerializersModule;

public abstract class AccountStorage {
    public static final MutableStateFlow accountState = StateFlowKt.MutableStateFlow(null);
    public static boolean loaded = false;
    public static final Preferences.Key accountKey = new Preferences.Key("user.account");

    public static final AtomicFile getAccountFile(Context context) {
        return new AtomicFile(FileUtils.resolveChild(context.getFilesDir(), "account.data"));
    }

    public static final void saveAccount(Context context, CallerIdentity callerIdentity) {
        try {
            AtomicFile accountFile = getAccountFile(context);
            FileOutputStream outputStream = accountFile.startWrite();
            try {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                Json json = SerializationConfig.defaultFormat;
                SerializersModule serializerRegistry = json.getSerializersModule();
                JvmStreamsKt.encodeToStream(json, CallerIdentity.Companion.serializer(), callerIdentity, bufferedOutputStream);
                // Without this flush, bytes still in the buffer would miss the file that
                // finishWrite commits.
                bufferedOutputStream.flush();
            } catch (Throwable error) {
                // Drops the unfinished new file so the last committed account data stays readable.
                accountFile.failWrite(outputStream);
                throw error;
            }
            accountFile.finishWrite(outputStream);
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own; the throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
