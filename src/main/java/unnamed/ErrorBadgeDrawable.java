package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.garvivel.android.messenger.R;
import kotlin.Unit;

// Custom Drawable for displaying an error badge with optional icons or symbols.
public final class ErrorBadgeDrawable extends Drawable {

    public final int errorColor;  // Error color used for the badge outline

    public final Paint strokePaint;  // Paint object used to draw the outline of the badge

    public final float cornerRadius;  // Corner radius for rounded rectangle

    public final Paint fillPaint;  // Paint object used to fill the badge

    public final Paint textPaint;  // Paint object used to draw text

    public final float textPadding;

    public BadgeIcon icon;  // Current badge icon (defaults to BadgeIcons.NONE)

    public RectF bounds;  // The bounding rectangle for drawing the badge

    /**
     * All sizes are resolved to pixels from the context once, so the drawable does not follow
     * later density or font-scale changes.
     */
    public ErrorBadgeDrawable(Context context) {
        super();

        // Obtain the error color from the context
        this.errorColor = context.getColor(R.color.error);

        // Initialize stroke paint with error color and stroke width
        Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(this.errorColor);
        strokePaint.setStrokeWidth(DimensionUtils.toPx(context, DimensionUtils.dp(4)));
        // Outline is drawn slightly translucent, 200 of 255.
        strokePaint.setAlpha(200);
        this.strokePaint = strokePaint;

        // Calculate corner radius
        this.cornerRadius = DimensionUtils.toPx(context, DimensionUtils.dp(8));

        // Initialize fill paint
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAlpha(255);
        this.fillPaint = fillPaint;

        // Initialize text paint with white color and bold typeface
        Paint textPaint = new Paint();
        // -1 is 0xFFFFFFFF, opaque white.
        textPaint.setColor(-1);  // Opaque white color for text
        textPaint.setAlpha(255);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Unit 2 is COMPLEX_UNIT_SP, so text follows the user's font scale, e.g. 14sp at scale 1.5
        // and density 2 gives 42px.
        textPaint.setTextSize(TypedValue.applyDimension(2, 14.0F, metrics));  // Text size in SP

        textPaint.setSubpixelText(true);
        textPaint.setTypeface(Typeface.defaultFromStyle(1));  // Bold typeface
        this.textPaint = textPaint;

        // Get font metrics for the text paint (unused but calculated)
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();

        // Calculate text padding in SP
        var resources = context.getResources();
        var paddingMetrics = resources.getDisplayMetrics();
        this.textPadding = TypedValue.applyDimension(2, 4.0F, paddingMetrics);

        // Unused values (computed but not applied)
        DisplayMetrics displayMetrics1 = context.getResources().getDisplayMetrics();
        TypedValue.applyDimension(2, 12.0F, displayMetrics1);
        DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
        TypedValue.applyDimension(2, 5.0F, displayMetrics2);

        // Initialize default icon and initial bounds
        this.icon = BadgeIcons.NONE;
        // Empty until set; drawing with empty bounds paints nothing visible.
        this.bounds = new RectF();
    }

    // Draws the badge outline and, depending on the icon, a cross or the icon's drawable
    @Override
    public final void draw(Canvas canvas) {
        // Draw a rounded rectangle as the badge border
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.strokePaint);

        // Handle different icon types for badge drawing
        BadgeIcon icon = this.icon;

        // With no icon the badge shows a cross from corner to corner; text icons draw only the
        // outline here.
        if (icon.equals(BadgeIcons.NONE)) {
            // Draw X mark for no icon
            RectF rect = this.bounds;
            canvas.drawLine(rect.left, rect.top, rect.right, rect.bottom, this.strokePaint);

            RectF rect2 = this.bounds;
            canvas.drawLine(rect2.left, rect2.bottom, rect2.right, rect2.top, this.strokePaint);

        } else if (!(icon instanceof BadgeIconText)) {
            if (icon instanceof BoxWithPicture) {
                // Draw a custom icon
                Drawable iconDrawable = ((BoxWithPicture) icon).drawable;

                if (iconDrawable != null) {
                    // The icon drawable draws with its own bounds, which this class does not set.
                    iconDrawable.draw(canvas);
                }
            } else {
                // Unknown icon type
                IllegalStateHelper.fail();
            }
        }
    }

    // Returns the opacity of the drawable
    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, matching the translucent outline.
        return -3;
    }

    // Sets the alpha transparency for all paints
    @Override
    public final void setAlpha(int alpha) {
        this.strokePaint.setAlpha(alpha);
        this.fillPaint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
    }

    // Apply the same color filter to all paints
    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.strokePaint.setColorFilter(colorFilter);
        this.fillPaint.setColorFilter(colorFilter);
        this.textPaint.setColorFilter(colorFilter);
    }

}
