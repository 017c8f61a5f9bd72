/*
 * Static helpers that do four things: encode a tagged buffer as a length-delimited protobuf field,
 * test a MotionEvent's source bits, turn a file-not-found error into a direct-boot error when user
 * storage is locked, and compare values that may be null. Also builds one shared composable block
 * when the class loads.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.MotionEvent;

import androidx.datastore.core.DirectBootUsageException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public abstract class ParcelUtils2 {
    public static ImageVector eventCallback;
    public static final ComposableBlock emptyLoader;

    static {
        EmptyLoaderContent content = new EmptyLoaderContent(6);
        emptyLoader = new ComposableBlock(content, false, 1046311424);
    }

    /**
     * The output is one key byte, then the payload length as a varint, then the payload bytes. The
     * result is flipped and ready to read.
     */
    public static ByteBuffer encodeLengthDelimited(TaggedBuffer field) {
        ByteBuffer source = field.buffer;
        // The 9 extra bytes leave room for the key byte plus up to 8 length bytes. The checkState
        // below allows at most 7.
        ByteBuffer target = ByteBuffer.allocate(source.remaining() + 9);
        // The key is the tag shifted left by 3, ORed with wire type 2. For example, tag 1 gives
        // 0x0A.
        target.put((byte) ((field.tag << 3) | 2));
        int length = source.remaining();
        // An empty payload is rejected.
        Checks.checkArgument(length > 0);
        int remainingBits = length;
        int numBytes = 0;
        // Counts 7-bit groups. For a length of 300, the first shift leaves 2 and the second leaves
        // 0, so 2 bytes are needed.
        do {
            numBytes++;
        } while ((remainingBits >>= 7) != 0);
        ByteBuffer buffer = ByteBuffer.allocate(numBytes);
        Checks.checkState(buffer.capacity() >= 8 ? false : true);
        // Length as a base-128 varint, low 7 bits first.
        for (int i = 0; i < numBytes; i++) {
            // For 300: the low 7 bits are 44, and 2 remains, so the continuation bit is added,
            // giving 0xAC. The next pass writes 0x02.
            byte b = (byte) (length & 127);
            length >>= 7;
            if (length != 0) {
                b = (byte) (b | -128);
            }
            buffer.put(b);
        }
        // The buffer is flipped so target.put copies the varint from its first byte.
        buffer.flip();
        target.put(buffer);
        // duplicate() is used so the caller's buffer position stays where it was.
        target.put(source.duplicate());
        target.flip();
        return target;
    }

    public static boolean isFromSource(MotionEvent motionEvent, int inputDevice) {
        boolean z;
        // True only when every bit of inputDevice is also set in the event's source.
        if ((motionEvent.getSource() & inputDevice) == inputDevice) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Returns cause unchanged unless two things are both true: the user's credential-encrypted
     * storage is reported unavailable, and a probe file cannot be created in directory. In that
     * case it wraps cause in a DirectBootUsageException.
     */
    public static final Exception directBootException(String directory, FileNotFoundException cause) {
        boolean z;
        // Below API 24, storage is treated as available.
        if (Build.VERSION.SDK_INT >= 24) {
            boolean unlockedUser = false;
            try {
                // Reaches SystemProperties.get(key, default) through reflection.
                Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
                int userId;
                try {
                    // A parcelled UserHandle starts with its user id.
                    Parcel parcel = Parcel.obtain();
                    android.os.Process.myUserHandle().writeToParcel(parcel, 0);
                    parcel.setDataPosition(0);
                    userId = parcel.readInt();
                } catch (Throwable e) {
                    Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
                    userId = 0;
                }
                // For user 10 the key is sys.user.10.ce_available. An unset property reads as
                // "false".
                String str = (String) method.invoke(null, "sys.user." + userId + ".ce_available", "false");
                unlockedUser = str.equals("true");
            } catch (Throwable t) {
                // Any reflection failure is attached to cause as a suppressed exception, and
                // storage is then treated as unavailable.
                ThrowableUtils.suppress(cause, t);
            }
            z = unlockedUser;
        } else {
            z = true;
        }
        // Any leftover probe file is removed first, so createNewFile really tests whether a new
        // file can be made.
        if (!z && directory != null) {
            File sibling = new File(directory, "siblingTestFile.txt");
            if (sibling.exists()) {
                sibling.delete();
            }
            try {
                sibling.createNewFile();
                // Creation succeeded, so the directory is usable and the original error is
                // returned. The finally block removes the probe file on both paths.
                return cause;
            } catch (IOException e) {
                return new DirectBootUsageException(cause);
            } finally {
                sibling.delete();
            }
        }
        return cause;
    }

    public static boolean equalsNullable(Object a, Object b) {
        // Two nulls are equal. A null and a non-null value are not equal.
        return a == b || (a != null && a.equals(b));
    }
}
