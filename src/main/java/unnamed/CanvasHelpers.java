package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.uuid.Uuid;

public abstract class CanvasHelpers {
    public static String concat(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatBuilder(String a, StringBuilder b) {
        return new StringBuilder(a).append((Object)b).toString();
    }

    public static String concatUuid(String a, Uuid b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    // The same string steps under the other names the callers use.

    public static String appendAll(StringBuilder sb, String a, String b, String c, String d) {
        return appendFourStrings(sb, a, b, c, d);
    }

    public static String appendFields(StringBuilder sb, String a, String b, String c, String d) {
        return appendFourStrings(sb, a, b, c, d);
    }

    public static String concatEnd(StringBuilder sb, String a, String b, String c, String d) {
        return appendFourStrings(sb, a, b, c, d);
    }

    public static String appendAndBuild(StringBuilder sb, int i, String s) {
        return appendIntAndString(sb, i, s);
    }

    public static StringBuilder buildPrefix(String a, int x, String b, int y, String c) {
        return buildIntPair(a, x, b, y, c);
    }

    public static StringBuilder startBuilder(String a, int x, String b, int y, String c) {
        return buildIntPair(a, x, b, y, c);
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return buildFiveStrings(a, b, c, d, e);
    }

    public static StringBuilder concatStart(String a, String b, String c, String d, String e) {
        return buildFiveStrings(a, b, c, d, e);
    }

    public static StringBuilder buildFloatPair(String a, float x, String b, float y, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    public static StringBuilder buildIntPair(String a, int x, String b, int y, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    public static StringBuilder buildFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Stores the filled list under key, then starts the next list holding firstItem. The caller
     * must keep the returned list, because it is not in the map yet.
     */
    public static ArrayList putListAndCreate(int key, HashMap map, ArrayList existing, int capacity, String firstItem) {
        map.put(key, existing);
        ArrayList newList = new ArrayList(capacity);
        newList.add(firstItem);
        return newList;
    }

    /**
     * Closes the group before returning the exception, so the caller can throw it with group start
     * and end kept balanced.
     */
    public static NoWhenBranchMatchedException noWhenBranchError(int groupKey, Composer c, boolean changed) {
        c.startReplaceGroup(groupKey);
        c.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static void encodeAndRelease(int p0Low32, Composer c, Function2 encodable, Composer saver) {
        ComposeLocalProvider.updateIfChanged(encodable, c, p0Low32);
        ComposeLocalProvider.rememberInit(saver);
    }

    public static void putTwoEntries(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    public static void appendStringsTo(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Wraps a ServiceFactory built with mode 2 in ScopedProviders; binding builds the
     * same factory but wraps it in SingleProviders instead.
     */
    public static Provider2 cachedBinding(ServiceContainer v, int id) {
        return ScopedProviders.of(new ServiceFactory(v, id, 2));
    }

    /**
     * Maps codes 1 to 9 to names. Any other code throws a NullPointerException through throw null.
     */
    public static String alignmentName(int i) {
        switch (i) {
            case 0x1: return "NONE";
            case 0x2: return "LEFT";
            case 0x3: return "TOP";
            case 0x4: return "RIGHT";
            case 0x5: return "BOTTOM";
            case 0x6: return "BASELINE";
            case 0x7: return "CENTER";
            case 0x8: return "CENTER_X";
            case 0x9: return "CENTER_Y";
            default: throw null;
        }
    }

    /**
     * An infinite pixel value maps to Integer.MAX_VALUE instead of going through Math.round.
     * Finite values round half up, so 2.5 px becomes 3.
     */
    public static int dpToPxInt(DensityScale density, float d) {
        float p = density.dpToPx(d);
        boolean isInfinite = Float.isInfinite(p);
        int result;
        if (isInfinite) {
            result = Integer.MAX_VALUE;
        } else {
            result = Math.round(p);
        }
        return result;
    }

    /**
     * Unpacks two raw float bits (x high, y low), converts each with pxToDp and repacks through
     * DpSizePacker. The sentinel comes back unchanged so an unspecified value stays unspecified.
     */
    public static long toPxOffset(long p0, DensityScale density) {
        long offset = p0;
        // the sentinel value is passed through unconverted
        if (offset != 9205357640488583168L) {
            return DpSizePacker.pack(density.pxToDp(Float.intBitsToFloat((int)(offset >> 0x20))), density.pxToDp(Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL))));
        }
        return 9205357640488583168L;
    }

    /**
     * Only sp values can be converted: any other unit type fails before the sp to dp to px
     * conversion.
     */
    public static float spToPx(long p0, DensityScale density) {
        if (!TextUnitTypes.isSame(TextUnits.typeOf(p0), 4294967296L)) {
            Failures.illegalState("Only Sp can convert to Px");
        }
        return density.dpToPx(density.spToDp(p0));
    }

    /**
     * Inverse direction of toPxOffset: dp parts are converted with dpToPx and repacked as raw
     * float bits, x in the high 32 bits and y in the low 32 bits. The sentinel is returned as is.
     */
    public static long toPackedPx(long p0, DensityScale density) {
        long packed = p0;
        // the sentinel value is passed through unconverted
        if (packed != 9205357640488583168L) {
            float x = density.dpToPx(DpSizeParts.width(packed));
            float y1 = density.dpToPx(DpSizeParts.height(packed));
            // The low word is masked with 0xFFFFFFFF so a negative y's sign extension does not
            // overwrite the x bits.
            return (long)Float.floatToRawIntBits(x) << 0x20 | (long)Float.floatToRawIntBits(y1) & 4294967295L;
        }
        return 9205357640488583168L;
    }

    /**
     * Component-wise a minus b on packed float pairs. For example (10,20) minus (4,5) gives
     * (6,15). Passing 0 as the second argument subtracts (0.0,0.0), since zero bits decode to
     * positive zero.
     */
    public static long subtractPackedOffsets(long p0, long p1) {
        // each long holds two floats: x in the high 32 bits, y in the low 32 bits
        float x = Float.intBitsToFloat((int)(p0 >> 0x20)) - Float.intBitsToFloat((int)(p1 >> 0x20));
        float y = Float.intBitsToFloat((int)(p0 & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(p1 & 0xFFFFFFFFL));
        // Raw bits are kept, so NaN payloads pass through untouched.
        return (long)Float.floatToRawIntBits(x) << 0x20 | (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * Bit 2 replaces the radius with half the smaller side of the scope size, so a 100x60 scope
     * gives 30. Bit 4 replaces the color argument with scope.getCenter(), and bit 16 replaces the
     * style with FillStyle.
     */
    public static void drawWithDefaults(DrawingScope scope, long center, float radius, long color, ShapeDrawStyle style, int defaultFlags) {
        // set bits in defaultFlags select the default for the matching argument
        float r = ((defaultFlags & 2) != 0) ? SizeMath.minDimension(scope.getSize()) / 2.0f : radius;
        scope.drawCircle(center, r, ((defaultFlags & 4) != 0) ? scope.getCenter() : color, ((defaultFlags & 16) != 0) ? FillStyle.INSTANCE : style);
    }

    /**
     * Each set bit in style picks the default for its argument. Bit 16 selects size over
     * filterQuality as the source size, bit 32 selects alpha 1, and bit 512 selects quality 1.
     */
    public static void drawImageDefaults(DrawingScope scope, BitmapImage image, long size, long filterQuality, float dstOffset, ClickHandler2 dstSize, int alpha, int style) {
        long srcSize = ((style & 16) != 0) ? size : filterQuality;
        float alpha2 = ((style & 32) != 0) ? 1.0f : dstOffset;
        int filterQuality2 = ((style & 512) != 0) ? 1 : alpha;
        scope.drawImage(image, 0L, size, srcSize, alpha2, dstSize, filterQuality2);
    }

    public static void drawBitmapDefaults(NodeDrawScope canvas, BitmapImage bitmap, long alpha, float blendMode, ClickHandler2 colorFilter, int filterQuality, int style) {
        long srcSize = ((style & 2) != 0) ? 0 : alpha;
        float alpha2 = ((style & 4) != 0) ? 1.0f : blendMode;
        int blendMode2 = ((style & 32) != 0) ? 3 : filterQuality;
        CanvasDrawing drawContext = canvas.canvasDrawing;
        drawContext.params.canvas.drawBitmap(bitmap, srcSize, drawContext.configurePaint(null, FillStyle.INSTANCE, alpha2, colorFilter, blendMode2, 1));
    }

    /**
     * Reuses one cached stroke paint per CanvasDrawing and creates it only on first use. Each
     * property is written only when it differs from the wanted value, which avoids needless paint
     * mutation. Miter 4, cap and join index 0, blend mode 3, no color filter and bitmap filtering
     * are reset on every call, because an earlier caller may have changed them on the shared
     * paint.
     */
    public static void drawStrokeLine(NodeDrawScope canvas, ShaderValue color, long startOffset, long endOffset, float strokeWidth, float strokeCap) {
        Paint mutablePaint;
        CanvasDrawing drawContext = canvas.canvasDrawing;
        k22 canvasScope = drawContext.params.canvas;
        PaintState drawStyle = drawContext.strokePaint;
        if (drawStyle == null) {
            drawStyle = UiHelpers.createPaint();
            drawStyle.setStyle(1);
            drawContext.strokePaint = drawStyle;
        }
        mutablePaint = drawStyle.paint;
        // With a shader value the value applies the alpha itself at the current size. Without one,
        // only the paint alpha is adjusted, comparing against alpha/255.
        if (color != null) {
            color.applyTo(strokeCap, drawContext.host.currentSize(), drawStyle);
        } else if (mutablePaint.getAlpha() / 255.0f != strokeCap) {
            drawStyle.setAlpha(strokeCap);
        }
        if (!ErrorHandler.areEqual(drawStyle.colorFilter, null)) {
            drawStyle.setColorFilter(null);
        }
        if (drawStyle.blendMode != 3) {
            drawStyle.setBlendMode(3);
        }
        if (mutablePaint.getStrokeWidth() != strokeWidth) {
            drawStyle.setStrokeWidth(strokeWidth);
        }
        if (mutablePaint.getStrokeMiter() != 4.0f) {
            mutablePaint.setStrokeMiter(4.0f);
        }
        if (drawStyle.getStrokeCapIndex() != 0) {
            drawStyle.setStrokeCap(0);
        }
        if (drawStyle.getStrokeJoinIndex() != 0) {
            drawStyle.setStrokeJoin(0);
        }
        if (!mutablePaint.isFilterBitmap()) {
            drawStyle.setFilterBitmap(1);
        }
        canvasScope.drawLine(startOffset, endOffset, drawStyle);
    }

    public static void drawPathDefaults(DrawingScope scope, PlatformPath path, ShaderValue brush, float alpha, PathDrawStyle colorFilter, ClickHandler2 drawStyle, int blendMode, int filterQuality) {
        float alpha2 = ((filterQuality & 4) != 0) ? 1.0f : alpha;
        PathDrawStyle style = ((filterQuality & 8) != 0) ? FillStyle.INSTANCE : colorFilter;
        ClickHandler2 colorFilter2 = ((filterQuality & 16) != 0) ? null : drawStyle;
        int blendMode2 = ((filterQuality & 32) != 0) ? 3 : blendMode;
        scope.drawPathWithBrush(path, brush, alpha2, style, colorFilter2, blendMode2);
    }

    public static void drawPathWithDefaults(DrawingScope drawScope, PlatformPath path, long brush, ShapeDrawStyle style, int blendMathId) {
        ShapeDrawStyle s = ((blendMathId & 8) != 0) ? FillStyle.INSTANCE : style;
        drawScope.drawPathWithColor(path, brush, s);
    }

    /**
     * Bit 4 makes the size cover from topLeft2 to the far corner of the scope. For example, a
     * 100x80 scope with an offset of (10,10) gives (90,70). This works because topLeft2 is
     * resolved first.
     */
    public static void drawRectDefaults(DrawingScope scope, ShaderValue topLeft, long brush, long alpha, float size, ShapeDrawStyle colorFilter, ClickHandler2 style, int offset, int textureSize) {
        long topLeft2 = ((textureSize & 2) != 0) ? 0 : brush;
        long size2 = ((textureSize & 4) != 0) ? subtractPackedOffsets(scope.getSize(), topLeft2) : alpha;
        float alpha2 = ((textureSize & 8) != 0) ? 1.0f : size;
        ShapeDrawStyle colorFilter2 = ((textureSize & 16) != 0) ? FillStyle.INSTANCE : colorFilter;
        ClickHandler2 style2 = ((textureSize & 32) != 0) ? null : style;
        int offset2 = ((textureSize & 64) != 0) ? 3 : offset;
        scope.drawRectWithBrush(topLeft, topLeft2, size2, alpha2, colorFilter2, style2, offset2);
    }

    public static void drawLineDefaults(DrawingScope scope, long start, long end, float strokeWidth, int cap) {
        // Bit 4 sets end2 to the full scope size, which is the size minus a zero offset.
        long end2 = ((cap & 4) != 0) ? subtractPackedOffsets(scope.getSize(), 0) : end;
        scope.drawRectWithColor(start, 0, end2, ((cap & 8) != 0) ? 1.0f : strokeWidth, ((cap & 64) != 0) ? 3 : 0);
    }

    /**
     * Same ordering rule as drawRectDefaults: the size default depends on the already defaulted
     * topLeft2.
     */
    public static void drawRoundRectDefaults(DrawingScope scope, ShaderValue brush, long topLeft, long size, long cornerRadius, float alpha, ShapeDrawStyle colorFilter, ClickHandler2 style, int offset2, int blendMode) {
        long topLeft2 = ((blendMode & 2) != 0) ? 0 : topLeft;
        long size2 = ((blendMode & 4) != 0) ? subtractPackedOffsets(scope.getSize(), topLeft2) : size;
        float alpha2 = ((blendMode & 16) != 0) ? 1.0f : alpha;
        ShapeDrawStyle colorFilter2 = ((blendMode & 32) != 0) ? FillStyle.INSTANCE : colorFilter;
        ClickHandler2 style2 = ((blendMode & 64) != 0) ? null : style;
        int blendMode2 = ((blendMode & 128) != 0) ? 3 : offset2;
        scope.drawRoundRectWithBrush(brush, topLeft2, size2, cornerRadius, alpha2, colorFilter2, style2, blendMode2);
    }

    public static void drawOvalDefaults(DrawingScope scope, long p0, long color, long style, long topLeft, ShapeDrawStyle style2, int offset) {
        long color2 = ((offset & 2) != 0) ? 0 : color;
        scope.drawRoundRectWithColor(p0, color2, style, topLeft, ((offset & 16) != 0) ? FillStyle.INSTANCE : style2);
    }

    /**
     * Accepts only 1 to 4 and returns them unchanged. Any other value throws a
     * NullPointerException.
     */
    public static int checkRange(int value) {
        switch (value) {
            case 0x2: return 2;
            case 0x3: return 3;
            case 0x4: return 4;
            case 0x1: return 1;
            default: throw null;
        }
    }

    public static float extractFloat(Composer body, Composer composeBody) {
        ThemeLocals.resolve(body).getClass();
        return ThemeValues.floatValue(composeBody);
    }

    /**
     * For example, hash 3, i 31 and a list hash of 7 give (7+3)*31 = 310. Overflow wraps silently.
     */
    public static int hashCombine(int hash, int i, List list) {
        return (list.hashCode() + hash) * i;
    }

    /**
     * The draft is reset before rarity2 is written, so the new rarity survives the reset.
     */
    public static ItemLabel createWrapper(ItemList itemList, CatalogItem item, int level, ItemDraft rarity, Rarity rarity2) {
        itemList.add(item);
        ItemLabel itemWrapper = new ItemLabel(level);
        rarity.reset();
        rarity.rarity = rarity2;
        return itemWrapper;
    }

    public static Reference3 collectInto(Composer composer) {
        Reference3 obj = new Reference3();
        composer.rememberValue(obj);
        return obj;
    }

    public static ObjectHolder createOffsetPoint(float x, float y) {
        ObjectHolder obj = new ObjectHolder(1);
        obj.addLineTo(x, y);
        return obj;
    }

    public static ProvidedEntry toFlowFromSize(long p0, ew4 context) {
        return context.provide(ColorStop.box(p0));
    }

    public static Provider2 binding(ServiceContainer provider, int id) {
        return SingleProviders.of(new ServiceFactory(provider, id, 2));
    }

    /**
     * i counts from the end: 1 gives the last element. i equal to 0 or greater than the size
     * throws.
     */
    public static Object getFromEnd(int i, ArrayList offset) {
        return offset.get(offset.size() - i);
    }

    /**
     * The key is the hash of the class name, so two classes whose names collide share an entry.
     */
    public static Object lookupByClassName(Class key, Dialog2 initializer, Composer composer, int flags) {
        return KeyedResolver.resolve(key.getName().hashCode(), initializer, composer, flags);
    }

    public static String concatWithChar(char suffix, String prefix, String body) {
        return new StringBuilder(prefix).append(body).append(suffix).toString();
    }

    /** A new vector path moved to its first point. */
    public static PathBuilder startPath(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    /** Sets the emitted node's composite key hash while inserting or when it changed (NodeUpdater). */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** Sets the emitted node's composite key hash while inserting or when it changed (NodeUpdater). */
    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** Sets the emitted node's composite key hash while inserting or when it changed (NodeUpdater). */
    public static void setHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** Sets the emitted node's composite key hash while inserting or when it changed (NodeUpdater). */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** A builder holding the five texts in order, for a toString that appends more after them. */
    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }
}
