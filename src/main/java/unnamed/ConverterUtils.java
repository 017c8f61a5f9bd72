/*
 * Static converters for persisted work data, plus a few UI and I/O helpers. Byte arrays written
 * with Java object streams are read back into a set of URI entries or a network request. Integer
 * codes are mapped to and from WorkManager enums, and unknown codes are rejected. File deletes log
 * at verbose level and swallow failures. The decode, resource-name, future and painter helpers are
 * separate one-call wrappers.
 */
package unnamed;

import androidx.navigation.internal.NavContext;
import kotlin.io.CloseableKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.work.BackoffPolicy;
import androidx.work.OutOfQuotaPolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.work.NetworkType;

import androidx.work.WorkInfo;

import kotlinx.serialization.KSerializer;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.AtomicFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;
import java.util.Objects;

public abstract class ConverterUtils {
    /**
     * Reads this format: an int count, then for each entry a UTF string parsed as a Uri and a
     * boolean persisted flag. Empty input gives an empty set without opening a stream. Insertion
     * order is kept, and entries equal as UriState collapse into one.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] byteArray) throws IOException {
        byteArray.getClass();
        LinkedHashSet uriSet = new LinkedHashSet();
        if (byteArray.length == 0) return uriSet;
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);
        try {
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
                try {
                    int size = objectInputStream.readInt();
                    for (int i = 0; i < size; i++) {
                        Uri uri = Uri.parse(objectInputStream.readUTF());
                        boolean persisted = objectInputStream.readBoolean();
                        uriSet.add(new UriState(persisted, Objects.requireNonNull(uri)));
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(objectInputStream, th);
                    }
                }

                objectInputStream.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                CloseableKt.closeFinally(inputStream, thrown);
            }
        }
        inputStream.close();
        return uriSet;
    }

    /**
     * Parses args.payload with SerializationConfig.defaultFormat as a PayloadBody whose inner
     * value uses the given serializer, and returns only that data field.
     */
    public static final Object decodeValue(RequestArgs args, KSerializer serializer) {
        args.getClass();
        serializer.getClass();
        return ((PayloadBody) SerializationConfig.defaultFormat.decodeFromString(
                PayloadBody.Companion.serializer(serializer),
                args.payload
        )).data;
    }

    /**
     * Deletes the file through AtomicFile.delete, which removes the base file and any backup.
     * Priorities 2 and 6 are Android's VERBOSE and ERROR levels. A failure is logged and never
     * propagated to the caller.
     */
    public static final void deleteAtomicFile(AtomicFile atomicFile) {
        atomicFile.getClass();
        if (LogUtils.isLoggable(2, "core")) {
            ReflectionUtils.log("delete file: ", atomicFile.getBaseFile().getName(), "core", 2, null);
        }
        try {
            if (false) {
                throw (FileNotFoundException) null;
            }
            atomicFile.delete();
        } catch (FileNotFoundException notFound) {
        } catch (Throwable thrown) {
            if (LogUtils.isLoggable(6, "core")) {
                LogUtils.log(6, "core", "failed to delete file: " + atomicFile, thrown);
            }
        }
    }

    /**
     * Same as deleteAtomicFile, but for a plain File. The boolean from File.delete is dropped, so
     * a missing file or a refused delete passes silently.
     */
    public static final void deleteFile(File file) {
        file.getClass();
        if (LogUtils.isLoggable(2, "core")) {
            ReflectionUtils.log("delete file: ", file.getName(), "core", 2, null);
        }
        try {
            if (false) {
                throw (FileNotFoundException) null;
            }
            file.delete();
        } catch (FileNotFoundException notFound) {
        } catch (Throwable thrown) {
            if (LogUtils.isLoggable(6, "core")) {
                LogUtils.log(6, "core", "failed to delete file: " + file, thrown);
            }
        }
    }

    /**
     * Ids up to 0xFFFFFF have a zero package byte and are returned as decimal text, so 42 gives
     * "42". Larger ids are looked up in the context's resources, and the number is returned if the
     * lookup fails.
     */
    public static String getResourceName2(NavContext ref, int resId) {
        ref.getClass();
        if (resId <= 0xFFFFFF) return String.valueOf(resId);
        try {
            Context context = ref.getContext();
            context.getClass();
            String resourceName = context.getResources().getResourceName(resId);
            resourceName.getClass();
            return resourceName;
        } catch (Resources.NotFoundException exception) {
            return String.valueOf(resId);
        }
    }

    public static ListenableFuture executeRequest(CallbackToFutureAdapter.Resolver request) {
        // concurrent-futures' adapter: the completer starts out tagged with the resolver's class,
        // a non-null tag from attachCompleter replaces it, and an exception fails the future.
        return CallbackToFutureAdapter.getFuture(request);
    }

    /**
     * Code 0 gives EXPONENTIAL and 1 gives LINEAR. Any other code goes to ThrowHelper with a
     * message naming the value and BackoffPolicy.
     */
    public static final BackoffPolicy toBackoffPolicy(int value) {
        if (value != 0) {
            if (value == 1) return BackoffPolicy.LINEAR;
            ThrowHelper.throwIllegalArgument(TextConcat.concat3(value, "Could not convert ", " to BackoffPolicy"));
            return null;
        }
        return BackoffPolicy.EXPONENTIAL;
    }

    /**
     * Codes 0 to 4 map to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED. Code 5 maps
     * to TEMPORARILY_UNMETERED only on API 30 or later; on older APIs it is rejected like any
     * unknown code.
     */
    public static final NetworkType toNetworkType(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            if (Build.VERSION.SDK_INT >= 30 && value == 5) {
                                return NetworkType.TEMPORARILY_UNMETERED;
                            }
                            ThrowHelper.throwIllegalArgument(TextConcat.concat3(value, "Could not convert ", " to NetworkType"));
                            return null;
                        }
                        return NetworkType.METERED;
                    }
                    return NetworkType.NOT_ROAMING;
                }
                return NetworkType.UNMETERED;
            }
            return NetworkType.CONNECTED;
        }
        return NetworkType.NOT_REQUIRED;
    }

    /**
     * Code 0 gives RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 gives DROP_WORK_REQUEST. Other codes
     * are passed to ThrowHelper.
     */
    public static final OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        if (value != 0) {
            if (value == 1) return OutOfQuotaPolicy.DROP_WORK_REQUEST;
            ThrowHelper.throwIllegalArgument(TextConcat.concat3(value, "Could not convert ", " to OutOfQuotaPolicy"));
            return null;
        }
        return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    }

    /**
     * Codes 0 to 5 follow the declaration order of WorkInfo.State, from ENQUEUED to CANCELLED.
     * This matches workStateToInt, so a stored state converts back to the same value.
     */
    public static final WorkInfo.State toWorkState(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            if (value == 5) return WorkInfo.State.CANCELLED;
                            ThrowHelper.throwIllegalArgument(TextConcat.concat3(value, "Could not convert ", " to State"));
                            return null;
                        }
                        return WorkInfo.State.BLOCKED;
                    }
                    return WorkInfo.State.FAILED;
                }
                return WorkInfo.State.SUCCEEDED;
            }
            return WorkInfo.State.RUNNING;
        }
        return WorkInfo.State.ENQUEUED;
    }

    /**
     * Flag bit 4 replaces the alignment with DimensionTokens.CENTER, and bit 0x10 forces alpha to
     * 1. For example, flags 0x14 ignore both given values. The painter's intrinsic size is always
     * used for sizing.
     */
    public static Modifier applyPainterFilter(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int flags) {
        alignment = (flags & 4) != 0 ? DimensionTokens.CENTER : alignment;
        alpha = (flags & 0x10) != 0 ? 1f : alpha;
        return PainterModifierKt.paint(modifier, painter, true, alignment, contentScale, alpha, colorFilter);
    }

    /**
     * Returns the ordinal for each of the six states. Any further constant reaches
     * Unreachable.fail.
     */
    public static final int workStateToInt(WorkInfo.State state) {
        state.getClass();
        int ordinal = state.ordinal();
        if (ordinal == 0) return 0;
        if (ordinal == 1) return 1;
        if (ordinal == 2) return 2;
        if (ordinal == 3) return 3;
        if (ordinal == 4) return 4;
        if (ordinal == 5) return 5;
        Unreachable.fail();
        return 0;
    }

    /**
     * Reads two length-prefixed int arrays, the first into colArray and the second into rowArray,
     * and passes them to buildNetworkRequest as rows then cols. Below API 28, or with empty input,
     * it returns a request wrapping null without reading anything.
     */
    public static final NetworkRequestCompat deserializeIntPair(byte[] byteArray) throws IOException {
        byteArray.getClass();
        if (Build.VERSION.SDK_INT < 28 || byteArray.length == 0) return new NetworkRequestCompat(null);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);
        NetworkRequestCompat result;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
            try {
                int cols = objectInputStream.readInt();
                int[] colArray = new int[cols];
                for (int i = 0; i < cols; i++) colArray[i] = objectInputStream.readInt();
                int rows = objectInputStream.readInt();
                int[] rowArray = new int[rows];
                for (int i = 0; i < rows; i++) rowArray[i] = objectInputStream.readInt();
                result = BluetoothRouteUtils.buildNetworkRequest(rowArray, colArray);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(objectInputStream, th);
                }
            }

            objectInputStream.close();
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                CloseableKt.closeFinally(inputStream, thrown);
            }
        }
        inputStream.close();
        return result;
    }
}
