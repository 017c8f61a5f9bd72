/*
 * Consumes each barcode-tracker update for the QR picker. It clears the preview overlay, takes the
 * first barcode tracked for its detector and, when that barcode has a bounding box and the
 * activity is still live, parses a code from the barcode's title or URL. It then drives the
 * fragment's detection timer through pendingTask, scanResult, firstTimestamp and lastTimestamp. A
 * new code restarts with 1000 ms remaining, a vanished barcode pauses the timer, and the same code
 * seen again within 250 ms of a pause resumes it. Finally it colours and sizes the shared overlay
 * drawable by code type and adds it back.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.camera.view.PreviewView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.qrcode.QRCodePickerFragment;

import java.util.HashMap;
import java.util.List;
import androidx.core.util.Consumer;

// Draws the detected QR code on the preview overlay and drives the detection timer
public final class QrCodeOverlayListener implements Consumer {
    public final PreviewView previewView;
    public final QRCodePickerFragment fragment;
    public final Schema detectorKey;
    public final Context context;
    public final ErrorBadgeDrawable overlayDrawable;

    public QrCodeOverlayListener(PreviewView previewView, QRCodePickerFragment fragment, Schema detectorKey, Context context, ErrorBadgeDrawable overlayDrawable) {
        this.previewView = previewView;
        this.fragment = fragment;
        this.detectorKey = detectorKey;
        this.context = context;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public final void accept(Object t) {
        TaggedHolder2 activeScan;
        LookupTables barcodeTracker = (LookupTables) t;
        // Cleared first so that every exit, including the early returns, leaves no stale
        // highlight; the drawable is re-added only at the end.
        previewView.getOverlay().clear();
        QRCodePickerFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        String logTag = fragment.logTag;
        // A missing or finishing activity, or a null tracker, is handled the same way as no
        // barcode.
        if (activity == null ||
                activity.isFinishing() ||
                barcodeTracker == null) {
            activeScan = null;
        } else {
            HashMap hashMap = (HashMap) barcodeTracker.forwardMap;
            Schema key = this.detectorKey;
            // The detector key must be present in at least one of the two maps, but only the
            // forward map supplies barcodes.
            ModifierFactory.checkArgument("The detector does not exist", hashMap.containsKey(key) || barcodeTracker.reverseMap.containsKey(key));
            List trackedBarcodes = (List) hashMap.get(key);
            DetectionEntry entry;
            if (trackedBarcodes != null) {
                // Only the first tracked barcode is considered.
                entry = (DetectionEntry) ListOperations.firstOrNull(trackedBarcodes);
            } else {
                entry = null;
            }
            if (entry == null) {
                activeScan = null;
            } else {
                ImageDetails template = entry.barcode;
                Rect rect = entry.boundingBox;
                // Without a bounding box there is nothing to draw, so the barcode is ignored.
                if (rect == null) {
                    activeScan = null;
                } else {
                    ScannedCode point = null;
                    int valueType = template.getWidth();
                    // Type 7 parses the title and type 8 parses the URL pattern. Any other type,
                    // or a null string, leaves the code null while the box and payload are still
                    // kept.
                    if (valueType != 7) {
                        if (valueType == 8) {
                            PatternToken url = template.getUrl();
                            if (url != null) {
                                String str3 = url.pattern;
                                if (str3 != null) {
                                    point = MessengerUtils.parseUriString(str3);
                                }
                            }
                        }
                    } else {
                        String title = template.getTitle();
                        if (title != null) {
                            point = MessengerUtils.parseUriString(title);
                        }
                    }
                    activeScan = new TaggedHolder2(rect, entry.payload, point);
                }
            }
        }
        TaggedHolder2 localActiveScan = activeScan;
        if (localActiveScan == null) {
            // With no running job there is nothing to pause, so the remaining time is left
            // unchanged.
            Job job = fragment.pendingTask;
            if (job != null) {
                job.cancel(null);
                fragment.pendingTask = null;
                long now = SystemClock.elapsedRealtime();
                // Pausing subtracts the time since the last mark from the remaining time. For
                // example, 1000 ms remaining, a mark at 5000 and now at 5300 leave 700 ms, and the
                // mark moves to 5300 so a resume is measured from the pause.
                fragment.firstTimestamp -= now - fragment.lastTimestamp;
                if (AppLog.isLoggable(3, logTag)) {
                    AppLog.println(3, logTag, StringUtils.buildStringWithLongAndSuffix(fragment.firstTimestamp, "Suspending barcode detection timer (", "ms remaining)"), null);
                }
                fragment.lastTimestamp = now;
            }
            // Returning here skips the overlay, so no highlight is shown while no barcode is
            // tracked.
            previewView.setOnTouchListener(null);
            return;
        }
        ScannedCode detectedQRCode = (ScannedCode) localActiveScan.secondary;
        if (detectedQRCode != null) {
            long now = SystemClock.elapsedRealtime();
            boolean resetTimer = true;
            // The same code keeps the timer: a running job is left alone, and a paused one resumes
            // if the pause began at most 250 ms ago. For example, a pause at 5300 followed by a
            // sighting at 5450 resumes with the saved time, while a sighting at 5600 falls through
            // to a reset.
            if (detectedQRCode.equals(fragment.scanResult)) {
                Job pendingJob = fragment.pendingTask;
                if (pendingJob != null || (now - fragment.lastTimestamp <= 250)) {
                    if (pendingJob == null) {
                        fragment.lastTimestamp = now;
                        if (AppLog.isLoggable(3, logTag)) {
                            AppLog.println(3, logTag, StringUtils.buildStringWithLongAndSuffix(fragment.firstTimestamp, "Resume barcode detection timer (", "ms)"), null);
                        }
                        ServiceHolder holder = fragment.getViewLifecycleOwner();
                        holder.initialize();
                        // The resumed job is launched in a scope taken from the fragment's view
                        // lifecycle owner, with last argument 1; the reset below passes 0.
                        fragment.pendingTask = CoroutineLauncher.launch(ViewModelScopes.scopeOf(holder.scope), null, null, new QrCodeDelayedUpdate(fragment, localActiveScan, null, 1), 3);
                    }
                    resetTimer = false;
                }
            }
            // A different code, or the same code after a pause longer than 250 ms, cancels any
            // running job and restarts with 1000 ms remaining.
            if (resetTimer) {
                if (AppLog.isLoggable(3, logTag)) {
                    AppLog.println(3, logTag, "Reset barcode detection timer", null);
                }
                Job pendingJob = fragment.pendingTask;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                fragment.firstTimestamp = 1000;
                fragment.scanResult = detectedQRCode;
                fragment.lastTimestamp = now;
                ServiceHolder holder = fragment.getViewLifecycleOwner();
                holder.initialize();
                fragment.pendingTask = CoroutineLauncher.launch(ViewModelScopes.scopeOf(holder.scope), null, null, new QrCodeDelayedUpdate(fragment,localActiveScan,null,0), 3);
            }

            // Touch handling is installed only while a code was parsed from the barcode.
            previewView.setOnTouchListener(new QrCodeTouchListener(localActiveScan, fragment));
        } else {
            // A barcode without a parsed code stops the timer without saving the remaining time,
            // unlike a pause, and forgets the last code, so the next code always resets.
            if (fragment.pendingTask != null) {
                if (AppLog.isLoggable(3, logTag)) {
                    AppLog.println(3, logTag, "Stopping barcode detection timer", null);
                }
                Job pendingJob = fragment.pendingTask;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                fragment.pendingTask = null;
            }
            fragment.scanResult = null;
            previewView.setOnTouchListener(null);
        }
        Context context = this.context;
        StreamUtils2 highlight;
        // Each code type picks a highlight. A null code still draws a box with the no-op
        // highlight, and any other type returns before anything is drawn.
        if (detectedQRCode instanceof XavatarItemIdentity) {
            highlight = new SolidHighlight(context.getColor(R.color.garvivel_id));
        } else if (detectedQRCode instanceof XavatarItemUrl) {
            highlight = new BoxWithPicture(NodeInvalidator.loadDrawable(context, R.drawable.ic_birthday_gift),
                    context.getColor(R.color.primary));
        } else if (detectedQRCode instanceof SignInToken) {
            highlight = new SolidHighlight(context.getColor(R.color.primary));
        } else if (detectedQRCode instanceof XavatarItemEmpty ||
                detectedQRCode == null ) {
            highlight = NoOpHighlight.INSTANCE;
        } else {
            IllegalStateHelper.unexpectedBranch();
            return;
        }
        // primary holds the bounding box captured when the scan was built.
        Rect touchedRect = (Rect) localActiveScan.primary;

        RectF rect2 = new RectF(touchedRect);
        ErrorBadgeDrawable drawable = this.overlayDrawable;
        drawable.bounds = rect2;
        // Colours and picture bounds are set only when the highlight does not equal the current
        // icon, while the drawable's bounds are updated on every call.
        if (!highlight.equals(drawable.icon)) {
            drawable.icon = highlight;
            int overlayColor;
            if (!highlight.equals(NoOpHighlight.INSTANCE)) {
                if (highlight instanceof BoxWithPicture) {
                    Rect rect3 = new Rect(touchedRect);
                    float f = drawable.textPadding;
                    // The picture is inset by the padding truncated to whole pixels, e.g. 12.7
                    // becomes 12 on each side.
                    rect3.inset((int) f, (int) f);
                    BoxWithPicture boxWithPicture = (BoxWithPicture) highlight;
                    Drawable drawable2 = boxWithPicture.drawable;
                    if (drawable2 != null) {
                        drawable2.setBounds(rect3);
                    }
                    overlayColor = boxWithPicture.color;
                } else if (highlight instanceof SolidHighlight) {
                    overlayColor = ((SolidHighlight) highlight).color;
                } else {
                    IllegalStateHelper.unexpectedBranch();
                    return;
                }
            } else {
                // The no-op highlight draws the box in the drawable's error colour.
                overlayColor = drawable.errorColor;
            }
            drawable.fillPaint.setColor(overlayColor);
            drawable.strokePaint.setColor(overlayColor);
        }
        // Requests a redraw with the new bounds and colours before the drawable returns to the
        // cleared overlay.
        drawable.invalidateSelf();
        previewView.getOverlay().add(drawable);
    }
}
