/*
 * Mixes static design tokens with media parsing helpers. The tokens are fixed sizes, color roles,
 * typography and shapes, many of them aliases of earlier ones. checkParse turns a false condition
 * into a malformed-container ParserException, and maxBitrateForLevel maps a level to a fixed
 * number. splitPayloads cuts a buffer into typed chunks. decodeBuffer checks the buffer's layout
 * before passing it to the subclass hook.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public abstract class DesignTokens2 {
    public static ImageVector sharedCodec;
    public static final ColorRole defaultSurfaceColor = ColorRole.SurfaceContainerHigh;
    public static final float screenHeightDp;
    public static final float screenWidthDp;
    public static final float minTouchSize;
    public static final CornerSizeToken defaultShape;
    public static final float iconSize;
    public static final TypeScaleToken bodyTypography;
    public static final ColorRole primaryColor;
    public static final ColorRole onPrimaryColor;
    public static final ColorRole fabContainerColor;
    public static final float borderWidth;
    public static final ColorRole accentColor;
    public static final ColorRole onSurfaceColor;
    public static final float topBarHeight;
    public static final ColorRole onSurfaceVariantColor;
    public static final TypeScaleToken headlineTypography;
    public static final ColorRole iconTint;
    public static final TypeScaleToken labelTypography;
    public static final ColorRole secondaryContainerColor;
    public static final ColorRole onSecondaryContainerColor;
    public static final ColorRole cardContentColor;
    public static final ColorRole chipTextColor;
    public static final TypeScaleToken captionTypography;
    public static final float smallItemSize;
    public static final float largeItemSize;
    public static final TypeScaleToken subtitleTypography;
    public static final ColorRole tabTextColor;
    public static final ColorRole tabContentColor;
    public static final CornerSizeToken tabShape;
    public static final ColorRole tabIconColor;

    static {
        screenHeightDp = 568.0f;
        screenWidthDp = 360.0f;
        minTouchSize = 40.0f;
        defaultShape = CornerSizeToken.CornerFull;
        iconSize = 40.0f;
        bodyTypography = TypeScaleToken.BodyLarge;
        primaryColor = ColorRole.Primary;
        onPrimaryColor = ColorRole.OnPrimary;
        fabContainerColor = primaryColor;
        borderWidth = 1.0f;
        accentColor = fabContainerColor;
        onSurfaceColor = ColorRole.OnSurface;
        topBarHeight = 120.0f;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        headlineTypography = TypeScaleToken.HeadlineLarge;
        iconTint = onSurfaceVariantColor;
        labelTypography = TypeScaleToken.LabelLarge;
        secondaryContainerColor = ColorRole.SecondaryContainer;
        onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
        cardContentColor = iconTint;
        chipTextColor = onSurfaceColor;
        captionTypography = bodyTypography;
        smallItemSize = 36.0f;
        largeItemSize = 72.0f;
        subtitleTypography = captionTypography;
        tabTextColor = accentColor;
        tabContentColor = onPrimaryColor;
        tabShape = defaultShape;
        tabIconColor = cardContentColor;
    }

    public static void checkParse(String message, boolean condition) throws ParserException {
        if (!condition) {
            // Thrown with the message only and no cause.
            throw ParserException.createForMalformedContainer(message, null);
        }
    }

    /**
     * Level 20 is tested first and the other listed levels inside it. For example, level 14
     * returns 3062500 and level 20 returns 63750.
     */
    public static int maxBitrateForLevel(int level) {
        if (level != 20) {
            if (level == 30) {
                return 2250000;
            }
            if (level == 5) {
                return 80000;
            }
            if (level == 6) {
                return 768000;
            }
            if (level == 7) {
                return 192000;
            }
            if (level == 8) {
                return 2250000;
            }
            if (level == 9) {
                return 40000;
            }
            if (level == 10) {
                return 100000;
            }
            if (level == 11) {
                return 16000;
            }
            if (level == 12) {
                return 7000;
            }
            if (level == 14) {
                return 3062500;
            }
            if (level == 15) {
                return 8000;
            }
            if (level == 16) {
                return 256000;
            }
            if (level == 17) {
                return 336000;
            }
            if (level == 18) {
                return 768000;
            }
            // Any level not listed, such as 13 or 19, returns -2147483647.
            return -2147483647;
        }
        return 63750;
    }

    /**
     * Splits the buffer into typed units. Each header byte carries the type, an optional extension
     * byte and an optional LEB128 size; without a size the unit runs to the end of the buffer.
     */
    public static ArrayList splitPayloads(ByteBuffer byteBuffer) {
        // Works on a read-only view with its own position, so the caller's buffer position and
        // contents are left untouched.
        ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        ArrayList arrayList = new ArrayList();
        while (asReadOnlyBuffer.hasRemaining()) {
            int type;
            int size;
            try {
                byte header = asReadOnlyBuffer.get();
                // Bits 3 to 6 of the header give the type. For example, header 0x12 (binary
                // 00010010) gives type 2, no extension byte and a size field.
                type = (header >> 3) & 15;
                if (((header >> 2) & 1) != 0) {
                    // An extension byte, flagged by bit 2, is read past and not kept.
                    asReadOnlyBuffer.get();
                }
                if (((header >> 1) & 1) != 0) {
                    size = 0;
                    // The size is LEB128: seven bits per byte, low bits first, ending at a byte
                    // without the high bit or after eight bytes. For example, bytes 0x85 0x01 give
                    // 5 + (1 << 7) = 133.
                    for (int index = 0; index < 8; index++) {
                        byte sizeByte = asReadOnlyBuffer.get();
                        size |= (sizeByte & Byte.MAX_VALUE) << (index * 7);
                        if ((sizeByte & 128) == 0) {
                            break;
                        }
                    }
                } else {
                    size = asReadOnlyBuffer.remaining();
                }
            } catch (BufferUnderflowException unused) {
                // A header or size cut short by the end of the buffer ends the split, and the
                // chunks already found are kept.
                return arrayList;
            }
            // A size that runs past the limit stops the loop, which drops this unit and everything
            // after it.
            if (asReadOnlyBuffer.position() + size > asReadOnlyBuffer.limit()) {
                break;
            }
            // Each chunk is a duplicate view from the current position, limited to its own bytes;
            // the main view then moves past them.
            ByteBuffer duplicate = asReadOnlyBuffer.duplicate();
            ((Buffer) duplicate).limit(asReadOnlyBuffer.position() + size);
            arrayList.add(new TypedChunk(type, duplicate));
            Buffer buffer = (Buffer) asReadOnlyBuffer;
            buffer.position(asReadOnlyBuffer.position() + size);
        }
        return arrayList;
    }

    /**
     * decodeBuffer calls this after its layout checks, passing the slot's data buffer.
     */
    public abstract MetadataEntries decodeBufferInternal(TimestampedSlot buffer, ByteBuffer byteBuffer);

    public MetadataEntries decodeBuffer(TimestampedSlot buffer) {
        ByteBuffer byteBuffer = buffer.data;
        byteBuffer.getClass();
        // The hook may assume the data starts at index 0 of a backing array: the buffer must be at
        // position 0, be array-backed and have a zero array offset, or checkArgument throws.
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBufferInternal(buffer, byteBuffer);
    }
}
