/*
 * Defines an abstract base for UI components, with two abstract hooks and default setup and
 * availability behaviour, plus static helpers used across screens. The dialog helpers create an
 * AlertDialogFragment, attach a listener, and show it under a tag through either a fragment's
 * child manager or an activity's support manager. The icon getter assembles a vector image from
 * seven layered paths on its first call and keeps it in a static field for later calls. The
 * remaining helpers pack a failure into a Bundle for a ResultReceiver and copy a map of camera
 * settings onto a CaptureRequest.Builder, skipping entries that don't fit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function2;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Map;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.fragment.app.FragmentActivity;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;

/**
 * Subclasses must supply bindViews and refreshData; onSetup and isAvailable have defaults they may
 * override.
 */
abstract public class AppUiHelpers implements UiComponent {

  public abstract void bindViews();

  public abstract void refreshData();

  public void onSetup() {
  }

  /**
   * The child fragment manager ties the dialog to the given fragment rather than to its activity,
   * so it goes away with that fragment. The listener is assigned before show, whose transaction
   * commits later, so it is already set by the time the dialog fragment is created. The dialog is
   * returned so the caller can keep a handle, and the tag lets the manager find it again with
   * findFragmentByTag.
   */
  public static final AlertDialogFragment showAlertDialog(Fragment activity0, String tag, Function2 onAlertDisplayed) {
    AlertDialogFragment dialog = new AlertDialogFragment();
    dialog.listener = new DialogListener(onAlertDisplayed, 0, (byte)0);
    FragmentManager fragmentManager = activity0.getChildFragmentManager();
    dialog.show(fragmentManager, tag);
    return dialog;
  }

  public static AlertDialogFragment showDefaultAlert(Fragment activity0, Function2 onAlertDisplayed) {
    // Same as showAlertDialog with the fixed tag "messenger.alert". showMessengerAlert uses the
    // same tag, so a lookup by that tag within one manager can match a dialog from either helper.
    return AppUiHelpers.showAlertDialog(activity0, "messenger.alert", onAlertDisplayed);
  }

  /**
   * Unlike the helpers above, this attaches to the activity's support fragment manager and returns
   * nothing. The dialog therefore does not depend on any child fragment, and the caller keeps no
   * handle to it.
   */
  public static void showMessengerAlert(FragmentActivity host, MessengerAlert alert) {
    AlertDialogFragment dialog = new AlertDialogFragment();
    dialog.listener = new SwitchLambda5(2, alert);
    dialog.show(host.getSupportFragmentManager(), "messenger.alert");
  }

  public boolean isAvailable() {
    // Default for subclasses that do not override it: the component reports itself unavailable.
    return false;
  }

  /**
   * Cache for getRankingGoldMedalSmall: null until the first call builds the icon, then holds that
   * instance.
   */
  public static ImageVector cachedRankingIcon;
  public static final Function0 sharedHolder;

  /**
   * Returns the cached vector when one is stored; otherwise it builds the image and stores it
   * before returning, so later calls reuse the same object. Paths are added in order and drawn in
   * that order, so each layer paints over the ones added before it.
   */
  public static final ImageVector getRankingGoldMedalSmall() {
    ImageVector cached = AppUiHelpers.cachedRankingIcon;
    if(cached != null) {
      return cached;
    }
    ImageVectorBuilder builder = new ImageVectorBuilder("RankingGoldMedalSmall", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 0xE0);
    SolidColor fill1 = new SolidColor(Color2.fromLong(4278210211L));
    ArrayList nodes1 = new ArrayList(0x20);
    nodes1.add(new RelativeMoveTo(23.205f, 3.627f));
    nodes1.add(new RelativeLineTo(-5.972f, 9.53f));
    ModifierPadding.addLines(5.892f, -0.948f, nodes1, 5.25f, -8.378f);
    // Close is a singleton node, so the same instance can end both the first and the second node
    // lists.
    Close close = Close.INSTANCE;
    nodes1.add(close);
    ImageVectorBuilder.addPath(builder, nodes1, 0, fill1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

    SolidColor fill2 = new SolidColor(Color2.fromLong(4278221567L));
    ArrayList nodes2 = new ArrayList(0x20);
    nodes2.add(new RelativeMoveTo(11.845f, 3.751f));
    nodes2.add(new RelativeLineTo(5.3f, 8.458f));
    nodes2.add(new RelativeLineTo(6.01f, 0.576f));
    nodes2.add(new LineTo(17.232f, 3.555f));
    nodes2.add(close);
    ImageVectorBuilder.addPath(builder, nodes2, 0, fill2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

    // A rounded rectangle traced clockwise: four straight edges joined by quarter arcs of radius
    // 1.22. It spans x 16.883 to 24.051 and y 12.486 to 17.262, making it 7.168 wide and 4.776
    // high.
    SolidColor fill3 = new SolidColor(Color2.fromInt(0));
    SolidColor stroke3 = new SolidColor(Color2.fromLong(4289227520L));
    PathBuilder path3 = ItemFactory.moveAndLineTo(18.103f, 12.486f, 22.831f, 12.486f);
    path3.arcTo(1.22f, 1.22f, 0.0f, false, true, 24.051f, 13.706f);
    path3.lineTo(24.051f, 16.042f);
    path3.arcTo(1.22f, 1.22f, 0.0f, false, true, 22.831f, 17.262f);
    path3.lineTo(18.103f, 17.262f);
    path3.arcTo(1.22f, 1.22f, 0.0f, false, true, 16.883f, 16.042f);
    path3.lineTo(16.883f, 13.706f);
    path3.arcTo(1.22f, 1.22f, 0.0f, false, true, 18.103f, 12.486f);
    path3.close();
    // The cast assumes getNodes returns an ArrayList at runtime; any other List type would throw
    // ClassCastException here and in the later layers that do the same.
    ImageVectorBuilder.addPath(builder, (ArrayList)path3.getNodes(), 1, fill3, 1.0f, stroke3, 1.0f, 1.64f, 0, 0, 4.0f);

    // Holds two closed subpaths in one path. The first starts from (19.713, 32.364), the second at
    // the absolute moveTo(25.407, 30.898), and both share one fill and one stroke.
    SolidColor fill4 = new SolidColor(Color2.fromLong(4291926314L));
    SolidColor stroke4 = new SolidColor(Color2.fromLong(4289227520L));
    PathBuilder path4 = PathSteps.startRelativePath(19.713f, 32.364f, -0.73f, -0.51f);
    path4.lineToRelative(-0.83f, 0.313f);
    path4.arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.285f, 0.05f);
    path4.arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.62f, -0.284f);
    path4.lineToRelative(-0.576f, -0.678f);
    path4.lineToRelative(-0.882f, 0.095f);
    path4.arcToRelative(0.83f, 0.83f, 0.0f, false, true, -0.824f, -0.452f);
    path4.lineToRelative(-0.387f, -0.788f);
    path4.quadToRelative(-0.409f, 2.108f, -1.45f, 6.271f);
    path4.quadToRelative(2.172f, -0.495f, 3.251f, -0.773f);
    path4.quadToRelative(1.237f, 1.138f, 2.443f, 2.32f);
    // A radius of 92 over a chord of about 5.58 (from 1.298 and -5.426) bulges only about 0.042,
    // so this edge is almost straight. The arc at radius 83 in the second subpath behaves the same
    // way.
    path4.arcToRelative(92.0f, 92.0f, 0.0f, false, false, 1.298f, -5.426f);
    path4.arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.401f, -0.146f);
    path4.close();
    path4.moveTo(25.407f, 30.898f);
    path4.arcToRelative(0.82f, 0.82f, 0.0f, false, true, -0.824f, 0.452f);
    path4.lineToRelative(-0.882f, -0.095f);
    path4.lineToRelative(-0.576f, 0.678f);
    path4.arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.62f, 0.285f);
    path4.arcToRelative(0.7f, 0.7f, 0.0f, false, true, -0.284f, -0.051f);
    path4.lineToRelative(-0.831f, -0.314f);
    path4.lineToRelative(-0.73f, 0.51f);
    path4.arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.43f, 0.146f);
    path4.curveToRelative(0.38f, 1.823f, 0.81f, 3.632f, 1.298f, 5.425f);
    path4.quadToRelative(1.205f, -1.18f, 2.443f, -2.318f);
    path4.curveToRelative(1.086f, 0.277f, 2.173f, 0.532f, 3.252f, 0.773f);
    path4.arcToRelative(83.0f, 83.0f, 0.0f, false, true, -1.444f, -6.235f);
    path4.lineToRelative(-0.364f, 0.751f);
    path4.close();
    ImageVectorBuilder.addPath(builder, (ArrayList)path4.getNodes(), 0, fill4, 1.0f, stroke4, 1.0f, 0.82f, 1, 1, 4.0f);

    // A closed outline of alternating short line segments and small arcs with radii from 0.56 to
    // 0.62. Every small arc uses the same sweep flag, so the rounded corners all bend the same way
    // along the outline.
    SolidColor fill5 = new SolidColor(Color2.fromLong(4294232155L));
    SolidColor stroke5 = new SolidColor(Color2.fromLong(4289227520L));
    PathBuilder path5 = PathSteps.startRelativePath(30.242f, 24.423f, -0.533f, -0.875f);
    path5.lineToRelative(0.423f, -0.933f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, -0.124f, -0.657f);
    path5.lineToRelative(-0.736f, -0.714f);
    path5.lineToRelative(0.175f, -1.006f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, -0.284f, -0.598f);
    path5.lineToRelative(-0.89f, -0.51f);
    path5.lineToRelative(-0.08f, -1.022f);
    path5.arcToRelative(0.585f, 0.585f, 0.0f, false, false, -0.423f, -0.51f);
    path5.lineToRelative(-0.985f, -0.27f);
    path5.lineToRelative(-0.335f, -0.97f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, -0.54f, -0.393f);
    path5.lineToRelative(-1.02f, -0.015f);
    path5.lineToRelative(-0.562f, -0.853f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, -0.612f, -0.248f);
    path5.lineToRelative(-0.992f, 0.24f);
    path5.lineToRelative(-0.758f, -0.685f);
    path5.arcToRelative(0.56f, 0.56f, 0.0f, false, false, -0.387f, -0.153f);
    path5.arcToRelative(0.6f, 0.6f, 0.0f, false, false, -0.27f, 0.066f);
    path5.lineToRelative(-0.904f, 0.474f);
    path5.lineToRelative(-0.904f, -0.474f);
    path5.arcToRelative(0.6f, 0.6f, 0.0f, false, false, -0.27f, -0.066f);
    path5.arcToRelative(0.56f, 0.56f, 0.0f, false, false, -0.386f, 0.153f);
    path5.lineToRelative(-0.759f, 0.686f);
    path5.lineToRelative(-0.991f, -0.241f);
    path5.curveToRelative(-0.044f, -0.007f, -0.088f, -0.015f, -0.131f, -0.015f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, -0.482f, 0.263f);
    path5.lineToRelative(-0.561f, 0.853f);
    path5.lineToRelative(-1.021f, 0.015f);
    path5.curveToRelative(-0.24f, 0.0f, -0.46f, 0.16f, -0.54f, 0.393f);
    path5.lineToRelative(-0.335f, 0.97f);
    path5.lineToRelative(-0.984f, 0.27f);
    path5.arcToRelative(0.585f, 0.585f, 0.0f, false, false, -0.423f, 0.51f);
    path5.lineToRelative(-0.08f, 1.021f);
    path5.lineToRelative(-0.89f, 0.51f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, -0.284f, 0.599f);
    path5.lineToRelative(0.175f, 1.006f);
    path5.lineToRelative(-0.737f, 0.714f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, -0.124f, 0.657f);
    path5.lineToRelative(0.423f, 0.933f);
    path5.lineToRelative(-0.532f, 0.875f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, 0.044f, 0.663f);
    path5.lineToRelative(0.641f, 0.795f);
    path5.lineToRelative(-0.299f, 0.977f);
    path5.arcToRelative(0.575f, 0.575f, 0.0f, false, false, 0.204f, 0.635f);
    path5.lineToRelative(0.817f, 0.612f);
    path5.lineToRelative(-0.044f, 1.021f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, 0.358f, 0.561f);
    path5.lineToRelative(0.94f, 0.394f);
    path5.lineToRelative(0.212f, 1.0f);
    path5.curveToRelative(0.05f, 0.24f, 0.24f, 0.422f, 0.48f, 0.451f);
    path5.lineToRelative(1.014f, 0.146f);
    path5.lineToRelative(0.453f, 0.919f);
    path5.curveToRelative(0.094f, 0.197f, 0.298f, 0.32f, 0.517f, 0.32f);
    path5.horizontalLineToRelative(0.066f);
    path5.lineToRelative(1.013f, -0.109f);
    path5.lineToRelative(0.664f, 0.773f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, 0.642f, 0.168f);
    path5.lineToRelative(0.955f, -0.357f);
    path5.lineToRelative(0.838f, 0.583f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, 0.336f, 0.102f);
    path5.arcToRelative(0.62f, 0.62f, 0.0f, false, false, 0.335f, -0.102f);
    path5.lineToRelative(0.839f, -0.583f);
    path5.lineToRelative(0.955f, 0.357f);
    path5.arcToRelative(0.568f, 0.568f, 0.0f, false, false, 0.642f, -0.168f);
    path5.lineToRelative(0.663f, -0.773f);
    path5.lineToRelative(1.014f, 0.11f);
    path5.horizontalLineToRelative(0.065f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, 0.518f, -0.321f);
    path5.lineToRelative(0.452f, -0.919f);
    path5.lineToRelative(1.014f, -0.146f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, 0.48f, -0.452f);
    path5.lineToRelative(0.212f, -0.999f);
    path5.lineToRelative(0.941f, -0.393f);
    path5.arcToRelative(0.59f, 0.59f, 0.0f, false, false, 0.357f, -0.562f);
    path5.lineToRelative(-0.043f, -1.02f);
    path5.lineToRelative(0.816f, -0.613f);
    path5.arcToRelative(0.575f, 0.575f, 0.0f, false, false, 0.204f, -0.635f);
    path5.lineToRelative(-0.299f, -0.977f);
    path5.lineToRelative(0.642f, -0.795f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, 0.044f, -0.663f);
    // close() joins the last arc back to the start, so the stroke has no open seam.
    path5.close();
    ImageVectorBuilder.addPath(builder, (ArrayList)path5.getNodes(), 0, fill5, 1.0f, stroke5, 1.0f, 0.82f, 0, 0, 4.0f);

    // A circle of radius 8.641 centred at (20.427, 24.299). The relative move goes to its left
    // edge at x 11.786, the first half arc sweeps 17.282 to the right edge at x 29.068, and the
    // second half arc returns. Two halves are needed because an arc whose end point equals its
    // start draws nothing.
    SolidColor fill6 = new SolidColor(Color2.fromInt(0));
    SolidColor stroke6 = new SolidColor(Color2.fromLong(4294569948L));
    ArrayList nodes6 = new ArrayList(0x20);
    nodes6.add(new MoveTo(20.427f, 24.299f));
    nodes6.add(new RelativeMoveTo(-8.641f, 0.0f));
    nodes6.add(new RelativeArcTo(8.641f, 8.641f, 0.0f, true, true, 17.282f, 0.0f));
    nodes6.add(new RelativeArcTo(8.641f, 8.641f, 0.0f, true, true, -17.282f, 0.0f));
    ImageVectorBuilder.addPath(builder, nodes6, 1, fill6, 1.0f, stroke6, 1.0f, 0.49f, 0, 0, 4.0f);

    // Drawn last, so it sits on top of every other layer. From (21.754, 19.465) it runs down 9.712
    // to y 29.177, left 2.34 to x 19.414, then up 7.766 to y 21.411. Three slanted segments and a
    // 1.801 step then end at (21.761, 19.457), and close() covers that small gap to the start.
    SolidColor fill7 = new SolidColor(Color2.fromLong(4294966517L));
    PathBuilder path7 = new PathBuilder();
    path7.moveTo(21.754f, 19.465f);
    path7.verticalLineToRelative(9.712f);
    path7.horizontalLineToRelative(-2.34f);
    path7.verticalLineToRelative(-7.766f);
    path7.lineToRelative(-2.538f, 1.364f);
    path7.lineToRelative(-0.62f, -1.393f);
    path7.lineToRelative(3.704f, -1.925f);
    path7.horizontalLineToRelative(1.801f);
    path7.close();
    ImageVectorBuilder.addPath(builder, (ArrayList)path7.getNodes(), 0, fill7, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
    // Storing before returning is what lets the null check above skip the rebuild on every later
    // call.
    AppUiHelpers.cachedRankingIcon = builder.build();
    return AppUiHelpers.cachedRankingIcon;
  }

  /**
   * Sends result code Integer.MAX_VALUE with a Bundle whose FAILURE_RESPONSE flag is true, which a
   * receiver can check. EXCEPTION_TYPE and EXCEPTION_MESSAGE carry the two strings exactly as
   * given, null included.
   */
  public static void sendFailureResponse(ResultReceiver resultReceiver0, String exceptionSource, String message) {
    Bundle bundle0 = new Bundle();
    bundle0.putBoolean("FAILURE_RESPONSE", true);
    bundle0.putString("EXCEPTION_TYPE", exceptionSource);
    bundle0.putString("EXCEPTION_MESSAGE", message);
    resultReceiver0.send(0x7FFFFFFF, bundle0);
  }

  /**
   * A key that is null or not a CaptureRequest.Key is ignored without any log. If the builder
   * rejects a value with IllegalArgumentException, a warning naming the key and value is logged
   * under tag "CXCP" and the value is dropped, so the caller carries on. Other exceptions are not
   * caught and propagate.
   */
  public static final void setCaptureRequestValue(CaptureRequest.Builder captureRequestBuilder, Object key, Object value) {
    if(key != null && key instanceof CaptureRequest.Key) {
      try {
        captureRequestBuilder.set(((CaptureRequest.Key)key), value);
        return;
      }
      catch(IllegalArgumentException illegalArgumentException0) {
        Log.w("CXCP", "Failed to set [" + ((CaptureRequest.Key)key).getName() + ": " + value + "] on CaptureRequest.Builder", illegalArgumentException0);
        return;
      }
    }
  }

  /**
   * Applies the entries in the map's iteration order, one call per entry, so each entry succeeds
   * or fails on its own. An empty map leaves the builder unchanged.
   */
  public static final void applyCaptureRequestValues(CaptureRequest.Builder captureRequestBuilder, Map values) {
    for(Object entry: values.entrySet()) {
      setCaptureRequestValue(captureRequestBuilder, ((Map.Entry)entry).getKey(), ((Map.Entry)entry).getValue());
    }
  }

  static {
    // The shared cancel callback of dialog buttons added with dismiss = true: the button closes the
    // dialog itself, so the callback has nothing more to do.
    sharedHolder = () -> kotlin.Unit.INSTANCE;
  }
}
