/*
 * Describes one MotionScene transition: its start and end constraint set ids, interpolator,
 * duration, stagger, priority, key frames and swipe/click data. Each of the three constructors
 * first sets the same defaults. One copies timing and path fields from a template. One reads the
 * attributes at the parser's current XML tag. One links a given start id to the fixed
 * view_transition id.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;

public final class MotionSceneTransition {
  public int anchorId;
  public int duration;
  public int endConstraintSetId;
  public boolean isOnlyStart;
  /**
   * The copy constructor assigns its template's list here instead of copying it, so key frames
   * added through either transition appear in both.
   */
  public ArrayList keyFrameList;
  public final ArrayList onClicks;
  public OnSwipe onSwipe;
  public int onSwipeFlags;
  public int pathMotionId;
  public int priority;
  public final MotionScene motionScene;
  public int startConstraintSetId;
  public float staggerOffset;
  public boolean transitionEnabled;
  public int transitionId;
  /**
   * Interpolator mode: 0 by default, -2 when interpolatorResId names a resource, -1 when
   * interpolatorName holds a name, otherwise an integer read from the attribute.
   */
  public int interpolator;
  public String interpolatorName;
  public int interpolatorResId;

  /**
   * With a null template only the defaults and the scene's defaultDuration apply. Otherwise path
   * motion, interpolator, duration, key frames, stagger and anchor come from the template, while
   * ids, priority and swipe/click data keep their defaults.
   */
  public MotionSceneTransition(MotionScene motionScene, MotionSceneTransition motionSceneTransition) {
    this.transitionId = -1;
    this.isOnlyStart = false;
    this.startConstraintSetId = -1;
    this.endConstraintSetId = -1;
    this.interpolator = 0;
    this.interpolatorName = null;
    this.interpolatorResId = -1;
    this.duration = 400;
    this.staggerOffset = 0.0f;
    this.keyFrameList = new ArrayList<>();
    this.onSwipe = null;
    this.onClicks = new ArrayList<>();
    this.priority = 0;
    this.transitionEnabled = false;
    this.pathMotionId = -1;
    this.anchorId = 0;
    this.onSwipeFlags = 0;
    this.motionScene = motionScene;
    // The scene's defaultDuration replaces the 400 set above, and a template's duration replaces
    // it again.
    this.duration = motionScene.defaultDuration;
    if (motionSceneTransition != null) {
      this.pathMotionId = motionSceneTransition.pathMotionId;
      this.interpolator = motionSceneTransition.interpolator;
      this.interpolatorName = motionSceneTransition.interpolatorName;
      this.interpolatorResId = motionSceneTransition.interpolatorResId;
      this.duration = motionSceneTransition.duration;
      this.keyFrameList = motionSceneTransition.keyFrameList;
      this.staggerOffset = motionSceneTransition.staggerOffset;
      this.anchorId = motionSceneTransition.anchorId;
    }
  }

  /**
   * Attributes missing from the tag keep their defaults, and anchorId starts from the scene's
   * defaultAnchorId rather than 0.
   */
  public MotionSceneTransition(MotionScene motionScene, Context context, XmlResourceParser xmlResourceParser) {
    this.transitionId = -1;
    this.isOnlyStart = false;
    this.startConstraintSetId = -1;
    this.endConstraintSetId = -1;
    this.interpolator = 0;
    this.interpolatorName = null;
    this.interpolatorResId = -1;
    this.duration = 400;
    this.staggerOffset = 0.0f;
    this.keyFrameList = new ArrayList<>();
    this.onSwipe = null;
    this.onClicks = new ArrayList<>();
    this.priority = 0;
    this.transitionEnabled = false;
    this.pathMotionId = -1;
    this.onSwipeFlags = 0;
    this.duration = motionScene.defaultDuration;
    // Constraint sets loaded from layout resources are appended to the scene's shared layoutCache,
    // keyed by resource id.
    SparseArray sparseArray = motionScene.layoutCache;
    this.anchorId = motionScene.defaultAnchorId;
    this.motionScene = motionScene;
    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), MotionStyleables.TRANSITION);
    int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
    // Visits only the attributes present on the tag and dispatches on each one's styleable index.
    for (int i = 0; i < indexCount; i++) {
      int index = typedArrayObtainStyledAttributes.getIndex(i);
      if (index == 2) {
        this.startConstraintSetId = typedArrayObtainStyledAttributes.getResourceId(index, -1);
        // The resource type decides what happens. A layout is loaded into a new ConstraintSet and
        // cached. An xml resource is replaced by the id resolveXml returns. Any other type keeps
        // the raw id.
        String resourceTypeName = context.getResources().getResourceTypeName(this.startConstraintSetId);
        if ("layout".equals(resourceTypeName)) {
          ConstraintSet constraintSet = new ConstraintSet();
          constraintSet.load(context, this.startConstraintSetId);
          sparseArray.append(this.startConstraintSetId, constraintSet);
        } else if ("xml".equals(resourceTypeName)) {
          this.startConstraintSetId  = motionScene.resolveXml(context, this.startConstraintSetId);
        }
      } else if (index == 3) {
        // Handled the same way as the start set; the fallback here is the current end id, which is
        // -1 at this point.
        this.endConstraintSetId  = typedArrayObtainStyledAttributes.getResourceId(index, this.endConstraintSetId);
        String resourceTypeName2 = context.getResources().getResourceTypeName(this.endConstraintSetId);
        if ("layout".equals(resourceTypeName2)) {
          ConstraintSet constraintSet2 = new ConstraintSet();
          constraintSet2.load(context, this.endConstraintSetId);
          sparseArray.append(this.endConstraintSetId, constraintSet2);
        } else if ("xml".equals(resourceTypeName2)) {
          this.endConstraintSetId = motionScene.resolveXml(context, this.endConstraintSetId);
        }
      } else if (index == 6) {
        // TypedValue type 1 is a reference and type 3 is a string; any other type is read as an
        // integer interpolator code.
        int valueType = typedArrayObtainStyledAttributes.peekValue(index).type;
        if (valueType == 1) {
          this.interpolatorResId = typedArrayObtainStyledAttributes.getResourceId(index, -1);
          if (this.interpolatorResId != -1) {
            this.interpolator = -2;
          }
        } else if (valueType == 3) {
          this.interpolatorName = typedArrayObtainStyledAttributes.getString(index);
          if (this.interpolatorName != null) {
            // A slash after the first character, as in "@anim/x" (index 5), makes the string be
            // read back as a resource id (mode -2). A plain name, or one that starts with a slash,
            // gives mode -1.
            if (this.interpolatorName.indexOf("/") > 0) {
              this.interpolatorResId = typedArrayObtainStyledAttributes.getResourceId(index, -1);
              this.interpolator = -2;
            } else {
              this.interpolator = -1;
            }
          }
        } else {
          this.interpolator = typedArrayObtainStyledAttributes.getInteger(index, this.interpolator);
        }
      } else if (index == 4) {
        this.duration = typedArrayObtainStyledAttributes.getInt(index, this.duration);
        int durationValue = this.duration;
        // Durations below 8 are raised to 8, so 0 or a negative value becomes 8.
        if (durationValue < 8) {
          this.duration = 8;
        }
      } else if (index == 8) {
        this.staggerOffset = typedArrayObtainStyledAttributes.getFloat(index, this.staggerOffset);
      } else if (index == 1) {
        this.priority = typedArrayObtainStyledAttributes.getInteger(index, this.priority);
      } else if (index == 0) {
        this.transitionId = typedArrayObtainStyledAttributes.getResourceId(index, this.transitionId);
      } else if (index == 9) {
        this.transitionEnabled = typedArrayObtainStyledAttributes.getBoolean(index, this.transitionEnabled);
      } else if (index == 7) {
        // pathMotionId and anchorId use fixed fallbacks of -1 and 0, unlike the other integer
        // attributes, which fall back to their current values.
        this.pathMotionId = typedArrayObtainStyledAttributes.getInteger(index, -1);
      } else if (index == 5) {
        this.anchorId = typedArrayObtainStyledAttributes.getInteger(index, 0);
      } else if (index == 10) {
        this.onSwipeFlags = typedArrayObtainStyledAttributes.getInteger(index, 0);
      }
    }
    // When the tag has no end attribute, the end id stays -1 and the transition is marked
    // start-only.
    if (this.endConstraintSetId == -1) {
      this.isOnlyStart = true;
    }
    // The TypedArray is recycled only after every attribute has been read, because it must not be
    // used once it is recycled.
    typedArrayObtainStyledAttributes.recycle();
  }

  /**
   * Builds a transition from start set i to the fixed view_transition id, using the scene's
   * default duration and anchor and no XML attributes.
   */
  public MotionSceneTransition(MotionScene motionScene, int i) {
    this.transitionId = -1;
    this.isOnlyStart = false;
    this.startConstraintSetId = -1;
    this.endConstraintSetId = -1;
    this.interpolator = 0;
    this.interpolatorName = null;
    this.interpolatorResId = -1;
    this.duration = 400;
    this.staggerOffset = 0.0f;
    this.keyFrameList = new ArrayList<>();
    this.onSwipe = null;
    this.onClicks = new ArrayList<>();
    this.priority = 0;
    this.transitionEnabled = false;
    this.pathMotionId = -1;
    this.onSwipeFlags = 0;
    this.anchorId = 0;
    this.transitionId = -1;
    this.motionScene = motionScene;
    this.endConstraintSetId  = R.id.view_transition;
    this.startConstraintSetId  = i;
    this.duration = motionScene.defaultDuration;
    this.anchorId = motionScene.defaultAnchorId;
  }
}
