package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.graphics.ColorMatrixColorFilter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableIntState;

/**
 * Shared composables for the profile screen, plus a precomputed color filter reused by every
 * avatar that needs dimming. These members are set aside in ProfileComposablesSetAside: no file
 * calls them but their own restart lambdas.
 */
public abstract class ProfileComposables {
}
