package unnamed;

import androidx.collection.MutableLongSet;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import checks.NullChecks;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.quiz.model.QuizChoice;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.KotlinNullPointerException;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * QuizUiKt's uncalled member questionSection (a quiz question's screen body), set aside: this file
 * stays out of the build. QuizUiKt is R8's merge of the quiz screens' static composables and helpers.
 * No live file calls questionSection. Its callers are its own restart lambda QuestionSectionLambda,
 * which only questionSection creates, and ComposableLambda3, which nothing creates (grep of the name
 * over src and stubs, Java and Kotlin). It needs more than small mends: its multi-choice hint is
 * ParentShareComposablesKt.showStatusText, which needs StringLambda (kind 6, missing) and draws
 * through drawStatusBox and statusTextColor (ExtendedTheme, Preferences.current(..).highlight,
 * Texts.LOCAL_TEXT_STYLE: missing, their content shown nowhere). With it set aside, QuizUiKt no longer
 * names ParentShareComposablesKt or QuestionSectionLambda (both now out of its reach;
 * QuestionSectionLambda and ComposableLambda3 name a set-aside member, as expected).
 * awaitFuture (suspend until a ListenableFuture completes) is set aside too. No file calls it
 * (WorkerWrapperKt has its own three-argument awaitFuture). It is concurrent-futures-ktx's
 * ListenableFuture.await, which the real library on the class path provides. Its body needs
 * TaskRunner3 kind 13 (TaskRunner3 reaches the failing BarPath), SwitchLambda2 kind 22 and
 * FutureUtils.getDone, from files that do not compile (SwitchLambda2, FutureUtils). It calls
 * QuizUiKt's private rethrowUnchecked, which stays in QuizUiKt for openDownloadStream.
 * The lines are QuizUiKt's own, unchanged.
 */
final class QuizUiKtSetAside {
    private QuizUiKtSetAside() {
    }

    /**
     * Screen body: a centred title, a top slot, an optional multi-choice banner, the answers, then
     * a submit button pushed to the bottom. Bits 0x40 and 0x80 of i2 give z2 a default of false
     * and z3 a default of true.
     */
    public static final void questionSection(String str, ComposableLambda topContent, boolean z, Function0 onSubmit,
            String str2, Modifier modifier2, boolean z2, boolean z3, ComposableLambda answersContent,
            Composer composer, int i, int i2) {
        composer.startRestartGroup(1255331461);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changed(str) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(z) ? 256 : 128;
        }
        int changed2 = ((i & 0xc00) == 0 ? changed | (composer.changedInstance(onSubmit) ? 2048 : 1024) : changed)
                | (composer.changed(str2) ? 16384 : 8192) | (composer.changed(modifier2) ? 131072 : 65536);
        int i3 = i2 & 0x40;
        int changedWithLoading;
        if (i3 != 0) {
            changedWithLoading = changed2 | 0x180000;
        } else {
            changedWithLoading = changed2 | (composer.changed(z2) ? 1048576 : 524288);
        }
        int enabledDefault = i2 & 0x80;
        int changed3;
        if (enabledDefault != 0) {
            changed3 = changedWithLoading | 0xc00000;
        } else {
            changed3 = changedWithLoading | (composer.changed(z3) ? 8388608 : 4194304);
        }
        if (composer.shouldExecute((0x2492493 & changed3) != 38347922, changed3 & 1)) {
            if (i3 != 0) {
                z2 = false;
            }
            z3 = enabledDefault != 0 ? true : z3;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.materialize(composer, modifier2);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer hashValue = hash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, hashValue);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getTitleMedium();
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            TextComposables.text(str, ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), 0L, null, 0L, null, null, 0L,
                    null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, changed3 & 0xe, 0,
                    130044);
            Modifier base = Modifier.Companion;
            Modifier boxModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F,
                    8.0F, 1);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeNode.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocalMap);
            ComposeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            topContent.invoke(BoxScopeInstance.INSTANCE, composer, 6);
            composer.endNode();
            if (z) {
                composer.startReplaceGroup(-1870477608);
                String strStringResource = StringResources.stringResource(R.string.quiz_question_multichoices,
                        composer);
                Modifier hintModifier = PaddingModifiers.paddingWithDefaults(base, 0.0F, 12.0F, 1);
                ParentShareComposablesKt.showStatusText(StatusType.Info, strStringResource, hintModifier, null, composer,
                        3462, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1870174893);
                composer.endReplaceGroup();
            }
            // Answers are interactive only while z2 is false, so they lock at the same moment the
            // button receives z2.
            answersContent.invoke(!z2, composer, 48);
            // This weighted spacer takes the leftover height so the button sits at the bottom of
            // the column.
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            Modifier buttonModifier = PaddingModifiers.paddingEachWithDefaults(
                    InsetModifiers.insetsPadding(base, composer, 3), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            // Repacks the change bits for str2, onSubmit, z2 and z3 into the parameter slots that
            // primaryButton uses.
            int shifted = changed3 >> 12;
            ActionButtons.primaryButton(str2, onSubmit, z2, buttonModifier, z3, composer,
                    shifted & 0x380 | (shifted & 0xe | changed3 >> 6 & 0x70) | changed3 >> 9 & 0xe000, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new QuestionSectionLambda(str, topContent, z, onSubmit, str2, modifier2, z2, z3,
                    answersContent, i, i2));
        }
    }

    /**
     * Suspends until the future completes. A future that is already done returns at once. An
     * ExecutionException is unwrapped to its cause, and cancelling the waiter also cancels the
     * future.
     */
    public static final Object awaitFuture(ListenableFuture listenableFuture, Continuation continuationVar) {
        try {
            try {
                // Lets the compiler accept the ExecutionException handler below.
                if (false) {
                    throw (ExecutionException) null;
                }
                if (listenableFuture.isDone()) {
                    return FutureUtils.getDone(listenableFuture);
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // An ExecutionException with no cause is turned into a KotlinNullPointerException
                // instead of a null throw.
                if (cause != null) {
                    throw cause;
                }
                KotlinNullPointerException missingCause = new KotlinNullPointerException();
                NullChecks.sanitizeStackTrace(missingCause, NullChecks.class.getName());
                throw missingCause;
            }
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(
                    IntrinsicsKt.intercepted(continuationVar), 1);
            cancellableContinuationImpl.initCancellability();
            listenableFuture.addListener(new TaskRunner3(listenableFuture, cancellableContinuationImpl, false, 13),
                    DirectExecutor.INSTANCE);
            cancellableContinuationImpl.invokeOnCancellation(new SwitchLambda2(22, listenableFuture));
            return cancellableContinuationImpl.getResult();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
