package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import formatting.NameFormatter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Bitmap;
import com.garvivel.android.messenger.R;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import reflect.KClasses;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/*
 * ParentWelcomeComposables's uncalled members transformBitmap, set aside: this file stays out of the build. ParentWelcomeComposables is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: EasingSegment, BitmapDrawableResult, OptionsAccessor, SizePrecision, ScaleOptions: missing.
 * The lines are ParentWelcomeComposables's own, unchanged.
 *
 * ParentWelcomeComposables's uncalled members buildTextLayout, set aside (F3, session 10): this file stays out of the build.
 * ParentWelcomeComposables is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: TextLayout, ProgressionIterator, IntCursor, ResolvedDirection, PlaceLambda.
 * The lines are ParentWelcomeComposables's own, unchanged.
 */
final class ParentWelcomeComposablesSetAside {
	private ParentWelcomeComposablesSetAside() {
	}

	/**
	 * Returns the bitmap as is when its config is one of the preferred ones (a null config counts
	 * as ARGB_8888); any other image or config is redrawn into a new bitmap with the request's
	 * config, size, scale and precision.
	 */
	public static final Bitmap transformBitmap(ObserverTarget image, ImageRequest options, List transformations, EasingSegment logger) {
		boolean isBitmapImage = image instanceof BitmapDrawableResult;
		LogLevel warn = LogLevel.Warn;
		LogLevel info = LogLevel.Info;
		if(isBitmapImage) {
			Bitmap bitmap = ((BitmapDrawableResult)image).bitmap;
			Bitmap.Config config = bitmap.getConfig();
			if(config == null) {
				config = Bitmap.Config.ARGB_8888;
			}
			if(ArrayAccess.contains(ImageUtils2.PREFERRED_CONFIGS, config)) {
				return bitmap;
			}
			// Warn ranks above Info, so this test is false and the conversion notes are never
			// logged.
			if(logger != null && warn.compareTo(info) <= 0) {
				EasingSegment.log("EngineInterceptor", info, "Converting bitmap with config " + config + " to apply transformations: " + transformations + ".", null);
			}
		}
		else if(logger != null && warn.compareTo(info) <= 0) {
			EasingSegment.log("EngineInterceptor", info, "Converting image of type " + KClasses.of(image.getClass()).simpleName() + " to apply transformations: " + transformations + ".", null);
		}
		return BitmapConverter.drawableToBitmap(PhoneIcons.asDrawable(image, options.context.getResources()), ((Bitmap.Config)OptionsAccessor.get(options, BitmapOptions.bitmapConfig)), options.size, options.scale, ((RequestOptions)OptionsAccessor.get(options, ScaleOptions.scale)), options.precision == SizePrecision.INEXACT);
	}

	/**
	 * Measures the text, then for multi-line layouts trims the width down to the widest line's
	 * extent so shorter text doesn't leave trailing space.
	 */
	public static final MeasureResult buildTextLayout(MeasureScope scope, Measurable measurable, long constraints, TextLayout layout) {
		Placeable placeable = MeasureCalls.measure(measurable, constraints);
		int width = placeable.getWidth();
		if(layout != null) {
			int lineCount = layout.multiParagraph.lineCount;
			// Multi-line text is narrowed to its widest line.
			if(lineCount > 1 && width > 0) {
				int noTrim = 0;
				Iterator iterator;
				Iterator lineIterator = iterator = Queries.until(0, lineCount).iterator();
				ProgressionIterator progression = (ProgressionIterator)iterator;
				Float widestLine;
				if(!progression.hasMore) {
					widestLine = null;
				}
				else {
					IntCursor lines = (IntCursor)lineIterator;
					int firstLine = lines.nextInt();
					ResolvedDirection firstDirection = layout.paragraphDirection(layout.lineStart(firstLine));
					ResolvedDirection ltr = ResolvedDirection.Ltr;
					float extent;
					if(firstDirection == ltr) {
						extent = layout.lineRight(firstLine) + 1.0f;
					}
					else {
						// Right-to-left lines are measured from the right edge, so their extent is
						// the width minus the line's left position.
						extent = width - layout.lineLeft(firstLine) - 1.0f;
					}
					while(progression.hasMore) {
						int line = lines.nextInt();
						extent = Math.max(extent, layout.paragraphDirection(layout.lineStart(line)) == ltr ? layout.lineRight(line) + 1.0f : width - layout.lineLeft(line) - 1.0f);
					}
					widestLine = extent;
				}
				float usedWidth = widestLine != null ? widestLine.floatValue() : 0.0f;
				// The layout width sits in the upper 32 bits of the packed size; a negative
				// difference means no trimming.
				int unusedWidth = (int)((int)(layout.size >> 32) - usedWidth);
				width -= unusedWidth >= 0 ? unusedWidth : noTrim;
			}
		}
		int height = placeable.getHeight();
		PlaceLambda placement = new PlaceLambda(placeable, 1);
		return scope.layout(width, height, EmptyMaps.EMPTY, placement);
	}
}
