/*
 * Layout parameters for list items that add decoration, row, column, span, header and footer
 * fields to BaseItemLayoutParams. The default constructor passes -2, the value of
 * ViewGroup.LayoutParams.WRAP_CONTENT, for both sizes, and the copy constructor carries over only
 * isDecorated.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ItemLayoutParams extends BaseItemLayoutParams {
    public boolean isDecorated;
    public int rowIndex;
    public int columnIndex;
    public boolean isFullSpan;
    public boolean isFooter;
    public boolean isHeader;

    public ItemLayoutParams() {
        super(-2, -2);
        this.isDecorated = false;
    }

    public ItemLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ItemLayoutParams(ItemLayoutParams other) {
        super(other, 0);
        this.isDecorated = other.isDecorated;
    }

    public ItemLayoutParams(ViewGroup.LayoutParams other) {
        super(other, 0);
    }
}
