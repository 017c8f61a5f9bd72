/*
 * Static helpers for fonts and byte sinks: three named attributes created once in the static
 * block, adapters that wrap a BufferSink or an InputStream, and applyStyle, which decides whether
 * a typeface needs synthetic bold or italic. The helpers keep no mutable state and work only on
 * their arguments.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

import java.io.InputStream;
import java.nio.ByteBuffer;
import kotlin.jvm.functions.Function0;

public abstract class FontUtils {
    public static final Attribute accessibilityClassName;
    public static final int NONE = 0;
    public static final Attribute testTagsAsResourceId;
    public static final Attribute credentialRequest;

    static {
        testTagsAsResourceId = new Attribute("TestTagsAsResourceId", false, new ReductionOperator(3));
        accessibilityClassName = new Attribute("AccessibilityClassName", true, new CombineOperator(25));
        credentialRequest = new Attribute("CredentialRequest", false, new ReductionOperator(4));
    }

    public static final PainterWrapper wrapPainter(BufferSink bufferSink) {
        Function0 bufferCallback;
        // Only the two known sink types are accepted; any other type reaches Unreachable.fail.
        if (bufferSink instanceof FileBufferSink) {
            bufferCallback = new BufferCallback(bufferSink);
        } else if (bufferSink instanceof ArrayBufferSink) {
            bufferCallback = new SizeCallback(12);
        } else {
            Unreachable.fail();
            return null;
        }
        return new PainterWrapper(bufferSink, bufferCallback);
    }

    public static final FontStream fontInputStream(InputStream inputStream) {
        inputStream.getClass();
        return new FontStream(inputStream, new Timeout());
    }

    // synthesis bit 0: synthesize weight, bit 1: synthesize style
    public static final Object applyStyle(int synthesis, Object typeface, GoogleFontData googleFontData, ChannelOptions channelOptions, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean italic = false;
        // Bold is synthesized only when weight synthesis is on, the requested weight differs from
        // the font's weight, is at least BOLD, and the font itself is lighter than BOLD.
        boolean weightDiffers = (synthesis & 1) != 0 && !Objects3.equal(googleFontData.weight, channelOptions);
        boolean synthesizeBold = weightDiffers && channelOptions.compareTo(ChannelOptions.BOLD) >= 0 && Objects3.compare(googleFontData.weight.value, ChannelOptions.BOLD.value) < 0;
        // Style is synthesized when bit 1 is set and a non-zero style is requested, but only style
        // 1 turns italic on.
        boolean synthesizeStyle = ((synthesis & 2) == 0 || style == 0) ? false : true;
        if (!synthesizeStyle && !synthesizeBold) {
            return typeface;
        }
        if (Build.VERSION.SDK_INT < 28) {
            int italicFlag = (synthesizeStyle && style == 1) ? 1 : 0;
            // Maps to the Typeface style constants: 3 bold italic, 1 bold, 2 italic, and 0 when
            // only a style other than 1 is requested. For example, synthesis 3, style 1 and
            // matching weights give 2.
            return Typeface.create((Typeface) typeface, (italicFlag == 0 || !synthesizeBold) ? synthesizeBold ? 1 : italicFlag != 0 ? 2 : 0 : 3);
        }
        // From API 28 an exact weight is used: the requested weight when bold is synthesized,
        // otherwise the font's own weight.
        int weight = synthesizeBold ? channelOptions.value : googleFontData.weight.value;
        if (synthesizeStyle && style == 1) {
            italic = true;
        }
        return WeightedTypefaces.createWeighted((Typeface) typeface, weight, italic);
    }

    public static final int readInto(BufferSink bufferSink, ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        long sizeBefore = bufferSink.buffer().size;
        ViewParents.readFrom(bufferSink.buffer(), byteBuffer);
        // Bytes read are the growth of the buffer's size across the read; the count is taken
        // before emit and narrowed to int on return.
        long size = bufferSink.buffer().size - sizeBefore;
        bufferSink.emit();
        return (int) size;
    }

    public static void checkNotNullElements(int count, Object[] elements) {
        // Checks only the first count slots; a count beyond the array length ends in
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
    }
}
