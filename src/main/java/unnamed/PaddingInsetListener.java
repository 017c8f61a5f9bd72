/*
 * Serves several roles through one set of reused int fields and an untyped holder. As a window
 * insets listener it grows the held view's height and its left, top and right padding by the
 * insets. getDepth reads 8-bit, 16-bit or 4-bit values from a NibbleSource, chosen by paddingLeft.
 * nextLong pops longs from a long array used as a ring buffer, with height as the read index,
 * paddingRight as the mask and paddingTop as the remaining count.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetListener
    implements Dimensions, OnApplyWindowInsetsListener {
    public int height;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public Object holder;

    @Override
    public int getWidth() {
        return -1;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view,
                                                  WindowInsetsCompat wi) {
        final View target = (View) holder;
        final Insets insets = wi.getInsets(519);

        // A negative height leaves the layout params untouched; otherwise a height of 56 with a
        // top inset of 24 gives 80.
        if (height >= 0) {
            ViewGroup.LayoutParams params = target.getLayoutParams();
            params.height = height + insets.top;
            target.setLayoutParams(params);
        }

        // The bottom padding keeps the view's current value; only the other three sides take
        // insets.
        target.setPadding(paddingLeft + insets.left,
                paddingTop + insets.top,
                paddingRight + insets.right,
                target.getPaddingBottom()
        );

        return wi;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getDepth() {
        var source = (NibbleSource) this.holder;

        switch (this.paddingLeft) {
            case 8:
                return source.readUnsignedByte();

            case 16:
                return source.readUnsignedShort();

            default:
                // 4-bit entries: two per byte, high nibble first
                this.paddingTop++;
                // paddingTop counts calls: odd counts read a new byte into paddingRight, and even
                // counts reuse it, so byte 0xA7 yields 10 and then 7.
                if ((this.paddingTop - 1) % 2 == 0) {
                    this.paddingRight = source.readUnsignedByte();
                    return (this.paddingRight & 0xF0) >> 4;
                } else {
                    return this.paddingRight & 0x0F;
                }
        }
    }


    public long nextLong() {
        if (this.paddingTop != 0) {
            var n = ((long[]) this.holder)[this.height];
            // circular buffer: the index wraps around via the mask
            this.height = (this.height + 1) & this.paddingRight;
            --this.paddingTop;
            return n;
        } else {
            Assertions.fail();
            return 0;
        }
    }
}
