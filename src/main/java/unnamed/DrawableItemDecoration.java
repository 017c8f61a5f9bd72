/*
 * Draws the wrapped drawable onto each canvas passed to onDraw, at whatever bounds it already has;
 * the RecyclerView argument is unused.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public final class DrawableItemDecoration extends ItemDecoration {
	public final DrawableWrapper wrapper;
	
	public DrawableItemDecoration(DrawableWrapper wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public final void onDraw(Canvas canvas, RecyclerView state) {
		wrapper.drawable.draw(
			canvas
		);
	}
}
