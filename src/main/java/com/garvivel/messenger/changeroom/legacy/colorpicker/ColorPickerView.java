/*
 * Circular color picker built from a frame holding the drawable in brightnessDrawable and a
 * movable selector image. The angle of a point around the centre sets the hue, its distance sets
 * the saturation, and brightness and alpha come from the last color passed to setColor. setColor
 * and touch handling both write the shared hsv buffer and hueColor, then notifyListeners combines
 * hueColor with the drawable's brightness and the stored alpha into color and reports it to each
 * StateListener. Positioning needs a laid-out view: before layout, setSelectorPosition does
 * nothing and clampToCircle returns the origin.
 */
package com.garvivel.messenger.changeroom.legacy.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvivel.android.messenger.R;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ColorPickerAttrs;
import unnamed.ColorPickerLayoutListener;
import unnamed.ColorWheelDrawable;
import unnamed.CoroutineTask2;
import unnamed.DrawableLoader;
import unnamed.Preconditions2;
import unnamed.PredicateAdapter;
import unnamed.ResourceColorUtils;
import unnamed.StateListener;

public final class ColorPickerView extends FrameLayout {
  public static final int DEFAULT_INDEX = 0;

  public final ImageView gradientView;

  public final ColorWheelDrawable brightnessDrawable;
  public final ImageView selectorView;
  /**
   * Scratch buffer overwritten by setColor, setSelectorPosition and onTouchEvent and handed to
   * ResourceColorUtils.withBrightness, so its contents only hold within one call.
   */
  public final float[] hsv = new float[3];
  /**
   * Full-brightness color for the current hue and saturation; it is compared against new values to
   * skip redundant selector moves and notifications.
   */
  public int hueColor = Color.WHITE;
  /**
   * Last combined color, with alpha in the top byte; setColor ignores a value equal to it.
   */
  public int color = Color.WHITE;
  public int selectorSize;
  /**
   * Ranges 0..1 from the top byte of the color given to setColor, e.g. 0x80 gives 128/255 ≈ 0.502.
   */
  public float alpha = 1.0F;
  public final ArrayList listeners;

  public ColorPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    gradientView = new ImageView(context);
    brightnessDrawable = new ColorWheelDrawable();
    selectorView = new ImageView(context);
    listeners = new ArrayList<>();

    TypedArray array = context.obtainStyledAttributes(attrs, ColorPickerAttrs.STYLEABLE, 0, 0);
    Drawable selectorDrawable = null;
    if (array.hasValue(1)) {
      int resourceId = array.getResourceId(1, -1);
      if (resourceId != -1) {
        selectorDrawable = DrawableLoader.getDrawable(getContext(), resourceId);
      }
    }
    if (array.hasValue(2)) {
      this.selectorSize = array.getDimensionPixelSize(2, this.selectorSize);
    }
    // Calling setColor here runs before the children are added and before layout, so it sets the
    // state but cannot yet place the selector.
    if (array.hasValue(0)) {
      setColor(array.getColor(0, -1));
    }
    array.recycle();

    setClipToPadding(false);
    int selectorSize = this.selectorSize;
    gradientView.setImageDrawable(brightnessDrawable);
    FrameLayout.LayoutParams gradientParams = new FrameLayout.LayoutParams(-1, -1);
    gradientParams.gravity = 17;
    addView(gradientView, gradientParams);
    if (selectorDrawable != null) {
      selectorView.setImageDrawable(selectorDrawable);
    } else {
      selectorView.setImageDrawable(getContext().getDrawable(R.drawable.ic_color_picker_selector));
    }
    FrameLayout.LayoutParams selectorParams = new FrameLayout.LayoutParams(-2, -2);
    if (selectorSize != 0) {
      // Half the selector size is used as padding on every side, e.g. a 48 px selector gives 24
      // px, so a selector centred on the wheel's rim stays inside the view.
      int halfSize = selectorSize / 2;
      setPadding(halfSize, halfSize, halfSize, halfSize);
      selectorView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      selectorParams.width = selectorSize;
      selectorParams.height = selectorSize;
    } else {
      // leave room for half of the selector on every side
      setPadding(selectorView.getDrawable().getIntrinsicWidth() / 2, selectorView.getDrawable().getIntrinsicHeight() / 2,
          selectorView.getDrawable().getIntrinsicWidth() / 2, selectorView.getDrawable().getIntrinsicHeight() / 2);
    }
    selectorParams.gravity = 17;
    addView(selectorView, selectorParams);
    getViewTreeObserver().addOnGlobalLayoutListener(new ColorPickerLayoutListener(this));
  }

  /**
   * Gives code outside the class access to the private setSelectorPosition.
   */
  public static final void applySelectorPosition(ColorPickerView view, int color) {
    view.setSelectorPosition(color);
  }

  /**
   * When disabled, the selector is hidden but keeps its layout space, the wheel is dimmed to half
   * opacity, and onTouchEvent consumes touches without changing color.
   */
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    selectorView.setVisibility(enabled ? VISIBLE : INVISIBLE);
    gradientView.setAlpha(enabled ? 1f : 0.5f);
  }

  /**
   * The radius is half the gradient view's shorter side, while the centre comes from this view's
   * size; a farther point is scaled back along the same line. E.g. gradient 200×200, view 240×240:
   * radius 100, centre (120,120), so touch (320,120) has delta 200, is scaled by 0.5 and becomes
   * (220,120).
   */
  public final PointF clampToCircle(float pointX, float pointY) {
    int width = this.getWidth();
    double centerX;
    double centerY;
    PointF result;
    if (width > 0 && this.getHeight() > 0) {
      centerX = (double) this.gradientView.getWidth() * 0.5;
      centerY = (double) this.gradientView.getHeight() * 0.5;
      double radius = Math.min(centerX, centerY);
      double x = (double) this.getWidth() * 0.5;
      centerY = (double) this.getHeight() * 0.5;
      double deltaX = ((double) pointX) - x;
      double deltaY = ((double) pointY) - centerY;
      double distance = Math.hypot(deltaX, deltaY);
      if (distance > radius) {
        deltaX *= radius / distance;
        deltaY *= radius / distance;
      }

      result = new PointF((float) (deltaX + x), (float) (deltaY + centerY));
      return result;
    } else {
      result = new PointF(0.0F, 0.0F);
      return result;
    }
  }

  /**
   * Inverse of the touch mapping: hue in degrees becomes the angle and saturation scales half the
   * shorter side, with sin negated because screen y grows downward. E.g. hue 90 and saturation 1
   * in a 200×200 view give (100,0), the top centre, which is then clamped to the gradient circle.
   */
  private final void setSelectorPosition(int color) {
    if (getWidth() > 0 && getHeight() > 0) {
      float[] hsv = this.hsv;
      Color.colorToHSV(color, hsv);

      double centerX = (double) this.getWidth() * 0.5;
      double centerY = (double) this.getHeight() * 0.5;
      double selectorRadius = Math.min(centerX, centerY) * (double) hsv[1];
      double selectorAngle = Math.toRadians(hsv[0]);

      PointF coords = clampToCircle(
          (float) (centerX + selectorRadius * Math.cos(selectorAngle)),
          (float) (centerY + selectorRadius * -Math.sin(selectorAngle))
      );

      View selectorView = this.selectorView;
      selectorView.setX(coords.x - selectorView.getWidth() * 0.5F);
      float selectorHeight = (float) selectorView.getMeasuredHeight();
      selectorView.setY(coords.y - selectorHeight * 0.5F);
    }

  }

  /**
   * Combines hueColor with the drawable's brightness, then puts alpha in the top byte, e.g. alpha
   * 0.5 gives (int)127.5 = 127. With animated false, listeners are called even if the color is
   * unchanged; with true, only on change. The loop runs over a copied list, so changes to
   * listeners during callbacks do not affect it.
   */
  public final void notifyListeners(boolean animated) {
    int oldColor = this.color;
    int hue = this.hueColor;
    float brightness = this.getBrightness$changeroom();
    int result = ResourceColorUtils.withBrightness(brightness, hue, this.hsv);

    float alpha = this.alpha;
    int alphaScaled = (int) (alpha * 255.0F);
    if (alphaScaled >= 0 && alphaScaled < 256) {
      // 16777215 masks the low 24 RGB bits before the alpha byte is shifted in.
      this.color = result & 16777215 | alphaScaled << 24;
      boolean shouldNotify = oldColor != this.color || !animated;
      if (shouldNotify) {
        for (StateListener listener : (List<StateListener>) CollectionsKt.toList(this.listeners)) {
          listener.onStateChanged(this.color, animated);
        }
      }
      return;
    }

    // Reached only when the scaled alpha falls outside 0..255, and then color is left unchanged.
    Preconditions2.fail("Check failed.");
  }

  /**
   * Matching is by identity, so adding the same object twice still gives one callback per change.
   */
  public final void addListener(StateListener listener) {
    ArrayList listeners = this.listeners;

    if (listeners == null || !listeners.isEmpty()) {
      int size = listeners.size();
      for (int index = 0; index < size; ++index) {
        if ((StateListener) listeners.get(index) == listener) {
          return;
        }
      }
    }

    listeners.add(listener);
  }

  public final void removeListener(StateListener listener) {
    CoroutineTask2 test = new CoroutineTask2(5, listener);
    PredicateAdapter filter = new PredicateAdapter(0, test);
    this.listeners.removeIf(filter);
  }

  /**
   * Alpha comes from the top byte, and the drawable is updated only when brightness differs. The
   * selector moves only when the full-brightness color changes, so a pure brightness change leaves
   * it in place. Listeners are always notified with animated false.
   */
  public final void setColor(int newColor) {
    if (newColor != color) {
      this.alpha = (float) (newColor >> 24 & 255) / 255.0F;
      float[] hsv = this.hsv;
      Color.colorToHSV(newColor, hsv);
      float brightness = hsv[2];
      ColorWheelDrawable brightnessDrawable = this.brightnessDrawable;
      if (brightnessDrawable.brightness != brightness) {
        brightnessDrawable.brightness = brightness;
        brightnessDrawable.update();
      }

      // Forcing value to 1 isolates hue and saturation, e.g. gray 0xFF404040 (value ≈ 0.25,
      // saturation 0) becomes white as hueColor.
      hsv[2] = 1.0F;
      int hue = Color.HSVToColor(hsv);
      if (hue != this.hueColor) {
        this.setSelectorPosition(newColor);
      }

      this.hueColor = hue;
      this.notifyListeners(false);
    }

  }

  /**
   * Action masks 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Any other action unpresses
   * the selector and returns false, and a disabled view consumes everything with no change.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (isEnabled()) {
      int actionMasked = event.getActionMasked();
      View selectorView = this.selectorView;
      if (actionMasked != 0 && actionMasked != 1 && actionMasked != 2) {
        selectorView.setPressed(false);
        return false;
      } else {
        selectorView.setPressed(event.getActionMasked() != 1);
        PointF coords = this.clampToCircle(event.getX(), event.getY());
        float x = coords.x;
        float y = coords.y;
        selectorView.setX(x - selectorView.getWidth() * 0.5F);
        float selectorHeight = (float) selectorView.getMeasuredHeight();
        selectorView.setY(y - selectorHeight * 0.5F);
        double centerX = (double) this.getWidth() * 0.5;
        double centerY = (double) this.getHeight() * 0.5;
        double deltaX = (double) x - centerX;
        double deltaY = (double) y - centerY;
        double distance = Math.hypot(deltaX, deltaY);
        double maxRadius = (double) Math.min(this.getWidth(), this.getHeight()) * 0.5;
        float[] hsvBuffer = this.hsv;
        // angle of the touch point around the centre, mapped to 0..360 degrees
        float hue = (float) (Math.atan2(deltaY, -deltaX) / (Math.PI) * (180.0F - 0.0D) + 180.0);
        hsvBuffer[0] = hue;
        // Worked hue values: a touch straight right of centre gives atan2(0,-d) = π, so 360, which
        // is red; straight up gives -90+180 = 90, matching setSelectorPosition. Saturation is
        // distance over half the shorter side, clamped to 0..1.
        hsvBuffer[1] = (float) Math.max(0.0D, Math.min(1.0D, distance / maxRadius));
        boolean notifyImmediately = true;
        int newColor = (int) Color.HSVToColor(hsvBuffer);
        // On ACTION_UP, animated becomes false, so a final notification is forced even if nothing
        // changed; down and move notify with animated true only when hueColor changes.
        if (event.getActionMasked() == 1) {
          notifyImmediately = false;
        }

        boolean shouldNotify = hueColor != newColor || !notifyImmediately;
        if (shouldNotify) {
          this.hueColor = newColor;
          this.notifyListeners(notifyImmediately);
        }

        return true;
      }
    } else {
      return true;
    }
  }

  public final float getBrightness$changeroom() {
    return this.brightnessDrawable.brightness;
  }

  public final float getAlpha$changeroom() {
    return this.alpha;
  }

  public final int getColor() {
    return this.color;
  }

  /**
   * Only the image is swapped; the padding and layout size chosen in the constructor stay as they
   * were.
   */
  public final void setSelectorDrawable(Drawable selectorDrawable) {
    this.selectorView.setImageDrawable(selectorDrawable);
  }


}
