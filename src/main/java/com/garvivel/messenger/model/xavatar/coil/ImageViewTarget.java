/*
 * Shows drawables from an image request in an ImageView and tints them according to the lifecycle
 * of the owner it observes. Each request callback ends in setDrawable, which applies the initial
 * tint, picks a layer type, installs the drawable and then calls applyTint. The lifecycle
 * callbacks onStart and onStop flip the shared started flag and re-run applyTint on whatever the
 * view holds, so the tint follows the owner between loads too.
 */
package com.garvivel.messenger.model.xavatar.coil;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import checks.NullChecks;

import target.DrawableTarget;

import tint.InitialTint;
import tint.StartedTint;
import tint.StoppedTint;

import transition.TransitionableTarget;

import util.DrawableTint;

public class ImageViewTarget
        implements DrawableTarget, TransitionableTarget, DefaultLifecycleObserver {
    /**
     * When false, no DrawableTint call is made at all, neither in setDrawable nor in applyTint.
     */
    public final boolean tintEnabled;
    public final ImageView view;
    /**
     * False until the first lifecycle onStart, so a drawable set before then gets StoppedTint from
     * applyTint.
     */
    public boolean started;

    public ImageViewTarget(ImageView view) {
        // Tinting is on unless the two-argument constructor turns it off.
        this(view, true);
    }

    public ImageViewTarget(ImageView view, boolean tintEnabled) {
        this.view = view;
        this.tintEnabled = tintEnabled;
    }

    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final void onError(Drawable drawable) {
        // A null error drawable leaves the current image untouched instead of clearing it.
        if (drawable != null) {
            setDrawable(drawable);
        }
    }

    @Override
    public final void onSuccess(Drawable result) {
        NullChecks.checkParameter(result, "result");
        setDrawable(result);
    }

    @Override
    public final void onStart(Drawable drawable) {
        // Unlike onError, a null placeholder is passed through, which clears the image and resets
        // the layer type to none.
        setDrawable(drawable);
    }

    /**
     * Re-tints the drawable currently in the view; it does nothing when tinting is off or the view
     * is empty.
     */
    public final void applyTint() {
        if (tintEnabled) {
            var drawable = view.getDrawable();
            if (drawable != null) {
                DrawableTint.apply(drawable, started ? StartedTint.INSTANCE : StoppedTint.INSTANCE);
            }
        }
    }

    public final void setDrawable(Drawable drawable) {
        // The initial tint goes on before the drawable is attached, and applyTint then applies the
        // started or stopped tint over it.
        if (tintEnabled && drawable != null) {
            DrawableTint.apply(drawable, InitialTint.INSTANCE);
        }

        int layerType;
        // A drawable that needs a layer gets a hardware layer on API 28 and up and a software
        // layer below; any other case, null included, sets none, which also drops a layer left by
        // an earlier drawable.
        if (drawable != null && DrawableTint.needsLayer(drawable)) {
            if (Build.VERSION.SDK_INT >= 28) {
                layerType = View.LAYER_TYPE_HARDWARE;
            } else {
                layerType = View.LAYER_TYPE_SOFTWARE;
            }
        } else {
            layerType = View.LAYER_TYPE_NONE;
        }
        view.setLayerType(layerType, null);
        view.setImageDrawable(drawable);
        // This must come after setImageDrawable, because applyTint reads the drawable back from
        // the view.
        applyTint();
    }

    // region LifecycleObserver.

    @Override
    public final void onCreate(LifecycleOwner owner) {
        NullChecks.checkParameter(owner, "owner");

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        NullChecks.checkParameter(owner, "owner");

    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        NullChecks.checkParameter(owner, "owner");
        // The flag is set before applyTint so that StartedTint is chosen.
        started = true;
        applyTint();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Cleared before re-tinting, so the drawable switches to StoppedTint.
        started = false;
        applyTint();
    }

    // endregion
}
