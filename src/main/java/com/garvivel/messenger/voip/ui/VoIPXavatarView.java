package com.garvivel.messenger.voip.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.uuid.Uuid;

import unnamed.ErrorLog;
import unnamed.SuspendFlowAlt;
import unnamed.Gender;
import unnamed.FlowCollectors;
import unnamed.CollectionUtils;
import unnamed.ListUtils;
import unnamed.VideoCallPeerBinding;
import unnamed.ResourceHolder;
import unnamed.Option;
import unnamed.Xavatar;
import unnamed.KeyedMarker;
import unnamed.ErrorHandler;
import unnamed.ViewFinder;

/**
 * Shows either one avatar or a group of up to three. The group layout and the single view are each
 * built once and reused; the one currently shown replaces the other. (The group's bindParticipants
 * is set aside in VoIPXavatarViewSetAside: no file calls it.)
 */
public final class VoIPXavatarView extends FrameLayout {
    public XavatarView singleXavatar;
    public VideoCallPeerBinding avatarViews;
    public boolean usesHeadView;

    public VoIPXavatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        setClipChildren(false);
        setClipToPadding(false);
    }

    public final void clearAvatars() {
        XavatarView xavatarView = this.singleXavatar;
        if (xavatarView != null) {
            xavatarView.applyXavatar(null);
        }
        VideoCallPeerBinding videoCallPeerBinding = this.avatarViews;
        if (videoCallPeerBinding != null) {
            ((XavatarView) videoCallPeerBinding.firstView).applyXavatar(null);
        }
        VideoCallPeerBinding videoCallPeerBinding2 = this.avatarViews;
        if (videoCallPeerBinding2 != null) {
            ((XavatarView) videoCallPeerBinding2.secondView).applyXavatar(null);
        }
        VideoCallPeerBinding videoCallPeerBinding3 = this.avatarViews;
        if (videoCallPeerBinding3 != null) {
            ((XavatarView) videoCallPeerBinding3.thirdView).applyXavatar(null);
        }
    }

    public final boolean getUsesHeadView() {
        return this.usesHeadView;
    }

    public final void setUsesHeadView(boolean z) {
        this.usesHeadView = z;
    }

    /**
     * The single view is created lazily. Its type is fixed on first use, so usesHeadView must be
     * set before the first call to have any effect.
     */
    public final void setXavatar(Option option) {
        XavatarView xavatarView = this.singleXavatar;
        if (xavatarView == null) {
            if (this.usesHeadView) {
                Context context = getContext();
                Objects.requireNonNull(context);
                xavatarView = new XavatarHeadView(context, null);
            } else {
                xavatarView = new XavatarView(Objects.requireNonNull(getContext()), null);
            }
            xavatarView.setId(View.generateViewId());
            xavatarView.setScaleToFit(true);
            // The bitmap cache is turned off for this view.
            xavatarView.setBitmapCacheDisabled(true);
            this.singleXavatar = xavatarView;
        }
        if (xavatarView.getParent() == null) {
            removeAllViews();
            addView(xavatarView, -1, -1);
        }
        xavatarView.setXavatar(option);
    }

    /**
     * The same for an avatar drawn from its elements (a call peer's, as the call screen's peer
     * binders get it): the single view is made and shown as above, then draws it. Null clears it.
     */
    public final void setXavatar(Xavatar xavatar) {
        setXavatar((Option) null);
        this.singleXavatar.setXavatar(xavatar);
    }
}
