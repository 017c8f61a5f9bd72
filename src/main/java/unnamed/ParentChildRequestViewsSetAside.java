package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.garvivel.android.messenger.R;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * ParentChildRequestViews's uncalled members, set aside: this file stays out of the build. ParentChildRequestViews is R8's
 * merge of many small classes' static helpers; no live file calls the members below (grep of each name over src and stubs,
 * Java and Kotlin): the wakeful-service helpers enqueueWakefulWork, completeWakefulIntent, startWakefulService; the
 * tooltip/popup helpers addPopupAction, setPopupAction, setPopupContent, setPopupText, setPopupIcon;
 * getComplexColorAttribute; and the request-card composables showRequestSection, processRequestStatus, showContactOptions,
 * showActionButtons, reached only from each other and their own restart lambdas (ShowRequestSectionRestart,
 * ProcessRequestStatusRestart, ShowContactOptionsRestart, created only here). Each needs more than small mends:
 * WithinAppConnection, WakeLock, PopupHolder, PopupTextView, PopupDrawables, DimensionUtils, ComplexColor, BiInvokable and
 * the composables' missing UI classes. The lines are ParentChildRequestViews' own, unchanged.
 *
 * ParentChildRequestViews's uncalled members getColorStateListAttribute, set aside: this file stays out of the build.
 * ParentChildRequestViews is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: TEMP_VALUES.
 * The lines are ParentChildRequestViews's own, unchanged.
 *
 * Also set aside: initStore and its store field (no file calls initStore; it
 * needs WakeLock, Play services' wake lock, which nothing else uses), and showRequestDialog,
 * reached only from its own restart (CoroutineRunner's default kind, created only by
 * showRequestDialog; that kind is in CoroutineRunnerSetAside); it needs DialogState, ScreenMode,
 * RequestDialogContent and ColorPalette2.show, which no file defines and whose content nothing
 * shows. The lines are ParentChildRequestViews's own, unchanged.
 */
final class ParentChildRequestViewsSetAside {
    private ParentChildRequestViewsSetAside() {
    }

    /**
     * The extra marks an intent whose acquire is still outstanding. Resending an already-marked
     * intent does not acquire again. Each acquire here must be balanced by completeWakefulIntent
     * on the same intent.
     */
    public static void enqueueWakefulWork(Context context, WithinAppConnection connection, Intent intent) {
        synchronized (lock) {
            initStore(context);
            boolean hasWakefulIntent = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            if (!hasWakefulIntent) {
                store.acquire();
            }
            connection.sendIntent(intent).addCompletionListener(new DispatchTask2(24, intent));
        }
    }

    /**
     * Releases only for marked intents. Clearing the extra before release makes a second call with
     * the same intent a no-op, so each acquire is released at most once.
     */
    public static void completeWakefulIntent(Intent intent) {
        synchronized (lock) {
            // A null store means nothing was ever acquired through this class, so there is nothing
            // to release.
            if (store == null || !intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                return;
            }
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            store.release();
        }
    }

    /**
     * Acquires only when startService returns a component; on null it returns null without
     * acquiring. The extra is read before being set, so an intent already marked does not acquire
     * a second time.
     */
    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lock) {
            initStore(context);
            boolean z = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName startService = context.startService(intent);
            if (startService == null) {
                return null;
            }
            if (!z) {
                store.acquire();
            }
            return startService;
        }
    }

    /**
     * Never returns null. An absent attribute or a failed inflate yields a ComplexColor with
     * colour 0.
     */
    public static ComplexColor getComplexColorAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        ComplexColor e;
        if (hasAttribute(xmlPullParser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int i2 = typedValue.type;
            if (i2 >= 28 && i2 <= 31) {
                return new ComplexColor(null, null, typedValue.data);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            try {
                e = ComplexColor.inflate(resources, resourceId, theme);
            } catch (Exception e2) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e2);
                e = null;
            }
            if (e != null) {
                return e;
            }
        }
        return new ComplexColor(null, null, 0);
    }

    /**
     * Inflated with attachToRoot false so setPopupAction alone decides where the button goes. The
     * layout's root must be a MaterialButton or the cast throws. Any existing action is replaced.
     */
    public static final void addPopupAction(PopupHolder popupHolder, String label, Function0 action) {
        popupHolder.getClass();
        label.getClass();

        LinearLayout linearLayout2 = popupHolder.root;
        Context context = linearLayout2.getContext();
        context.getClass();
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.popup_action_button, linearLayout2, false);
        inflate.getClass();
        MaterialButton materialButton = (MaterialButton) inflate;
        materialButton.setText(label);
        materialButton.setOnClickListener(new ClickDispatcher2(1, action));

        setPopupAction(popupHolder, materialButton);
    }

    /**
     * Keeps at most one child with the popup_action id; passing null only removes it. The button
     * goes just before actionSeparator. If the separator is not a child, indexOfChild returns -1
     * and addView appends at the end.
     */
    public static final void setPopupAction(PopupHolder popupHolder, MaterialButton materialButton) {
        popupHolder.getClass();
        LinearLayout linearLayout = popupHolder.root;
        View view = linearLayout.findViewById(R.id.popup_action);
        if (view != null) {
            linearLayout.removeView(view);
        }
        if (materialButton != null) {
            materialButton.setId(R.id.popup_action);
            int index = linearLayout.indexOfChild(popupHolder.actionSeparator);
            linearLayout.addView(materialButton, index);
        }
    }

    /**
     * The content goes right after contentSeparator. If the separator is missing, -1 + 1 puts it
     * first. Without layout params it gets match-parent width and wrap-content height.
     */
    public static void setPopupContent(PopupHolder popupHolder, LinearLayout linearLayout) {
        popupHolder.getClass();
        LinearLayout linearLayout2 = popupHolder.root;
        View view = linearLayout2.findViewById(R.id.popup_content);
        if (view != null) {
            linearLayout2.removeView(view);
        }
        if (linearLayout != null) {
            linearLayout.setId(R.id.popup_content);
            int index = linearLayout2.indexOfChild(popupHolder.contentSeparator) + 1;
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(-1, -2);
            }
            linearLayout2.addView(linearLayout, index, layoutParams);
        }
    }

    /**
     * Uses the text as the popup icon: match-parent width, height from popup_emoji_size.
     */
    public static final void setPopupText(PopupHolder popupHolder, String str) {
        popupHolder.getClass();
        str.getClass();
        LinearLayout root = popupHolder.root;
        Context context = root.getContext();
        context.getClass();
        PopupTextView textView6 = new PopupTextView(context, null);
        textView6.setTextColor(-16777216);
        textView6.setGravity(1);
        if (Build.VERSION.SDK_INT >= 27) {
            // Auto-sizes from 18 to 96 in steps of 2; unit 2 is TypedValue.COMPLEX_UNIT_SP.
            textView6.setAutoSizeTextTypeUniformWithConfiguration(18, 96, 2, 2);
        } else {
            textView6.setAutoSizeTextTypeUniformWithConfiguration(18, 96, 2, 2);
        }
        textView6.setText(str);
        int i = -1;
        Context context2 = root.getContext();
        context2.getClass();
        // Flag 8 replaces the null margin with dp(12). Bit 16 is clear, so the dp(48) background
        // inset passed here is kept.
        setPopupIcon(popupHolder, textView6, i, context2.getResources().getDimensionPixelSize(R.dimen.popup_emoji_size), null, DimensionUtils.dp(48), 8);
    }

    /**
     * In i3, bit 8 forces a dp(12) bottom margin under the icon and bit 16 forces a dp(32) top
     * inset for the background. When a bit is set, the passed value is ignored.
     */
    public static void setPopupIcon(PopupHolder popupHolder, View view, int i, int i2, GradientStop gradientStop, GradientStop gradientStop2, int i3) {
        if ((i3 & 8) != 0) {
            gradientStop = DimensionUtils.dp(12);
        }
        if ((i3 & 16) != 0) {
            gradientStop2 = DimensionUtils.dp(32);
        }
        LinearLayout root = popupHolder.root;
        View root2 = popupHolder.root;
        {
            View view2 = root.findViewById(R.id.popup_icon);
            if (view2 != null) {
                root.removeView(view2);
            }
            view.setId(R.id.popup_icon);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i, i2);
            Context context = root2.getContext();
            context.getClass();
            layoutParams.bottomMargin = DimensionUtils.toPixels(context, gradientStop);
            // Index 0 places the icon before every other child. The old icon was removed above, so
            // there is at most one.
            root.addView(view, 0, layoutParams);
        }
        {
            Context context = root2.getContext();
            context.getClass();

            Drawable[] layers = new Drawable[]{PopupDrawables.background(context, 0.0f)};
            LayerDrawable drawable = new LayerDrawable(layers);
            Context context2 = root2.getContext();
            context2.getClass();

            // Only the background layer is inset from the top by gradientStop2, so no background
            // is drawn over that top strip of the root.
            drawable.setLayerInset(0, 0, DimensionUtils.toPixels(context2, gradientStop2), 0, 0);
            root.setBackground(drawable);
        }
    }

    public final static void showRequestSection(String str, Gender gender, ItemList itemList, long j, BiInvokable fn2, BiInvokable wt, Function1 jwt, Modifier modifier2, Composer composer, int i) {
        str.getClass();
        fn2.getClass();
        wt.getClass();
        jwt.getClass();
        composer.startRestartGroup(213562357);
        int i10 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(gender == null ? -1 : gender.ordinal()) ? 32 : 16) | (composer.changed(itemList) ? 256 : 128);
        if ((i & 3072) == 0) {
            i10 |= composer.changed(j) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i10 |= composer.changedInstance(fn2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i10 |= composer.changedInstance(wt) ? 131072 : 65536;
        }
        int i13 = ((i & 1572864) == 0 ? i10 | (composer.changedInstance(jwt) ? 1048576 : 524288) : i10) | (composer.changed(modifier2) ? 8388608 : 4194304);
        // The skip test works on three-bit slots per parameter, where the code above writes 2 for
        // "same" and 4 for "changed". 4793490 is the sum of every "same" bit
        // (2+16+128+1024+8192+65536+524288+4194304), so the body is skipped only when all eight
        // slots read "same" and bit 0 is clear.
        if (composer.shouldExecute((i13 & 4793491) != 4793490, i13 & 1)) {
            Object[] objArr2 = new Object[0];
            Object initializer = composer.rememberedValue();
            EmptyMarker empty = RememberMarkers.EMPTY;
            if (initializer == empty) {
                initializer = new SnackbarAction(13);
                composer.updateRememberedValue(initializer);
            }
            MutableState mutableState = (MutableState) RememberSaveableKt.rememberSaveable(objArr2, (Function0) initializer, composer, 48);
            float x = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            Modifier p = ComposeWidgets.paddingFourSidesOptional$default(ComposeWidgets.paddingSymmetric(modifier2, x, 0.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            MeasureLayout measurePolicy2 = AlignmentFactory.rememberHolder(ViewSupport.colorSpace, DimensionTokens.VERTICAL_TOP, composer, 0);
            long d = composer.getCompositeKeyHashCode();
            // Folds the 64-bit compound key into an int by XOR-ing its two halves. For example,
            // 0x0000000100000002 gives 3.
            int d2 = (int) (d ^ d >>> 32);
            CompositionLocalMap fm5 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposeNode.applyComposable(composer, p);
            Layout2.Constructor.getClass();
            composer.startReusableNode();
            // When inserting, a new layout node is created; otherwise the node already at this
            // position is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_MEASURE_POLICY, composer, measurePolicy2);
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_RESOLVED_LOCALS, composer, fm5);
            Integer valueOf = d2;
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, valueOf);
            CanvasHelpers.flushUpdates(composer);
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_MODIFIER, composer, materializeModifier2);
            String loadFormattedString = ResourceUtils.loadFormattedString(R.string.parent_child_request_banner, new Object[]{str}, composer);
            CompositionLocal local5 = ThemeLocals.LOCAL_THEME;
            TextWidgets.text(loadFormattedString, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((MaterialTheme.Values) composer.consume(local5)).getTypography().getTitleSmall(), composer, 0, 0, 131070);
            String message = ResourceUtils.loadString(R.string.parent_child_request_message, composer);
            Typography typography = ((MaterialTheme.Values) composer.consume(local5)).getTypography();
            typography.getClass();
            TextStyle bodyStyle = typography.getBodyLarge();
            Modifier companion = Modifier.Companion;
            TextWidgets.text(message, ComposeWidgets.paddingSymmetric$default(companion, 0.0f, 12.0f, 1), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 48, 0, 131068);
            composer.startReplaceGroup(-2092213881);
            Object[] items = itemList.items;
            int length2 = itemList.size;
            for (int v3 = 0; v3 < length2; v3++) {
                Participant participant = (Participant) items[v3];
                // The group is keyed by participant.id, so the remembered values below are matched
                // by id rather than by loop position.
                composer.startMovableGroup(588904597, participant.id);
                SharedRequestStatus participantState = participant.getState();
                long j2 = participant.id;
                // Cancelled and review-denied participants still open and close an empty replace
                // group, so each item produces the same group shape.
                if (participantState != SharedRequestStatus.CANCELLED && participantState != SharedRequestStatus.DENIED_REVIEW) {
                    composer.startReplaceGroup(2108166184);
                    // The saved selection is a pair of participant id and choice. Only the
                    // participant whose id equals first receives the choice; all others get null.
                    PhoneChoice choice = ((Number) ((Argument) mutableState.getValue()).first).longValue() == j2 ? (PhoneChoice) ((Argument) mutableState.getValue()).second
                            : null;
                    boolean changed = composer.changed(mutableState) | composer.changed(participant);
                    Object selectAction = composer.rememberedValue();
                    if (changed || selectAction == empty) {
                        selectAction = new BoundAction(21, mutableState, participant);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function1 fn3 = (Function1) selectAction;
                    String c = participant.name;
                    // A missing name is shown as "-".
                    if (c == null) {
                        c = "-";
                    }
                    boolean selected;
                    // The participant whose id equals j is passed z = true, which shows the
                    // loading indicator and disables its buttons.
                    if (j == j2) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    // (i13 & 0xe000) == 16384 is true when the caller's fn2 slot reads "changed".
                    // The cached callback is rebuilt when that holds or when participant changes.
                    boolean changed2 = (i13 & 0xe000) == 16384 | composer.changed(participant);
                    Object sendAction = composer.rememberedValue();
                    if (changed2 || sendAction == empty) {
                        sendAction = new RoutedCallback(fn2, participant, 0);
                        composer.updateRememberedValue(sendAction);
                    }
                    Function1 onSend = (Function1) sendAction;
                    // Same rebuild rule, driven by the wt slot (0x70000 reading 131072).
                    boolean changed3 = (i13 & 0x70000) == 131072 | composer.changed(participant);
                    Object denyAction = composer.rememberedValue();
                    if (changed3 || denyAction == empty) {
                        denyAction = new RoutedCallback(wt, participant, 1);
                        composer.updateRememberedValue(denyAction);
                    }
                    Function1 onDeny = (Function1) denyAction;
                    // Same rebuild rule, driven by the jwt slot (0x380000 reading 1048576).
                    boolean changed4 = (i13 & 0x380000) == 1048576 | composer.changed(participant);
                    Object dismissAction = composer.rememberedValue();
                    if (changed4 || dismissAction == empty) {
                        dismissAction = new BoundCallback(26, jwt, participant);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // i13 << 6 & 0x1f80 moves the str and gender slots (bits 1 to 6) up to bits 7
                    // to 12, where processRequestStatus keeps str and gender. Every other slot is
                    // passed as zero, so the callee checks those parameters itself.
                    processRequestStatus(choice, fn3, str, gender, c, participantState, selected, onSend, onDeny, (Function0) dismissAction,
                            ComposeWidgets.paddingSymmetric$default(companion, 0.0f, 6.0f, 1), composer, i13 << 6 & 0x1f80);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2109043577);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures every argument, including the original i, so the section can
        // be run again with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowRequestSectionRestart(str, gender, itemList, j, fn2, wt, jwt, modifier2, i));
        }
    }

    /**
     * Draws one participant card: contact options while the state is CREATED, otherwise a status
     * banner.
     */
    public final static void processRequestStatus(PhoneChoice sa2, Function1 fn2, String str, Gender gender, String str2, SharedRequestStatus participantState, boolean z, Function1 fn22, Function1 fn23,
            Function0 wt, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-732722614);
        // The marker is saved so the CREATED branch can close every group opened after it,
        // including the layout nodes that are still open, before returning early.
        int marker = composer.getCurrentMarker();
        int i1 = -1;
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(sa2 == null ? -1 : sa2.ordinal()) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(fn2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(gender != null ? gender.ordinal() : i1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(str2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changed(participantState.ordinal()) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer.changed(z) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.changedInstance(fn22) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composer.changedInstance(fn23) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i2 |= composer.changedInstance(wt) ? 536870912 : 268435456;
        }
        // Same skip test over ten slots: 306783378 holds the lower bit of each slot from bit 1 to
        // bit 28, and 306783379 adds bit 0.
        if (composer.shouldExecute((306783379 & i2) != 306783378, i2 & 1)) {
            Shape defaultShape = Shapes.DEFAULT;
            long outlineColor = SurfaceColors.outline(composer);
            CompositionLocal local = ThemeLocals.LOCAL_THEME;
            Modifier modifier22 = SizeModifiers.fillMaxWidth(ClipModifiers.clip(BackgroundModifiers.background(BorderModifiers.border(modifier2, 1.0F, outlineColor,
                    ((MaterialTheme.Values) composer.consume(local)).getShapes().getMedium()), ThemeColorReads.surface((MaterialTheme.Values) composer.consume(local)),
                    ((MaterialTheme.Values) composer.consume(local)).getShapes().getMedium()), ((MaterialTheme.Values) composer.consume(local)).getShapes().getMedium()), 1.0F);
            MeasureLayout measurePolicy = AlignmentFactory.rememberHolder(ViewSupport.colorSpace, DimensionTokens.VERTICAL_TOP, composer, 0);
            long d = composer.getCompositeKeyHashCode();
            int keyHash = (int) (d ^ d >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.applyComposable(composer, modifier22);
            Layout2.Constructor.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            PropertyKey setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            CanvasHelpers.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
            PropertyKey setResolvedLocals = ComposeNodes.SET_RESOLVED_LOCALS;
            CanvasHelpers.updateIfChanged(setResolvedLocals, composer, localMap);
            Integer valueOf = keyHash;
            PropertyKey setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            CanvasHelpers.updateIfChanged(setKeyHash, composer, valueOf);
            CanvasHelpers.flushUpdates(composer);
            PropertyKey setModifier = ComposeNodes.SET_MODIFIER;
            CanvasHelpers.updateIfChanged(setModifier, composer, materialized);
            composer.startReplaceGroup(1562650164);
            Modifier companion = Modifier.Companion;
            Modifier headerModifier = ComposeWidgets.paddingSymmetric$default(
                    ComposeWidgets.paddingFourSidesOptional$default(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13), 8.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(DimensionTokens.TOP_START, false);
            long d3 = composer.getCompositeKeyHashCode();
            int boxKeyHash = (int) (d3 ^ d3 >>> 32);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeNode.applyComposable(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CanvasHelpers.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            CanvasHelpers.updateIfChanged(setResolvedLocals, composer, boxLocalMap);
            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            CanvasHelpers.updateIfChanged(setModifier, composer, boxMaterialized);
            TextStyle labelStyle = ((MaterialTheme.Values) composer.consume(local)).getTypography().getLabelLarge();
            FontWeights fontWeight = FontWeights.EMPHASIZED;
            LabelTexts.basicText(str2, ComposeWidgets.paddingFourSidesOptional$default(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, fontWeight, null, new OverflowMode(3), 0,
                    labelStyle, 0L, composer, i2 >> 12 & 0xe | 0x30030, 0, 458204);
            // While z is set, a loading indicator is drawn at the end of the header.
            if (z) {
                composer.startReplaceGroup(155208835);
                Alignment alignment = DimensionTokens.CENTER_END;
                Modifier aligned = BoxScopes.INSTANCE.align(companion, alignment);
                float strokeWidth = ProgressDefaults.strokeWidth;
                long indicatorColor = ColorTokens.resolve(Colors.PRIMARY, composer);
                List segments = ProgressDefaults.segments;
                DimensionUtils.loadingIndicator(SizeModifiers.size(aligned, 32.0F), indicatorColor, segments, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(516626716);
                composer.endReplaceGroup();
            }
            composer.endNode();
            Dividers.horizontal(ComposeWidgets.paddingSymmetric$default(companion, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
            if (participantState == SharedRequestStatus.CREATED) {
                composer.startReplaceGroup(1563388676);
                Modifier optionsModifier = ComposeWidgets.paddingSymmetric$default(companion, 8.0F, 0.0F, 2);
                int i6 = i2 >> 3;
                // The low five slots pass through unchanged. i6 shifts everything from z upward
                // down by three bits, which drops the participantState slot (bits 16 to 18)
                // because showContactOptions takes no state. z moves to 16–18 and wt to 25–27.
                showContactOptions(sa2, fn2, str, gender, str2, z, fn22, fn23, wt, optionsModifier, composer,
                        i2 & 0xe | 0x30000000 | i2 & 0x70 | i2 & 0x380 | i2 & 0x1c00 | 0xe000 & i2 | 0x70000 & i6
                        | 0x380000 & i6 | 0x1c00000 & i6 | i6 & 0xe000000);
                // Closes all groups down to the marker and records restart variant 0. The banner
                // path below never runs for CREATED.
                composer.endToMarker(marker);
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ProcessRequestStatusRestart(sa2, fn2, str, gender, str2, participantState, z, fn22, fn23, wt, modifier2, i, 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1563909538);
            composer.endReplaceGroup();
            // DONE shows a Success banner; every other state that reaches here shows Info.
            MessageType messageType = participantState == SharedRequestStatus.DONE ? MessageType.Success : MessageType.Info;
            String statusText;
            // This switches on the ordinal, so reordering Producer constants changes which message
            // each state gets. Ordinals 0, 5 and 7 end in Checks.fail, so callers must never pass
            // states with those ordinals here.
            switch (participantState.ordinal()) {
                case 0:
                case 5:
                case 7:
                    composer.startReplaceGroup(1565001513);
                    composer.endReplaceGroup();
                    Checks.fail("unreachable");
                    return;
                case 1:
                    {
                        composer.startReplaceGroup(1564632427);
                        String template = ResourceUtils.loadString(R.string.msg_parent_child_request_status_denied, composer);
                        TemplateArgs args = new TemplateArgs();
                        str.getClass();
                        args.put("child", str);
                        args.put("contact", str2);
                        args.put("gender", GenderKeys.of(gender));
                        statusText = Templates.format(template, args, composer);
                        composer.endReplaceGroup();
                        break;
                    }
                case 2:
                case 6:
                    composer.startReplaceGroup(1435930417);
                    statusText = ResourceUtils.loadFormattedString(R.string.parent_child_request_status_sent, new Object[]{str, str2}, composer);
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(1435935351);
                    statusText = ResourceUtils.loadFormattedString(R.string.parent_child_request_status_sent_maybe, new Object[]{str, str2}, composer);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(1435940603);
                    statusText = ResourceUtils.loadFormattedString(R.string.parent_child_request_status_pending_review, new Object[]{str, str2}, composer);
                    composer.endReplaceGroup();
                    break;
                default:
                    throw ComposeHelpers.invalidBranch(1435927274, composer, false);
            }
            Banners.show(messageType, statusText, ComposeWidgets.paddingFourSidesOptional$default(ComposeWidgets.paddingSymmetric$default(companion, 16.0F, 0.0F, 2), 0.0F, 6.0F, 0.0F, 16.0F, 5),
                    null, composer, 384, 8);
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProcessRequestStatusRestart(sa2, fn2, str, gender, str2, participantState, z, fn22, fn23, wt, modifier2, i, 1));
        }
    }

    /**
     * A null choice, or one mapped to case 3, shows the three choice buttons. Cases 1 and 2 show
     * the number entry and send row instead.
     */
    public final static void showContactOptions(PhoneChoice sa, Function1 fn2, String str, Gender gender, String str2, boolean z, Function1 fn22, Function1 fn23, Function0 wt,
            Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-922794401);
        int i23;
        if ((i & 6) == 0) {
            i23 = (composer.changed(sa == null ? -1 : sa.ordinal()) ? 4 : 2) | i;
        } else {
            i23 = i;
        }
        if ((i & 48) == 0) {
            i23 |= composer.changedInstance(fn2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i23 |= composer.changed(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i23 |= composer.changed(gender == null ? -1 : gender.ordinal()) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i23 |= composer.changed(str2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i23 |= composer.changed(z) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i23 |= composer.changedInstance(fn22) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i23 |= composer.changedInstance(fn23) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i23 |= composer.changedInstance(wt) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i23 |= composer.changed(modifier2) ? 536870912 : 268435456;
        }
        // Same ten-slot skip test as in processRequestStatus.
        if (composer.shouldExecute((i23 & 306783379) != 306783378, i23 & 1)) {
            MeasureLayout measurePolicy = AlignmentFactory.rememberHolder(ViewSupport.colorSpace, DimensionTokens.VERTICAL_TOP, composer, 0);
            long d = composer.getCompositeKeyHashCode();
            int i5 = (int) (d ^ d >>> 32);
            CompositionLocalMap fm6 = composer.getCurrentCompositionLocalMap();
            Modifier container2 = ComposeNode.applyComposable(composer, modifier2);
            Layout2.Constructor.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_MEASURE_POLICY, composer, measurePolicy);
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_RESOLVED_LOCALS, composer, fm6);
            Integer valueOf = i5;
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, valueOf);
            CanvasHelpers.flushUpdates(composer);
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_MODIFIER, composer, container2);
            int i8;
            if (sa == null) {
                i8 = -1;
            } else {
                // The switch map turns the ordinal into case numbers. Null becomes -1 and takes
                // the same path as case 3.
                i8 = ot2.$SwitchMap$unnamed$w80[sa.ordinal()];
            }
            EmptyMarker obj = RememberMarkers.EMPTY;
            choices: {
                if (i8 != -1) {
                    if (i8 == 1 || i8 == 2) {
                        composer.startReplaceGroup(-1737231063);
                        // Only ParentPhone passes necessary as true.
                        boolean isParentPhone = sa == PhoneChoice.ParentPhone;
                        // The ChoiceAction is rebuilt only when the caller's fn2 slot reads
                        // "changed" or nothing is cached yet.
                        int i7 = (i23 & 112) == 32 ? 1 : 0;
                        Object qt15 = composer.rememberedValue();
                        if (i7 != 0 || qt15 == obj) {
                            qt15 = new ChoiceAction(4, fn2);
                            composer.updateRememberedValue(qt15);
                        }
                        // i23 >> 12 & 0x1ff0 moves z, fn22 and fn23 (bits 16 to 24) down to bits 4
                        // to 12, the pendingSend, fn2 and fn22 slots of showActionButtons. The
                        // ChoiceAction passed in wt's position gets no bits.
                        showActionButtons(isParentPhone, z, fn22, fn23, (Function0) qt15, composer, i23 >> 12 & 0x1ff0);
                        composer.endReplaceGroup();
                        break choices;
                    }
                    if (i8 != 3) {
                        throw ComposeHelpers.invalidBranch(775243506, composer, false);
                    }
                }
                composer.startReplaceGroup(-1736709550);
                String string = ResourceUtils.loadString(R.string.parent_child_request_their_number, composer);
                int callChanged = i23 & 112;
                int i1 = callChanged == 32 ? 1 : 0;
                Object qt3 = composer.rememberedValue();
                if (i1 != 0 || qt3 == obj) {
                    qt3 = new ChoiceAction(5, fn2);
                    composer.updateRememberedValue(qt3);
                }
                Function0 qt5 = (Function0) qt3;
                Modifier companion2 = Modifier.Companion;
                Modifier m = ModifierExtras.styled(ComposeWidgets.paddingSymmetric$default(companion2, 8.0F, 0.0F, 2), composer, 3);
                // The choice buttons are disabled while z is set.
                boolean z2 = !z;
                DialogAction.primaryButton(string, qt5, m, z2, composer, 0, 0);
                String string2 = ResourceUtils.loadString(R.string.parent_child_request_parent_number, composer);
                int i2 = callChanged == 32 ? 1 : 0;
                Object qt6 = composer.rememberedValue();
                if (i2 != 0 || qt6 == obj) {
                    qt6 = new ChoiceAction(6, fn2);
                    composer.updateRememberedValue(qt6);
                }
                DialogAction.primaryButton(string2, (Function0) qt6, ModifierExtras.styled(ComposeWidgets.paddingSymmetric$default(companion2, 8.0F, 0.0F, 2), composer, 3), z2, composer, 0, 0);
                String string3 = ResourceUtils.loadString(R.string.parent_child_request_no_number, composer);
                int i3 = callChanged == 32 ? 1 : 0;
                Object qt9 = composer.rememberedValue();
                if (i3 != 0 || qt9 == obj) {
                    qt9 = new ChoiceAction(7, fn2);
                    composer.updateRememberedValue(qt9);
                }
                DialogAction.textButton(string3, (Function0) qt9, ModifierExtras.styled(ComposeWidgets.paddingSymmetric$default(companion2, 8.0F, 0.0F, 2), composer, 3), z2, null, composer, 0, 16);
                // While the choice is NoPhone, the dialog is composed alongside the buttons; its
                // OK button runs wt.
                if (sa == PhoneChoice.NoPhone) {
                    composer.startReplaceGroup(-1735469333);
                    String string4 = ResourceUtils.loadFormattedString(R.string.parent_child_request_no_number_title, new Object[]{str2}, composer);
                    String string5 = ResourceUtils.loadString(R.string.msg_parent_child_request_no_number_message, composer);
                    long[] palette = ShapeDefaults.palette;
                    TemplateArgs args = new TemplateArgs();
                    str.getClass();
                    args.put("name", str);
                    args.put("gender", GenderKeys.of(gender));
                    String message = Templates.format(string5, args, composer);
                    ImageVector dialogIconChat = ButtonStyles.chatIcon();
                    DialogButton dialogButton = new DialogButton(ResourceUtils.loadString(R.string.ok, composer), false, wt, 6);
                    DialogButton dialogButton2 = new DialogButton(ResourceUtils.loadString(R.string.cancel, composer), false, null, 14);
                    int i4 = callChanged == 32 ? 1 : 0;
                    Object qt12 = composer.rememberedValue();
                    if (i4 != 0 || qt12 == obj) {
                        qt12 = new ChoiceAction(3, fn2);
                        composer.updateRememberedValue(qt12);
                    }
                    AlertDialogs.show(string4, message, dialogIconChat, 0L, dialogButton, dialogButton2, (Function0) qt12, null, null, composer, 0, 840);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1734790867);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowContactOptionsRestart(sa, fn2, str, gender, str2, z, fn22, fn23, wt, modifier2, i));
        }
    }

    public final static void showActionButtons(boolean necessary, boolean pendingSend, Function1 fn2, Function1 fn22, Function0 wt, Composer composer, int i) {
        composer.startRestartGroup(-748286644);
        int i13;
        if ((i & 6) == 0) {
            i13 = (composer.changed(necessary) ? 4 : 2) | i;
        } else {
            i13 = i;
        }
        if ((i & 48) == 0) {
            i13 |= composer.changed(pendingSend) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i13 |= composer.changedInstance(fn2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i13 |= composer.changedInstance(fn22) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i13 |= composer.changedInstance(wt) ? 16384 : 8192;
        }
        // Same skip test for five slots: 9362 is 2+16+128+1024+8192, and 9363 adds bit 0.
        if (composer.shouldExecute((i13 & 9363) != 9362, i13 & 1)) {
            MutableState accountState = CurrentAccount.observe(composer);
            PhoneNumberInput phoneNumberInput = PhoneInputs.rememberPhoneInput(null, null, composer, 7);
            // The FocusController is created once and cached, then shared by the field content and
            // the focus effect.
            Object focusValue = composer.rememberedValue();
            EmptyMarker empty = RememberMarkers.EMPTY;
            if (focusValue == empty) {
                focusValue = new FocusController();
                composer.updateRememberedValue(focusValue);
            }
            FocusController focusController = (FocusController) focusValue;
            // isOwnNumber is true only for a valid input whose formatted number equals the
            // account's phone number. If both are null they count as equal; a missing account
            // against a present number never matches.
            boolean isOwnNumber;
            if (phoneNumberInput.isValid()) {
                Account account = (Account) accountState.getValue();
                String ownNumber;
                if (account != null) {
                    ownNumber = account.phoneNumber;
                } else {
                    ownNumber = null;
                }
                PhoneNumber number = phoneNumberInput.getNumber();
                String enteredNumber;
                if (number != null) {
                    enteredNumber = number.format();
                } else {
                    enteredNumber = null;
                }
                boolean same;
                if (ownNumber == null) {
                    if (enteredNumber == null) {
                        same = true;
                    } else {
                        same = false;
                    }
                } else if (enteredNumber != null) {
                    same = ownNumber.equals(enteredNumber);
                } else {
                    same = false;
                }
                if (same) {
                    isOwnNumber = true;
                } else {
                    isOwnNumber = false;
                }
            } else {
                isOwnNumber = false;
            }
            CompositionLocal textStyleLocal = TextWidgets.LOCAL_TEXT_STYLE;
            LocalProviders.provide(textStyleLocal.provides(ConnectionConfig.copy((TextStyle) composer.consume(textStyleLocal), 0L, TextUnits.sp(14), null, null, null, 0L, null, 0L, null, 16777213)),
                    ComposeLambdaFactory.rememberLambda(1783390732, new PhoneFieldContent(isOwnNumber, focusController, pendingSend, phoneNumberInput, necessary), composer), composer, 56);
            Modifier companion = Modifier.Companion;
            Modifier p = ComposeWidgets.paddingFourSidesOptional$default(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            ComposerLabel MeasurePolicy = PainterFactory.rowMeasurePolicy(ViewSupport.start, DimensionTokens.verticalTop, composer, 0);
            long d = composer.getCompositeKeyHashCode();
            int i12 = (int) (d ^ d >>> 32);
            CompositionLocalMap fm = composer.getCurrentCompositionLocalMap();
            Modifier container2 = ComposeNode.applyComposable(composer, p);
            Layout2.Constructor.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_MEASURE_POLICY, composer, MeasurePolicy);
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_RESOLVED_LOCALS, composer, fm);
            Integer valueOf = i12;
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, valueOf);
            CanvasHelpers.flushUpdates(composer);
            CanvasHelpers.updateIfChanged(ComposeNodes.SET_MODIFIER, composer, container2);
            String string = ResourceUtils.loadString(R.string.cancel, composer);
            Modifier h = ComposeWidgets.paddingSymmetric$default(companion, 8.0F, 0.0F, 2);
            if (!(1.0F > 0.0)) {
                Forml.fail("invalid weight; must be greater than zero");
            }
            DialogAction.outlinedButton(string, wt, h.then(new BorderModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), !pendingSend, composer, i13 >> 9 & 0x70,
                    8);
            String string2 = ResourceUtils.loadString(R.string.send, composer);
            // SendAction is rebuilt when fn2 (0x380 reads 256), necessary (0xe reads 4), fn22
            // (0x1c00 reads 2048) or the input changes. pendingSend and wt are not captured by it.
            boolean changed = (i13 & 0x380) == 256 | ((i13 & 0xe) == 4 | composer.changed(phoneNumberInput) | (i13 & 0x1c00) == 2048);
            Object sendValue = composer.rememberedValue();
            if (changed || sendValue == empty) {
                sendValue = new SendAction(phoneNumberInput, necessary, fn22, fn2);
                composer.updateRememberedValue(sendValue);
            }
            Function0 sendAction = (Function0) sendValue;
            Modifier sendModifier = ComposeWidgets.paddingSymmetric$default(companion, 8.0F, 0.0F, 2);
            float f = 1.0F;
            if (!(1.0F > 0.0)) {
                Forml.fail("invalid weight; must be greater than zero");
            }
            // Send is enabled only with no send pending, a valid input and a number that is not
            // the user's own. Cancel only requires that no send is pending.
            DialogAction.primaryButton(string2, sendAction, sendModifier.then(new BorderModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, true)),
                    !pendingSend && phoneNumberInput.isValid() && !isOwnNumber, composer, 0, 0);
            composer.endNode();
            // The focus effect is built once and reused from the cache on later runs.
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new RequestFocusEffect(focusController, null, 0);
                composer.updateRememberedValue(effect);
            }
            LaunchedEffects.launchedEffect((BiInvokable) effect, composer, Unit2.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateLambda(necessary, pendingSend, fn2, fn22, wt, i));
        }
    }

    /**
     * Returns null when tint is absent or when inflating the colour list fails.
     */
    public static ColorStateList getColorStateListAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme) {
        if (hasAttribute(xmlPullParser, "tint")) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            int i = typedValue.type;
            // Type 2 is TypedValue.TYPE_ATTRIBUTE: a theme reference that was never resolved, for
            // example when obtainAttributes ran with a null theme.
            if (i == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + typedValue);
            } else if (i >= 28 && i <= 31) {
                return ColorStateList.valueOf(typedValue.data);
            } else {
                Resources resources = typedArray.getResources();
                // The id is 0 when the value is not a reference. getXml then fails inside the try,
                // so the failure is logged and null is returned.
                int resourceId2 = typedArray.getResourceId(1, 0);
                ThreadLocal tempValues = ColorStateListInflater.TEMP_VALUES;
                try {
                    return ColorStateListInflater.createFromXml(resources, resources.getXml(resourceId2), theme);
                } catch (Exception e) {
                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                    return null;
                }
            }
        } else {
            return null;
        }
    }
    public static WakeLock store;

    /**
     * Must be called with lock held. The lock is created once and made reference-counted, so every
     * acquire needs its own release.
     */
    public static void initStore(Context context) {
        if (store == null) {
            WakeLock wakeLock = new WakeLock(context);
            store = wakeLock;
            // referenceCounted is written under the wake lock's own lock.
            synchronized (wakeLock.lock) {
                wakeLock.referenceCounted = true;
            }
        }
    }

    public final static void showRequestDialog(DialogState dialogState, ScreenMode screenMode, boolean z, Function0 wt, Function0 wt2, Composer composer, int i) {
        dialogState.getClass();
        wt.getClass();
        wt2.getClass();
        composer.startRestartGroup(-939720654);
        int i1 = (composer.changed(dialogState) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            // Bit 64 of i selects changedInstance instead of changed when comparing screenMode.
            i1 |= ((i & 64) == 0 ? composer.changed(screenMode) : composer.changedInstance(screenMode)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= composer.changedInstance(wt) ? 2048 : 1024;
        }
        int i16 = (i & 24576) == 0 ? i1 | (composer.changedInstance(wt2) ? 16384 : 8192) : i1;
        // Same five-slot skip test as in showActionButtons.
        if (composer.shouldExecute((i16 & 9363) != 9362, i16 & 1)) {
            // i16 >> 12 & 0xe moves wt2's slot (bits 13 to 15) down to bits 1 to 3, matching wt2
            // as the first argument of show.
            ColorPalette2.show(wt2, null, null, false, ComposeLambdaFactory.rememberLambda(-2113673256, new RequestDialogContent(screenMode, wt, z, wt2, dialogState, 4), composer), composer,
                    i16 >> 12 & 0xe | 0x6000, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoroutineRunner(dialogState, screenMode, z, wt, wt2, i, 2));
        }
    }
}
