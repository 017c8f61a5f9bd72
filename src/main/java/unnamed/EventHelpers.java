/*
 * Static helpers for Android MotionEvent handling, plus a document icon that is built once. The
 * predicates read action, meta state, button state, tool type and source from the event without
 * changing it. All three button checks go through hasButton. getLightDocumentIcon builds its
 * ImageVector on the first call and keeps it in a static field for later calls.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Point;
import android.view.MotionEvent;

import java.util.ArrayList;

public abstract class EventHelpers {

    public static ImageVector lightDocumentIcon;
    public static ImageVector aux;

    /**
     * Builds a cancel event (action 3) with down time 0, event time 1, position (0, 0) and no meta
     * state; the caller owns the returned event.
     */
    public static MotionEvent obtainCancelEvent() {
        return MotionEvent.obtain(0, 1, 3, 0.0f, 0.0f, 0);
    }

    public static final ImageVector getLightDocumentIcon() {
        // The cached icon is returned when present; the builder below runs only while the field is
        // still null.
        ImageVector imageVector = lightDocumentIcon;
        if (imageVector != null) {
            return imageVector;
        }
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Light.Document", 40.0f, 40.0f, 48.0f, 48.0f, 0, 0, false, 224);
        SolidFill solidColor = new SolidFill(Color2.fromLong(4278190080L));
        int i = VectorDefaults.fillType;
        VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
        // The first two subpaths are the text bars, from x 17 to x 31, at y 33.25 to 34.75 and at
        // y 25 to 26.55.
        pathBuilder.moveTo(17.0f, 34.75f);
        pathBuilder.horizontalLineTo(31.0f);
        pathBuilder.verticalLineTo(33.25f);
        pathBuilder.horizontalLineTo(17.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.0f, 26.55f);
        pathBuilder.horizontalLineTo(31.0f);
        pathBuilder.verticalLineTo(25.0f);
        pathBuilder.horizontalLineTo(17.0f);
        pathBuilder.close();
        // Outer page outline with rounded corners and a diagonal fold edge from (29.45, 6) to (38,
        // 14.55).
        pathBuilder.moveTo(12.75f, 42.0f);
        pathBuilder.quadTo(11.6f, 42.0f, 10.8f, 41.2f);
        pathBuilder.quadTo(10.0f, 40.4f, 10.0f, 39.25f);
        pathBuilder.verticalLineTo(8.75f);
        pathBuilder.quadTo(10.0f, 7.6f, 10.8f, 6.8f);
        pathBuilder.quadTo(11.6f, 6.0f, 12.75f, 6.0f);
        pathBuilder.horizontalLineTo(29.45f);
        pathBuilder.lineTo(38.0f, 14.55f);
        pathBuilder.verticalLineTo(39.25f);
        pathBuilder.quadTo(38.0f, 40.4f, 37.2f, 41.2f);
        pathBuilder.quadTo(36.4f, 42.0f, 35.25f, 42.0f);
        pathBuilder.close();
        // Inner outline, starting at the fold corner (28.7, 15.2) and running 1.55 units inside
        // the outer edges, for example x 11.55 against 10 and y 40.45 against 42.
        pathBuilder.moveTo(28.7f, 15.2f);
        pathBuilder.verticalLineTo(7.55f);
        pathBuilder.horizontalLineTo(12.75f);
        pathBuilder.quadTo(12.3f, 7.55f, 11.925f, 7.925f);
        pathBuilder.quadTo(11.55f, 8.3f, 11.55f, 8.75f);
        pathBuilder.verticalLineTo(39.25f);
        pathBuilder.quadTo(11.55f, 39.7f, 11.925f, 40.075f);
        pathBuilder.quadTo(12.3f, 40.45f, 12.75f, 40.45f);
        pathBuilder.horizontalLineTo(35.25f);
        pathBuilder.quadTo(35.7f, 40.45f, 36.075f, 40.075f);
        pathBuilder.quadTo(36.45f, 39.7f, 36.45f, 39.25f);
        pathBuilder.verticalLineTo(15.2f);
        pathBuilder.close();
        pathBuilder.moveTo(11.55f, 7.55f);
        pathBuilder.verticalLineTo(15.2f);
        pathBuilder.verticalLineTo(7.55f);
        pathBuilder.verticalLineTo(15.2f);
        pathBuilder.verticalLineTo(39.25f);
        pathBuilder.quadTo(11.55f, 39.7f, 11.55f, 40.075f);
        pathBuilder.quadTo(11.55f, 40.45f, 11.55f, 40.45f);
        pathBuilder.quadTo(11.55f, 40.45f, 11.55f, 40.075f);
        pathBuilder.quadTo(11.55f, 39.7f, 11.55f, 39.25f);
        pathBuilder.verticalLineTo(8.75f);
        pathBuilder.quadTo(11.55f, 8.3f, 11.55f, 7.925f);
        pathBuilder.quadTo(11.55f, 7.55f, 11.55f, 7.55f);
        pathBuilder.close();
        VectorIconBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        ImageVector icon = imageVectorBuilder.build();
        // Stored before returning, so later calls take the early return above.
        lightDocumentIcon = icon;
        return icon;
    }

    public static Point toPoint(MotionEvent motionEvent) {
        // The casts truncate toward zero, so x = 12.9 gives 12 and x = -0.5 gives 0.
        return new Point((int) motionEvent.getX(), (int) motionEvent.getY());
    }

    public static boolean isActionCancel(MotionEvent motionEvent) {
        // Action 3 is ACTION_CANCEL; getActionMasked drops the pointer index bits, so events with
        // several pointers compare correctly too.
        return motionEvent.getActionMasked() == 3;
    }

    public static boolean isActionDown(MotionEvent motionEvent) {
        return motionEvent.getActionMasked() == 0;
    }

    public static boolean isActionUp(MotionEvent motionEvent) {
        return motionEvent.getActionMasked() == 1;
    }

    public static boolean isAltPressed(MotionEvent motionEvent) {
        // Meta bit 2 is ALT_ON, 4096 is CTRL_ON and 1 is SHIFT_ON; each check tests only its own
        // bit, so other modifiers may be down as well.
        return (motionEvent.getMetaState() & 2) != 0;
    }

    public static boolean hasButton(MotionEvent motionEvent, int buttonMask) {
        // True only when every bit of buttonMask is pressed: with button state 3 (primary and
        // secondary), mask 1 or 3 gives true and mask 4 gives false; mask 0 always gives false.
        return buttonMask != 0 && (motionEvent.getButtonState() & buttonMask) == buttonMask;
    }

    public static boolean isCtrlPressed(MotionEvent motionEvent) {
        return (motionEvent.getMetaState() & 4096) != 0;
    }

    public static boolean isPrimaryButton(MotionEvent motionEvent) {
        return hasButton(motionEvent, 1);
    }

    public static boolean isSecondaryButton(MotionEvent motionEvent) {
        return hasButton(motionEvent, 2);
    }

    public static boolean isShiftPressed(MotionEvent motionEvent) {
        return (motionEvent.getMetaState() & 1) != 0;
    }

    public static boolean isTertiaryButton(MotionEvent motionEvent) {
        return hasButton(motionEvent, 4);
    }

    // Pointer move without pressed buttons, coming from a mouse (finger tool on a mouse source, or the mouse tool).
    public static boolean isMouseHoverMove(MotionEvent motionEvent) {
        // Only the tool type of pointer 0 is read; action 2 is ACTION_MOVE, and any pressed button
        // makes the result false.
        return ((motionEvent.getToolType(0) == 1 && motionEvent.getSource() == 8194) || motionEvent.getToolType(0) == 3) && motionEvent.getActionMasked() == 2 && motionEvent.getButtonState() == 0;
    }

    public static boolean equalsNullable(Object a, Object b) {
        // The same reference, including both null, counts as equal; otherwise a null first
        // argument gives false and a non-null one decides through equals.
        if (a != b) {
            return a != null && a.equals(b);
        }
        return true;
    }
}
