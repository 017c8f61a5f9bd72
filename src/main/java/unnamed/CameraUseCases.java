/*
 * Declares an empty abstract class with no fields or methods of its own, so it can only be used
 * through a subclass and supplies no behaviour.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException;

import com.garvivel.android.messenger.R;

import java.text.BreakIterator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.serialization.MissingFieldException;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CameraUseCases {



}
