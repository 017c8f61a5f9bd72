/*
 * Paints a square grid of cells into an ARGB_8888 bitmap whose side is the pixel size given to the
 * constructor. The constructor derives a whole-pixel cell size and a margin that centres the grid.
 * It picks a cell shape from the room a cell has after a one-dp inset, and fills the background
 * only when that colour is not fully transparent. drawCell and drawHighlight then paint single
 * cells onto the shared canvas: the first uses the cell shape and cell colour, the second a lazily
 * built path in the path colour. getBitmap returns the bitmap they paint into.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class AvatarBitmapRenderer extends MatrixRenderer {
    public final Canvas canvas;
    public final int cellSize;
    public final Bitmap bitmap;
    public final float offset;
    public final Paint paint;
    public final CellShape shape;
    public final RenderColors style;
    public final StatefulValue pathLazy;

    public AvatarBitmapRenderer(CellMatrix matrix, int i, Context context, RenderColors colors) {
        super(matrix);
        context.getClass();
        this.style = colors;
        // The cell size is truncated to whole pixels, so a few pixels can be left over: 100 px
        // over 7 cells gives 14 px cells and 2 px spare.
        this.cellSize = (int) ((float) i / matrix.size());
        // The spare pixels are split between the two sides, with the extra one going to the
        // top-left. With 2 spare, both sides get 1; with 3 spare, the ceiling margin gets 2 and
        // the floor margin 1.
        double dCeil = Math.ceil((i - matrix.size() * this.cellSize) / 2.0f);
        float fFloor = (float) Math.floor((i - matrix.size() * this.cellSize) / 2.0f);
        this.offset = (float) dCeil;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(false);
        this.paint = paint;
        float fM = DimensionUtils.toPx(context, DimensionUtils.dp(1));
        // A cell counts as roomy when its size, minus twice the rounded half of one dp, is still
        // at least three dp. The ordinal of the chosen style then selects the shape: 0 is an inset
        // square built with 9, 1 is a square inset by one dp, and 2 is a circle.
        int iOrdinal = (this.cellSize - EasingValues.round(fM / 2.0f) * 2 >= 3.0f * fM ? ShapeStyle.Square : ShapeStyle.Default).ordinal();
        if (iOrdinal == 0) {
            this.shape = new InsetSquare(this.cellSize, 9);
        } else if (iOrdinal == 1) {
            this.shape = new InsetSquare(this.cellSize, fM);
        } else {
            if (iOrdinal != 2) {
                IllegalStateHelper.noMatch();
                throw null;
            }
            this.shape = new CircleIndicator(this.cellSize);
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.getClass();
        this.bitmap = bitmapCreateBitmap;
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        // The top eight bits of the colour are its alpha. The rectangle runs from the ceiling
        // margin to the far edge minus the floor margin, which is exactly the grid area: 1 + 7·14
        // = 99 = 100 − 1.
        if (((colors.backgroundColor >> 24) & 255) > 0) {
            paint.setColor(colors.backgroundColor);
            paint.setAntiAlias(false);
            canvas.drawRect(this.offset, this.offset, bitmapCreateBitmap.getWidth() - fFloor, bitmapCreateBitmap.getHeight() - fFloor, paint);
        }
        this.canvas = canvas;
        // The path is built on first use without synchronisation, so a renderer must only be used
        // from one thread.
        this.pathLazy = AppUtils.createFactory(LazyThreadSafetyMode.NONE, new IndexedFactory(8, this));
    }

    @Override // unnamed.MatrixRenderer
    public final Object getBitmap() {
        return this.bitmap;
    }

    @Override // unnamed.MatrixRenderer
    public final void drawCell(int i, int i2) {
        // The paint is shared with the background and highlight drawing, so its colour and
        // anti-aliasing are set again before every cell.
        this.paint.setColor(this.style.cellColor);
        this.paint.setAntiAlias(false);
        // Cell (i, i2) sits at column i and row i2 from the margin. For example, cell (2, 3) with
        // 14 px cells and a 1 px margin starts at (29, 43).
        this.shape.draw(this.canvas, (this.cellSize * i) + this.offset, (this.cellSize * i2) + this.offset, this.paint);
    }

    @Override // unnamed.MatrixRenderer
    public final void drawHighlight(int i, int i2) {
        int i3 = this.cellSize;
        float f = this.offset;
        float f2 = (i3 * i) + f;
        float f3 = (i2 * i3) + f;
        this.paint.setColor(this.style.pathColor);
        this.paint.setAntiAlias(false);
        Canvas canvas = this.canvas;
        // The path is in cell-local coordinates, so the canvas is moved to the cell corner first.
        // The finally block restores the canvas even if drawing throws, so later cells are not
        // shifted.
        int iSave = canvas.save();
        try {
            canvas.translate(f2, f3);
            canvas.drawPath((Path) this.pathLazy.getValue(), this.paint);
        } finally {
            canvas.restoreToCount(iSave);
        }
    }
}
