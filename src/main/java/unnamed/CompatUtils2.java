/*
 * Collects static helpers that bridge Android API levels and widget details. They cover audio
 * focus request and release, audio routing for a call connection, and tint, clickability and
 * tooltip handling for Material text-field icon buttons. They also cover menu item setters, camera
 * output configuration, broadcast receiver registration, and conversion of camera or bitmap images
 * into a Y-then-interleaved-VU byte layout. The focus request and abandon pair must be given the
 * same AudioFocusHolder so the release uses the same mechanism as the request on that API level.
 * Methods that call APIs throwing checked exceptions rethrow them unchecked through sneakyThrow.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.Image;
import android.os.Build;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.mlkit.common.MlKitException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class CompatUtils2 {
    /**
     * Static AudioManager shared by every caller; getAudioManager reads and writes it while
     * synchronized on the class.
     */
    public static AudioManager audioManager;

    /**
     * On API 26 and above the stored AudioFocusRequest is abandoned; below that the focus change
     * listener is passed instead.
     */
    public static void abandonAudioFocusCompat(AudioManager audioManager, AudioFocusHolder audioFocusHolder) {
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest audioFocusRequest = (AudioFocusRequest) audioFocusHolder.focusRequest;
            // Throws NullPointerException when the holder has no focus request.
            audioFocusRequest.getClass();
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
            return;
        }
        audioManager.abandonAudioFocus(audioFocusHolder.focusChangeListener);
    }

    public static final void addSurfaceCompat(OutputConfiguration outputConfiguration, Surface surface) {
        surface.getClass();
        outputConfiguration.addSurface(surface);
    }

    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            int[] drawableState;
            Drawable mutate = drawable.mutate();
            // A null or stateless list is applied as is. A stateful list is resolved once against
            // the combined layout and button states and applied as a single colour, so later state
            // changes need another call to retint.
            if (colorStateList == null || !colorStateList.isStateful()) {
                mutate.setTintList(colorStateList);
            } else {
                drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // Layout states of length 3 and button states of length 2 give a 5-element array,
                // with the button's states after the layout's.
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
                mutate.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                mutate.setTintMode(mode);
            }
            // mutate() keeps the tint from leaking to other drawables that share the same constant
            // state.
            drawable = mutate;
        }
        // mutate() can return the same instance, in which case setting it again is skipped.
        if (checkableImageButton.getDrawable() == drawable) {
            return;
        }
        checkableImageButton.setImageDrawable(drawable);
    }

    /**
     * Acts only when the button has a drawable and the list is stateful, and leaves the tint mode
     * untouched, unlike applyIconTint.
     */
    public static void applyStatefulIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList stateful) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && stateful != null && stateful.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;

            // Combine the layout's and the button's drawable states into one array
            int[] toGet = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, toGet, length, drawableState2.length);

            // Falls back to the list's default colour when none of the combined states match.
            int stateColor = stateful.getColorForState(toGet, stateful.getDefaultColor());
            Drawable mutated = drawable.mutate();
            mutated.setTintList(ColorStateList.valueOf(stateColor));
            checkableImageButton.setImageDrawable(mutated);
        }
    }

    public static void configureClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean hasLongClickListener = onLongClickListener != null;
        // The button is focusable when it has either kind of listener, but clickable and pressable
        // only with a click listener.
        boolean interactive = hasOnClickListeners || hasLongClickListener;

        checkableImageButton.setFocusable(interactive);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        // On API 26 and above long-clickability always follows the listener. Below that it is
        // changed only when the button is not interactive or has a long-click listener, so a
        // button with only a click listener keeps its current setting.
        if (Build.VERSION.SDK_INT >= 26 || !interactive || hasLongClickListener) {
            checkableImageButton.setLongClickable(hasLongClickListener);
        }
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so a button without listeners
        // is hidden from accessibility services.
        checkableImageButton.setImportantForAccessibility(interactive ? 1 : 2);
    }

    public static int requestAudioFocusCompat(AudioManager audioManager, AudioFocusHolder audioFocusHolder) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 26 and above the stored AudioFocusRequest is used and this method returns here.
        if (sdkInt >= 26) {
            Object focusRequest = audioFocusHolder.focusRequest;
            focusRequest.getClass();
            return audioManager.requestAudioFocus(ApiCompat.asAudioFocusRequest(focusRequest));
        }
        AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = audioFocusHolder.focusChangeListener;
        cm0 audioAttributes = audioFocusHolder.attributes;
        audioAttributes.getClass();
        int streamTypeForAudioAttributesCompat = 3;
        if (sdkInt >= 26) {
            try {
                int volumeControlStream = audioAttributes.a().getVolumeControlStream();
                if (volumeControlStream != Integer.MIN_VALUE) {
                    streamTypeForAudioAttributesCompat = volumeControlStream;
                }
            } catch (RuntimeException e) {
                // keep the default music stream
            }
        } else {
            // Maps the attributes' b field: 2 selects stream 0, 3 selects stream 8, and any other
            // value keeps stream 3.
            int usageStream = audioAttributes.b;
            if (usageStream == 2) {
                streamTypeForAudioAttributesCompat = 0;
            } else if (usageStream == 3) {
                streamTypeForAudioAttributesCompat = 8;
            }
        }
        // Returns the AudioManager's result code unchanged.
        return audioManager.requestAudioFocus(onAudioFocusChangeListener, streamTypeForAudioAttributesCompat, audioFocusHolder.willPauseWhenDucked);
    }

    public static void setAlphabeticShortcutCompat(MenuItem menuItem, char c, int modifiers) {
        menuItem.setAlphabeticShortcut(c, modifiers);
    }

    /**
     * Kinds 1 to 5 map to the single-bit routes 1, 2, 4, 8 and 16; for example kind 3 gives 4. Any
     * other kind falls back to route 1.
     */
    public static final void applyAudioRoute(Endpoint endpoint, CallConnection connection) {
        endpoint.getClass();
        String tag = LogTags.TAG;
        int kind = endpoint.kind;
        int audioRoute = 1;
        if (kind != 1) {
            audioRoute = 2;
            if (kind != 2) {
                audioRoute = 4;
                if (kind != 3) {
                    audioRoute = 8;
                    if (kind != 4) {
                        audioRoute = 16;
                        if (kind != 5) {
                            audioRoute = 1;
                        }
                    }
                }
            }
        }
        connection.setAudioRoute(audioRoute);
    }

    public static void setContentDescriptionCompat(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    public static void setIconTintListCompat(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static void setIconTintModeCompat(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void setNumericShortcutCompat(MenuItem menuItem, char c, int modifiers) {
        menuItem.setNumericShortcut(c, modifiers);
    }

    /**
     * A non-focusable button gets a null tooltip. Below API 26 the text goes to tte.e only when no
     * long-click listener is set.
     */
    public static void setTooltipCompat(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener, CharSequence charSequence) {
        if (!checkableImageButton.isFocusable()) {
            charSequence = null;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            checkableImageButton.setTooltipText(charSequence);
        } else if (onLongClickListener == null) {
            tte.e(checkableImageButton, charSequence);
        }
    }

    public static void setTooltipTextCompat(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    /**
     * Copies one image plane into output starting at offset and advances by step per byte, so step
     * 2 places a chroma plane in every other byte. For a 640x480 chroma plane with row stride 640
     * and limit 153599, rows = (640 + 153599 - 1) / 640 = 240 and columns = 640 / (480 / 240) =
     * 320.
     */
    public static final void copyPlane(Image.Plane plane, int width, int height, byte[] output, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();
        int limit = buffer.limit();
        int rows = (plane.getRowStride() + limit - 1) / plane.getRowStride();
        if (rows != 0) {
            int columns = width / (height / rows);
            int rowStart = 0;
            for (int row = 0; row < rows; row++) {
                int position = rowStart;
                for (int column = 0; column < columns; column++) {
                    // Absolute get reads by index, so the buffer's position is not used or moved.
                    output[offset] = buffer.get(position);
                    offset += step;
                    // The pixel stride skips interleaved bytes within a row. The row stride jumps
                    // to the next row start, past any padding.
                    position += plane.getPixelStride();
                }
                rowStart += plane.getRowStride();
            }
        }
    }

    public static final void enableSurfaceSharingCompat(OutputConfiguration outputConfiguration) {
        outputConfiguration.enableSurfaceSharing();
    }

    public static final void finalizeOutputsCompat(CameraCaptureSession cameraCaptureSession, ArrayList arrayList) {
        try {
            cameraCaptureSession.finalizeOutputConfigurations(arrayList);
        } catch (Throwable t) {
            // Rethrows checked exceptions from finalizeOutputConfigurations without declaring
            // them.
            throw sneakyThrow(t);
        }
    }

    public static synchronized AudioManager getAudioManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            audioManager = null;
        }
        AudioManager cached = audioManager;
        if (cached != null) {
            return cached;
        }
        Looper looper = Looper.myLooper();
        // On a looper thread other than the main one, the lookup runs on the background executor
        // and this thread blocks until the gate opens. It then reads the static field, and
        // getClass() throws NullPointerException if the field is still null.
        if (looper != null && looper != Looper.getMainLooper()) {
            // Off the main thread, fetch the service on the background executor and wait for it
            OneShotGate oneShot = new OneShotGate();
            MediaHelpers.getBackgroundExecutor().execute(new TaskDispatcher4(5, applicationContext, oneShot));
            oneShot.awaitUninterruptibly();
            AudioManager fetched = audioManager;
            fetched.getClass();
            return fetched;
        }
        // On the main thread, or a thread with no looper, the service is fetched directly; "audio"
        // is Context.AUDIO_SERVICE.
        Object systemService = applicationContext.getSystemService("audio");
        audioManager = (AudioManager) systemService;
        // Throws NullPointerException when the service is unavailable, after the static field has
        // already been set to null.
        systemService.getClass();
        return audioManager;
    }

    /**
     * If flag bit 4 is set and no permission is given, the receiver is registered with the
     * permission from kh.y(context) and no flags argument. Otherwise only flag bit 1 is passed on;
     * for example flags 5 with a permission registers with flags 1.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, int flags) {
        if ((flags & 4) != 0 && permission == null) {
            return context.registerReceiver(broadcastReceiver, intentFilter, kh.y(context), null);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter, permission, null, flags & 1);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * Maps 0 to FIT_XY, 1 to FIT_START, 2 to FIT_CENTER, 3 to FIT_END, 5 to CENTER_CROP and 6 to
     * CENTER_INSIDE; 4 and any other value give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 5) {
                            if (i == 6) {
                                return ImageView.ScaleType.CENTER_INSIDE;
                            }
                            return ImageView.ScaleType.CENTER;
                        }
                        return ImageView.ScaleType.CENTER_CROP;
                    }
                    return ImageView.ScaleType.FIT_END;
                }
                return ImageView.ScaleType.FIT_CENTER;
            }
            return ImageView.ScaleType.FIT_START;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    /**
     * Returns width*height Y bytes followed by chroma bytes with V before U in each pair. Format
     * -1 takes the bitmap path at the end. Unlisted formats throw MlKitException with code 13.
     */
    public static ByteBuffer imageToNv21Buffer(up6 image) {
        try {
            int format = image.f;
            if (format != -1) {
                if (format == 17) {
                    qb1.e(null);
                    throw null;
                }
                if (format != 35) {
                    if (format != 842094169) {
                        throw new MlKitException("Unsupported image format", 13);
                    }
                    qb1.e(null);
                    throw null;
                }
                Image.Plane[] planes = image.g();
                qb1.e(planes);
                int width = image.c;
                int height = image.d;
                // For 640x480, ySize is 307200, each quarter is 76800, and the array holds 460800
                // bytes.
                int ySize = width * height;
                int quarterSize = ySize / 4;
                byte[] nv21 = new byte[quarterSize + quarterSize + ySize];
                ByteBuffer uBuffer = planes[1].getBuffer();
                ByteBuffer vBuffer = planes[2].getBuffer();
                int vPosition = vBuffer.position();
                int uLimit = uBuffer.limit();
                // Check whether the V plane is the U plane shifted by one byte, i.e. already interleaved
                ((Buffer) vBuffer).position(vPosition + 1);
                ((Buffer) uBuffer).limit(uLimit - 1);
                // For 640x480, chromaSize is 153600, so the planes count as interleaved only when
                // 153598 bytes remain and the shifted V bytes equal the trimmed U bytes.
                int remaining = vBuffer.remaining();
                int chromaSize = (ySize + ySize) / 4;
                boolean interleaved = remaining == chromaSize - 2 && vBuffer.compareTo(uBuffer) == 0;
                ((Buffer) vBuffer).position(vPosition);
                ((Buffer) uBuffer).limit(uLimit);
                if (interleaved) {
                    // The Y plane is copied in one bulk read and the first V byte goes to ySize.
                    // The U buffer then fills the chroma bytes from ySize + 1; in the interleaved
                    // case it already alternates U and V, which continues the V-first pattern.
                    planes[0].getBuffer().get(nv21, 0, ySize);
                    ByteBuffer interleavedBuffer = planes[1].getBuffer();
                    planes[2].getBuffer().get(nv21, ySize, 1);
                    interleavedBuffer.get(nv21, ySize + 1, chromaSize - 1);
                } else {
                    // Separate planes are interleaved by copyPlane: V goes to even chroma slots
                    // starting at ySize, and U to odd slots starting at ySize + 1.
                    copyPlane(planes[0], width, height, nv21, 0, 1);
                    copyPlane(planes[1], width, height, nv21, ySize + 1, 2);
                    copyPlane(planes[2], width, height, nv21, ySize, 2);
                }
                return ByteBuffer.wrap(nv21);
            }
            Bitmap source = image.a;
            qb1.e(source);
            // HARDWARE bitmaps cannot be read with getPixels, so they are first copied to
            // ARGB_8888, keeping the source's mutability.
            Bitmap bitmap = Build.VERSION.SDK_INT >= 26 && source.getConfig() == Bitmap.Config.HARDWARE
                    ? source.copy(Bitmap.Config.ARGB_8888, source.isMutable()) : source;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int ySize = width * height;
            int[] pixels = new int[ySize];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int halfHeight = (int) Math.ceil(height / 2.0);
            // Capacity is ySize plus 2 * ceil(h/2) * ceil(w/2). A 5x3 bitmap gives 15 + 2 * 2 * 3
            // = 27 bytes.
            ByteBuffer buffer = ByteBuffer.allocateDirect((halfHeight + halfHeight) * (int) Math.ceil(width / 2.0) + ySize);
            int yIndex = 0;
            int uvIndex = ySize;
            int pixelIndex = 0;
            for (int row = 0; row < height; row++) {
                for (int column = 0; column < width; column++) {
                    int pixel = pixels[pixelIndex];
                    int blue = pixel & 0xff;
                    int red = pixel >> 16 & 0xff;
                    int green = pixel >> 8 & 0xff;
                    // Integer BT.601 luma: white (255, 255, 255) gives ((66*255 + 129*255 + 25*255
                    // + 128) >> 8) + 16 = 235. Math.min caps the result at 255 before the byte
                    // cast.
                    buffer.put(yIndex, (byte) Math.min(255, (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16));
                    yIndex++;
                    // Chroma is sampled on even rows where pixelIndex is even. pixelIndex counts
                    // across all rows, so for an even width this picks even columns.
                    if (row % 2 == 0 && pixelIndex % 2 == 0) {
                        int uIndex = uvIndex + 1;
                        // Writes V at uvIndex and U right after it, then moves two bytes on. For
                        // white both formulas give (0 + 128 >> 8) + 128 = 128.
                        buffer.put(uvIndex, (byte) Math.min(255, (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128));
                        uvIndex += 2;
                        buffer.put(uIndex, (byte) Math.min(255, (red * -38 - green * 74 + blue * 112 + 128 >> 8) + 128));
                    }
                    pixelIndex++;
                }
            }
            return buffer;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
