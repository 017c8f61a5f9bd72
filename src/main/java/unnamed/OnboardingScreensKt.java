/*
 * Builds a vector icon named "Gifts" from hand-placed path coordinates, caches it in a static
 * field and returns the same instance on later calls. A static predicate accepts four specific
 * integer codes. A composable helper reads the current Material color scheme and the system
 * dark-theme flag into a map of named colors. It remembers a two-argument function object built
 * around that map across recompositions. The icon cache is the only state the functions share, and
 * the composable must be called from inside a composition because it uses the Composer's group and
 * slot calls.
 */
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import java.util.Map;
import kotlin.collections.builders.MapBuilder;
import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Every member shown is static, so the abstract class serves as a holder for functions and the
 * shared icon cache, not as a type to instantiate.
 */
public abstract class OnboardingScreensKt {
    /**
     * Null until getGiftsIcon first finishes. Whatever is stored here is returned as-is by every
     * later call, so assigning another ImageVector replaces the icon for all callers.
     */
    public static ImageVector giftsIcon;

    // Builds the gifts icon once and caches it.
    public static final ImageVector getGiftsIcon() {
        // The built icon is stored in giftsIcon, so after the first call the same ImageVector
        // instance is returned.
        ImageVector vectorAsset = giftsIcon;
        // On a cache hit the method returns before any builder or path work, so the construction
        // below runs only while giftsIcon is null.
        if (vectorAsset != null) {
            return vectorAsset;
        }
        // Both the 24 by 24 default size and the 24 by 24 viewport are passed, so path coordinates
        // map one to one onto the icon's units. The remaining arguments are passed through
        // unchanged.
        VectorBuilder builder = new VectorBuilder("Gifts", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The first node list traces the whole viewport: move to (0,0), 24 right to (24,0), 24
        // down to (24,24), 24 left to (0,24), then close back to (0,0).
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(0.0f, 0.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(24.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(24.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-24.0f));
        // The Close instance is a singleton and is reused to end all three node lists in this
        // method.
        PathNode.Close close = PathNode.Close.INSTANCE;
        arrayList.add(close);
        // The full-viewport rectangle goes in as the group's final argument. The group gets an
        // empty name, and the floats are passed as given.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, arrayList);
        // clearGroup follows each group or path step here. The two drawn paths are each added
        // after their own addGroup call with a tilted region.
        builder.clearGroup();
        ArrayList clipNodes = new ArrayList(32);
        // The second region starts left of the viewport at x = -3. Its first edge runs 14.418
        // right and 4.408 up, giving a tilted quadrilateral for the first gift shape.
        clipNodes.add(new PathNode.MoveTo(-3.0f, 5.408f));
        clipNodes.add(new PathNode.RelativeLineTo(14.418f, -4.408f));
        CameraHelpers.addRelativeLines(4.408f, 14.418f, clipNodes, -14.418f, 4.408f);
        clipNodes.add(close);
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipNodes);
        // The fill is a solid brush whose color comes from ColorFactory.color applied to a packed
        // color literal. The second path below uses its own brush built the same way.
        SolidBrush fill = new SolidBrush(ColorFactory.color(4278190080L));
        int fillType = ColorTokens.fillType;
        // The first pair given here, (3.13, 16.369), is the point the outer outline's last curve
        // returns to before close(). That identifies it as the outline's start.
        ObjectHolder path = ItemFactory.startPath(3.13f, 16.369f, 1.413f, 10.75f);
        path.lineTo(1.205f, 10.814f);
        path.curveTo(1.058f, 10.859f, 0.917f, 10.846f, 0.782f, 10.776f);
        path.curveTo(0.647f, 10.706f, 0.557f, 10.596f, 0.511f, 10.445f);
        path.lineTo(0.037f, 8.897f);
        path.curveTo(-0.008f, 8.75f, 0.006f, 8.609f, 0.078f, 8.473f);
        path.curveTo(0.15f, 8.338f, 0.259f, 8.248f, 0.406f, 8.203f);
        path.lineTo(3.023f, 7.403f);
        path.curveTo(2.86f, 7.332f, 2.727f, 7.227f, 2.625f, 7.087f);
        path.curveTo(2.522f, 6.947f, 2.445f, 6.794f, 2.394f, 6.628f);
        path.curveTo(2.275f, 6.239f, 2.31f, 5.867f, 2.499f, 5.512f);
        path.curveTo(2.688f, 5.157f, 2.977f, 4.92f, 3.365f, 4.801f);
        path.curveTo(3.595f, 4.731f, 3.828f, 4.722f, 4.065f, 4.773f);
        path.curveTo(4.303f, 4.824f, 4.515f, 4.922f, 4.703f, 5.066f);
        path.curveTo(4.777f, 4.841f, 4.899f, 4.64f, 5.067f, 4.466f);
        path.curveTo(5.235f, 4.291f, 5.434f, 4.169f, 5.663f, 4.099f);
        path.curveTo(6.052f, 3.98f, 6.424f, 4.015f, 6.779f, 4.204f);
        path.curveTo(7.134f, 4.392f, 7.371f, 4.681f, 7.49f, 5.07f);
        path.curveTo(7.541f, 5.236f, 7.562f, 5.405f, 7.555f, 5.579f);
        path.curveTo(7.547f, 5.752f, 7.497f, 5.914f, 7.402f, 6.064f);
        path.lineTo(10.157f, 5.222f);
        path.curveTo(10.304f, 5.177f, 10.445f, 5.19f, 10.581f, 5.262f);
        path.curveTo(10.716f, 5.334f, 10.806f, 5.444f, 10.851f, 5.591f);
        path.lineTo(11.324f, 7.139f);
        path.curveTo(11.37f, 7.29f, 11.357f, 7.432f, 11.285f, 7.565f);
        path.curveTo(11.212f, 7.699f, 11.102f, 7.788f, 10.955f, 7.833f);
        path.lineTo(10.748f, 7.896f);
        path.lineTo(12.465f, 13.515f);
        path.curveTo(12.538f, 13.753f, 12.514f, 13.985f, 12.393f, 14.212f);
        path.curveTo(12.272f, 14.439f, 12.093f, 14.589f, 11.856f, 14.661f);
        path.lineTo(4.277f, 16.979f);
        path.curveTo(4.039f, 17.051f, 3.807f, 17.027f, 3.58f, 16.906f);
        path.curveTo(3.353f, 16.786f, 3.203f, 16.607f, 3.13f, 16.369f);
        // close() ends the outer outline. Each moveTo after it starts a separate subpath inside
        // the same node list, all drawn with one fill.
        path.close();
        // This ring is eight curves that start and end at (5.823, 4.606). It forms a closed loop
        // inside the outline, and the next ring at (2.901, 6.468) is built the same way.
        path.moveTo(5.823f, 4.606f);
        path.curveTo(5.572f, 4.682f, 5.387f, 4.832f, 5.269f, 5.054f);
        path.curveTo(5.151f, 5.276f, 5.13f, 5.512f, 5.207f, 5.763f);
        path.curveTo(5.284f, 6.014f, 5.433f, 6.199f, 5.654f, 6.317f);
        path.curveTo(5.875f, 6.436f, 6.11f, 6.457f, 6.36f, 6.38f);
        path.curveTo(6.612f, 6.303f, 6.798f, 6.154f, 6.917f, 5.933f);
        path.curveTo(7.037f, 5.711f, 7.058f, 5.476f, 6.982f, 5.226f);
        path.curveTo(6.905f, 4.974f, 6.755f, 4.788f, 6.533f, 4.669f);
        path.curveTo(6.311f, 4.55f, 6.074f, 4.529f, 5.823f, 4.606f);
        path.close();
        path.moveTo(2.901f, 6.468f);
        path.curveTo(2.978f, 6.719f, 3.127f, 6.904f, 3.349f, 7.022f);
        path.curveTo(3.571f, 7.14f, 3.808f, 7.161f, 4.059f, 7.084f);
        path.curveTo(4.31f, 7.007f, 4.494f, 6.858f, 4.613f, 6.637f);
        path.curveTo(4.731f, 6.416f, 4.752f, 6.181f, 4.676f, 5.931f);
        path.curveTo(4.598f, 5.679f, 4.449f, 5.493f, 4.228f, 5.374f);
        path.curveTo(4.007f, 5.254f, 3.771f, 5.233f, 3.521f, 5.309f);
        path.curveTo(3.269f, 5.386f, 3.084f, 5.536f, 2.965f, 5.758f);
        path.curveTo(2.845f, 5.98f, 2.824f, 6.217f, 2.901f, 6.468f);
        path.close();
        // Two lines plus closeLoop make a four-sided band. The final pair passed to closeLoop,
        // (0.539, 8.718), repeats this moveTo point so the loop ends where it began.
        path.moveTo(0.539f, 8.718f);
        path.lineTo(1.026f, 10.313f);
        path.lineTo(5.67f, 8.893f);
        ItemFactory.closeLoop(path, 5.183f, 7.298f, 0.539f, 8.718f);
        path.moveTo(7.657f, 15.389f);
        path.lineTo(5.826f, 9.401f);
        path.lineTo(1.892f, 10.604f);
        path.lineTo(3.609f, 16.223f);
        path.curveTo(3.642f, 16.33f, 3.705f, 16.408f, 3.799f, 16.455f);
        path.curveTo(3.892f, 16.503f, 3.989f, 16.511f, 4.092f, 16.479f);
        // The first pair passed to appendSegment, (7.657, 15.389), repeats this subpath's moveTo
        // point. The segment then continues to (8.165, 15.234), where the next lineTo picks up.
        ItemFactory.appendSegment(path, 7.657f, 15.389f, 8.165f, 15.234f);
        path.lineTo(11.73f, 14.144f);
        path.curveTo(11.832f, 14.113f, 11.909f, 14.052f, 11.96f, 13.96f);
        path.curveTo(12.01f, 13.869f, 12.019f, 13.769f, 11.986f, 13.662f);
        path.lineTo(10.268f, 8.043f);
        ItemFactory.closeLoop(path, 6.334f, 9.246f, 8.165f, 15.234f);
        path.moveTo(10.823f, 7.317f);
        path.lineTo(10.336f, 5.723f);
        path.lineTo(5.691f, 7.143f);
        ItemFactory.closeLoop(path, 6.179f, 8.737f, 10.823f, 7.317f);
        // The accumulated nodes of the first path are handed to the builder together with the
        // brush. The builder's group is cleared right after.
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        builder.clearGroup();
        // The third region starts at (13.872, 6). Its first edge runs 13.664 right and 6.372 down,
        // tilting opposite to the first region so the second shape leans the other way.
        ArrayList clipNodes2 = new ArrayList(32);
        clipNodes2.add(new PathNode.MoveTo(13.872f, 6.0f));
        clipNodes2.add(new PathNode.RelativeLineTo(13.664f, 6.372f));
        CameraHelpers.addRelativeLines(-6.372f, 13.664f, clipNodes2, -13.664f, -6.372f);
        clipNodes2.add(close);
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipNodes2);
        SolidBrush fill2 = new SolidBrush(ColorFactory.color(4278190080L));
        // The second shape's outline begins at (11.093, 18.247), the point its last outer curve
        // returns to at the close() below.
        ObjectHolder path2 = ItemFactory.startPath(11.093f, 18.247f, 13.576f, 12.923f);
        path2.lineTo(13.379f, 12.831f);
        path2.curveTo(13.24f, 12.766f, 13.144f, 12.662f, 13.09f, 12.52f);
        path2.curveTo(13.037f, 12.378f, 13.044f, 12.235f, 13.111f, 12.092f);
        path2.lineTo(13.795f, 10.625f);
        path2.curveTo(13.86f, 10.486f, 13.964f, 10.39f, 14.108f, 10.337f);
        path2.curveTo(14.252f, 10.285f, 14.394f, 10.291f, 14.533f, 10.356f);
        path2.lineTo(17.013f, 11.512f);
        path2.curveTo(16.939f, 11.351f, 16.911f, 11.184f, 16.928f, 11.011f);
        path2.curveTo(16.945f, 10.839f, 16.991f, 10.673f, 17.064f, 10.516f);
        path2.curveTo(17.236f, 10.147f, 17.511f, 9.894f, 17.889f, 9.757f);
        path2.curveTo(18.267f, 9.619f, 18.64f, 9.636f, 19.008f, 9.808f);
        path2.curveTo(19.226f, 9.909f, 19.405f, 10.059f, 19.548f, 10.255f);
        path2.curveTo(19.69f, 10.452f, 19.782f, 10.667f, 19.825f, 10.9f);
        path2.curveTo(20.031f, 10.782f, 20.255f, 10.715f, 20.497f, 10.697f);
        path2.curveTo(20.739f, 10.68f, 20.969f, 10.722f, 21.186f, 10.824f);
        path2.curveTo(21.555f, 10.995f, 21.807f, 11.27f, 21.945f, 11.648f);
        path2.curveTo(22.083f, 12.026f, 22.066f, 12.399f, 21.894f, 12.767f);
        path2.curveTo(21.82f, 12.925f, 21.723f, 13.066f, 21.601f, 13.189f);
        path2.curveTo(21.48f, 13.313f, 21.334f, 13.399f, 21.163f, 13.448f);
        path2.lineTo(23.774f, 14.665f);
        path2.curveTo(23.914f, 14.73f, 24.009f, 14.835f, 24.062f, 14.979f);
        path2.curveTo(24.114f, 15.123f, 24.108f, 15.264f, 24.043f, 15.404f);
        path2.lineTo(23.359f, 16.871f);
        path2.curveTo(23.292f, 17.014f, 23.187f, 17.111f, 23.044f, 17.162f);
        path2.curveTo(22.901f, 17.212f, 22.76f, 17.205f, 22.62f, 17.14f);
        path2.lineTo(22.423f, 17.048f);
        path2.lineTo(19.94f, 22.373f);
        path2.curveTo(19.835f, 22.598f, 19.662f, 22.754f, 19.42f, 22.843f);
        path2.curveTo(19.178f, 22.931f, 18.945f, 22.922f, 18.72f, 22.817f);
        path2.lineTo(11.537f, 19.468f);
        path2.curveTo(11.312f, 19.363f, 11.156f, 19.189f, 11.068f, 18.948f);
        path2.curveTo(10.98f, 18.706f, 10.988f, 18.473f, 11.093f, 18.247f);
        path2.close();
        // Two eight-curve rings follow, starting and ending at (20.965, 11.307) and at (17.548,
        // 10.736). Each forms a closed inner loop.
        path2.moveTo(20.965f, 11.307f);
        path2.curveTo(20.727f, 11.196f, 20.49f, 11.184f, 20.254f, 11.269f);
        path2.curveTo(20.018f, 11.356f, 19.844f, 11.517f, 19.733f, 11.755f);
        path2.curveTo(19.622f, 11.993f, 19.609f, 12.23f, 19.694f, 12.466f);
        path2.curveTo(19.78f, 12.702f, 19.941f, 12.875f, 20.177f, 12.986f);
        path2.curveTo(20.416f, 13.097f, 20.654f, 13.11f, 20.891f, 13.026f);
        path2.curveTo(21.128f, 12.941f, 21.301f, 12.78f, 21.412f, 12.543f);
        path2.curveTo(21.523f, 12.304f, 21.536f, 12.066f, 21.451f, 11.829f);
        path2.curveTo(21.365f, 11.592f, 21.203f, 11.418f, 20.965f, 11.307f);
        path2.close();
        path2.moveTo(17.548f, 10.736f);
        path2.curveTo(17.437f, 10.974f, 17.424f, 11.212f, 17.51f, 11.448f);
        path2.curveTo(17.596f, 11.684f, 17.758f, 11.858f, 17.996f, 11.968f);
        path2.curveTo(18.234f, 12.079f, 18.471f, 12.092f, 18.707f, 12.007f);
        path2.curveTo(18.943f, 11.922f, 19.116f, 11.761f, 19.226f, 11.524f);
        path2.curveTo(19.338f, 11.285f, 19.351f, 11.048f, 19.266f, 10.811f);
        path2.curveTo(19.182f, 10.574f, 19.021f, 10.401f, 18.784f, 10.29f);
        path2.curveTo(18.545f, 10.179f, 18.307f, 10.166f, 18.07f, 10.251f);
        path2.curveTo(17.833f, 10.337f, 17.659f, 10.498f, 17.548f, 10.736f);
        path2.close();
        path2.moveTo(14.287f, 10.828f);
        path2.lineTo(13.582f, 12.339f);
        path2.lineTo(17.984f, 14.391f);
        ItemFactory.closeLoop(path2, 18.688f, 12.88f, 14.287f, 10.828f);
        path2.moveTo(15.113f, 20.548f);
        path2.lineTo(17.759f, 14.873f);
        path2.lineTo(14.03f, 13.134f);
        path2.lineTo(11.547f, 18.459f);
        path2.curveTo(11.5f, 18.562f, 11.495f, 18.661f, 11.532f, 18.759f);
        path2.curveTo(11.57f, 18.856f, 11.637f, 18.928f, 11.734f, 18.973f);
        ItemFactory.appendSegment(path2, 15.113f, 20.548f, 15.594f, 20.773f);
        path2.lineTo(18.972f, 22.348f);
        path2.curveTo(19.07f, 22.393f, 19.168f, 22.399f, 19.267f, 22.365f);
        path2.curveTo(19.365f, 22.331f, 19.438f, 22.263f, 19.486f, 22.161f);
        path2.lineTo(21.969f, 16.836f);
        ItemFactory.closeLoop(path2, 18.241f, 15.098f, 15.594f, 20.773f);
        path2.moveTo(22.867f, 16.668f);
        path2.lineTo(23.571f, 15.157f);
        path2.lineTo(19.17f, 13.105f);
        ItemFactory.closeLoop(path2, 18.465f, 14.616f, 22.867f, 16.668f);
        // The second node list gets its own brush, fill2, and is added and cleared in the same
        // order as the first.
        VectorBuilder.addPath(builder, (ArrayList) path2.nodes, 0, fill2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        builder.clearGroup();
        // The icon is built once, stored in giftsIcon, then returned. The next call takes the
        // early return.
        ImageVector icon = builder.build();
        giftsIcon = icon;
        return icon;
    }

    /**
     * Returns true for exactly 1, 2, 4 and 6. Every other value, including 0, 3, 5 and negatives,
     * gives false. For example, 4 matches the third test while 3 fails all four.
     */
    public static boolean isPermissionGranted(int i) {
        return i == 6 || i == 1 || i == 2 || i == 4;
    }

    /**
     * The palette is rebuilt on every call inside a replace group. The function object returned is
     * kept in the composition's slot table and is replaced only when the palette instance changes.
     */
    public static final Function2 rememberColorPalette(Composer $composer) {
        // The color scheme comes from the nearest value provided for LOCAL_THEME, so colors follow
        // whatever theme encloses this composition.
        ColorScheme currentTheme = ((MaterialTheme.Values) $composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
        // This start must be matched by endReplaceGroup with no early return in between, or the
        // Composer's group stack would be left unbalanced.
        $composer.startReplaceGroup(1864152169);
        MapBuilder colors = new MapBuilder();
        long j = ThemeColorReads.primary(currentTheme);
        colors.put("primary", ColorStop.box(j));
        long j2 = ThemeColorReads.secondary(currentTheme);
        colors.put("secondary", ColorStop.box(j2));
        long j3 = ThemeColorReads.tertiary(currentTheme);
        colors.put("tertiary", ColorStop.box(j3));
        long j4 = ThemeColorReads.surfaceVariant(currentTheme);
        // "common" takes surfaceVariant while "rare" reads primary again, so the "primary" and
        // "rare" entries always hold the same color.
        colors.put("common", ColorStop.box(j4));
        long j5 = ThemeColorReads.primary(currentTheme);
        colors.put("rare", ColorStop.box(j5));
        // "legendary" is the only entry not taken from the scheme. It is one of two literal
        // colors, chosen by whether the system is in dark theme.
        long j6 = ColorFactory.color(DarkThemeKt.isSystemInDarkTheme($composer, 0) ? 4294946726L : 4294936182L);
        colors.put("legendary", ColorStop.box(j6));
        Map palette = colors.build();
        $composer.endReplaceGroup();
        // changedInstance compares by reference with the value recorded at this position in the
        // previous composition. It is a fresh map from a fresh builder, not a content comparison.
        boolean changed = $composer.changedInstance(palette);
        Object it = $composer.rememberedValue();
        // Empty.INSTANCE in the slot means nothing was remembered yet, as on the first
        // composition. A new object is then stored even if changed is false.
        if (changed || it == Empty.INSTANCE) {
            // The stored object is created with the palette, so callers invoke a function tied to
            // the map from the composition that created it.
            it = new RequestInitializer(9, palette);
            $composer.updateRememberedValue(it);
        }
        // The cast returns whatever is in the slot: either the object just stored or the one kept
        // from an earlier composition.
        return (Function2) it;
    }

}
