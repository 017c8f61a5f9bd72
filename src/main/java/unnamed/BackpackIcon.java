/*
 * Builds one vector image from a fixed list of shapes whose coordinates are all written inline.
 * The single method creates one builder and then handles each shape the same way. It makes a
 * SolidBrush from a packed color value and records the outline, either through ObjectHolder calls
 * read back with getPathList or as a hand-built ArrayList of Compose PathNode objects. It then
 * hands the list and the brush to ImageVectorBuilder.addPath. A builder.addGroup call and a
 * builder.clearGroup call enclose a single addPath call, and the method ends by returning
 * builder.build().
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
// The path lists go to Compose's builder, so its own node classes are used, not the package's copies.
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import kotlin.LazyThreadSafetyMode;

/**
 * Every member is static, so callers use the class name, as in BackpackIcon.createBackpack();
 * being abstract, the class cannot be instantiated directly.
 */
public abstract class BackpackIcon {
    /**
     * Lazily created value produced by new ObjectFactory(21); createBackpack does not read it. The
     * mode passed is Kotlin's LazyThreadSafetyMode.NONE, which in Kotlin's lazy means no locking
     * and undefined behavior when several threads reach the value, so reads of this field belong
     * on a single thread.
     */
    public static final LazyValue backpackLazy = AppUtils.createFactory(LazyThreadSafetyMode.NONE, new ObjectFactory(21));
    /**
     * Each call rebuilds every path and returns a new image, so a caller that draws often should
     * keep the result rather than call this again. The builder receives the shapes in the order of
     * the addPath calls below, so reordering those calls changes that order.
     */
    public static final ImageVector createBackpack() {
        // The name and the repeated 140/180 pair are fixed here. The absolute points in the paths
        // below stay inside a 140 by 180 range. For example, linePath2's lowest edge lies at y
        // 179.69, which is 140.44 + 29.13 + 10.12 after its first two curves return to y 140.44.
        ImageVectorBuilder builder = new ImageVectorBuilder("Backpack", 140.0f, 180.0f, 140.0f, 180.0f, 0L, 0, false, 224);

        // Brushes are not shared. This same value, 4294937675L, also builds separate SolidBrush
        // objects for highlightBrush, lineBrush1, strapBrush and zipperBrush. Recoloring one shape
        // therefore touches only its own line, and recoloring all five needs five edits.
        SolidBrush brush = new SolidBrush(ColorFactory.fromLong(4294937675L));

        // The points in this call and the calls below are tied to the repeated 16.26 pair. 82.7 −
        // 66.44 and 24.26 − 8.0 are both 16.26, as is 45.67 − 29.41, and 66.44 − 50.19 gives 16.25
        // after rounding. Moving the outline means shifting every point together, and resizing it
        // means changing the 16.26 pairs along with them.
        ObjectHolder path = ItemFactory.createPath(66.44f, 8.0f, 66.44f, 8.0f);

        // addOval and addRelSmoothTo calls alternate. The last pair of the final addOval,
        // 66.44/8.0, repeats the first pair given to createPath, just before addPathClose.
        path.addOval(16.26f, 16.26f, 82.7f, 24.26f);
        path.addRelSmoothTo(82.7f, 29.41f);
        path.addOval(16.26f, 16.26f, 66.44f, 45.67f);
        path.addRelSmoothTo(66.44f, 45.67f);
        path.addOval(16.26f, 16.26f, 50.19f, 29.41f);
        path.addRelSmoothTo(50.19f, 24.26f);
        path.addOval(16.26f, 16.26f, 66.44f, 8.0f);
        path.addPathClose();

        // The arguments after the brush are the same in nearly every call in this method: 1.0f,
        // null, 1.0f, 0.0f, 0, 0, 4.0f. Only the detailPath call puts its brush in a different
        // slot. Only lightPath, darkPath and plusPath pass 1 instead of 0 as the argument right
        // after the node list.
        ImageVectorBuilder.addPath(builder, path.getPathList(), 0, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4294309365L));
        
        // Same call pattern as path, with 9.32 in place of 16.26: 75.96 − 66.64 = 9.32 and 18.51 −
        // 9.19 = 9.32. Here too the points and the 9.32 pairs must change together. Both
        // createPath pairs share x 66.64, which is 0.2 more than the 66.44 used by path.
        ObjectHolder circlePath = ItemFactory.createPath(66.64f, 9.19f, 66.64f, 9.19f);
        circlePath.addOval(9.32f, 9.32f, 75.96f, 18.51f);
        circlePath.addRelSmoothTo(75.96f, 37.54f);
        circlePath.addOval(9.32f, 9.32f, 66.64f, 46.86f);
        circlePath.addRelSmoothTo(66.64f, 46.86f);
        circlePath.addOval(9.32f, 9.32f, 57.32f, 37.54f);
        circlePath.addRelSmoothTo(57.32f, 18.51f);
        circlePath.addOval(9.32f, 9.32f, 66.64f, 9.19f);
        circlePath.addPathClose();

        ImageVectorBuilder.addPath(builder, circlePath.getPathList(), 0, fillBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        
        SolidBrush strokeBrush = new SolidBrush(ColorFactory.fromLong(4291648025L));
        // Unlike the two outlines above, this one starts from a single point given to startAt. Its
        // first addCurveTo ends at 82.9/24.26, which is 16.26 right of and 16.26 below the start
        // 66.64/8.0, the same 16.26 that path uses.
        ObjectHolder hexagonPath = ItemFactory.startAt(66.64f, 8.0f);
        hexagonPath.addCurveTo(75.62f, 8.0f, 82.9f, 15.28f, 82.9f, 24.26f);
        hexagonPath.addVerticalTo(5.16f);
        hexagonPath.addRelCurveTo(0.0f, 6.88f, -4.28f, 12.76f, -10.31f, 15.14f);
        hexagonPath.addArc(9.3f, 9.3f, 0.0f, false, false, 3.18f, -7.01f);
        hexagonPath.addHorizontalTo(18.51f);
        hexagonPath.addArc(9.32f, 9.32f, 0.0f, false, false, -9.32f, -9.32f);
        hexagonPath.addHorizontalTo(8.0f);
        hexagonPath.addPathClose();
        
        ImageVectorBuilder.addPath(builder, hexagonPath.getPathList(), 0, strokeBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidBrush highlightBrush = new SolidBrush(ColorFactory.fromLong(4294937675L));
        
        // backpackOutlinePath and accentPath open with identical addRelCurveTo calls and differ in
        // their start x, 35.51 here and 9.34 there. To keep those opening curves the same size,
        // edit both paths.
        ObjectHolder backpackOutlinePath = ItemFactory.startAt(35.51f, 75.81f);
        backpackOutlinePath.addRelCurveTo(0.0f, -25.62f, 20.77f, -46.39f, 46.39f, -46.39f);
        backpackOutlinePath.addRelCurveTo(25.62f, 0.0f, 46.39f, 20.77f, 46.39f, 46.39f);
        backpackOutlinePath.addVerticalTo(54.05f);
        backpackOutlinePath.addRelCurveTo(0.0f, 0.71f, 0.08f, 1.42f, 0.24f, 2.11f);
        backpackOutlinePath.addMoveTo(8.22f, 36.1f);
        backpackOutlinePath.addRelCurveTo(1.36f, 5.96f, -3.17f, 11.63f, -9.28f, 11.63f);
        backpackOutlinePath.addRelHorizontalTo(45.03f);
        backpackOutlinePath.addArc(9.52f, 9.52f, 0.0f, false, true, -9.52f, -9.52f);
        backpackOutlinePath.addPathClose();
        
        ImageVectorBuilder.addPath(builder, backpackOutlinePath.getPathList(), 0, highlightBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // detailBrush and panelBrush are built from the same value, 4292963885L, as two separate
        // SolidBrush objects.
        SolidBrush detailBrush = new SolidBrush(ColorFactory.fromLong(4292963885L));
        
        // A long chain of small steps. Many addArcTo or addArc calls are followed by an addMoveTo
        // whose offsets lie near 0.5 and alternate in sign: -0.5/-0.02, 0.49/0.11, -0.46/-0.2,
        // 0.42/0.28 and so on. Adding or dropping a single call flips that alternation for
        // everything after it, so edits belong in matching pairs.
        ObjectHolder detailPath = ItemFactory.startAt(123.74f, 166.09f);
        detailPath.addArcTo(0.15f, 1.09f, 0.1f, 2.15f);
        detailPath.addMoveTo(-0.5f, -0.02f);
        detailPath.addArc(11.3f, 11.3f, 0.0f, false, true, -0.28f, 2.04f);
        detailPath.addMoveTo(0.49f, 0.11f);
        detailPath.addArc(12.0f, 12.0f, 0.0f, false, true, -0.67f, 2.04f);
        detailPath.addMoveTo(-0.46f, -0.2f);
        detailPath.addArc(11.6f, 11.6f, 0.0f, false, true, -0.98f, 1.81f);
        detailPath.addMoveTo(0.42f, 0.28f);
        detailPath.addArc(12.0f, 12.0f, 0.0f, false, true, -1.34f, 1.68f);
        detailPath.addMoveTo(-0.36f, -0.34f);
        detailPath.addRelCurveTo(-0.47f, 0.5f, -0.99f, 0.95f, -1.55f, 1.36f);
        detailPath.addMoveTo(0.29f, 0.4f);
        detailPath.addArcTo(-0.87f, 0.63f, -1.85f, 1.11f);
        detailPath.addMoveTo(-0.22f, -0.45f);
        detailPath.addArcTo(-0.92f, 0.44f, -1.93f, 0.72f);
        detailPath.addMoveTo(0.13f, 0.48f);
        detailPath.addRelCurveTo(-0.68f, 0.19f, -1.39f, 0.32f, -2.12f, 0.38f);
        detailPath.addMoveTo(-0.04f, -0.5f);
        detailPath.addArcTo(-0.51f, 0.05f, -1.03f, 0.05f);
        // Vertical run: addRelVerticalTo(-2.05) alternates with addVerticalTo(0.5) and
        // addVerticalTo(-0.5). Eleven -2.05 steps follow this opening -1.02 before the next
        // addRelHorizontalTo. The run's rel-vertical values therefore add up to 1.02 + 11 × 2.05 =
        // 23.57 in size, and changing either the step or the count changes that length.
        detailPath.addRelVerticalTo(-1.02f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        // The four addRelHorizontalTo values in this stretch are 86.24, 65.75, 63.7 and 43.21, and
        // they drop by 20.49, 2.05 and 20.49. 2.05 is also the size of the vertical steps in the
        // runs between them, so changing one of these numbers or the step size alone breaks that
        // relation.
        detailPath.addRelHorizontalTo(86.24f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelHorizontalTo(65.75f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelHorizontalTo(63.7f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-2.05f);
        detailPath.addVerticalTo(0.5f);
        detailPath.addRelHorizontalTo(43.21f);
        detailPath.addVerticalTo(-0.5f);
        detailPath.addRelVerticalTo(-1.02f);
        // The pattern switches to curved pieces. addArcTo and radius-19 addArc calls alternate
        // with addMoveTo offsets near 0.5 whose signs flip every time, for example -0.03/0.5, then
        // 0.07/-0.49, then -0.12/0.48.
        detailPath.addArcTo(-0.46f, 0.0f, -0.92f, -0.02f);
        detailPath.addMoveTo(-0.03f, 0.5f);
        detailPath.addArc(19.0f, 19.0f, 0.0f, false, true, -1.87f, -0.18f);
        detailPath.addMoveTo(0.07f, -0.49f);
        detailPath.addArcTo(-0.91f, -0.14f, -1.8f, -0.36f);
        detailPath.addMoveTo(-0.12f, 0.48f);
        detailPath.addArc(19.0f, 19.0f, 0.0f, false, true, -1.8f, -0.55f);
        detailPath.addMoveTo(0.17f, -0.47f);
        detailPath.addArc(19.0f, 19.0f, 0.0f, false, true, -1.7f, -0.7f);
        detailPath.addMoveTo(-0.21f, 0.45f);
        detailPath.addArcTo(-0.85f, -0.41f, -1.66f, -0.89f);
        detailPath.addMoveTo(0.26f, -0.43f);
        detailPath.addArc(19.0f, 19.0f, 0.0f, false, true, -1.52f, -1.02f);
        detailPath.addMoveTo(-0.3f, 0.4f);
        detailPath.addArc(19.0f, 19.0f, 0.0f, false, true, -1.46f, -1.19f);
        detailPath.addMoveTo(0.34f, -0.37f);
        detailPath.addArc(19.0f, 19.0f, 0.0f, false, true, -1.3f, -1.3f);
        detailPath.addMoveTo(-0.37f, 0.34f);
        detailPath.addArcTo(-0.63f, -0.7f, -1.2f, -1.46f);
        detailPath.addMoveTo(0.4f, -0.3f);
        detailPath.addArcTo(-0.55f, -0.74f, -1.02f, -1.52f);
        detailPath.addMoveTo(-0.43f, 0.26f);
        detailPath.addArc(19.0f, 19.0f, 0.0f, false, true, -0.89f, -1.66f);
        detailPath.addMoveTo(0.45f, -0.21f);
        detailPath.addArcTo(-0.39f, -0.83f, -0.7f, -1.69f);
        detailPath.addMoveTo(-0.47f, 0.17f);
        detailPath.addArc(19.0f, 19.0f, 0.0f, false, true, -0.55f, -1.8f);
        detailPath.addMoveTo(0.49f, -0.12f);
        detailPath.addArc(19.0f, 19.0f, 0.0f, false, true, -0.36f, -1.8f);
        detailPath.addMoveTo(-0.5f, 0.07f);
        detailPath.addArc(19.0f, 19.0f, 0.0f, false, true, -0.18f, -1.87f);
        detailPath.addMoveTo(0.5f, -0.02f);
        detailPath.addArc(19.0f, 19.0f, 0.0f, false, true, -0.02f, -0.46f);
        detailPath.addMoveTo(-0.01f, -0.46f);
        // From here a four-call cycle repeats: addRelHorizontalTo(23.0), addVerticalTo(-2.02),
        // addRelVerticalTo(0.5), addVerticalTo(-2.02). The cycle is broken three times, by
        // addHorizontalTo(111.1), addHorizontalTo(92.95) and addHorizontalTo(86.9), each standing
        // in place of one cycle step. Edits must keep those three at their positions in the cycle.
        detailPath.addVerticalTo(-1.01f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addHorizontalTo(111.1f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addHorizontalTo(92.95f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addHorizontalTo(86.9f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelHorizontalTo(23.0f);
        detailPath.addVerticalTo(-2.02f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(-1.01f);
        // The arc-and-move pairs resume. The addArcTo end pairs grow in x and shrink in y step by
        // step: 0.09/-2.02, 0.17/-1.99, 0.35/-1.97 and so on up to 2.02/-0.09. Between them,
        // addMoveTo offsets flip sign each time, as in the earlier stretches.
        detailPath.addArcTo(0.0f, -0.5f, 0.01f, -1.0f);
        detailPath.addMoveTo(-0.5f, -0.01f);
        detailPath.addArcTo(0.02f, -1.02f, 0.09f, -2.02f);
        detailPath.addMoveTo(0.5f, 0.03f);
        detailPath.addArcTo(0.06f, -1.0f, 0.17f, -1.99f);
        detailPath.addMoveTo(-0.5f, -0.05f);
        detailPath.addArcTo(0.05f, -0.43f, 0.1f, -0.86f);
        detailPath.addMoveTo(0.16f, -1.15f);
        detailPath.addMoveTo(0.5f, 0.08f);
        detailPath.addArcTo(0.15f, -0.99f, 0.35f, -1.97f);
        detailPath.addMoveTo(-0.49f, -0.1f);
        detailPath.addArcTo(0.2f, -1.0f, 0.44f, -1.98f);
        detailPath.addMoveTo(0.48f, 0.12f);
        detailPath.addArcTo(0.24f, -0.98f, 0.52f, -1.93f);
        detailPath.addMoveTo(-0.48f, -0.14f);
        detailPath.addArcTo(0.28f, -0.98f, 0.61f, -1.93f);
        detailPath.addMoveTo(0.47f, 0.16f);
        detailPath.addArcTo(0.32f, -0.95f, 0.69f, -1.88f);
        detailPath.addMoveTo(-0.47f, -0.18f);
        detailPath.addArcTo(0.37f, -0.94f, 0.78f, -1.87f);
        detailPath.addMoveTo(0.46f, 0.2f);
        detailPath.addArcTo(0.4f, -0.92f, 0.85f, -1.81f);
        detailPath.addMoveTo(-0.45f, -0.22f);
        detailPath.addArcTo(0.45f, -0.91f, 0.94f, -1.79f);
        detailPath.addMoveTo(0.44f, 0.24f);
        detailPath.addArcTo(0.48f, -0.88f, 1.0f, -1.73f);
        detailPath.addMoveTo(-0.43f, -0.26f);
        detailPath.addArcTo(0.53f, -0.87f, 1.09f, -1.71f);
        detailPath.addMoveTo(0.41f, 0.28f);
        detailPath.addArc(46.0f, 46.0f, 0.0f, false, true, 1.15f, -1.64f);
        detailPath.addMoveTo(-0.4f, -0.29f);
        detailPath.addArcTo(0.6f, -0.82f, 1.23f, -1.61f);
        detailPath.addMoveTo(0.39f, 0.31f);
        detailPath.addArcTo(0.63f, -0.78f, 1.29f, -1.53f);
        detailPath.addMoveTo(-0.37f, -0.33f);
        detailPath.addArcTo(0.67f, -0.76f, 1.37f, -1.49f);
        detailPath.addMoveTo(0.36f, 0.35f);
        detailPath.addArcTo(0.69f, -0.72f, 1.42f, -1.42f);
        detailPath.addMoveTo(-0.35f, -0.36f);
        detailPath.addArcTo(0.73f, -0.7f, 1.49f, -1.37f);
        detailPath.addMoveTo(0.33f, 0.37f);
        detailPath.addArcTo(0.75f, -0.66f, 1.53f, -1.29f);
        detailPath.addMoveTo(-0.31f, -0.39f);
        detailPath.addArc(47.0f, 47.0f, 0.0f, false, true, 1.61f, -1.23f);
        detailPath.addMoveTo(0.29f, 0.4f);
        detailPath.addArc(46.0f, 46.0f, 0.0f, false, true, 1.64f, -1.15f);
        detailPath.addMoveTo(-0.28f, -0.41f);
        detailPath.addArcTo(0.84f, -0.56f, 1.71f, -1.09f);
        detailPath.addMoveTo(0.26f, 0.43f);
        detailPath.addArcTo(0.86f, -0.52f, 1.73f, -1.0f);
        detailPath.addMoveTo(-0.24f, -0.44f);
        detailPath.addArcTo(0.89f, -0.49f, 1.79f, -0.94f);
        detailPath.addMoveTo(0.22f, 0.45f);
        detailPath.addArc(46.0f, 46.0f, 0.0f, false, true, 1.81f, -0.85f);
        detailPath.addMoveTo(-0.2f, -0.46f);
        detailPath.addArc(46.0f, 46.0f, 0.0f, false, true, 1.87f, -0.78f);
        detailPath.addMoveTo(0.18f, 0.47f);
        detailPath.addArcTo(0.93f, -0.36f, 1.88f, -0.69f);
        detailPath.addMoveTo(-0.16f, -0.47f);
        detailPath.addArc(46.0f, 46.0f, 0.0f, false, true, 1.93f, -0.61f);
        detailPath.addMoveTo(0.14f, 0.48f);
        detailPath.addArcTo(0.96f, -0.28f, 1.93f, -0.52f);
        detailPath.addMoveTo(-0.12f, -0.48f);
        detailPath.addArcTo(0.98f, -0.24f, 1.98f, -0.44f);
        detailPath.addMoveTo(0.1f, 0.49f);
        detailPath.addArcTo(0.98f, -0.19f, 1.97f, -0.35f);
        detailPath.addMoveTo(-0.08f, -0.5f);
        detailPath.addArc(46.0f, 46.0f, 0.0f, false, true, 2.01f, -0.26f);
        detailPath.addMoveTo(0.05f, 0.5f);
        detailPath.addArcTo(0.99f, -0.11f, 2.0f, -0.17f);
        detailPath.addMoveTo(-0.03f, -0.5f);
        detailPath.addArcTo(1.0f, -0.07f, 2.02f, -0.09f);
        detailPath.addMoveTo(0.01f, 0.5f);
        // The radius-47 arc ending at 2.01/0.0 is the turning point. After it, the end pairs
        // mirror the ones before with the y sign reversed, 2.02/0.09, 2.0/0.17, 2.01/0.26 and so
        // on, back down to 0.09/2.02 and 0.01/1.0. A change to one step usually needs the same
        // change to its mirror step.
        detailPath.addArc(47.0f, 47.0f, 0.0f, false, true, 2.01f, 0.0f);
        detailPath.addMoveTo(0.01f, -0.5f);
        detailPath.addArcTo(1.02f, 0.02f, 2.02f, 0.09f);
        detailPath.addMoveTo(-0.03f, 0.5f);
        detailPath.addArcTo(1.0f, 0.07f, 2.0f, 0.17f);
        detailPath.addMoveTo(0.05f, -0.5f);
        detailPath.addArcTo(1.01f, 0.11f, 2.01f, 0.26f);
        detailPath.addMoveTo(-0.07f, 0.5f);
        detailPath.addArcTo(0.99f, 0.15f, 1.97f, 0.35f);
        detailPath.addMoveTo(0.09f, -0.49f);
        detailPath.addArcTo(1.0f, 0.2f, 1.98f, 0.44f);
        detailPath.addMoveTo(-0.12f, 0.48f);
        detailPath.addArcTo(0.98f, 0.24f, 1.93f, 0.52f);
        detailPath.addMoveTo(0.14f, -0.48f);
        detailPath.addArcTo(0.98f, 0.28f, 1.93f, 0.61f);
        detailPath.addMoveTo(-0.16f, 0.47f);
        detailPath.addArcTo(0.95f, 0.32f, 1.88f, 0.69f);
        detailPath.addMoveTo(0.18f, -0.47f);
        detailPath.addArcTo(0.94f, 0.37f, 1.87f, 0.78f);
        detailPath.addMoveTo(-0.2f, 0.46f);
        detailPath.addArcTo(0.92f, 0.41f, 1.81f, 0.85f);
        detailPath.addMoveTo(0.22f, -0.45f);
        detailPath.addArcTo(0.91f, 0.45f, 1.79f, 0.94f);
        detailPath.addMoveTo(-0.24f, 0.44f);
        detailPath.addArcTo(0.88f, 0.48f, 1.73f, 1.0f);
        detailPath.addMoveTo(0.26f, -0.43f);
        detailPath.addArcTo(0.87f, 0.53f, 1.71f, 1.09f);
        detailPath.addMoveTo(-0.28f, 0.41f);
        detailPath.addArc(46.0f, 46.0f, 0.0f, false, true, 1.64f, 1.15f);
        detailPath.addMoveTo(0.29f, -0.4f);
        detailPath.addArcTo(0.82f, 0.6f, 1.61f, 1.23f);
        detailPath.addMoveTo(-0.31f, 0.39f);
        detailPath.addArcTo(0.78f, 0.63f, 1.53f, 1.29f);
        detailPath.addMoveTo(0.33f, -0.37f);
        detailPath.addArcTo(0.76f, 0.67f, 1.49f, 1.37f);
        detailPath.addRelVerticalTo(0.0f);
        detailPath.addMoveTo(-0.35f, 0.36f);
        detailPath.addArcTo(0.72f, 0.69f, 1.42f, 1.42f);
        detailPath.addMoveTo(0.36f, -0.34f);
        detailPath.addArcTo(0.7f, 0.73f, 1.37f, 1.49f);
        detailPath.addMoveTo(-0.37f, 0.33f);
        detailPath.addArcTo(0.66f, 0.75f, 1.29f, 1.53f);
        detailPath.addMoveTo(0.39f, -0.31f);
        detailPath.addArcTo(0.63f, 0.79f, 1.23f, 1.61f);
        detailPath.addMoveTo(-0.4f, 0.29f);
        detailPath.addArcTo(0.59f, 0.81f, 1.15f, 1.64f);
        detailPath.addMoveTo(0.41f, -0.28f);
        detailPath.addArcTo(0.56f, 0.84f, 1.09f, 1.71f);
        detailPath.addMoveTo(-0.43f, 0.26f);
        detailPath.addArcTo(0.52f, 0.86f, 1.0f, 1.73f);
        detailPath.addMoveTo(0.44f, -0.24f);
        detailPath.addArcTo(0.49f, 0.89f, 0.94f, 1.8f);
        detailPath.addMoveTo(-0.44f, 0.22f);
        detailPath.addArcTo(0.44f, 0.9f, 0.85f, 1.81f);
        detailPath.addMoveTo(0.45f, -0.2f);
        detailPath.addArcTo(0.41f, 0.92f, 0.78f, 1.87f);
        detailPath.addMoveTo(-0.46f, 0.18f);
        detailPath.addArcTo(0.36f, 0.93f, 0.68f, 1.88f);
        detailPath.addMoveTo(0.47f, -0.16f);
        detailPath.addArcTo(0.32f, 0.95f, 0.61f, 1.93f);
        detailPath.addMoveTo(-0.48f, 0.14f);
        detailPath.addArcTo(0.28f, 0.96f, 0.52f, 1.93f);
        detailPath.addMoveTo(0.48f, -0.12f);
        detailPath.addArcTo(0.24f, 0.98f, 0.44f, 1.98f);
        detailPath.addMoveTo(-0.49f, 0.1f);
        detailPath.addArcTo(0.19f, 0.98f, 0.35f, 1.97f);
        detailPath.addMoveTo(0.49f, -0.08f);
        detailPath.addArcTo(0.15f, 1.0f, 0.26f, 2.01f);
        detailPath.addMoveTo(-0.49f, 0.05f);
        detailPath.addArcTo(0.11f, 0.99f, 0.17f, 1.99f);
        detailPath.addMoveTo(0.5f, -0.03f);
        detailPath.addArcTo(0.07f, 1.0f, 0.09f, 2.02f);
        detailPath.addRelVerticalTo(0.0f);
        detailPath.addMoveTo(-0.5f, 0.01f);
        detailPath.addArcTo(0.01f, 0.5f, 0.01f, 1.0f);
        // Mirror of the earlier vertical runs. addVerticalTo(2.06) alternates with
        // addRelVerticalTo(0.5) and addRelVerticalTo(-0.5), between a 1.03 at each end, half of
        // 2.06. The twenty-five full steps and two halves add up to 25 × 2.06 + 2 × 1.03 = 53.56.
        detailPath.addVerticalTo(1.03f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(0.5f);
        detailPath.addVerticalTo(2.06f);
        detailPath.addRelVerticalTo(-0.5f);
        detailPath.addVerticalTo(1.03f);
        detailPath.addArcTo(0.0f, 0.42f, 0.02f, 0.84f);
        detailPath.addMoveTo(0.5f, -0.03f);
        detailPath.addArcTo(0.05f, 0.82f, 0.18f, 1.62f);
        detailPath.addMoveTo(-0.49f, 0.08f);
        detailPath.addArcTo(0.07f, 0.42f, 0.17f, 0.83f);
        // The block opens and closes with addMoveTo(0.23, 1.02), half of the (0.46, 2.03) move
        // that repeats in between. The (0.49, -0.11) and (-0.49, 0.11) moves alternate, so each
        // pair cancels. Keeping that rhythm means inserting or removing whole groups, not single
        // calls.
        detailPath.addMoveTo(0.23f, 1.02f);
        detailPath.addMoveTo(0.49f, -0.11f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addVerticalTo(0.0f);
        detailPath.addMoveTo(-0.49f, 0.11f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addMoveTo(0.49f, -0.11f);
        // 0.0f and -0.0f compare equal with == in Java, though Float.equals and the sign bit tell
        // them apart. Either way the value passed here is zero.
        detailPath.addVerticalTo(-0.0f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addMoveTo(-0.49f, 0.11f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addMoveTo(0.49f, -0.11f);
        detailPath.addVerticalTo(-0.0f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addRelVerticalTo(0.0f);
        detailPath.addMoveTo(-0.49f, 0.11f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addMoveTo(0.49f, -0.11f);
        detailPath.addVerticalTo(-0.0f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addVerticalTo(0.0f);
        detailPath.addMoveTo(-0.49f, 0.11f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addMoveTo(0.49f, -0.11f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addVerticalTo(0.0f);
        detailPath.addMoveTo(-0.49f, 0.11f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addMoveTo(0.49f, -0.11f);
        detailPath.addVerticalTo(-0.0f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addVerticalTo(0.0f);
        detailPath.addMoveTo(-0.49f, 0.11f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addMoveTo(0.49f, -0.11f);
        detailPath.addVerticalTo(-0.0f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addMoveTo(-0.49f, 0.11f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addMoveTo(0.49f, -0.11f);
        detailPath.addVerticalTo(-0.0f);
        detailPath.addMoveTo(0.46f, 2.03f);
        detailPath.addVerticalTo(0.0f);
        detailPath.addMoveTo(-0.49f, 0.11f);
        detailPath.addMoveTo(0.23f, 1.02f);
        detailPath.addArcTo(0.12f, 0.51f, 0.19f, 1.02f);
        detailPath.addPathClose();

        // detailPath is the only path passed with null in the slot where the other fifteen calls
        // put their brush. detailBrush goes in the slot the others leave null, and the float after
        // the second 1.0f is 1.0f here instead of 0.0f.
        ImageVectorBuilder.addPath(builder, detailPath.getPathList(), 0, null, 1.0f, detailBrush, 1.0f, 1.0f, 0, 0, 4.0f);
        
        SolidBrush accentBrush = new SolidBrush(ColorFactory.fromLong(4290067194L));
        
        // Starts at x 9.34, the same x at which linePath1 starts. The first two curves match
        // backpackOutlinePath's, but the later values differ (53.47 against 54.05, and a 0.37/3.24
        // curve against 0.24/2.11), so the two paths are not copies of each other.
        ObjectHolder accentPath = ItemFactory.startAt(9.34f, 75.81f);
        accentPath.addRelCurveTo(0.0f, -25.62f, 20.77f, -46.39f, 46.39f, -46.39f);
        accentPath.addRelCurveTo(25.62f, 0.0f, 46.39f, 20.77f, 46.39f, 46.39f);
        accentPath.addVerticalTo(53.47f);
        accentPath.addRelCurveTo(0.0f, 1.09f, 0.12f, 2.18f, 0.37f, 3.24f);
        accentPath.addMoveTo(7.4f, 32.51f);
        accentPath.addRelCurveTo(1.71f, 7.51f, -4.0f, 14.66f, -11.7f, 14.66f);
        accentPath.addRelHorizontalTo(28.53f);
        accentPath.addRelCurveTo(-10.6f, 0.0f, -19.19f, -8.59f, -19.19f, -19.18f);
        accentPath.addPathClose();
        
        ImageVectorBuilder.addPath(builder, accentPath.getPathList(), 0, accentBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        
        // The list starts with RelativeMoveTo, and a relative move at the start of a path is
        // measured from the origin, so the first point is 19.0/61.21. RelativeLineTo(21.95, -5.88)
        // then reaches 40.95/55.33. The pair passed after the list to
        // PathNodes.addRelativeSegments, -21.95/5.88, is the exact negation of that line's offset,
        // and Close ends the list.
        ArrayList groupPath1 = new ArrayList(32);
        groupPath1.add(new RelativeMoveTo(19.0f, 61.21f));
        groupPath1.add(new RelativeLineTo(21.95f, -5.88f));
        PathNodes.addRelativeSegments(6.21f, 23.18f, groupPath1, -21.95f, 5.88f);
        groupPath1.add(PathNode.Close.INSTANCE);
        
        // groupPath1 goes to addGroup, after the empty name and the 0/0/0/1/1/0/0 values, rather
        // than to addPath, so it is given no brush. clearGroup follows the lightPath call, so
        // lightPath is the only path added between the two calls. Any addPath call moved in
        // between would be added there too.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, groupPath1);
        
        SolidBrush lightBrush = new SolidBrush(ColorFactory.fromLong(4294955309L));
        // Read as offsets, the last two values of the ten calls below sum to -0.01 in x and 0.00
        // in y. In x that is 7.18 − 0.88 − 4.07 − 0.75 − 0.82 − 6.19 − 5.59 + 3.73 + 4.15 + 3.23.
        // The outline therefore comes back to 34.18/59.21 without addPathClose, and changing one
        // offset needs a matching change elsewhere to keep it so.
        ObjectHolder lightPath = ItemFactory.startAt(34.18f, 59.21f);
        lightPath.addRelCurveTo(3.02f, -0.81f, 6.23f, 1.42f, 7.18f, 4.97f);
        lightPath.addRelCurveTo(1.0f, 3.74f, 0.31f, 7.08f, -0.88f, 9.66f);
        lightPath.addRelCurveTo(-1.18f, 2.56f, -2.88f, 4.44f, -4.07f, 5.33f);
        lightPath.addArc(2.2f, 2.2f, 0.0f, false, true, -0.75f, 0.35f);
        lightPath.addArc(2.2f, 2.2f, 0.0f, false, true, -0.82f, 0.07f);
        lightPath.addRelCurveTo(-1.47f, -0.18f, -3.88f, -0.95f, -6.19f, -2.58f);
        lightPath.addRelCurveTo(-2.32f, -1.64f, -4.59f, -4.19f, -5.59f, -7.93f);
        lightPath.addRelCurveTo(-0.95f, -3.55f, 0.71f, -7.08f, 3.73f, -7.89f);
        lightPath.addRelCurveTo(1.43f, -0.38f, 2.9f, -0.08f, 4.15f, 0.71f);
        lightPath.addRelCurveTo(0.68f, -1.31f, 1.84f, -2.32f, 3.23f, -2.69f);
        
        ImageVectorBuilder.addPath(builder, lightPath.getPathList(), 1, lightBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        
        builder.clearGroup();
        
        // darkBrush, plusBrush and lineBrush2 are three separate SolidBrush objects built from the
        // same value, 4285793704L.
        SolidBrush darkBrush = new SolidBrush(ColorFactory.fromLong(4285793704L));
        
        // The 3.21 and 0.64 arcs come in pairs, and the second offset of each pair undoes the
        // first, so each pair ends where it began. The offset lengths equal the diameters: √(2.54²
        // + 5.9²) ≈ 6.42 = 2 × 3.21, and √(0.48² + 1.19²) ≈ 1.28 = 2 × 0.64. Changing a radius
        // without its offsets breaks that match.
        ObjectHolder darkPath = ItemFactory.startAt(71.23f, 67.7f);
        darkPath.addArc(3.21f, 3.21f, 0.0f, true, false, -2.54f, 5.9f);
        darkPath.addArc(3.21f, 3.21f, 0.0f, false, false, 2.54f, -5.9f);
        darkPath.addQuadTo(-1.5f, 2.35f);
        darkPath.addArc(0.64f, 0.64f, 0.0f, true, true, 0.48f, 1.19f);
        darkPath.addArc(0.64f, 0.64f, 0.0f, false, true, -0.48f, -1.19f);
        darkPath.addQuadTo(9.76f, 1.19f);
        darkPath.addArc(3.21f, 3.21f, 0.0f, true, false, -2.53f, 5.9f);
        darkPath.addArc(3.21f, 3.21f, 0.0f, false, false, 2.53f, -5.9f);
        darkPath.addQuadTo(-1.5f, 2.35f);
        darkPath.addArc(0.64f, 0.64f, 0.0f, true, true, 0.48f, 1.19f);
        darkPath.addArc(0.64f, 0.64f, 0.0f, false, true, -0.48f, -1.19f);
        darkPath.addQuadTo(-10.19f, 1.78f);
        darkPath.addArc(2.43f, 2.43f, 0.0f, false, false, -3.2f, 1.28f);
        // The two 7.05 arcs use offsets 3.7/9.28 and 9.28/-3.7, the same two numbers with the axes
        // swapped. Editing one means editing the other.
        darkPath.addArc(7.05f, 7.05f, 0.0f, false, false, 3.7f, 9.28f);
        darkPath.addArc(7.05f, 7.05f, 0.0f, false, false, 9.28f, -3.7f);
        darkPath.addArc(2.43f, 2.43f, 0.0f, false, false, -1.28f, -3.2f);
        darkPath.addPathClose();
        darkPath.addLineTo(69.31f, 83.57f);
        darkPath.addOval(4.49f, 4.49f, 66.9f, 77.79f);
        darkPath.addMoveTo(8.25f, 3.55f);
        darkPath.addArc(4.49f, 4.49f, 0.0f, false, true, -5.85f, 2.24f);
        
        ImageVectorBuilder.addPath(builder, darkPath.getPathList(), 1, darkBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidBrush plusBrush = new SolidBrush(ColorFactory.fromLong(4285793704L));
        
        // The first outline is built in four quarters that repeat the same numbers with axes
        // swapped or signs flipped. The curves use 3.07/1.32, 5.78/1.76 (1.77 in two quarters) and
        // 8.15/0.82, and the moves use 3.04/7.08. A change in one quarter needs the same change in
        // the other three.
        ObjectHolder plusPath = ItemFactory.startAt(74.23f, 62.35f);
        plusPath.addRelCurveTo(-3.07f, -1.32f, -5.78f, -1.76f, -8.15f, -0.82f);
        plusPath.addRelCurveTo(-2.37f, 0.94f, -4.03f, 3.14f, -5.34f, 6.2f);
        plusPath.addMoveTo(-3.04f, 7.08f);
        plusPath.addRelCurveTo(-1.32f, 3.07f, -1.77f, 5.78f, -0.82f, 8.15f);
        plusPath.addRelCurveTo(0.94f, 2.37f, 3.14f, 4.03f, 6.2f, 5.34f);
        plusPath.addMoveTo(7.08f, 3.04f);
        plusPath.addRelCurveTo(3.07f, 1.32f, 5.78f, 1.77f, 8.15f, 0.82f);
        plusPath.addRelCurveTo(2.37f, -0.94f, 4.03f, -3.14f, 5.34f, -6.2f);
        plusPath.addMoveTo(3.04f, -7.08f);
        plusPath.addRelCurveTo(1.32f, -3.07f, 1.76f, -5.78f, 0.82f, -8.15f);
        plusPath.addRelCurveTo(-0.94f, -2.37f, -3.14f, -4.03f, -6.2f, -5.34f);
        plusPath.addPathClose();
        // The second outline follows the same four-quarter rule with its own numbers: 1.22/2.83,
        // 2.51/4.26 and 3.94/4.83 for the first curve of each quarter, and 1.43/0.57, 3.35/0.42
        // and 6.18/0.79 (0.8 in two places) for the second.
        plusPath.addLineTo(63.1f, 68.75f);
        plusPath.addRelCurveTo(1.22f, -2.83f, 2.51f, -4.26f, 3.94f, -4.83f);
        plusPath.addRelCurveTo(1.43f, -0.57f, 3.35f, -0.42f, 6.18f, 0.79f);
        plusPath.addMoveTo(7.08f, 3.04f);
        plusPath.addRelCurveTo(2.83f, 1.22f, 4.26f, 2.51f, 4.83f, 3.94f);
        plusPath.addRelCurveTo(0.57f, 1.43f, 0.42f, 3.35f, -0.79f, 6.18f);
        plusPath.addMoveTo(-3.04f, 7.08f);
        plusPath.addRelCurveTo(-1.22f, 2.83f, -2.51f, 4.26f, -3.94f, 4.83f);
        plusPath.addRelCurveTo(-1.43f, 0.57f, -3.35f, 0.42f, -6.18f, -0.8f);
        plusPath.addMoveTo(-7.08f, -3.04f);
        plusPath.addRelCurveTo(-2.83f, -1.22f, -4.26f, -2.51f, -4.83f, -3.94f);
        ((ArrayList) plusPath.value).add(new RelativeReflectiveCurveTo(-0.42f, -3.35f, 0.8f, -6.18f));
        plusPath.addPathClose();

        ImageVectorBuilder.addPath(builder, plusPath.getPathList(), 1, plusBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidBrush lineBrush1 = new SolidBrush(ColorFactory.fromLong(4294937675L));
        
        // Tracing the nodes: start at 9.34/140.44. The first curve ends 40.05 right and 40.05 up,
        // at 49.39/100.39. The reflective curve mirrors that curve's second control point
        // 17.93/-40.05 about its end, giving a first control of 22.12/0 and an end at
        // 89.44/140.44. Then come down 29.13 to 169.57, a curve to 79.31/179.69, the absolute
        // HorizontalTo to 19.47, a curve to 9.34/169.57, and Close back up to the start.
        ArrayList linePath1 = new ArrayList(32);
        linePath1.add(new PathNode.MoveTo(9.34f, 140.44f));
        linePath1.add(new RelativeCurveTo(0.0f, -22.12f, 17.93f, -40.05f, 40.05f, -40.05f));
        linePath1.add(new RelativeReflectiveCurveTo(40.05f, 17.93f, 40.05f, 40.05f));
        linePath1.add(new PathNode.RelativeVerticalTo(29.13f));
        linePath1.add(new RelativeCurveTo(0.0f, 5.59f, -4.53f, 10.12f, -10.13f, 10.12f));
        linePath1.add(new PathNode.HorizontalTo(19.47f));
        linePath1.add(new RelativeCurveTo(-5.59f, 0.0f, -10.13f, -4.53f, -10.13f, -10.12f));
        linePath1.add(PathNode.Close.INSTANCE);
        
        ImageVectorBuilder.addPath(builder, linePath1, 0, lineBrush1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidBrush lineBrush2 = new SolidBrush(ColorFactory.fromLong(4285793704L));
        
        // The same outline as linePath1 moved 6.34 to the left, with the control point that
        // linePath1 reflects written out here as 22.12/0.0. After the corner curve at
        // 72.98/179.69, the path mixes in RelativeHorizontalTo(-59.85), giving 13.13, and an
        // absolute CurveTo ending at 3.0/169.57. Moving this shape means changing the absolute
        // points (3.0, 7.53, 179.7, 175.16, 169.57) along with the MoveTo.
        ArrayList linePath2 = new ArrayList(32);
        linePath2.add(new PathNode.MoveTo(3.0f, 140.44f));
        linePath2.add(new RelativeCurveTo(0.0f, -22.12f, 17.93f, -40.05f, 40.05f, -40.05f));
        linePath2.add(new RelativeCurveTo(22.12f, 0.0f, 40.05f, 17.93f, 40.05f, 40.05f));
        linePath2.add(new PathNode.RelativeVerticalTo(29.13f));
        linePath2.add(new RelativeCurveTo(0.0f, 5.59f, -4.53f, 10.12f, -10.12f, 10.12f));
        linePath2.add(new PathNode.RelativeHorizontalTo(-59.85f));
        linePath2.add(new PathNode.CurveTo(7.53f, 179.7f, 3.0f, 175.16f, 3.0f, 169.57f));
        linePath2.add(PathNode.Close.INSTANCE);
        
        ImageVectorBuilder.addPath(builder, linePath2, 0, lineBrush2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidBrush dotBrush = new SolidBrush(ColorFactory.fromLong(4289092314L));
        
        // The two createPath pairs differ by 7.93 in x (39.68 and 47.61 at y 117.84), while in
        // path and circlePath the two pairs are equal. The 1.78 pair matches the corner steps:
        // 49.39 − 47.61 = 1.78 and 119.62 − 117.84 = 1.78.
        ObjectHolder dotPath = ItemFactory.createPath(39.68f, 117.84f, 47.61f, 117.84f);
        dotPath.addOval(1.78f, 1.78f, 49.39f, 119.62f);
        dotPath.addRelSmoothTo(49.39f, 119.62f);
        dotPath.addOval(1.78f, 1.78f, 47.61f, 121.41f);
        dotPath.addRelSmoothTo(39.68f, 121.41f);
        dotPath.addOval(1.78f, 1.78f, 37.9f, 119.62f);
        dotPath.addRelSmoothTo(37.9f, 119.62f);
        dotPath.addOval(1.78f, 1.78f, 39.68f, 117.84f);
        dotPath.addPathClose();

        ImageVectorBuilder.addPath(builder, dotPath.getPathList(), 0, dotBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        
        SolidBrush strapBrush = new SolidBrush(ColorFactory.fromLong(4294937675L));
        
        // This ObjectHolder comes from its constructor, not from ItemFactory. Two outlines follow,
        // each closed with addPathClose. In each, the x value of the first addLineTo (11.33, then
        // 3.0) comes back as the argument of its addRelHorizontalTo.
        ObjectHolder strapPath1 = new ObjectHolder(1);
        strapPath1.addLineTo(11.33f, 133.7f);
        strapPath1.addRelVerticalTo(60.67f);
        strapPath1.addVerticalTo(1.59f);
        strapPath1.addRelHorizontalTo(11.33f);
        strapPath1.addPathClose();
        strapPath1.addLineTo(3.0f, 167.01f);
        strapPath1.addRelVerticalTo(80.1f);
        strapPath1.addVerticalTo(1.59f);
        strapPath1.addRelHorizontalTo(3.0f);
        strapPath1.addPathClose();

        ImageVectorBuilder.addPath(builder, strapPath1.getPathList(), 0, strapBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidBrush zipperBrush = new SolidBrush(ColorFactory.fromLong(4294937675L));
        
        ArrayList zipperPath = new ArrayList(32);
        // Tracing the first subpath: from 56.57/142.11 a curve goes to 52.96/147.58, a second
        // curve to 49.36/142.11, and RelativeLineTo(3.6, -8.41) to 52.96/133.70. Close then
        // returns to 56.57/142.11, so the straight edges meet at the top point 52.96/133.70.
        zipperPath.add(new PathNode.MoveTo(56.57f, 142.11f));
        zipperPath.add(new RelativeCurveTo(1.11f, 2.59f, -0.79f, 5.47f, -3.61f, 5.47f));
        zipperPath.add(new RelativeCurveTo(-2.82f, -0.0f, -4.71f, -2.88f, -3.6f, -5.47f));
        zipperPath.add(new RelativeLineTo(3.6f, -8.41f));
        zipperPath.add(PathNode.Close.INSTANCE);
        zipperPath.add(new PathNode.MoveTo(52.96f, 142.03f));
        // Two arcs of radius 1.59 over the same 3.17 chord, first down and then back up, so the
        // second subpath ends at 52.96/142.03, where its MoveTo began. The first arc's large-arc
        // flag is true and the second's is false, so together they make the whole circle. The
        // chord is just under the 3.18 diameter, so the radius needs no scaling up.
        zipperPath.add(new PathNode.RelativeArcTo(1.59f, 1.59f, 0.0f, true, false, 0.0f, 3.17f));
        zipperPath.add(new PathNode.RelativeArcTo(1.59f, 1.59f, 0.0f, false, false, 0.0f, -3.17f));
        
        ImageVectorBuilder.addPath(builder, zipperPath, 0, zipperBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidBrush panelBrush = new SolidBrush(ColorFactory.fromLong(4292963885L));
        
        ArrayList panelPath = new ArrayList(32);
        // As the first node, RelativeMoveTo is measured from the origin, so the start is
        // 114.96/77.0. The line goes to 118.6/85.48, a curve to 114.96/90.99, another curve to
        // 111.32/85.48, and Close returns to 114.96/77.0. This is the same outline as zipperPath's
        // first subpath started from its top point, a little larger: 3.64/8.48 against 3.6/8.41.
        panelPath.add(new RelativeMoveTo(114.96f, 77.0f));
        panelPath.add(new RelativeLineTo(3.64f, 8.48f));
        panelPath.add(new RelativeCurveTo(1.12f, 2.61f, -0.8f, 5.51f, -3.64f, 5.51f));
        panelPath.add(new RelativeCurveTo(-2.84f, 0.0f, -4.76f, -2.9f, -3.64f, -5.51f));
        panelPath.add(PathNode.Close.INSTANCE);
        
        ImageVectorBuilder.addPath(builder, panelPath, 0, panelBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidBrush clipBrush = new SolidBrush(ColorFactory.fromLong(4294955665L));
        
        ArrayList clipPath = new ArrayList(32);
        // The RelativeMoveTo moves 1.6 left of 114.96/89.0, to 113.36/89.0. Each arc then spans a
        // 3.2 chord, exactly the diameter, and both sweep the same way, so they trace a full
        // circle of radius 1.6 centered on the first MoveTo point. To move the circle, change that
        // first point; to resize it, change the 1.6 values, -1.6 and ±3.2 together.
        clipPath.add(new PathNode.MoveTo(114.96f, 89.0f));
        clipPath.add(new RelativeMoveTo(-1.6f, 0.0f));
        clipPath.add(new PathNode.RelativeArcTo(1.6f, 1.6f, 0.0f, true, true, 3.2f, 0.0f));
        clipPath.add(new PathNode.RelativeArcTo(1.6f, 1.6f, 0.0f, true, true, -3.2f, 0.0f));
        
        ImageVectorBuilder.addPath(builder, clipPath, 0, clipBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // The builder is local to this call and dropped afterwards, so every call to
        // createBackpack yields a separate ImageVector.
        return builder.build();
    }
}
