/*
 * Implements a Kotlin three-argument function whose invoke picks one of five bodies by kind, with
 * first and second as captured inputs. Kinds 0, 2 and the default take a Composer as the second
 * argument. Kind 0 draws a name with a button that starts a text chat, kind 2 runs a content
 * block, and kind 1 returns a remembered MarkerElement. The default returns a pointer-input
 * modifier. Kind 3 is not composable: it takes a style and a start and end index, and sets a font
 * span on a Spannable. Every remember step compares the slot against one sentinel, so each value
 * is built on first composition or when its key changes.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Shared three-argument lambda; {@code kind} selects which captured body runs.
 */
public final class ComposeLambda10 implements Function3 {
    /**
     * Values 0 to 3 select a body; any other value runs the default gesture-modifier body.
     */
    public final int kind;
    /**
     * The types expected for first and second depend on kind; a mismatch throws ClassCastException
     * at the casts in invoke.
     */
    public final Object first;
    public final Object second;

    public ComposeLambda10(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Sentinel for a slot that has never been written, so each remember block builds its value
        // on first composition even when its keys are unchanged.
        Object empty = ComposerConstants.EMPTY;
        switch (kind) {
            case 0:
                {
                    String name = (String) first;
                    Function1 onClick = (Function1) second;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    // When the composer allows skipping, the else branch reuses the previous
                    // output and neither the text nor the button is composed again.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        TextComposables.text(name, null, 0L, 0L, null, null, null, null, 0, ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodyLarge(), 0L, composer, 0, 0, 458750);
                        boolean changed = composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        // The CallbackLambda wrapper is keyed on onClick, so a new wrapper is made
                        // only when a different callback instance is passed.
                        if (changed || remembered == empty) {
                            remembered = new CallbackLambda(3, onClick);
                            composer.updateRememberedValue(remembered);
                        }
                        NullaryFunction onButtonClick = (NullaryFunction) remembered;
                        ImageVector icon = IconSet.defaultIcon();
                        // The button label is the start_text_chat string resource with name as its
                        // format argument.
                        String label = StringResources.format(R.string.start_text_chat, new Object[]{name}, composer);
                        ActionButtons.iconTextButton(24624, 0, onButtonClick, composer, icon, Paddings.padding(Modifier.Companion, 0.0F, 4.0F, 1), label, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SourceBinder binder = (SourceBinder) first;
                    InputTarget target = (InputTarget) second;
                    Composer composer = (Composer) arg1;
                    // The fixed group key keeps this body's remembered slots aligned across
                    // recompositions; the endReplaceGroup before the return must stay paired with
                    // it.
                    composer.startReplaceGroup(-353972293);
                    binder.bind(target, composer);
                    Marker marker = Marker.DEFAULT;
                    boolean changed = composer.changed(marker);
                    Object remembered = composer.rememberedValue();
                    // Marker.DEFAULT is always the same constant, so after the first composition
                    // the stored MarkerElement is reused.
                    if (changed || remembered == empty) {
                        remembered = new MarkerElement(marker);
                        composer.updateRememberedValue(remembered);
                    }
                    MarkerElement element = (MarkerElement) remembered;
                    composer.endReplaceGroup();
                    return element;
                }
            case 2:
                {
                    ContentSource source = (ContentSource) first;
                    ContentBlock content = (ContentBlock) second;
                    ContentScope scope = (ContentScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    // If the caller did not report whether scope changed (both low bits clear),
                    // record 4 when it changed or 2 when it did not. The skip check below reads
                    // those bits.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // Each branch has its own group key, so switching source between null and
                        // non-null replaces the group's slots instead of reusing the other
                        // branch's.
                        if (source != null) {
                            composer.startReplaceGroup(-659626905);
                            // The source is exposed to content through
                            // ContentLocals.LOCAL_CONTENT, and content runs inside a remembered
                            // composable lambda.
                            LocalProviders.provide(ContentLocals.LOCAL_CONTENT.provides(new ContentWrapper(source)), ComposableLambdas.remember(-1103179388, new ContentLambda(content, scope), composer), composer, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-659621821);
                            content.invoke(new ScopeWrapper(scope), composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Here the three arguments are a style and the start and end indices of the
                    // span, not a composer.
                    Spannable spannable = (Spannable) first;
                    SpanHolder holder = (SpanHolder) second;
                    TextSpanStyle style = (TextSpanStyle) arg0;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    FontFamilyRef family = style.fontFamily;
                    FontWeightValue weight = style.fontWeight;
                    // Fields left null fall back: the weight to FontWeightValue.DEFAULT, the style
                    // value to 0 and the synthesis value to 65535.
                    FontWeightValue resolvedWeight = weight == null ? FontWeightValue.DEFAULT : weight;
                    FontStyleValue fontStyle = style.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesisValue synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    ParagraphFonts fonts = (ParagraphFonts) holder.target;
                    TypefaceResult result = ((FontResolver) fonts.fontResolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    if (!(result instanceof ImmutableTypefaceResult)) {
                        // Mutable results are tracked so a later font load can be detected.
                        TypefaceTracker previous = fonts.typefaceTracker;
                        // The new tracker links to the previous one, so every mutable result
                        // resolved for this paragraph stays reachable from fonts.typefaceTracker.
                        Object current = (fonts.typefaceTracker = new TypefaceTracker(result, previous)).typeface;
                        typeface = (Typeface) current;
                    } else {
                        Object value = ((ImmutableTypefaceResult) result).value;
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of the range does not take this font.
                    spannable.setSpan(new FontSpan(1, typeface), start, end, 33);
                    return Unit.INSTANCE;
                }
            default:
                {
                    GestureCallbacks callbacks = (GestureCallbacks) first;
                    InputTarget target = (InputTarget) second;
                    Composer composer = (Composer) arg1;
                    composer.startReplaceGroup(-102778667);
                    // The scope is remembered with no key, so it lasts for the life of this group.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = EffectHelpers.rememberScope(composer);
                        composer.updateRememberedValue(remembered);
                    }
                    DisposableEffectScope scope = (DisposableEffectScope) remembered;
                    Object rememberedState = composer.rememberedValue();
                    // The state starts as null. The same instance goes to both the EffectLambda
                    // and the pointer handler.
                    if (rememberedState == empty) {
                        rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedState);
                    }
                    MutableState state = (MutableState) rememberedState;
                    // rememberUpdatedState returns one State instance that always holds the latest
                    // callbacks, so changed(currentCallbacks) stays false and new callbacks alone
                    // do not rebuild the handler.
                    State currentCallbacks = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(callbacks, composer, 0);
                    boolean targetChanged = composer.changed(target);
                    Object rememberedEffect = composer.rememberedValue();
                    if (targetChanged || rememberedEffect == empty) {
                        rememberedEffect = new EffectLambda(3, state, target);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    // The effect is keyed on target and runs again when target changes.
                    EffectHelpers.disposableEffect(target, (Function1) rememberedEffect, composer);
                    boolean changed = composer.changedInstance(scope) | composer.changed(target) | composer.changed(currentCallbacks);
                    Object rememberedHandler = composer.rememberedValue();
                    if (changed || rememberedHandler == empty) {
                        rememberedHandler = new PointerHandlerLambda(scope, state, target, currentCallbacks);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                    PointerInputModifier modifier = new PointerInputModifier(target, null, handler, 6);
                    composer.endReplaceGroup();
                    return modifier;
                }
        }
    }
}
