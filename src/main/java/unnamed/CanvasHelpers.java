/*
 * Static helpers for Compose drawing and composition code: string building, density conversion,
 * arithmetic on offsets packed as two floats in one long, draw calls that fill in defaults, and
 * small composer steps. Each draw helper reads a flags int in which a set bit replaces one
 * argument with a fixed default before the call is forwarded to ComposeDrawCalls. The rect and
 * round-rect helpers reuse subtractPackedOffsets to derive a default size from the scope size. The
 * class has no fields, so calls share no state; the StringBuilder helpers either start a new
 * builder or append to the one passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;

public abstract class CanvasHelpers {
    public static String concat(String a, String b) {
        // A null a throws NullPointerException from the StringBuilder constructor, while a null b
        // is appended as the text "null".
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatBuilder(String a, StringBuilder b) {
        // The cast selects append(Object), which appends b's toString contents, or "null" when b
        // is null.
        return new StringBuilder(a).append((Object)b).toString();
    }

    public static String concatUuid(String a, Uuid b) {
        // append(Object) writes the Uuid's toString form after a.
        return new StringBuilder(a).append(b).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        // The builder passed in is mutated, and the returned string includes any text it already
        // held. For example, a builder holding "n=" with 5 and "px" returns "n=5px".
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
        // The builder is returned unfinished so callers can append more. Floats use
        // Float.toString, so ("(", 1.5f, ", ", 2f, ")") builds "(1.5, 2.0)".
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    public static StringBuilder buildIntPair(String a, int x, String b, int y, String c) {
        // For example, ("w=", 3, ", h=", 4, "") builds "w=3, h=4".
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    public static StringBuilder buildFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static ArrayList putListAndCreate(int key, HashMap map, ArrayList existing, int capacity, String firstItem) {
        // The int key is boxed to an Integer, and any list already stored under it is replaced. A
        // negative capacity makes the ArrayList constructor throw IllegalArgumentException before
        // firstItem is added.
        map.put(key, existing);
        ArrayList newList = new ArrayList(capacity);
        newList.add(firstItem);
        return newList;
    }

    public static NoWhenBranchMatchedException noWhenBranchError(int groupKey, Composer c, boolean changed) {
        // The replace group is started and ended at once, so the composer's group nesting stays
        // balanced. The exception is returned rather than thrown.
        c.startReplaceGroup(groupKey);
        c.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static void encodeAndRelease(int p0Low32, Composer c, Function2 encodable, Composer saver) {
        // This step runs before rememberInit on saver, so the encodable is updated against c
        // first.
        ComposeLocalProvider.updateIfChanged(encodable, c, p0Low32);
        ComposeLocalProvider.rememberInit(saver);
    }

    public static void putTwoEntries(int value1, HashMap map, String key1, int value2, String key2) {
        // If key1 equals key2, the second put overwrites the first, and the map ends with value2
        // under that key.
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

    public static String alignmentName(int i) {
        // Only values 1 to 9 have names. Any other value reaches throw null, which raises
        // NullPointerException.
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

    public static int dpToPxInt(Density density, float d) {
        // For example, 10 at density 2.5 gives 25.0 and rounds to 25, and 0.3 at density 1.5 gives
        // 0.45 and rounds to 0. An infinite product of either sign yields Integer.MAX_VALUE. NaN
        // is not infinite, so Math.round turns it into 0.
        float p = d * density.getDensity();
        boolean isInfinite = Float.isInfinite(p);
        int result;
        if (isInfinite) {
            result = Integer.MAX_VALUE;
        } else {
            result = Math.round(p);
        }
        return result;
    }

    public static long toPxOffset(long p0, Density density) {
        long offset = p0;
        // the sentinel value is passed through unconverted
        if (offset != 9205357640488583168L) {
            // Both halves are divided by the density. At density 2, the packed pair (10, 4)
            // becomes (5, 2).
            float width = Float.intBitsToFloat((int)(offset >> 0x20)) / density.getDensity();
            float height = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)) / density.getDensity();
            // Masking the low half stops a negative y bit pattern from sign-extending into the x
            // half.
            return (long)Float.floatToRawIntBits(width) << 0x20 | (long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        }
        return 9205357640488583168L;
    }

    public static float spToPx(long p0, Density density) {
        // Only a unit whose type equals this value is accepted. Any other type is reported through
        // Failures.illegalState with the Sp message before the conversion line runs.
        if (TextUnits.typeOf(p0) != 4294967296L) {
            Failures.illegalState("Only Sp can convert to Px");
        }
        return ComposeDrawCalls.spToDp(density, p0) * density.getDensity();
    }

    public static long toPackedPx(long p0, Density density) {
        long packed = p0;
        // the sentinel value is passed through unconverted
        if (packed != 9205357640488583168L) {
            // Both halves are multiplied by the density. At density 2, (10, 4) becomes (20, 8).
            float x = Float.intBitsToFloat((int)(packed >> 0x20)) * density.getDensity();
            float y1 = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)) * density.getDensity();
            return (long)Float.floatToRawIntBits(x) << 0x20 | (long)Float.floatToRawIntBits(y1) & 4294967295L;
        }
        return 9205357640488583168L;
    }

    public static long subtractPackedOffsets(long p0, long p1) {
        // each long holds two floats: x in the high 32 bits, y in the low 32 bits
        float x = Float.intBitsToFloat((int)(p0 >> 0x20)) - Float.intBitsToFloat((int)(p1 >> 0x20));
        // For example, (100, 50) minus (20, 10) gives (80, 40). The raw bit conversion keeps NaN
        // payloads unchanged.
        float y = Float.intBitsToFloat((int)(p0 & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(p1 & 0xFFFFFFFFL));
        return (long)Float.floatToRawIntBits(x) << 0x20 | (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static void drawWithDefaults(DrawScope scope, long center, float radius, long color, DrawStyle style, int defaultFlags) {
        // set bits in defaultFlags select the default for the matching argument
        float r = ((defaultFlags & 2) != 0) ? ComposeDrawCalls.minDimension(ComposeDrawCalls.getSize(scope)) / 2.0f : radius;
        ComposeDrawCalls.drawCircle(scope, center, r, ((defaultFlags & 4) != 0) ? ComposeDrawCalls.getCenter(scope) : color, ((defaultFlags & 16) != 0) ? Fill.INSTANCE : style);
    }

    public static void drawImageDefaults(DrawScope scope, ImageBitmap image, long size, long filterQuality, float dstOffset, ColorFilter dstSize, int alpha, int style) {
        // Bit 16 picks the third parameter as the source size, bit 32 forces alpha 1.0, and bit
        // 512 passes 1 as the int argument. The offset is always 0L.
        long srcSize = ((style & 16) != 0) ? size : filterQuality;
        float alpha2 = ((style & 32) != 0) ? 1.0f : dstOffset;
        int filterQuality2 = ((style & 512) != 0) ? 1 : alpha;
        ComposeDrawCalls.drawImage(scope, image, 0L, size, srcSize, alpha2, dstSize, filterQuality2);
    }

    public static void drawBitmapDefaults(DrawScope canvas, ImageBitmap bitmap, long alpha, float blendMode, ColorFilter colorFilter, int filterQuality, int style) {
        // Bit 2 zeroes the packed offset, bit 4 forces alpha 1.0, and bit 32 passes 3 as the int
        // argument. Fill is always the style.
        long srcSize = ((style & 2) != 0) ? 0 : alpha;
        float alpha2 = ((style & 4) != 0) ? 1.0f : blendMode;
        int blendMode2 = ((style & 32) != 0) ? 3 : filterQuality;
        ComposeDrawCalls.drawImage(canvas, bitmap, srcSize, alpha2, Fill.INSTANCE, colorFilter, blendMode2);
    }

    public static void drawStrokeLine(DrawScope canvas, Brush color, long startOffset, long endOffset, float strokeWidth, float strokeCap) {
        // Compose's CanvasDrawScope.drawLine keeps the cached stroke paint described above.
        ComposeDrawCalls.drawLine(canvas, color, startOffset, endOffset, strokeWidth, strokeCap);
    }

    public static void drawPathDefaults(DrawScope scope, Path path, Brush brush, float alpha, DrawStyle colorFilter, ColorFilter drawStyle, int blendMode, int filterQuality) {
        // Bit 4 forces alpha 1.0, bit 8 uses Fill, bit 16 drops the colour filter to null, and bit
        // 32 passes 3 as the blend argument.
        float alpha2 = ((filterQuality & 4) != 0) ? 1.0f : alpha;
        DrawStyle style = ((filterQuality & 8) != 0) ? Fill.INSTANCE : colorFilter;
        ColorFilter colorFilter2 = ((filterQuality & 16) != 0) ? null : drawStyle;
        int blendMode2 = ((filterQuality & 32) != 0) ? 3 : blendMode;
        ComposeDrawCalls.drawPath(scope, path, brush, alpha2, style, colorFilter2, blendMode2);
    }

    public static void drawPathWithDefaults(DrawScope drawScope, Path path, long brush, DrawStyle style, int blendMathId) {
        // Only bit 8 is read; it replaces the style with Fill.
        DrawStyle s = ((blendMathId & 8) != 0) ? Fill.INSTANCE : style;
        ComposeDrawCalls.drawPath(drawScope, path, brush, s);
    }

    public static void drawRectDefaults(DrawScope scope, Brush topLeft, long brush, long alpha, float size, DrawStyle colorFilter, ColorFilter style, int offset, int textureSize) {
        // A packed zero is (0.0, 0.0), because both floats have all-zero raw bits.
        long topLeft2 = ((textureSize & 2) != 0) ? 0 : brush;
        // With bit 4, the size fills the rest of the scope. A 300 by 200 scope with top-left (20,
        // 10) gives (280, 190). The top-left must be resolved first, because this subtraction uses
        // it.
        long size2 = ((textureSize & 4) != 0) ? subtractPackedOffsets(ComposeDrawCalls.getSize(scope), topLeft2) : alpha;
        float alpha2 = ((textureSize & 8) != 0) ? 1.0f : size;
        DrawStyle colorFilter2 = ((textureSize & 16) != 0) ? Fill.INSTANCE : colorFilter;
        ColorFilter style2 = ((textureSize & 32) != 0) ? null : style;
        int offset2 = ((textureSize & 64) != 0) ? 3 : offset;
        // Bits 8, 16, 32 and 64 select alpha 1.0, Fill, a null colour filter and the value 3, in
        // that order.
        ComposeDrawCalls.drawRect(scope, topLeft, topLeft2, size2, alpha2, colorFilter2, style2, offset2);
    }

    public static void drawLineDefaults(DrawScope scope, long start, long end, float strokeWidth, int cap) {
        // With bit 4, subtracting zero leaves the full scope size.
        long end2 = ((cap & 4) != 0) ? subtractPackedOffsets(ComposeDrawCalls.getSize(scope), 0) : end;
        // Bit 8 forces 1.0 for the float argument. The last argument is 3 when bit 64 is set and 0
        // otherwise, so the incoming cap value is not forwarded.
        ComposeDrawCalls.drawRect(scope, start, 0, end2, ((cap & 8) != 0) ? 1.0f : strokeWidth, ((cap & 64) != 0) ? 3 : 0);
    }

    public static void drawRoundRectDefaults(DrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle colorFilter, ColorFilter style, int offset2, int blendMode) {
        // Bit 8 is not read, so cornerRadius is always passed as given.
        long topLeft2 = ((blendMode & 2) != 0) ? 0 : topLeft;
        // As in drawRectDefaults, the default size is the scope size minus the already resolved
        // top-left.
        long size2 = ((blendMode & 4) != 0) ? subtractPackedOffsets(ComposeDrawCalls.getSize(scope), topLeft2) : size;
        float alpha2 = ((blendMode & 16) != 0) ? 1.0f : alpha;
        DrawStyle colorFilter2 = ((blendMode & 32) != 0) ? Fill.INSTANCE : colorFilter;
        ColorFilter style2 = ((blendMode & 64) != 0) ? null : style;
        int blendMode2 = ((blendMode & 128) != 0) ? 3 : offset2;
        ComposeDrawCalls.drawRoundRect(scope, brush, topLeft2, size2, cornerRadius, alpha2, colorFilter2, style2, blendMode2);
    }

    public static void drawOvalDefaults(DrawScope scope, long p0, long color, long style, long topLeft, DrawStyle style2, int offset) {
        // Bit 2 zeroes the second packed value, and bit 16 replaces the style with Fill.
        long color2 = ((offset & 2) != 0) ? 0 : color;
        ComposeDrawCalls.drawRoundRect(scope, p0, color2, style, topLeft, ((offset & 16) != 0) ? Fill.INSTANCE : style2);
    }

    public static int checkRange(int value) {
        // Values 1 to 4 come back unchanged. Any other value throws NullPointerException through
        // throw null.
        switch (value) {
            case 0x2: return 2;
            case 0x3: return 3;
            case 0x4: return 4;
            case 0x1: return 1;
            default: throw null;
        }
    }

    public static float extractFloat(Composer body, Composer composeBody) {
        // Calling getClass on the resolved value throws NullPointerException if resolve returns
        // null. The margin is then read from the second composer.
        ResponsiveDimensProvider.resolve(body).getClass();
        return ResponsiveDimens.getTabletMargin(composeBody);
    }

    public static int hashCombine(int hash, int i, List list) {
        // The arithmetic wraps on int overflow. For example, a list hash of 5, hash 3 and i 31
        // gives (5 + 3) * 31 = 248.
        return (list.hashCode() + hash) * i;
    }

    public static ItemLabel createWrapper(ItemList itemList, CatalogItem item, int level, ItemDraft rarity, Rarity rarity2) {
        // The item is added before the label is created, and the label does not depend on the
        // list.
        itemList.add(item);
        ItemLabel itemWrapper = new ItemLabel(level);
        rarity.reset();
        // The rarity is assigned after reset(), so the reset cannot undo it.
        rarity.rarity = rarity2;
        return itemWrapper;
    }

    public static MutableInteractionSource collectInto(Composer composer) {
        MutableInteractionSource obj = InteractionSourceKt.MutableInteractionSource();
        // The new source is stored in the composer's current remembered slot, and the same
        // instance is returned to the caller.
        composer.updateRememberedValue(obj);
        return obj;
    }

    public static ObjectHolder createOffsetPoint(float x, float y) {
        ObjectHolder obj = new ObjectHolder(1);
        obj.addLineTo(x, y);
        return obj;
    }

    public static ProvidedValue toFlowFromSize(long p0, ProvidableCompositionLocal context) {
        // The packed long is boxed through ColorStop.box before it is handed to the local.
        return context.provides(ColorStop.box(p0));
    }

    /** The colour (packed as Compose's Color) provided for the given composition local. */
    public static ProvidedValue provideColor(long color, ProvidableCompositionLocal local) {
        return toFlowFromSize(color, local);
    }

    public static Provider2 binding(ServiceContainer provider, int id) {
        return SingleProviders.of(new ServiceFactory(provider, id, 2));
    }

    public static Object getFromEnd(int i, ArrayList offset) {
        // For example, i = 1 returns the last element and i = 2 the one before it. i = 0 or any i
        // greater than the size gives an out-of-range index and throws IndexOutOfBoundsException.
        return offset.get(offset.size() - i);
    }

    public static Object lookupByClassName(Class key, Function0 initializer, Composer composer, int flags) {
        // The retain key is the hash of the class's fully qualified name, so every call for the
        // same class shares one key, whatever the initializer.
        return RetainKt.retain(key.getName().hashCode(), initializer, composer, flags);
    }

    public static String concatWithChar(char suffix, String prefix, String body) {
        // The char is appended last, so ('!', "ab", "cd") gives "abcd!".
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
