package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's layout parameters under the name ItemLayoutParams extends; the trailing int of
 * the copying and inflating constructors is not used.
 */
public class BaseItemLayoutParams extends RecyclerView.LayoutParams {
    public BaseItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public BaseItemLayoutParams(Context context, AttributeSet attrs, int unused) {
        super(context, attrs);
    }

    public BaseItemLayoutParams(RecyclerView.LayoutParams source, int unused) {
        super(source);
    }

    public BaseItemLayoutParams(ViewGroup.MarginLayoutParams source, int unused) {
        super(source);
    }

    public BaseItemLayoutParams(ViewGroup.LayoutParams source, int unused) {
        super(source);
    }
}
