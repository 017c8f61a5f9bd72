package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Small helpers shared by many classes: hash steps of generated hashCode methods, the ordinal of
 * an enum kept as an int (ordinal + 1, 0 standing for null), the exceptions their callers throw,
 * the tails of generated toString methods, and the analytics calls of the screens.
 */
public abstract class AnchorTypes {

    // ---- hashing

    public static final int hashLong(long value) {
        return Long.hashCode(value);
    }

    public static final int hash(long value) {
        return Long.hashCode(value);
    }

    public static final int hashOf(long value) {
        return Long.hashCode(value);
    }

    public static final int hashCodeOf(long value) {
        return Long.hashCode(value);
    }

    public static final int hashPacked(long value) {
        return Long.hashCode(value);
    }

    public static final int k(long value) {
        return Long.hashCode(value);
    }

    /** The int hash of a composition's long key hash. */
    public static final int currentKeyHash(long keyHash) {
        return Long.hashCode(keyHash);
    }

    public static final int hashBoolean(boolean value) {
        return Boolean.hashCode(value);
    }

    /** One step of a generated hashCode: adds the hash of value to acc, then multiplies. */
    public static final int mixHash(int acc, long value, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static final int combineHash(int acc, long value, int multiplier) {
        return mixHash(acc, value, multiplier);
    }

    public static final int combineLong(int acc, long value, int multiplier) {
        return mixHash(acc, value, multiplier);
    }

    public static final boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    // ---- enums kept as ints

    /** The ordinal of an enum value stored as ordinal + 1; 0 is the null value. */
    public static final int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("Enum value is null");
        }
        return value - 1;
    }

    public static final int ordinalOf(int value) {
        return ordinal(value);
    }

    public static final int indexOf(int value) {
        return ordinal(value);
    }

    public static final int stateKind(int value) {
        return ordinal(value);
    }

    public static final int E(int value) {
        return ordinal(value);
    }

    public static final boolean sameOrdinal(int first, int second) {
        return first == second;
    }

    public static final int ordinalHash(int value) {
        return Integer.hashCode(ordinal(value));
    }

    // ---- exceptions

    /** The value reached code that handles no instance of its class. */
    public static final ClassCastException castError(Object value) {
        return new ClassCastException((value == null ? "null" : value.getClass().getName()) + " cannot be handled here");
    }

    public static final ClassCastException unsupported(Object value) {
        return castError(value);
    }

    public static final ClassCastException unsupportedValue(Object value) {
        return castError(value);
    }

    public static final ClassCastException unsupportedOperation(Object value) {
        return castError(value);
    }

    public static final ClassCastException unexpected(Object value) {
        return castError(value);
    }

    public static final ClassCastException unexpectedValue(Object value) {
        return castError(value);
    }

    public static final ClassCastException unexpectedType(Object value) {
        return castError(value);
    }

    public static final ClassCastException createException(Object value) {
        return castError(value);
    }

    public static final ClassCastException createFailure(Object value) {
        return castError(value);
    }

    public static final ClassCastException failure(Object value) {
        return castError(value);
    }

    public static final ClassCastException fail(Object value) {
        return castError(value);
    }

    public static final ClassCastException newError(Object value) {
        return castError(value);
    }

    public static final ClassCastException asThrowable(Object value) {
        return castError(value);
    }

    public static final ClassCastException p(Object value) {
        return castError(value);
    }

    /** The next element of an iterator that may hold none: its element cannot be handled. */
    public static final ClassCastException nextElementError(Iterator iterator) {
        return castError(iterator.next());
    }

    public static final ClassCastException castFailure(Iterator iterator) {
        return nextElementError(iterator);
    }

    public static final IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static final IllegalStateException nullValueError(String message) {
        return new IllegalStateException(message);
    }

    // ---- toString tails

    public static final String concat(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    public static final String concatFloat(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    public static final String format(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    public static final String format(String prefix, float first, String middle, float second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static final String concatenateWithFloats(String prefix, float first, String middle, float second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static final String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static final String appendAll(StringBuilder builder, String first, String second, String third) {
        return concat(builder, first, second, third);
    }

    public static final String appendTail(StringBuilder builder, String first, String second, String third) {
        return concat(builder, first, second, third);
    }

    public static final String joinUserAgent(StringBuilder builder, String first, String second, String third) {
        return concat(builder, first, second, third);
    }

    public static final StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static final String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static final String appendAndClose(StringBuilder builder, boolean value, String suffix) {
        return appendBoolean(builder, value, suffix);
    }

    public static final String appendTo(StringBuilder builder, boolean value, String suffix) {
        return appendBoolean(builder, value, suffix);
    }

    public static final String finishWith(StringBuilder builder, boolean value, String suffix) {
        return appendBoolean(builder, value, suffix);
    }

    public static final String finishString(StringBuilder builder, boolean value, String suffix) {
        return appendBoolean(builder, value, suffix);
    }

    public static final StringBuilder appendAll(StringBuilder builder, int first, String label, int second, String nextLabel) {
        return builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static final StringBuilder appendIntPair(StringBuilder builder, int first, String label, int second, String nextLabel) {
        return appendAll(builder, first, label, second, nextLabel);
    }

    public static final StringBuilder appendWithLabels(StringBuilder builder, int first, String label, int second, String nextLabel) {
        return appendAll(builder, first, label, second, nextLabel);
    }

    public static final StringBuilder appendParts(StringBuilder builder, String label, int first, String nextLabel, int second) {
        return builder.append(label).append(first).append(nextLabel).append(second);
    }

    /** A fresh buffer for formatting text in locale. */
    public static final StringBuffer newBuffer(Locale locale) {
        Objects.requireNonNull(locale);
        return new StringBuffer();
    }

    public static final StringBuffer newStringBuffer(Locale locale) {
        return newBuffer(locale);
    }

    public static final StringBuffer formatBuffer(Locale locale) {
        return newBuffer(locale);
    }

    public static final StringBuffer createWordBuffer(Locale locale) {
        return newBuffer(locale);
    }

    public static final StringBuffer createBuffer(Locale locale) {
        return newBuffer(locale);
    }

    // ---- collections

    /** A new set holding the elements of set followed by element. */
    public static final LinkedHashSet plus(Set set, String element) {
        LinkedHashSet result = new LinkedHashSet(Math.max(16, (int) ((set.size() + 1) / 0.75f) + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }

    /** An unmodifiable copy of a field's annotation map. */
    public static final Map annotationsOf(HashMap annotations) {
        return Collections.unmodifiableMap(new HashMap(annotations));
    }

    public static final Map withAnnotations(HashMap annotations) {
        return annotationsOf(annotations);
    }

    public static final Map toProperties(HashMap annotations) {
        return annotationsOf(annotations);
    }

    public static final Map fromMap(HashMap annotations) {
        return annotationsOf(annotations);
    }

    // ---- animations

    /** A decay animation is finished once the play time reaches its duration. */
    public static final boolean isFinished(Animation animation, long playTimeNanos) {
        return playTimeNanos >= animation.getDurationNanos();
    }

    // ---- analytics

    /**
     * Tracks category/action with the defaults of the parameters whose bit is set in defaults:
     * 4 leaves the event not urgent, 8 sends it without data (data is never passed here).
     */
    public static final void logEvent(Telemetry tracker, String category, String action, boolean urgent, int defaults) {
        tracker.track(category, action, (defaults & 4) != 0 ? false : urgent, null);
    }

    public static final void logEvent$default(Telemetry tracker, String category, String action, boolean urgent, int defaults) {
        logEvent(tracker, category, action, urgent, defaults);
    }

    public static final void track(Telemetry tracker, String category, String action, boolean urgent, int defaults) {
        logEvent(tracker, category, action, urgent, defaults);
    }

    public static final void trackEvent$default(Telemetry tracker, String category, String action, boolean urgent, int defaults) {
        logEvent(tracker, category, action, urgent, defaults);
    }

    public static final void trackScreen(Telemetry tracker, String category, String action, boolean urgent, int defaults) {
        logEvent(tracker, category, action, urgent, defaults);
    }

    /** Counts a view of the screen at the page path (Wysistat page view). */
    public static final void trackScreen(Telemetry tracker, String page) {
        tracker.trackScreen(page);
    }

    /** The page view under the name ProfileCardFragment counts it by. */
    public static final void logEvent(Telemetry tracker, String page) {
        trackScreen(tracker, page);
    }

    public static final void logScreen(Telemetry tracker, String page) {
        tracker.trackScreen(page);
    }

    public static final void track(Telemetry tracker, String page) {
        tracker.trackScreen(page);
    }

    // ---- avatar catalog registration

    /**
     * The label of the next catalog item. The draft is reset, so that item starts from the
     * default rarity and flags unless they are set again.
     */
    public static final ItemLabel createLabel(int labelRes, ItemDraft draft) {
        draft.reset();
        return new ItemLabel(labelRes);
    }

    public static final ItemLabel labelFor(int labelRes, ItemDraft draft) {
        return createLabel(labelRes, draft);
    }

    public static final ItemLabel prepare(int labelRes, ItemDraft draft) {
        return createLabel(labelRes, draft);
    }

    public static final ItemLabel entryFor(int labelRes, ItemDraft draft) {
        return createLabel(labelRes, draft);
    }

    /** Adds item to items and returns the label of the item that follows it. */
    public static final ItemLabel addItemWithLabel(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        items.add(item);
        return createLabel(nextLabelRes, draft);
    }

    public static final ItemLabel placeAfter(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        return addItemWithLabel(items, item, nextLabelRes, draft);
    }

    public static final ItemLabel addAndPrepare(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        return addItemWithLabel(items, item, nextLabelRes, draft);
    }

    public static final ItemLabel addAndCreateLabel(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        return addItemWithLabel(items, item, nextLabelRes, draft);
    }

    public static final ItemLabel addAndEntryFor(ItemList items, CatalogItem item, int nextLabelRes, ItemDraft draft) {
        return addItemWithLabel(items, item, nextLabelRes, draft);
    }

    /**
     * Sets up a request the web services send with no body (a GET): the path is appended to the
     * request's URL, whose base the client fills in, and the method is set; the answer's class is
     * given back as the Kotlin class its type info is built on.
     */
    public static final kotlin.jvm.internal.ClassReference buildRequest(io.ktor.http.URLBuilder url, String path,
            io.ktor.client.request.HttpRequestBuilder builder, io.ktor.http.HttpMethod method, Class responseClass) {
        UrlUtils.appendPath(url, path);
        builder.setMethod(method);
        return new kotlin.jvm.internal.ClassReference(responseClass);
    }

    // ---- lazy list items

    /**
     * The modifier that animates a lazy list item's appearance, disappearance and moves, moving it
     * by the given placement spec (LazyItemScope.animateItem, with its default fades).
     */
    public static Modifier withPlacement(LazyItemScope scope, FiniteAnimationSpec placement) {
        return scope.animateItem(Modifier.Companion, AnimationSpecKt.spring(1.0F, Spring.StiffnessMediumLow, null),
                placement, AnimationSpecKt.spring(1.0F, Spring.StiffnessMediumLow, null));
    }

    /**
     * A lazy list item's modifier animated as the list's items are (LazyItemScope.animateItem with its
     * defaults): the quiz banner's item (AnimatedBorderComposable).
     */
    public static Modifier applyScope(LazyItemScope scope, Modifier modifier) {
        return QuizBannerPartsKt.animatedItem(scope, modifier);
    }

    /** The same animated item modifier, under the name the archived-chats row (ChatListContent kind 0) uses. */
    public static Modifier build(LazyItemScope scope, Modifier modifier) {
        return applyScope(scope, modifier);
    }

    // ---- column children

    /**
     * A column child's modifier centred across the column (ColumnScope.align with
     * CenterHorizontally), as the onboarding's parent success screen places its illustration; the
     * int is the compiled call's defaults mask (7: nothing else given) and is not read.
     */
    public static Modifier withAnchor(ColumnScope scope, Modifier modifier, int defaults) {
        return scope.align(modifier, Alignment.Companion.getCenterHorizontally());
    }

    /**
     * The modifier of a spacer between a column's children: a weight share of the column's free
     * height (ColumnScope.weight, filling it) and/or a fixed height in dp. defaults bit 1 leaves
     * the weight out, bit 2 the height: the parent success screen's (1, _, 6) is a weight-1 spacer
     * pushing the button down, the parent share screen's (_, 16, 5) a 16 dp gap.
     */
    public static Modifier withPadding(ColumnScope scope, float weight, float height, int defaults) {
        Modifier modifier = Modifier.Companion;
        if ((defaults & 1) == 0 && weight > 0.0f) {
            modifier = scope.weight(modifier, weight, true);
        }
        if ((defaults & 2) == 0) {
            modifier = Padding.height(modifier, height);
        }
        return modifier;
    }
}
