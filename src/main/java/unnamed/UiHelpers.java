package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

import com.garvivel.android.messenger.R;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

public abstract class UiHelpers {
    public static final int DEFAULT_FLAGS = 0;
    public static final Object LOCK = new Object();
    public static boolean initialized;
    public static ExecutorService executor;

    public static SharedState sharedState;

    public static final void ShowContactAction(ContentScope contentScope,
                                               String name,
                                               Gender gender,
                                               SuspendAction6 labelContent,
                                               Composer composer,
                                               int changed) {
        contentScope.getClass();
        name.getClass();
        labelContent.getClass();
        composer.startRestartGroup(295891308);
        // Parameter change state sits in fixed bit slots: bits 1-3 for contentScope, 4-6 for name,
        // 10-12 for labelContent.
        int dirty = (composer.changed(contentScope) ? 4 : 2) | changed;
        // When the caller gave no state for a parameter, it is compared here: the higher value
        // means changed, the lower unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(labelContent) ? 2048 : 1024;
        }
        // Mask 1043 covers bit 0 and the tracked slots; 1042 means all unchanged, so the body is
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 1043) != 1042)) {
            // The callback is rebuilt only when labelContent is reported changed, value 2048 in
            // its slot.
            boolean z = (dirty & 7168) == 2048;
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == Empty.INSTANCE) {
                rememberedValue = new ActionCallback(5, labelContent);
                composer.updateRememberedValue(rememberedValue);
            }
            Callback2 callback2 = (Callback2) rememberedValue;
            String strLoadFormattedString = ResourceUtils.loadFormattedString(R.string.contact_action_show, new Object[]{name}, composer);
            ComposableBlock label = ComposableLambdas.create(-259795446, new LabelContent(0, name, labelContent), composer);
            // Shifting dirty left by 3 moves the contentScope bits into the second parameter slot
            // of ComposeLabel.
            TlsUtilKt.ComposeLabel(148.0f, contentScope, ContactIcons.DEFAULT_ICON, callback2, strLoadFormattedString, null, label, composer, ((dirty << 3) & 112) | 0x180186);
        } else {
            composer.skipToGroupEnd();
        }
        Effect effect = composer.endRestartGroup();
        if (effect != null) {
            // The restart block recomposes this function with the same arguments when it is
            // invalidated.
            effect.block = new ContactActionBlock(changed, 1, contentScope, name, gender, labelContent);
        }
    }

    public static final void ShowContactActionWithOptions(ContentScope contentScope,
                                                          String name,
                                                          Gender gender,
                                                          boolean canCall,
                                                          boolean canVideoCall,
                                                          boolean isSecondaryEnabled,
                                                          boolean isOneToOne,
                                                          SuspendAction6 labelContent,
                                                          Composer composer,
                                                          int changed) {
        contentScope.getClass();
        labelContent.getClass();
        composer.startRestartGroup(-1419171339);
        int dirty = (composer.changed(contentScope) ? 4 : 2) | changed;
        // Each slot is compared only when the caller left it unset, with the same high-changed,
        // low-unchanged rule.
        if ((changed & 48) == 0) dirty |= composer.changed(name) ? 32 : 16;
        if ((changed & 3072) == 0) dirty |= composer.changed(canCall) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= composer.changed(canVideoCall) ? 16384 : 8192;
        if ((196608 & changed) == 0) dirty |= composer.changed(isSecondaryEnabled) ? 131072 : 65536;
        if ((1572864 & changed) == 0) dirty |= composer.changed(isOneToOne) ? 1048576 : 524288;
        if ((12582912 & changed) == 0) dirty |= composer.changedInstance(labelContent) ? 8388608 : 4194304;
        // 4793363 covers bit 0 and every slot; 4793362 means every parameter unchanged.
        if (composer.shouldExecute(dirty & 1, (4793363 & dirty) != 4793362)) {
            ComposableBlock icon = ComposableLambdas.create(13467350, new ContentBuilder(canVideoCall, canCall), composer);
            // Mask 29360128 takes the labelContent slot; 8388608 means it changed.
            boolean z = (dirty & 29360128) == 8388608;
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == Empty.INSTANCE) {
                rememberedValue = new ActionCallback(4, labelContent);
                composer.updateRememberedValue(rememberedValue);
            }
            TlsUtilKt.ComposeLabel(148.0f, contentScope, icon, (Callback2) rememberedValue,
                    ResourceUtils.loadFormattedString(R.string.contact_action_show, new Object[]{name}, composer), null,
                    ComposableLambdas.create(876386195, new ChatStartButtonsLambda(labelContent, name, isOneToOne, isSecondaryEnabled), composer),
                    composer, ((dirty << 3) & 112) | 0x180186);
        } else {
            composer.skipToGroupEnd();
        }
        Effect effect = composer.endRestartGroup();
        if (effect != null) {
            effect.block = new ComposableFunction(contentScope, name, gender, canCall, canVideoCall, isSecondaryEnabled, isOneToOne, labelContent, changed);
        }
    }

    public static Handle createEmptyHandle() {
        return new Handle(null);
    }

    public static final PaintState createPaint() {
        // The flag value 7 is passed straight to the Paint constructor.
        return new PaintState(new Paint(7));
    }

    public static final void StyledTextContent(int i, int i2, Callback2 onClick, Composer composer, VectorAsset icon, Modifier2 modifier, String text, boolean enabled) {
        // Bit 4 of i2 marks the modifier as defaulted, so the empty companion modifier replaces
        // it.
        Modifier2 resolvedModifier = (i2 & 16) != 0 ? ModifierCompanion.INSTANCE : modifier;
        float defaultSize = Spacing.DEFAULT_SIZE;
        LocalKey themeLocal = ComposeHost.sharedDefaults;
        ButtonColorSet colors = Spacing.colors(((AppTheme) composer.consume(themeLocal)).colors.surface, ((AppTheme) composer.consume(themeLocal)).colors.primary, composer);
        DefaultValue defaults = Defaults.DEFAULT;
        Stroke stroke = StrokeHelpers.strokeFor(i & 112 | 6, composer, enabled);
        ButtonComposables.Button(onClick, LayoutModifiers.padding(resolvedModifier, Spacing.contentPadding()), enabled, null, colors, stroke,
                ComposableLambdas.create(-1657807084, new LabelLambda(7, icon, text), composer), composer,
                0xc00000 | i << 3 & 0x380, 72);
    }

    public static final void cancelCoroutineJob(CoroutineJob context, CancellationException throwable) {
        // A context without a Job is left unchanged.
        Job job = (Job) context.get(JobKey.KEY);
        if (job != null) {
            job.cancel(throwable);
        }
    }

    public static final void cancelJobWithMessage(Job job, String message, Throwable cause) {
        job.cancel(JobExceptions.CancellationException(message, cause));
    }

    public static final Object joinJob(Job job, ContinuationImpl continuation) {
        // Cancels before joining, so this waits for the job to finish cancelling.
        job.cancel(null);
        Object objJoin = job.join(continuation);
        // Passes the suspension marker through so the caller suspends; otherwise reports
        // completion.
        return objJoin == CoroutineSingletons.COROUTINE_SUSPENDED ? objJoin : Unit.INSTANCE;
    }

    public static final void ensureJobActive(CoroutineJob context) {
        Job job = (Job) context.get(JobKey.KEY);
        if (job != null && !job.isActive()) {
            // Throws only when a Job is present and no longer active; a context without a Job
            // passes.
            throw job.getCancellationException();
        }
    }

    public static final Job getCurrentJob(CoroutineJob context) {
        Job job = (Job) context.get(JobKey.KEY);
        if (job == null) {
            // Logs a missing Job but still returns null.
            Logger3.log("Current context doesn't contain Job in it: ", context);
        }
        return job;
    }

    public static final Paint getNativePaint(PaintState paint) {
        // The declared type means this branch only runs when paint is null, and then
        // paint.getClass throws.
        if (!(paint instanceof PaintState)) {
            ErrorReporter.report("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received " + KotlinReflection.createKClass(paint.getClass()).getQualifiedName());
        }
        return paint.paint;
    }

    public static TextLayoutBuilder createTextLayoutBuilder(TextSource textView) {
        int sdk = Build.VERSION.SDK_INT;
        // API 28 and later read the parameters from the platform in one step.
        if (sdk >= 28) {
            return new TextLayoutBuilder(BluetoothRouteUtils.getTextMetricsParams(textView));
        }
        CodedOutputBuffer builder = new CodedOutputBuffer(new TextPaint(textView.getPaint()));
        builder.setHead(textView.getBreakStrategy());
        builder.setSize(textView.getHyphenationFrequency());
        TextDirectionHeuristic heuristic;
        // Password fields always lay out left to right.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            boolean rtlLayout = true;
            // Input class 3 is phone; checked only on API 28 and later.
            if (sdk >= 28 && (textView.getInputType() & 15) == 3) {
                // Phone input follows the direction of the locale's digits.
                byte directionality = Character.getDirectionality(BluetoothRouteUtils.getDigitStrings(TextCompat.decimalSymbols(textView.getTextLocale()))[0].codePointAt(0));
                // Directionality 1 and 2 are the right-to-left classes; anything else yields LTR.
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                if (textView.getLayoutDirection() != 1) {
                    rtlLayout = false;
                }
                // Values 2 to 7 map to the matching heuristics; any other value, including
                // inherit, follows the layout direction.
                switch (textView.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        heuristic = rtlLayout ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                                : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                }
            }
        }
        builder.setValues(heuristic);
        return builder.build();
    }

    /**
     * JobBase instances register directly; other jobs receive a wrapping callback.
     */
    public static Action3 invokeOnJobCompletion(Job job, CompletionListener completionListener) {
        if (job instanceof JobBase) {
            return ((JobBase) job).invokeOnCompletion(true, completionListener);
        }
        return job.invokeOnCompletion(completionListener.getHandler(), true, new CompletionCallback(completionListener));
    }

    public static final boolean isCoroutineActive(CoroutineJob context) {
        Job job = (Job) context.get(JobKey.KEY);
        // A context without a Job counts as active.
        return job != null ? job.isActive() : true;
    }

    public static void setFirstBaselineTop(TextView textView, int i) {
        // Negative values are rejected.
        Checks.requireNonNegative(i);
        if (Build.VERSION.SDK_INT >= 28) {
            BluetoothRouteUtils.setFirstBaselineHeight(textView, i);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        // With font padding the top metric applies, otherwise the ascent; both are negative.
        int i2 = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
        if (i > Math.abs(i2)) {
            // Top padding is i plus the negative metric, e.g. i=20 and ascent -15 gives 5; applied
            // only when i exceeds the metric's magnitude.
            textView.setPadding(textView.getPaddingLeft(), i + i2, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    public static void setLastBaselineBottom(TextView textView, int i) {
        Checks.requireNonNegative(i);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        // With font padding bottom applies, otherwise descent; both are non-negative.
        int i2 = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (i > Math.abs(i2)) {
            // Bottom padding is i minus the metric, e.g. i=10 and descent 4 gives 6.
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), i - i2);
        }
    }

    public static void setLineHeight(TextView textView, int i) {
        Checks.requireNonNegative(i);
        // The returned value is the font's line spacing in pixels.
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        if (i != fontMetricsInt) {
            // Adds the difference as extra spacing with multiplier 1, e.g. target 24 with font 20
            // adds 4.
            textView.setLineSpacing(i - fontMetricsInt, 1.0f);
        }
    }

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        // Only wrappers on API 26 or later are unwrapped; everything else is returned as is.
        return ((callback instanceof ActionModeCallbackWrapper) && Build.VERSION.SDK_INT >= 26) ? ((ActionModeCallbackWrapper) callback).unwrap() : callback;
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        int sdk = Build.VERSION.SDK_INT;
        // Wrapping is limited to API 26 and 27, and a wrapper or a null callback is never wrapped
        // again.
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, textView);
        }
        return callback;
    }


}
