/*
 * Touch listener that finishes the QR picker fragment with the stored scan result when a press
 * lands inside the stored bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.garvivel.messenger.qrcode.QRCodePickerFragment;

public final class QrCodeTouchListener implements View.OnTouchListener {
    public final ScanTarget holder;
    public final QRCodePickerFragment fragment;

    public QrCodeTouchListener(ScanTarget holder, QRCodePickerFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so moves and releases skip the check and return
        // false.
        if (event.getAction() == 0) {
            ScanTarget holder = this.holder;
            // Coordinates are truncated to ints for the Rect check. Returning true consumes the
            // press; a press outside the bounds is left to other handlers.
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (((Rect) holder.bounds).contains(x, y)) {
                ScanResult result = (ScanResult) holder.result;
                this.fragment.finishWithResult(result);
                return true;
            }
        }
        return false;
    }
}
