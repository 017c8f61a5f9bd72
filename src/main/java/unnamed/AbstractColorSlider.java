/*
 * Draws a slider bar whose value runs from 0 to 1 and moves an ImageView thumb along it,
 * horizontally or vertically depending on a styled attribute. The bar rectangle is computed in
 * onLayout and drives thumb placement, touch mapping and the fill, which subclasses supply through
 * updateFillColor. A ColorPickerView is attached with attachPicker, which moves the shared
 * listener to it and seeds the value from the color's HSV brightness. Touch input writes
 * brightness back to the picker and notifies its listeners. Key and accessibility input change the
 * slider's own value through setClampedValue.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.changeroom.legacy.colorpicker.BrightnessSlider;
import com.garvivel.messenger.changeroom.legacy.colorpicker.ColorPickerView;

public abstract class AbstractColorSlider extends FrameLayout {
    /**
     * Paint flag 1 is anti-aliasing; SRC mode makes the fill replace the pixels under the bar
     * rather than blend with them.
     */
    public final Paint fillPaint;
    public final Paint borderPaint;
    public final ImageView thumb;
    public ColorPickerView colorPickerView;
    public final SliderColorListener pickerListener;

    /**
     * Drawable bar area inside the view, set in onLayout; it stays empty until the view has a
     * nonzero size.
     */
    public final RectF bounds;

    /**
     * 4dp in pixels: the inset of the bar on the cross axis and the thumb's margin on that axis.
     */
    public final float thumbSize;

    /**
     * Current position in the range 0..1; setValue is the only place that writes it.
     */
    public float value;

    public final boolean vertical;

    public AbstractColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillPaint = new Paint(1);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        thumb = new ImageView(context);
        bounds = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        thumbSize = DimensionUtils.dpToPx(context, DimensionUtils.dp(4));

        float borderSize = DimensionUtils.dpToPx(context, DimensionUtils.dp(1));
        borderPaint = new Paint(1);
        borderPaint.setStrokeWidth(borderSize);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);

        pickerListener = new SliderColorListener((BrightnessSlider) this);
        setFocusable(true);
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.colorSlider, 0, 0);

        vertical = array.getBoolean(0, false);
        array.recycle();

        // FrameLayout skips onDraw by default, so this flag is needed for the bar to be painted.
        setWillNotDraw(false);
        thumb.setImageResource(R.drawable.ic_color_picker_slider_selector);

        // WRAP_CONTENT in both directions, and gravity 17 (center) keeps the thumb centered on the
        // cross axis until setX or setY moves it along the bar.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;

        // Margins go on the cross axis only, so the thumb stays clear of the thumbSize inset
        // there.
        int margin = MathUtil.roundToInt(thumbSize);
        if (vertical) {
            layoutParams.setMargins(margin, 0, margin, 0);
        } else {
            layoutParams.setMargins(0, margin, 0, margin);
        }

        super.addView(thumb, layoutParams);
    }

    /**
     * Static entry point that lets outside code, such as a picker listener, move the thumb through
     * the private setValue.
     */
    public static final void updateValue(BrightnessSlider slider, float value) {
        ((AbstractColorSlider) slider).setValue(value);
    }

    /**
     * Repositions the thumb only when the value actually changes, so repeated equal updates cost
     * nothing.
     */
    private final void setValue(float value) {
        if (this.value != value) {
            this.value = value;
            updateThumbPosition();
        }
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams layoutParams) {
        super.addView(child, layoutParams);
    }

    /**
     * Only one picker is observed at a time: the listener is removed from the previous picker
     * before it is added to the new one. The value becomes the V component of the picker's color
     * in HSV, and the fill is recomputed only once the view has a size, because onLayout does it
     * otherwise.
     */
    public final void attachPicker(ColorPickerView picker) {
        ColorPickerView previous = this.colorPickerView;
        if (previous != null) {
            previous.removeListener(pickerListener);
        }

        colorPickerView = picker;
        picker.addListener(pickerListener);
        int color = picker.getColor();

        float[] hsvBuffer = ((BrightnessSlider) this).hsvBuffer;
        Color.colorToHSV(color, hsvBuffer);
        setValue(hsvBuffer[2]);

        if (getWidth() > 0 && getHeight() > 0) {
            updateFillColor(bounds, fillPaint, color);
        }
    }

    /**
     * Clamps to 0..1 and reports whether the value changed; key and accessibility handlers use
     * that result to decide whether they consumed the input, so a step past either end falls
     * through.
     */
    public final boolean setClampedValue(float requested) {
        float clamped = Queries.coerceIn(requested, 0.0F, 1.0F);
        if (clamped == value) {
            return false;
        } else {
            setValue(clamped);
            return true;
        }
    }

    public abstract void updateFillColor(RectF rect, Paint paint, int color);

    /**
     * Offsets the thumb by value times the bar length. With a half-thumb of 12 and a bar from 12
     * to 212, value 0.5 gives x = 100, so a 24px thumb is centered at 112, the middle of the bar.
     * Nothing happens before the first layout.
     */
    public final void updateThumbPosition() {
        if (getWidth() != 0 && getHeight() != 0) {
            boolean vertical = this.vertical;
            RectF bounds = this.bounds;
            float length = vertical ? bounds.height() : bounds.width();
            float position = value * length;
            View thumb = this.thumb;
            if (vertical) {
                thumb.setY(position);
                return;
            }
            thumb.setX(position);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reported as a SeekBar so accessibility services present it as an adjustable range.
        return "android.widget.SeekBar";
    }

    public final int getBorderColor() {
        return borderPaint.getColor();
    }

    public final float getBorderSize() {
        return borderPaint.getStrokeWidth();
    }

    public final ColorPickerView getColorPickerView() {
        return colorPickerView;
    }

    public final float getValue() {
        return value;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = this.bounds;
        if (rect.isEmpty()) {
            return;
        }
        canvas.drawRect(rect, fillPaint);
        canvas.drawRect(rect, borderPaint);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);

        // Scroll actions are offered only when a step in that direction can change the value, and
        // set-progress only on API 24 and later, matching performAccessibilityAction.
        if (isEnabled()) {
            float value = this.value;
            if (value > 0.0F) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
            }

            if (value < 1.0F) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
            }

            if (Build.VERSION.SDK_INT >= 24) {
                info.addAction(AccessibilityActions.setProgress());
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!isEnabled()) {
            return super.onKeyDown(keyCode, event);
        }
        // The step is 0.05. Plus, and Up on a vertical slider, raise the value. Minus, and Down on
        // a vertical slider, lower it. On a horizontal slider Right raises and Left lowers, and
        // both are reversed when the layout direction is right-to-left (1). Any other key gets a
        // step of 0, which changes nothing and falls through to super.
        float delta = 0.05F;
        if (keyCode != KeyEvent.KEYCODE_PLUS) {
            if (keyCode != KeyEvent.KEYCODE_MINUS) {
                boolean vertical = this.vertical;
                if (!vertical || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
                    if (!vertical || keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
                        if (!vertical && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            if (getLayoutDirection() == 1) {
                                delta = -0.05F;
                            }
                        } else if (vertical || keyCode != KeyEvent.KEYCODE_DPAD_LEFT) {
                            delta = 0.0F;
                        } else if (getLayoutDirection() != 1) {
                            delta = -0.05F;
                        }
                    } else {
                        delta = -0.05F;
                    }
                }
            } else {
                delta = -0.05F;
            }
        }

        // At an end, for example value 1.0 with Plus, the clamp leaves the value unchanged, so the
        // key is passed on to super instead of being consumed.
        if (setClampedValue(value + delta)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are recomputed only when the layout changed. A zero-width or zero-height layout
        // empties them, which disables drawing.
        if (changed) {
            RectF boundsRect = bounds;
            if (left == right || top == bottom) {
                boundsRect.set(0.0F, 0.0F, 0.0F, 0.0F);
                return;
            }

            boolean vertical = this.vertical;
            View thumb = this.thumb;
            // The bar is inset by half the thumb along its axis, so the thumb can center on either
            // end, and by thumbSize across it; Math.max keeps right >= left and bottom >= top when
            // the view is smaller than the insets.
            float halfThumb = (vertical ? thumb.getHeight() : thumb.getWidth()) / 2.0F;
            int width = right - left;
            int height = bottom - top;
            float inset = thumbSize;
            if (vertical) {
                boundsRect.set(inset, halfThumb, Math.max(inset, width - inset), Math.max(halfThumb, height - halfThumb));
            } else {
                boundsRect.set(halfThumb, inset, Math.max(halfThumb, width - halfThumb), Math.max(inset, height - inset));
            }

            updateThumbPosition();

            ColorPickerView colorPickerView = this.colorPickerView;
            int color;
            if (colorPickerView != null) {
                color = colorPickerView.getColor();
            } else {
                // Without a picker the fill is computed for -1, which is opaque white as a color
                // int.
                color = -1;
            }

            updateFillColor(boundsRect, fillPaint, color);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled slider returns true, consuming every touch without acting on it.
        if (isEnabled()) {
            ColorPickerView picker = this.colorPickerView;
            boolean inProgress = false;
            if (picker != null) {
                int actionMasked = event.getActionMasked();
                View thumb = this.thumb;
                // Only down (0), up (1) and move (2) are handled; any other action, such as
                // cancel, releases the thumb's pressed state and declines the event.
                if (actionMasked != 0 && actionMasked != 1 && actionMasked != 2) {
                    thumb.setPressed(false);
                    return false;
                }
                thumb.setPressed(event.getActionMasked() != 1);

                boolean vertical = this.vertical;
                // Touches outside the view along the slider's axis are declined; positions between
                // the view edge and the bar end are clamped onto the bar.
                if (vertical ? !(event.getY() < 0.0F) && !(event.getY() > getHeight())
                        : !(event.getX() < 0.0F) && !(event.getX() > getWidth())) {
                    RectF bounds = this.bounds;
                    float start;
                    if (vertical) {
                        start = bounds.top;
                    } else {
                        start = bounds.left;
                    }

                    float end;
                    if (vertical) {
                        end = bounds.bottom;
                    } else {
                        end = bounds.right;
                    }

                    // Maps the touch to 0..1 along the bar: with the bar from 12 to 212 and x =
                    // 112, the fraction is (112 - 12) / 200 = 0.5.
                    float fraction = (Queries.coerceIn(vertical ? event.getY() : event.getX(), start, end) - start) / (end - start);
                    if (event.getAction() != 1) {
                        inProgress = true;
                    }

                    // The fraction goes to the picker's brightness drawable, not to value; this
                    // slider's own value changes only through updateValue, attachPicker or
                    // setClampedValue. Listeners are told whether the gesture is still in
                    // progress, which is true for every action except up.
                    ColorPickerView pickerView = ((BrightnessSlider) this).getColorPickerView();
                    if (pickerView != null) {
                        BrightnessDrawable brightnessDrawable = pickerView.brightnessDrawable;
                        if (brightnessDrawable.brightness != fraction) {
                            brightnessDrawable.brightness = fraction;
                            brightnessDrawable.update();
                        }

                        pickerView.notifyListeners(inProgress);
                    }

                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle arguments) {
        // Actions the superclass handles take priority; of the rest, only set-progress and the two
        // scrolls are handled here, each returning whether the value changed.
        if (super.performAccessibilityAction(action, arguments)) {
            return true;
        }

        if (!isEnabled()) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 24 && action == android.R.id.accessibilityActionSetProgress) {
            // The progress argument is passed through setClampedValue, so values outside 0..1 are
            // clamped.
            if (arguments != null && arguments.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                return this.setClampedValue(
                        arguments.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")
                );
            }
            return false;
        }

        if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            if (action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                return false;
            }
            return setClampedValue(value - 0.05F);
        }
        return setClampedValue(value + 0.05F);
    }

    public final void setBorderColor(int color) {
        borderPaint.setColor(color);
        // Invalidates so that onDraw repaints the border with the new paint.
        invalidate();
    }

    public final void setBorderSize(float size) {
        borderPaint.setStrokeWidth(size);
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // INVISIBLE hides the thumb but keeps its layout space, so the bar bounds do not shift;
        // half alpha dims the whole slider.
        thumb.setVisibility(enabled ? VISIBLE : INVISIBLE);
        setAlpha(enabled ? 1.0F : 0.5F);
        setClickable(enabled);
    }
}
