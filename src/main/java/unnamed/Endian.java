/*
 * Abstract base whose int kind selects the toString behavior; subclasses implement isValid and
 * read against a ProviderHolder2. It also holds static helpers: one cancels a ktor channel, one
 * picks a text direction at an offset, and one sets light status bars according to the SDK level.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import android.os.Build;
import android.view.Window;

import java.io.IOException;

public abstract class Endian {
    public static final Object LOCK = new Object();

    public final int kind;

    public Endian(int i) {
        this.kind = i;
    }

    public static final void cancelChannel(ByteReadChannel inputBuffer) {
        // getClass forces a NullPointerException on a null channel before cancel is called.
        inputBuffer.getClass();
        inputBuffer.cancel(new IOException("Channel was cancelled"));
    }

    public static final LayoutDirection2
        resolveBoundaryOffset(StatusHolder2 statusHolder2, int i) {
        ParagraphParams paragraphParams = statusHolder2.layoutInput;
        ParagraphInfo paragraphInfo = statusHolder2.paragraphInfo;
        // For empty text the method skips the line checks and uses the paragraph direction.
        if (paragraphParams.text.value.length() != 0) {
            int line = paragraphInfo.getLineForOffset(i);
            // The bidi run direction is used when the character at i shares a line with its
            // neighbor before it or after it. The paragraph direction is used only when neither
            // neighbor is on the same line.
            if ((i != 0 && line == paragraphInfo.getLineForOffset(i - 1))
                            || (i != paragraphParams.text.value.length()
                                    && line == paragraphInfo.getLineForOffset(i + 1))) {
                return statusHolder2.getBidiRunDirection(i);
            }
        }
        return statusHolder2.getParagraphDirection(i);
    }

    public static void setLightStatusBars(Window window, boolean z) {
        int i = Build.VERSION.SDK_INT;
        // API 30 and above go through PlatformCompat2, and older releases go through
        // LegacyWindowCompat.
        if (i >= 35) {
            PlatformCompat2.setLightStatusBar(window, z);
        } else if (i >= 30) {
            PlatformCompat2.setLightStatusBar(window, z);
        } else {
            LegacyWindowCompat.setLightStatusBar(window, z);
        }
    }

    public abstract boolean isValid(ProviderHolder2 providerHolder2);

    public abstract Object read(ProviderHolder2 providerHolder2);

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 3 names the concrete subclass. Any other subclass reaches
            // throwNoWhenBranchMatched.
            case 3:
                String str;
                if (this instanceof BigEndian) {
                    str = "Endian.Big";
                } else if (this instanceof LittleEndian) {
                    str = "Endian.Little";
                } else {
                    Unreachable.throwNoWhenBranchMatched();
                    str = null;
                }
                return str;
            default:
                return super.toString();
        }
    }
}
