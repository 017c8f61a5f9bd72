/*
 * Builds a vector image named "NotificationsOff" from one filled path and keeps the result in a
 * static cache. A painter is created with the image's name and sizes, and a path holder records
 * one node per add call. The holder's node list is then handed to the painter together with a
 * solid brush, and the built image is stored before it is returned, so repeat calls return early
 * from the cache check.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import android.view.View;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import androidx.compose.runtime.MutableIntState;

/*
 * SideSheetOffsetCalculator's uncalled members notificationsOffIcon, set aside: this file stays out of the build.
 * SideSheetOffsetCalculator is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: FULL_ALPHA, addRect (another form).
 * The lines are SideSheetOffsetCalculator's own, unchanged.
 */
final class SideSheetOffsetCalculatorSetAside {
  /**
   * No instances are made; the class only groups a static member.
   */
  private SideSheetOffsetCalculatorSetAside() {
  }

  /**
   * Builds the vector once and caches it in a static; later calls return the same instance.
   */
  public static final ImageVector notificationsOffIcon() {
    // The cache is read once into a local, so the null check and the returned value are the same
    // reference even if the field changes in between.
    ImageVector vectorAsset = cachedNotificationsOffIcon;
    if (vectorAsset != null) {
      return vectorAsset;
    }
    // The icon is 40x40 in size with a 960x960 viewport.
    AudioBarsPainter audioBarsPainter = new AudioBarsPainter(
        "NotificationsOff",
        40f,
        40f,
        960f,
        960f,
        0L,
        0,
        false,
        224
    );
    // The single fill brush for the path below, made from the full-alpha colour constant; no other
    // brush is created for this image.
    SolidBrush solidBrush = new SolidBrush(ColorStop.FULL_ALPHA);
    int i = ColorTokens.SURFACE_COLOR;
    // The holder starts at the first point given here, and every later call appends to it in the
    // order written, so the node order is the drawing order. Moving, dropping or reordering any
    // call changes the outline.
    ObjectHolder objectHolderStartPath = ItemFactory.startPath(
        668.0f,
        760.0f,
        193.33f,
        760.0f
    );
    objectHolderStartPath.addArcTo(
        -14.33f,
        0.0f,
        -23.83f,
        -9.5f
    );
    objectHolderStartPath.addArcTo(-9.5f, -9.5f, -9.5f, -23.83f);
    objectHolderStartPath.addArcTo(0.0f, -14.34f, 9.5f, -23.84f);
    objectHolderStartPath.addRelLineTo(23.83f, -9.5f);
    objectHolderStartPath.addRelSmoothTo(240.0f, 693.33f);
    objectHolderStartPath.addVerticalTo(-296.0f);
    objectHolderStartPath.addArcTo(0.0f, -33.0f, 8.17f, -65.0f);
    objectHolderStartPath.addArcTo(
        8.16f,
        -32.0f,
        25.16f,
        -61.0f
    );
    objectHolderStartPath.addMoveTo(50.0f, 50.0f);
    objectHolderStartPath.addArcTo(
        -8.33f,
        18.0f,
        -12.5f,
        37.17f
    );
    objectHolderStartPath.addArcTo(
        -4.16f,
        19.17f,
        -4.16f,
        38.83f
    );
    objectHolderStartPath.addVerticalTo(296.0f);
    objectHolderStartPath.addRelSmoothTo(602.0f, 693.33f);
    objectHolderStartPath.addRelSmoothTo(92.0f, 182.67f);
    objectHolderStartPath.addArcTo(-9.67f, -9.67f, -9.67f, -23.34f);
    objectHolderStartPath.addArcTo(0.0f, -13.66f, 9.67f, -23.33f);
    objectHolderStartPath.addArcTo(
        9.67f,
        -9.67f,
        23.33f,
        -9.67f
    );
    objectHolderStartPath.addArcTo(
        13.67f,
        0.0f,
        23.34f,
        9.67f
    );
    objectHolderStartPath.addMoveTo(682.66f, 683.33f);
    objectHolderStartPath.addArcTo(
        9.67f,
        9.67f,
        9.84f,
        23.17f
    );
    objectHolderStartPath.addArcTo(
        0.16f,
        13.5f,
        -9.84f,
        23.5f
    );
    objectHolderStartPath.addArcTo(
        -9.66f,
        9.67f,
        -23.33f,
        9.67f
    );
    objectHolderStartPath.addArcTo(
        -13.67f,
        0.0f,
        -23.33f,
        -9.67f
    );
    // Unlike the neighbouring steps, this one is a static helper that takes the holder as its
    // first argument. It sits in the same sequence, so what it records falls between the nodes
    // recorded just before and just after it.
    ItemFactory.addRect(objectHolderStartPath, 668.0f, 760.0f, 540.0f, 164.0f);
    objectHolderStartPath.addArcTo(
        80.67f,
        18.0f,
        130.33f,
        83.83f
    );
    objectHolderStartPath.addCubicTo(720.0f, 313.67f, 720.0f, 397.33f);
    objectHolderStartPath.addVerticalTo(145.34f);
    objectHolderStartPath.addArcTo(
        0.0f,
        16.66f,
        -10.5f,
        25.0f
    );
    objectHolderStartPath.addCubicTo(699.0f, 576.0f, 686.67f, 576.0f);
    objectHolderStartPath.addArcTo(
        -12.34f,
        0.0f,
        -22.84f,
        -8.5f
    );
    objectHolderStartPath.addRelLineTo(-10.5f, -25.17f);
    objectHolderStartPath.addVerticalTo(-145.0f);
    objectHolderStartPath.addArcTo(
        0.0f,
        -72.0f,
        -50.66f,
        -122.66f
    );
    objectHolderStartPath.addCubicTo(552.0f, 224.0f, 480.0f, 224.0f);
    objectHolderStartPath.addArcTo(
        -23.33f,
        0.0f,
        -46.33f,
        6.67f
    );
    objectHolderStartPath.addArcTo(
        -23.0f,
        6.66f,
        -42.34f,
        18.66f
    );
    objectHolderStartPath.addArcTo(
        -13.66f,
        7.67f,
        -28.5f,
        6.0f
    );
    objectHolderStartPath.addArcTo(
        -14.83f,
        -1.66f,
        -23.83f,
        -14.0f
    );
    objectHolderStartPath.addArcTo(
        -8.0f,
        -11.0f,
        -7.17f,
        -23.5f
    );
    objectHolderStartPath.addArcTo(
        0.84f,
        -12.5f,
        11.84f,
        -20.16f
    );
    objectHolderStartPath.addArcTo(
        17.0f,
        -11.67f,
        36.33f,
        -20.34f
    );
    objectHolderStartPath.addArcTo(
        19.33f,
        -8.66f,
        40.0f,
        -13.33f
    );
    objectHolderStartPath.addVerticalTo(-24.0f);
    objectHolderStartPath.addArcTo(
        0.0f,
        -25.0f,
        17.5f,
        -42.5f
    );
    objectHolderStartPath.addRelMoveTo(480.0f, 80.0f);
    objectHolderStartPath.addArcTo(
        25.0f,
        0.0f,
        42.5f,
        17.5f
    );
    objectHolderStartPath.addRelMoveTo(540.0f, 140.0f);
    objectHolderStartPath.addVerticalTo(24.0f);
    // Close and line-to nodes alternate here and again further down. Each close ends the run
    // recorded so far, and the line-to that follows it continues the sequence from the coordinates
    // it names.
    objectHolderStartPath.addPathClose();
    objectHolderStartPath.addLineTo(454.67f, 545.33f);
    objectHolderStartPath.addPathClose();
    objectHolderStartPath.addLineTo(480.0f, 880.0f);
    objectHolderStartPath.addArcTo(
        -30.67f,
        0.0f,
        -54.17f,
        -17.5f
    );
    objectHolderStartPath.addRelLineTo(-23.5f, -46.17f);
    objectHolderStartPath.addArcTo(
        0.0f,
        -7.33f,
        5.17f,
        -11.83f
    );
    objectHolderStartPath.addRelMoveTo(420.0f, 800.0f);
    objectHolderStartPath.addRelVerticalTo(120.0f);
    objectHolderStartPath.addArcTo(
        7.33f,
        0.0f,
        12.5f,
        4.5f
    );
    objectHolderStartPath.addRelLineTo(5.17f, 11.83f);
    objectHolderStartPath.addArcTo(
        0.0f,
        28.67f,
        -23.5f,
        46.17f
    );
    objectHolderStartPath.addRelMoveTo(480.0f, 880.0f);
    objectHolderStartPath.addPathClose();
    objectHolderStartPath.addLineTo(509.67f, 412.33f);
    objectHolderStartPath.addPathClose();
    // The holder's whole node list goes in as one path with the solid brush. The list is cast to
    // ArrayList, so the holder must keep its nodes in that type or the cast fails at run time.
    AudioBarsPainter.addPath(
        audioBarsPainter,
        (ArrayList) objectHolderStartPath.nodes,
        0,
        solidBrush,
        1.0f,
        null,
        1.0f,
        0.0f,
        0,
        0,
        4.0f
    );
    // Storing the built image before returning it is what lets the next call take the early return
    // at the top instead of rebuilding every node.
    ImageVector vectorAssetBuild = audioBarsPainter.build();
    cachedNotificationsOffIcon = vectorAssetBuild;
    return vectorAssetBuild;
  }
}
