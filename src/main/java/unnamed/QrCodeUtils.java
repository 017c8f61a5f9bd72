/*
 * Runs one composable step that passes a caller-supplied Function0 to ContinuationRunner.wrap
 * along with a lambda built from it, using Compose's restart-group protocol so the call can be
 * skipped when its input is unchanged.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.qrcode.QrCodeEncodingException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function0;

public abstract class QrCodeUtils {

  public static final void ComposeWrapper(Function0 state, Composer composer, int changed) {
    composer.startRestartGroup(424861418);
    // Bits 1 to 3 record whether state changed: 4 means a different instance and 2 the same one,
    // merged with the caller's flags.
    int iBuild = (composer.changedInstance(state) ? 4 : 2) | changed;
    // When the low two bits equal 2, nothing forces execution, so the composer may skip the body.
    if (composer.shouldExecute((iBuild & 3) != 2, iBuild & 1)) {
      ContinuationRunner.wrap(state, null, false, ComposeLambdaFactory.create(-835470604, new ClassroomQuizNoticeContent(1, state), composer), composer, (iBuild & 14) | 3072, 6);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope effectT = composer.endRestartGroup();
    // A non-null scope means this group can recompose, so a restart lambda holding the same
    // changed flags and state is registered.
    if (effectT != null) {
      effectT.updateScope(new ClassroomQuizNoticeContent(changed, 2, state));
    }
  }
}
