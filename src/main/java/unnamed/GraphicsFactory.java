/*
 * Groups static helpers that each build one Android graphics or window object and pass their
 * arguments straight to the platform constructor: blend-mode color filters, composed and gradient
 * shaders, a render node and a window insets builder. Each of these constructors needs API level
 * 29 or later.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.WindowInsets;

public abstract class GraphicsFactory {
	/**
	 * Does nothing; calling it only forces the class to load.
	 */
	public static void prepare() {
	}

	public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendModeColor) {
		return new BlendModeColorFilter(color, blendModeColor);
	}

	public static ComposeShader createComposeShader(Shader shaderA, Shader shaderB, BlendMode blendMode) {
		return new ComposeShader(shaderA, shaderB, blendMode);
	}

	/**
	 * The colors are packed color longs; if the stops array is not null it must match the colors
	 * in length, and a null stops array spreads the colors evenly.
	 */
	public static LinearGradient createLinearGradient(float x0, float y0, float x1, float y1, long[] longColors, float[] floatStops, Shader.TileMode tileMode) {
		return new LinearGradient(x0, y0, x1, y1, longColors, floatStops, tileMode);
	}

	public static RadialGradient createRadialGradient(float x, float y, float radius, long[] longColors, float[] floatStops, Shader.TileMode tileMode) {
		return new RadialGradient(x, y, radius, longColors, floatStops, tileMode);
	}

	public static RenderNode createRenderNode() {
		// Every node created here gets the same fixed debug name.
		return new RenderNode("AndroidEdgeEffectOverscrollEffect");
	}

	public static SweepGradient createSweepGradient(float centerX, float centerY, long[] longColors, float[] floatStops) {
		return new SweepGradient(centerX, centerY, longColors, floatStops);
	}

	public static WindowInsets.Builder createWindowInsetsBuilder() {
		return new WindowInsets.Builder();
	}
}
