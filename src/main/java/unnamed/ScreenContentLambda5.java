package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.IntState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;

import java.time.LocalDate;
import java.time.Month;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Alignment;

// Composable content of several screens; kind selects which one is drawn.
public final class ScreenContentLambda5 implements SuspendFunction3 {
    public final int kind;
    public final Object target;

    public ScreenContentLambda5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int mode = kind;
        Modifier emptyModifier = Modifier.Companion;
        kotlin.jvm.functions.Function0 createNode = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerSlots.EMPTY;
        Object captured = target;
        // Always false. It is passed where the skip condition needs a constant false.
        boolean skipped = false;
        switch (mode) {
            default:
                // Kinds 0-20 and the former default body stand in
                // ScreenContentLambda5SetAside: nothing creates them.
                throw new IllegalStateException("ScreenContentLambda5 kind " + mode);
        }
    }
}
