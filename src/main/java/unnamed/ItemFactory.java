/*
 * Static helpers in several unrelated groups: registering a key in a catalog and returning a new
 * RawAsset, appending commands to an ObjectHolder path or a Compose vector PathBuilder, copying
 * shapes into the Android Path behind a Compose AndroidPath, resetting builders and states around
 * item creation, mapping small codes to names, and plain string concatenation. The class keeps no
 * state of its own. Each helper acts only on the objects passed in, so order matters only among
 * the steps inside a single call.
 */
package unnamed;

import android.content.Context;
import androidx.navigation.NavDeepLink;
import androidx.compose.ui.graphics.vector.PathBuilder;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath;

import java.util.ArrayList;

public abstract class ItemFactory {
    /**
     * Registers indexBundle under key wrapped in an ItemKey2, then creates the asset, which does
     * not depend on the registration; registerAndCreateNode does exactly the same.
     */
    public static RawAsset registerAndCreateTagged(String key, Catalog2 catalog, ListEntry indexBundle, int style, String siteName) {
        catalog.register(new ItemKey2(key), indexBundle);
        return new RawAsset(style, siteName);
    }

    public static RawAsset registerAndCreateNode(String key, Catalog2 catalog, ListEntry indexBundle, int style, String siteName) {
        catalog.register(new ItemKey2(key), indexBundle);
        return new RawAsset(style, siteName);
    }

    /**
     * Same registration as the two methods above, but without creating an asset.
     */
    public static void registerNamed(String key, Catalog2 catalog, ListEntry indexBundle) {
        catalog.register(new ItemKey2(key), indexBundle);
    }

    /**
     * startPath forwards here unchanged, so any change to these calls changes both methods.
     */
    public static ObjectHolder createPathMoveLine(float fromX, float fromY, float toRelDX, float toRelDY) {
        ObjectHolder path = new ObjectHolder(1);
        path.addQuadTo(fromX, fromY);
        path.addMoveTo(toRelDX, toRelDY);
        return path;
    }

    /**
     * A new path moved to (x1, y1) with a line to (x2, y2). In ObjectHolder's names addLineTo
     * records the move and addRelSmoothTo the absolute line.
     */
    public static ObjectHolder createPath(float x1, float y1, float x2, float y2) {
        ObjectHolder path = new ObjectHolder(1);
        path.addLineTo(x1, y1);
        path.addRelSmoothTo(x2, y2);
        return path;
    }

    /**
     * Ends the shape just traced with a line back to its start (x1, y1) and a close, then moves to
     * (x2, y2), where the next shape begins. In ObjectHolder's names addRelSmoothTo records the
     * line and addLineTo the move.
     */
    public static void appendSegment(ObjectHolder path, float x1, float y1, float x2, float y2) {
        path.addRelSmoothTo(x1, y1);
        path.addPathClose();
        path.addLineTo(x2, y2);
    }

    /**
     * A new path moved to (x, y), as PathBuilders.startAt starts a vector PathBuilder (and
     * CanvasHelpers.createOffsetPoint, its twin in the wide CanvasHelpers holder).
     */
    public static ObjectHolder startAt(float x, float y) {
        ObjectHolder path = new ObjectHolder(1);
        path.moveTo(x, y);
        return path;
    }

    /** Lines to (x1, y1) and then to (x2, y2), and the contour closed, as PathSteps.closeLoop does. */
    public static void closeLoop(ObjectHolder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    /** A new path moved to (x1, y1) with a line to (x2, y2), as createPath builds it. */
    public static ObjectHolder createPathLine(float x1, float y1, float x2, float y2) {
        return createPath(x1, y1, x2, y2);
    }

    /** A new path moved to (x, y) with a line by (dx, dy) from there, as createPathMoveLine builds it. */
    public static ObjectHolder startPath(float x, float y, float dx, float dy) {
        return createPathMoveLine(x, y, dx, dy);
    }

    /**
     * Like createPath, but the first pair goes through addRelMoveTo instead of addLineTo; the
     * second pair then goes through addLineTo.
     */
    public static ObjectHolder createRelativeMoveLine(float fromX, float fromY, float toX, float toY) {
        ObjectHolder path = new ObjectHolder(1);
        path.addRelMoveTo(fromX, fromY);
        path.addLineTo(toX, toY);
        return path;
    }

    /**
     * Same first two steps as appendSegment, but the last pair goes through addRelMoveTo rather
     * than addLineTo.
     */
    public static void lineCloseAndMove(ObjectHolder path, float lineX, float lineY, float moveX, float moveY) {
        path.addRelSmoothTo(lineX, lineY);
        path.addPathClose();
        path.addRelMoveTo(moveX, moveY);
    }

    /**
     * The asset is built before adapter.reset, so the reset cannot affect it; adapter is only
     * reset, never read.
     */
    public static RawAsset createAndNotify(int index, String siteName, LayerState adapter) {
        RawAsset asset = new RawAsset(index, siteName);
        adapter.reset();
        return asset;
    }

    /**
     * The entry is added to the list before the asset is created and the state reset, so the list
     * already holds it when reset runs.
     */
    public static RawAsset recordCreate(ItemList list, LayerEntry entry, int zIndex, String siteName, LayerState state) {
        list.add(entry);

        RawAsset asset = new RawAsset(zIndex, siteName);
        state.reset();

        return asset;
    }

    /**
     * Resets the builder first, then creates the asset, then resets state; the asset takes only
     * index and siteName.
     */
    public static RawAsset createNotifyWith(ItemBuilder builder, int index, String siteName, LayerState state) {
        builder.reset();
        RawAsset asset = new RawAsset(index, siteName);
        state.reset();
        return asset;
    }

    /**
     * The builder is reset before the slot is selected, so the item lands in a freshly cleared
     * builder under name; value goes last to addItem, after start and end.
     */
    public static void putNamed(ItemBuilder builder, String name, String value, int start, int end) {
        builder.reset();
        builder.selectSlot(name);
        builder.addItem(start, end, value);
    }

    /**
     * Adds to the builder but returns a wrapping of list, which this method never modifies; the
     * result is whatever SetUtils.wrap makes of the caller's list.
     */
    public static ItemList putAndWrap(ItemBuilder builder, String value, int start, int end, ItemList list) {
        builder.reset();
        builder.addItem(start, end, value);
        return SetUtils.wrap(list);
    }

    /**
     * Maps 1, 2 and 3 to NONE, ADDING and REMOVING; any other value, such as 0, gives the
     * four-letter string null rather than a null reference.
     */
    public static String stateName(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    return "null";
                }
                return "REMOVING";
            }
            return "ADDING";
        }
        return "NONE";
    }

    /**
     * Maps a plural operand letter to a code from 1 to 7 in the order n, i, f, t, v, w, j, so f
     * gives 3. Matching is exact and case-sensitive, so F is unknown. An unknown letter goes to
     * ThrowHelper.throwIllegalArgument with the full enum name, and 0 is returned if that call
     * comes back; null goes to ErrorLog.error and also yields 0.
     */
    public static int parseOperand(String name) {
        int operand;
        if (name != null) {
            if (name.equals("n")) {
                operand = 1;
            } else if (name.equals("i")) {
                operand = 2;
            } else if (name.equals("f")) {
                operand = 3;
            } else if (name.equals("t")) {
                operand = 4;
            } else if (name.equals("v")) {
                operand = 5;
            } else if (name.equals("w")) {
                operand = 6;
            } else if (name.equals("j")) {
                operand = 7;
            } else {
                ThrowHelper.throwIllegalArgument("No enum constant androidx.core.i18n.messageformat_icu.simple.PluralRules.Operand." + name);
                operand = 0;
            }
            return operand;
        }
        ErrorLog.error("Name is null");
        return 0;
    }

    /**
     * Reads the attribute value at sourceIndex and returns it with StringSplitter.trim applied.
     */
    public static String formatTrimmed(ObjectHolder path, int sourceIndex) {
        return StringSplitter.trim(path.getAttributeValue(sourceIndex)).toString();
    }

    /**
     * Evaluates with a null argument, so the result depends wholly on how evaluator treats null.
     */
    public static boolean evaluateNull(Evaluator evaluator) {
        return evaluator.evaluate(null);
    }

    /**
     * x is only null-checked: a null x throws NullPointerException before the list changes. y goes
     * into a new BodySlot appended to list, and the return is sum plus delta, so 10 and 3 give 13,
     * wrapping on int overflow. recordLengthSum is identical; recordThenSum and recordTextSum do
     * the same with a TextEntry.
     */
    public static int recordPairSum(String x, String y, ItemList list, int sum, int delta) {
        x.getClass();
        list.add(new BodySlot(y));
        return sum + delta;
    }

    public static int recordThenSum(String x, String y, ItemList list, int sum, int delta) {
        x.getClass();
        list.add(new TextEntry(y));
        return sum + delta;
    }

    public static int recordTextSum(String x, String y, ItemList list, int sum, int delta) {
        x.getClass();
        list.add(new TextEntry(y));
        return sum + delta;
    }

    public static int recordLengthSum(String x, String y, ItemList list, int sum, int delta) {
        x.getClass();
        list.add(new BodySlot(y));
        return sum + delta;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .append(d)
                .append(e)
                .toString();
    }

    /**
     * Shifts value by origin, scales it, then adds offset: value 5, origin 2, scale 3 and offset 1
     * give (5 - 2) * 3 + 1 = 10.
     */
    public static float lerp(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * StringBuilder.append(Object) uses String.valueOf, so playState contributes its toString, or
     * the text null when playState is null.
     */
    public static String concatWithValue(String name, RequestContext playState, String keyword) {
        StringBuilder sb = new StringBuilder(name);
        sb.append(playState);
        sb.append(keyword);

        return sb.toString();
    }

    public static String concatStrings(String msg, String format, String tag) {
        return new StringBuilder(msg).append(format).append(tag).toString();
    }

    /**
     * i is placed between prefix and postfix even though it is passed first: 7, "a" and "b" give
     * a7b.
     */
    public static String concat3(int i, String prefix, String postfix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(i);
        sb.append(postfix);

        return sb.toString();
    }

    /**
     * Appends source's path to target's at offset (0, 0), since intBitsToFloat(0) is 0.0f. source
     * is declared an AndroidPath, so the instanceof test fails only for null, which goes to
     * ErrorLog.fail.
     */
    public static void addPath(AndroidPath target, AndroidPath source) {
        Path path = target.getInternalPath();

        if (source instanceof AndroidPath) {
            path.addPath(source.getInternalPath(),
                    Float.intBitsToFloat(0),
                    Float.intBitsToFloat(0));
        } else {
            ErrorLog.fail("Unable to obtain android.graphics.Path");
        }
    }

    /**
     * Copies rect's edges into a RectF and adds it to the internal path as a counter-clockwise
     * rectangle; any NaN edge is first reported through PathUtils.throwIllegalState.
     */
    public static void addRectPath(AndroidPath thisPath, Rect rect) {
        float left = rect.getLeft();
        float top = rect.getTop();
        float right = rect.getRight();
        float bottom = rect.getBottom();

        RectF bounds;
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathUtils.throwIllegalState("Invalid rectangle, make sure no value is NaN");
        }

        // AndroidPath keeps its reused RectF private, so each call here fills a fresh one.
        bounds = new RectF();

        bounds.set(left, top, right, bottom);
        Path path = thisPath.getInternalPath();
        RectF pathBounds = bounds;

        pathBounds.getClass();

        path.addRect(pathBounds, PathUtils.toPathDirection(androidx.compose.ui.graphics.Path.Direction.CounterClockwise));
    }

    /**
     * Adds a counter-clockwise rounded rectangle built from roundRect's bounds and four packed
     * corner radii. The radii are unpacked into the eight-entry array in the order Android's
     * addRoundRect reads them: top-left, top-right, bottom-right, bottom-left, each as an x then y
     * pair.
     */
    public static void addRoundRectPath(AndroidPath thisPath, RoundedBounds roundRect) {
        // AndroidPath keeps its reused RectF and radii array private, so each call fills fresh ones.
        RectF bounds = new RectF();

        float left = roundRect.left;
        float top = roundRect.top;
        float right = roundRect.right;
        float bottom = roundRect.bottom;
        long topLeft = roundRect.topLeftRadius;
        long topRight = roundRect.topRightRadius;
        long bottomRight = roundRect.bottomRightRadius;
        long bottomLeft = roundRect.bottomLeftRadius;
        bounds.set(left, top, right, bottom);
        float[] radii = new float[8];

        // each corner radius is packed as two floats: x in the high bits, y in the low bits
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        // Casting to int keeps only the low 32 bits; a radius whose high half holds the bits of 8f
        // and whose low half holds those of 4f gives radii[0] = 8 and radii[1] = 4, an elliptical
        // corner.
        radii[1] = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 4294967295L));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
        Path path = thisPath.getInternalPath();
        RectF pathBounds = bounds;
        pathBounds.getClass();
        radii.getClass();
        path.addRoundRect(pathBounds, radii, PathUtils.toPathDirection(androidx.compose.ui.graphics.Path.Direction.CounterClockwise));
    }

    /**
     * Appends to the caller's builder, which keeps the added text, and returns the builder's whole
     * contents, not just the appended part; appendAndClose, appendLong, appendValue, build and
     * concatWithLong below do the same.
     */
    public static String appendLongAndString(StringBuilder sb, long val, String str) {
        sb.append(val);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns the builder unfinished so the caller can keep appending; startWithLong does the
     * same.
     */
    public static StringBuilder newBuilderWith(long value, String inStr, String addStr) {
        return new StringBuilder(inStr).append(value).append(addStr);
    }

    /**
     * setUriPattern mutates the builder before build, so a builder reused across calls carries the
     * last pattern; each call adds one built result to the raw list.
     */
    public static void collectDescriptor(Class keyClass, NavDeepLink.Builder descriptors, String name, ArrayList list) {
        list.add(descriptors.setUriPattern(KotlinReflection.createKClass(keyClass), name).build());
    }

    // String templates as the callers write them: the parts in the order given, or a value
    // between a prefix and a suffix, or a value and a suffix appended to the caller's builder.

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A value between a prefix and a suffix, as its toString gives it (a route argument gives its name). */
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat3(String a, Object b, String c) {
        return concat(a, b, c);
    }

    /**
     * Same result as concatFive, concat5 and the five-part format: the parts joined in order.
     */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    public static String format(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String q(String a, String b, String c) {
        return a + b + c;
    }

    public static String build(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * As with concat3 above, the int is passed first but ends up in the middle; this overload and
     * the seven after it give the same result for the same arguments.
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String buildMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String withAffixes(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder startWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String appendAndClose(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendLong(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendValue(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String build(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concatWithLong(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** A new vector path moved to (x, y) with a line to (toX, toY). */
    public static PathBuilder moveAndLineTo(float x, float y, float toX, float toY) {
        return new PathBuilder().moveTo(x, y).lineTo(toX, toY);
    }

    /** A new vector path moved to (x, y) with a line by (dx, dy). */
    public static PathBuilder moveAndLineToRelative(float x, float y, float dx, float dy) {
        return new PathBuilder().moveTo(x, y).lineToRelative(dx, dy);
    }
}
