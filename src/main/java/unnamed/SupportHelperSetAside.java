package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.media.ImageReader;
import android.telephony.TelephonyManager;
import android.view.View;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/*
 * SupportHelper's members moved here unchanged; this file stays out of the build. SupportHelper is R8's merge of
 * several small classes' static helpers. No live file calls these: SupportContent is called only by its own restart
 * and ComposeContentSetAside; EmbeddedViewContent only by its restart (EmbeddedViewContentUpdate) and ComposableCall2,
 * which nothing creates (DispatchLambda3SetAside sets kind 24 aside for the same reason); getValueOrNull only by
 * ChannelMediaSet, which nothing creates; cachedCheckIcon/getCheckIcon, newImageReader and iterator by no file (grep
 * of each name over src and stubs, Java and Kotlin). Each needs more than small mends: MaterialIcon, VideoPlayer,
 * ShowViewAction, ViewEffects, ForwardAction, ClearVideoSurfaceViewFunction, ImageReaderWrapper, MediaSample,
 * KeyedIterable.getFirst/getSecond and Iterable10: missing.
 */
final class SupportHelperSetAside {
    private SupportHelperSetAside() {
    }

    public static MaterialIcon cachedCheckIcon;

    public static final void SupportContent(final VideoPlayer player, Modifier modifier, Composer composer, final int i) {
        composer.startRestartGroup(12998269);
        int i2 = (composer.changedInstance(player) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16);
        // The changed-flags word packs two bits per parameter; the mask 147 against 146 checks
        // that neither parameter changed and the low bit is clear. Only then, and only if the
        // composer allows skipping, is the whole body skipped.
        if ((i2 & 147) != 146 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1232449568);
            composer.startReplaceGroup(-316851119);
            Object O = composer.rememberedValue();
            Object b2 = Empty.SENTINEL;
            // Each remembered slot holds the sentinel until it is first written, so this branch
            // runs once per slot. The cached state then survives recomposition.
            if (O == b2) {
                O = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(O);
            }
            final MutableState mutableState = (MutableState) O;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-316847932);
            Object O2 = composer.rememberedValue();
            if (O2 == b2) {
                O2 = new ShowViewAction(mutableState, 10);
                composer.updateRememberedValue(O2);
            }
            final Function1 suspendAction6 = (Function1) O2;
            composer.endReplaceGroup();
            Object O3 = composer.rememberedValue();
            if (O3 == b2) {
                O3 = new ActiveCancelHandler(ViewEffects.createCoroutineScope(composer));
                composer.updateRememberedValue(O3);
            }
            // The scope is kept inside a remembered holder, so every recomposition reuses the same
            // scope instead of creating a new one.
            final CoroutineScope coroutineScope = ((ActiveCancelHandler) O3).target;
            composer.startReplaceGroup(-316834021);
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            Object O4 = composer.rememberedValue();
            // The action captures the scope, so it is rebuilt whenever the scope instance changes,
            // not just on the first pass.
            if (scopeChanged || O4 == b2) {
                O4 = new SwitchInvokable(22, coroutineScope, mutableState);
                composer.updateRememberedValue(O4);
            }
            final Function1 suspendAction62 = (Function1) O4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-316803765);
            Object O5 = composer.rememberedValue();
            if (O5 == b2) {
                O5 = SetVideoSurfaceViewFunction.INSTANCE;
                composer.updateRememberedValue(O5);
            }
            FunctionReference functionReference = (FunctionReference) O5;
            composer.endReplaceGroup();
            SuspendFunction2 suspendFunction2 = (SuspendFunction2) functionReference;
            composer.startReplaceGroup(-316802035);
            Object O6 = composer.rememberedValue();
            if (O6 == b2) {
                O6 = ClearVideoSurfaceViewFunction.INSTANCE;
                composer.updateRememberedValue(O6);
            }
            composer.endReplaceGroup();
            // 28032 marks the two surface functions and the action passed in after them as already
            // known, so the callee does not compare them again. Only the player and modifier bits
            // (14 and 112) are forwarded from this caller.
            EmbeddedViewContent(player, modifier, suspendAction6, suspendFunction2, (SuspendFunction2) ((FunctionReference) O6), suspendAction62, composer, (i2 & 14) | 28032 | (i2 & 112), 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            // The restart block recomposes with the original flags i, not i2, because i2 already
            // carries the change bits from this pass.
            block.updateScope(new ComposeContent(i, 25, player, modifier));
        }
    }

    public static final void EmbeddedViewContent(final VideoPlayer player, Modifier modifier, final Function1 suspendAction6, final SuspendFunction2 suspendFunction2, final SuspendFunction2 suspendFunction22, Function1 suspendAction62, Composer composer, int i, int i2) {
        Function1 suspendAction63;
        composer.startRestartGroup(25948461);
        int i4;
        // A nonzero bit pair in i means the caller already reported this parameter's status; only
        // when it is zero does the parameter get compared here.
        if ((i & 6) == 0) {
            i4 = (composer.changedInstance(player) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        final Modifier modifier2 = modifier;
        if ((i & 48) == 0) {
            i4 |= composer.changed(modifier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composer.changedInstance(suspendAction6) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= composer.changedInstance(suspendFunction2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= composer.changedInstance(suspendFunction22) ? 16384 : 8192;
        }
        // Bit 32 of i2 means the last action argument was left out. 196608 marks it as static so
        // it never triggers recomposition.
        if ((i2 & 32) != 0) {
            i4 |= 196608;
            suspendAction63 = suspendAction62;
        } else if ((196608 & i) == 0) {
            suspendAction63 = suspendAction62;
            i4 |= composer.changedInstance(suspendAction63) ? 131072 : 65536;
        } else {
            suspendAction63 = suspendAction62;
        }
        // 74899 covers the low bit and the upper bit of each of the six parameter pairs. 74898
        // means none of them changed.
        if ((i4 & 74899) != 74898 || !composer.getSkipping()) {
            Object b2 = Empty.SENTINEL;
            // No action was passed in: use the remembered default one
            if ((i2 & 32) != 0) {
                composer.startReplaceGroup(-1838626673);
                Object O = composer.rememberedValue();
                if (O == b2) {
                    O = new ActionDispatcher2(25);
                    composer.updateRememberedValue(O);
                }
                suspendAction63 = (Function1) O;
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-1838625934);
            Object O2 = composer.rememberedValue();
            if (O2 == b2) {
                O2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(O2);
            }
            final MutableState mutableState = (MutableState) O2;
            composer.endReplaceGroup();
            boolean z = true;
            composer.startReplaceGroup(-1838622977);
            // Value 256 in the 896 pair means the action is known to have changed, so the
            // forwarding wrapper must be rebuilt to capture the new action.
            if ((i4 & 896) != 256) {
                z = false;
            }
            Object O3 = composer.rememberedValue();
            if (z || O3 == b2) {
                O3 = new ForwardAction(1, suspendAction6);
                composer.updateRememberedValue(O3);
            }
            final Function1 suspendAction64 = (Function1) O3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1838621905);
            Object O4 = composer.rememberedValue();
            if (O4 == b2) {
                O4 = new ActionDispatcher2(26);
                composer.updateRememberedValue(O4);
            }
            final Function1 suspendAction65 = (Function1) O4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1838621350);
            Object O5 = composer.rememberedValue();
            if (O5 == b2) {
                O5 = new ShowViewAction(mutableState, 11);
                composer.updateRememberedValue(O5);
            }
            final Function1 suspendAction66 = (Function1) O5;
            composer.endReplaceGroup();
            ErrorInfo2.show(suspendAction64, modifier2, suspendAction65, null, suspendAction66, composer, (i4 & 112) | 24960, 8);
            // The state starts as null and gets the embedded view once it is created. The effects
            // below run only after a view exists.
            View view = (View) mutableState.getValue();
            if (view != null) {
                composer.startReplaceGroup(-898367774);
                final View view2 = view;
                // The dispose effect is rebuilt when the player, the view, or the action changes.
                // The (i4 & 458752) == 131072 test is the changed bit of the action's flag pair.
                boolean i5 = composer.changedInstance(player) | ((i4 & 458752) == 131072) | composer.changedInstance(view2);
                Object O6 = composer.rememberedValue();
                if (i5 || O6 == b2) {
                    final Function1 suspendAction67 = suspendAction63;
                    O6 = new DispatchLambda3(player, suspendAction67, 24, view2);
                    composer.updateRememberedValue(O6);
                }
                composer.endReplaceGroup();
                ViewEffects.viewDisposableEffect(view2, player, (Function1) O6, composer);
                composer.startReplaceGroup(-898353912);
                // 16384 and 2048 are the changed bits of the clear and set surface functions. A
                // change to either one relaunches the effect with the new pair.
                boolean i6 = composer.changedInstance(player) | composer.changedInstance(view2) | ((57344 & i4) == 16384) | ((i4 & 7168) == 2048);
                Object O7 = composer.rememberedValue();
                if (i6 || O7 == b2) {
                    O7 = new BackgroundTaskCoroutine(player, view2, suspendFunction2, suspendFunction22, null, 17);
                    composer.updateRememberedValue(O7);
                }
                composer.endReplaceGroup();
                ViewEffects.viewLaunchedEffect(view2, player, (SuspendFunction2) O7, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            // The action is recorded after any default was resolved, and the raw flags are kept so
            // a restart repeats the same default choice.
            block.updateScope(new EmbeddedViewContentUpdate(player, modifier2, suspendAction6, suspendFunction2, suspendFunction22, suspendAction63, i, i2));
        }
    }

    /**
     * The four arguments are passed straight to ImageReader.newInstance in its order: width,
     * height, format, max images.
     */
    public static ImageReaderWrapper newImageReader(int i, int i2, int i3, int i4) {
        ImageReader newInstance;
        newInstance = ImageReader.newInstance(i, i2, i3, i4);
        return new ImageReaderWrapper(newInstance);
    }

    /**
     * The icon is built once and cached in a static field. Two threads racing here can each build
     * a copy, and the last one written wins.
     */
    public static final MaterialIcon getCheckIcon() {
        MaterialIcon materialIcon = cachedCheckIcon;
        if (materialIcon != null) {
            return materialIcon;
        }
        // This is a 40 by 40 icon whose path coordinates are given on a 960 by 960 viewport.
        AudioBarsPainter audioBarsPainter = new AudioBarsPainter("Check", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        SolidBrush m = new SolidBrush(ColorKt.fromArgb(4278190080L));
        int i = VectorKt.DEFAULT_FILL_TYPE;
        // The path is drawn in viewport units. After the long stroke the closing relative line of
        // (153.33, 154.34) brings the path back toward the start point of (379.33, 620.67).
        ObjectHolder i2 = ItemFactory.startPath(379.33f, 620.67f, 355.0f, -355.0f);
        i2.quadToRelative(10.19f, -10.0f, 23.76f, -10.0f);
        i2.quadToRelative(13.58f, 0.0f, 23.58f, 10.03f);
        i2.quadToRelative(10.0f, 10.04f, 10.0f, 23.83f);
        i2.quadToRelative(0.0f, 13.8f, -10.0f, 23.8f);
        i2.lineToRelative(-379.0f, 379.34f);
        i2.quadToRelative(-10.0f, 10.0f, -23.34f, 10.0f);
        i2.quadToRelative(-13.33f, 0.0f, -23.33f, -10.0f);
        i2.lineTo(177.33f, 514.0f);
        i2.quadToRelative(-10.0f, -10.04f, -9.5f, -23.86f);
        i2.quadToRelative(0.5f, -13.81f, 10.54f, -23.81f);
        i2.quadToRelative(10.03f, -10.0f, 23.83f, -10.0f);
        i2.quadToRelative(13.8f, 0.0f, 23.8f, 10.0f);
        i2.lineToRelative(153.33f, 154.34f);
        i2.close();
        AudioBarsPainter.addPath(audioBarsPainter, (ArrayList) i2.nodes, 0, m, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        MaterialIcon c = audioBarsPainter.build();
        cachedCheckIcon = c;
        return c;
    }

    /**
     * The key must be non-null, or the call fails at once. A key that is present but maps to null
     * gives the same result as a missing key.
     */
    public static Object getValueOrNull(KeyedIterable keyedIterable, MediaSample mediaSample) {
        mediaSample.getClass();
        if (keyedIterable.containsKey(mediaSample)) {
            return keyedIterable.get(mediaSample);
        }
        return null;
    }

    /**
     * The iteration always yields exactly two elements, first and then second.
     */
    public static Iterator iterator(KeyedIterable keyedIterable) {
        return Iterable10.asIterable(new Object[]{keyedIterable.getFirst(), keyedIterable.getSecond()}).iterator();
    }
}
