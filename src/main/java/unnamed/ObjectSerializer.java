/*
 * Static helpers that share no state, plus an abstract base for writing objects to a database.
 * rememberViewState keeps one ViewState per View in a weak map and installs a callback on it
 * during composition. resolveEasing reads a theme attribute as a cubic-bezier string, a path
 * string or an interpolator resource. readInto hands the head segment of a buffer chain to a
 * callback and consumes what it read. Subclasses supply the statement text and its bindings, and
 * writeValue prepares, runs and closes the statement, then returns the change count.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public abstract class ObjectSerializer {
    public static final ConfigOptions defaultConfig = new ConfigOptions(null, null, 28, null);
    public static ConfigOptions config;

    /**
     * One ViewState per View is shared by all callers. The callback is rebuilt when the state or
     * the view changes, or when nothing is remembered yet.
     */
    public static ViewState rememberViewState(Composer composer) {
        View view = (View) composer.consume(ResourcesKey.localView);
        WeakHashMap weakHashMap = ViewState.viewStates;
        ViewState viewState;
        // Lookup and insert happen under one lock, so two threads cannot create two states for the
        // same view.
        synchronized (weakHashMap) {
            Object existing = weakHashMap.get(view);
            if (existing == null) {
                existing = new ViewState(view);
                weakHashMap.put(view, existing);
            }
            viewState = (ViewState) existing;
        }
        // The | operator runs both changed checks instead of stopping after the first one.
        boolean changed = composer.changed(viewState) | composer.changed(view);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Empty.defaultSpacing) {
            remembered = new SwitchContinuation(17, viewState, view);
            composer.updateRememberedValue(remembered);
        }
        BlurEffectKt.install(viewState, (Function1) remembered, composer);
        return viewState;
    }

    /**
     * Bounds are inclusive: 0 and 1 pass, 1.2 throws, and text that is not a number throws
     * NumberFormatException.
     */
    public static float parseControlPoint(int index, String[] parts) {
        float parseFloat = Float.parseFloat(parts[index]);
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    public static final Object lookupOrNull(AttributeContainer container, Attribute attribute) {
        return container.table.get(attribute);
    }

    /**
     * For name "path", "path(M0,0)" matches, but "path" and "path(" without a closing parenthesis
     * do not.
     */
    public static boolean isFunctionCall(String str, String name) {
        return str.startsWith(name.concat("(")) && str.endsWith(")");
    }

    /**
     * The callback advances the buffer's position. Starting at pos 4 with limit 10, a read of 3
     * leaves position 7, so 3 bytes are consumed. An empty source throws.
     */
    public static final void readInto(ContactsFilter contactsFilter, Function1 invokable) {
        BufferChain source = contactsFilter.source();
        if (!source.isEmpty()) {
            Segment segment = source.head;
            byte[] data = segment.data;
            int start = segment.pos;
            Buffer buffer = ByteBuffer.wrap(data, start, segment.limit - start);
            invokable.invoke(buffer);
            // The position is made relative to the segment start, so it counts only the bytes the
            // callback read.
            int position = buffer.position() - start;
            if (position == 0) {
                return;
            }
            if (position < 0) {
                ErrorHelper.fail("Returned negative read bytes count");
                return;
            } else if (position > segment.size()) {
                ErrorHelper.fail("Returned too many bytes");
                return;
            } else {
                source.consume(position);
                return;
            }
        }
        ThrowHelper.throwIllegalArgument("Buffer is empty");
    }

    /**
     * An attribute the theme cannot resolve returns the given fallback. A string value (TypedValue
     * type 3) is parsed, and any other type throws.
     */
    public static TimeInterpolator resolveEasing(Context context, int i, TimeInterpolator timeInterpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return timeInterpolator;
        }
        if (typedValue.type == 3) {
            CharSequence charSequence = typedValue.string;
            String easing = String.valueOf(charSequence);
            if (isFunctionCall(easing, "cubic-bezier") || isFunctionCall(easing, "path")) {
                if (isFunctionCall(easing, "cubic-bezier")) {
                    // 13 is the length of "cubic-bezier(": "cubic-bezier(0.4,0,0.2,1)" yields
                    // "0.4,0,0.2,1", which splits into four points.
                    String controlPoints = easing.substring(13, easing.length() - 1);
                    String[] split = controlPoints.split(",");
                    if (split.length == 4) {
                        return new PathInterpolator(parseControlPoint(0, split), parseControlPoint(1, split), parseControlPoint(2, split), parseControlPoint(3, split));
                    }
                    // Any count other than four goes to ArgumentErrors with the count added to the
                    // message.
                    ArgumentErrors.withCount(split.length, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
                    return null;
                } else if (isFunctionCall(easing, "path")) {
                    // 5 is the length of "path(", so only the path data between the parentheses is
                    // parsed.
                    String pathData = easing.substring(5, easing.length() - 1);
                    return new PathInterpolator(PathDataParser.parse(pathData));
                } else {
                    ThrowHelper.throwIllegalArgument("Invalid motion easing type: ".concat(easing));
                    return null;
                }
            } else {
                // A string in neither form is loaded as an interpolator resource by its
                // resourceId.
                return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
            }
        }
        ThrowHelper.throwIllegalArgument("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        return null;
    }

    /**
     * Bounds are all zero; only the string comes from the caller.
     */
    public static Descriptor newDescriptor(int i, String str) {
        return new Descriptor(new Bounds(0, 0, 0, 0), str);
    }

    public abstract String getTypeName();

    public abstract void writeContents(SqlStatement sqlStatement, Object obj);

    /**
     * A null object writes nothing and returns 0. Otherwise the statement is prepared from
     * getTypeName, bound by writeContents and stepped once.
     */
    public int writeValue(SupportDatabase supportDatabase, Object obj) {
        if (obj == null) {
            return 0;
        }
        SqlStatement prepare = supportDatabase.prepare(getTypeName());
        try {
            writeContents(prepare, obj);
            prepare.step();
        } catch (Throwable th) {
            // On failure the statement is closed with the error attached, then the error is
            // rethrown.
            try {
                throw th;
            } finally {
                MenuKt.closeFinally(prepare, th);
            }
        }
        // Close on the success path, before reading the change count.
        MenuKt.closeFinally(prepare, null);
        return LogUtils.countChanges(supportDatabase);
    }
}
