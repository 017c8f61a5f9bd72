/*
 * Packs five unrelated one-argument functions into one class, and the kind chosen at construction
 * decides which one runs. Kind 0 prefixes a string with "0;", kind 1 pairs a ButtonInput's gender
 * and parent with its read flag, and kind 2 decodes an SVG document from a stream that may be
 * gzip-compressed. Kind 3 mirrors a legend's drawing horizontally, and any other kind accepts a
 * placement scope and does nothing. Every throwable raised inside, checked or not, leaves through
 * sneakyThrow unchanged.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import com.caverock.androidsvg.SVG;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentRenderer3 implements Function1 {
    public final int kind;

    public ContentRenderer3(int kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        try {
            int kind = this.kind;
            kotlin.Unit unit = UnitValue.INSTANCE;

            switch (kind) {
                case 0: {
                    String it = (String) receiver;
                    it.getClass();
                    return "0;".concat(it);
                }

                case 1:
                    ButtonInput input = (ButtonInput) receiver;
                    // A null input is allowed: every field then reads as null, giving
                    // Argument(Argument(null, null), null).
                    Gender btn = input != null ? input.gender : null;
                    String parent = input != null ? input.parent : null;
                    Argument buttonPath = new Argument(btn, parent);

                    Boolean isRead = input != null ? Boolean.valueOf(input.read) : null;

                    return new Argument(buttonPath, isRead);
                case 2: {
                    InputStream inputStream = (InputStream) receiver;
                    inputStream.getClass();
                    InputStream finalStream = inputStream;
                    // Peeking at the header needs mark and reset, so streams without mark support
                    // are wrapped in a buffer first.
                    if (!inputStream.markSupported()) {
                        finalStream = new BufferedInputStream(inputStream);
                    }

                    try {
                        // The mark covers the two header bytes read next. If peeking throws an
                        // IOException, the stream is parsed as it stands, without gzip unwrapping.
                        finalStream.mark(3);
                        // The two bytes are combined little-endian; a gzip header starts with 0x1F
                        // then 0x8B, giving 0x1F + (0x8B << 8) = 35615.
                        int magicNumber = finalStream.read() + (finalStream.read() << 8);
                        finalStream.reset();
                        if (magicNumber == 35615) { // gzip stream
                            GZIPInputStream gzipInputStream = new GZIPInputStream(finalStream);
                            finalStream = new BufferedInputStream(gzipInputStream);
                        }
                    } catch (IOException e) {
                    }

                    SVG document;
                    try {
                        document = SVG.getFromInputStream(finalStream);
                        if (document == null) {
                            throw new IllegalArgumentException("Not a valid SVG document");
                        }
                    } catch (Throwable throwable) {
                        // On any failure the stream goes through closeQuietly before the original
                        // throwable propagates; on success it is closed normally after parsing.
                        try {
                            throw throwable;
                        } finally {
                            DialogUtilsKt.closeQuietly(finalStream, throwable);
                        }
                    }
                    finalStream.close();

                    return document;
                }

                case 3:
                    LegendLayout legendPicker = (LegendLayout) receiver;
                    legendPicker.getClass();

                    DrawState drawCommand = legendPicker.drawState;

                    // Scaling x by -1 mirrors around the vertical axis. The canvas, the transform
                    // matrix and the local matrix all get the same flip, so later drawing and
                    // coordinate mapping agree.
                    drawCommand.canvas.scale(-1.0f, 1.0f);

                    drawCommand.transformMatrix.preScale(-1.0f, 1.0f);

                    drawCommand.localMatrix.preScale(-1.0f, 1.0f);

                    FloatRect rect = legendPicker.bounds != null ? legendPicker.bounds : legendPicker.defaultBounds;
                    // After the flip the content lies at negative x, so shifting by minus (width +
                    // 4) brings it back; a 100-wide rect shifts by -104. bounds is used instead of
                    // defaultBounds when set.
                    drawCommand.translate(-rect.width - 4.0f, 0.0f);

                    legendPicker.redraw();

                    return unit;

                default: {
                    Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) receiver;
                    placeableScope.getClass();
                    return unit;
                }
            }
        } catch (Throwable error) {
            // sneakyThrow lets checked exceptions, such as an IOException from SVG parsing, escape
            // invoke, which cannot declare them.
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
