package com.garvivel.messenger.coreui.xavatar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.DeferredTask;
import unnamed.ExpandedState;
import unnamed.Gender;
import unnamed.Option;
import unnamed.Xavatar;
import unnamed.XavatarImageView;

/**
 * Shows a user's xavatar: a frame holding one image that the avatar is rendered into. The image is
 * created on first use (DeferredTask's default kind), mirrored and placed with the content gravity
 * current at that time. A view with no avatar shows its gender's placeholder, or nothing.
 */
public class XavatarView extends FrameLayout {
    /** The flags the view's parts are made with when the caller gives none. */
    public static final int DEFAULT_FLAGS = 0;

    /** Read once when the image is created: set before the first avatar is shown. */
    public boolean mirrored;

    /** The gravity the image is placed with inside the frame; read when the image is created. */
    public int contentGravity = Gravity.CENTER;

    /** Stretch the avatar over the whole view (FIT_XY) instead of fitting it centred (FIT_CENTER). */
    public boolean scaleToFit;

    /** Renders are not kept in (or taken from) the shared bitmap cache. */
    public boolean bitmapCacheDisabled;

    private final Lazy imageLazy;

    /** The avatar last shown through setXavatar(Xavatar); null once cleared or another kind is shown. */
    private Xavatar xavatar;

    public XavatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredTask(26, context, this));
    }

    /** The same with a default style attribute and resource, as views that extend this one call it. */
    public XavatarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        imageLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredTask(26, context, this));
    }

    private XavatarImageView getImage() {
        boolean created = imageLazy.isInitialized();
        XavatarImageView image = (XavatarImageView) imageLazy.getValue();
        if (!created && scaleToFit) {
            image.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        return image;
    }

    public final void setScaleToFit(boolean scaleToFit) {
        if (this.scaleToFit != scaleToFit) {
            this.scaleToFit = scaleToFit;
            if (imageLazy.isInitialized()) {
                getImage().setScaleType(scaleToFit ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
            }
        }
    }

    public final void setBitmapCacheDisabled(boolean disabled) {
        this.bitmapCacheDisabled = disabled;
    }

    /** Shows the avatar drawn from its elements and colors; null clears the view. */
    public void setXavatar(Xavatar value) {
        this.xavatar = value;
        if (value == null) {
            clearXavatar();
            return;
        }
        getImage().showXavatar(value, !bitmapCacheDisabled);
    }

    /**
     * Shows an avatar option: its drawable content, or the placeholder of its gender while it has
     * none. Null clears the view.
     */
    public final void setXavatar(Option option) {
        applyXavatar(option);
    }

    public final void applyXavatar(Option option) {
        this.xavatar = null;
        if (option == null) {
            clearXavatar();
        } else if (!getImage().showOption(option, !bitmapCacheDisabled)) {
            // The option has no content yet: its gender's placeholder stands in.
            if (option.gender != null) {
                setXavatarPlaceholder(option.gender);
            } else {
                clearXavatar();
            }
        }
    }

    /**
     * Shows an avatar state: its image source, or the placeholder of its gender while it has none.
     * Null clears the view.
     */
    public final void setXavatar(ExpandedState state) {
        this.xavatar = null;
        if (state == null) {
            clearXavatar();
        } else if (!getImage().showState(state, !bitmapCacheDisabled)) {
            // The state has no image source yet: its gender's placeholder stands in.
            if (state.gender != null) {
                setXavatarPlaceholder(state.gender);
            } else {
                clearXavatar();
            }
        }
    }

    /** The avatar last shown through setXavatar(Xavatar), so Kotlin reads and writes it as xavatar. */
    public Xavatar getXavatar() {
        return xavatar;
    }

    /** Shows the stand-in avatar of a gender. */
    public void setXavatarPlaceholder(Gender gender) {
        getImage().showPlaceholder(gender);
    }

    /** Shows the stand-in of an avatar whose owner (and gender) is not known. */
    public final void showUnknownPlaceholder() {
        getImage().showUnknownPlaceholder();
    }

    /** Removes whatever avatar is shown; a render still running is dropped. */
    public void clearXavatar() {
        if (imageLazy.isInitialized()) {
            getImage().clear();
        }
    }
}
