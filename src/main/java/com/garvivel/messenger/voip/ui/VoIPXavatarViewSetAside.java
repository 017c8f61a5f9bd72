package com.garvivel.messenger.voip.ui;

/*
 * VoIPXavatarView's set-aside member bindParticipants (the group call's three avatars: the caller
 * first, the other participants in an order seeded by the call id, the local user last). This file
 * stays out of the build. No file calls bindParticipants (the call screens that would, the group
 * call UI, are not in the tree), and it needs more than small mends: MutableUuidList, SeededRandom,
 * AvatarLoaderCallback (kind 20), ViewLifecycleScope, CallSession.getCallerId, ResourceHolder.markers,
 * CollectionUtils.createWithCapacity/shuffled/freezeOrEmpty and Gender.ENTRIES are missing, and
 * VideoCallPeerBinding names its views firstView/secondView/thirdView/rootView. The lines below are
 * the member and the imports only it used, unchanged, taking the view as a parameter.
 */

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.uuid.Uuid;

import unnamed.ErrorLog;
import unnamed.MutableUuidList;
import unnamed.CallSession;
import unnamed.SeededRandom;
import unnamed.AvatarLoaderCallback;
import unnamed.ViewLifecycleScope;
import unnamed.SuspendFlowAlt;
import unnamed.Gender;
import unnamed.FlowCollectors;
import unnamed.CollectionUtils;
import unnamed.ListUtils;
import unnamed.VideoCallPeerBinding;
import unnamed.ResourceHolder;
import unnamed.KeyedMarker;
import unnamed.ErrorHandler;
import unnamed.ViewFinder;

final class VoIPXavatarViewSetAside {
    private VoIPXavatarViewSetAside() {
    }

    // A member of VoIPXavatarView (this = the view):
    public final void bindParticipants(CallSession callSession, ArrayList arrayList, Uuid uuid, ResourceHolder resourceHolder, ViewLifecycleScope scope) {
        uuid.getClass();
        scope.getClass();
        VideoCallPeerBinding videoCallPeerBinding = this.avatarViews;
        int index = 0;
        // The group layout is inflated once. If any required view is missing, an error is logged
        // and the method returns without binding.
        if (videoCallPeerBinding == null) {
            View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.voip_group_call_xavatar, this, false);
            int missingId = R.id.left_guide;
            if (((Guideline) ViewFinder.findChildViewById(layoutView, R.id.left_guide)) == null) {
                ErrorLog.error("Missing required view with ID: " + layoutView.getResources().getResourceName(missingId));
                return;
            }
            missingId = R.id.right_guide;
            if (((Guideline) ViewFinder.findChildViewById(layoutView, R.id.right_guide)) == null) {
                ErrorLog.error("Missing required view with ID: " + layoutView.getResources().getResourceName(missingId));
                return;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) layoutView;
            missingId = R.id.xavatars_front;
            XavatarView xavatarView = (XavatarView) ViewFinder.findChildViewById(layoutView, R.id.xavatars_front);
            if (xavatarView == null) {
                ErrorLog.error("Missing required view with ID: " + layoutView.getResources().getResourceName(missingId));
                return;
            }
            missingId = R.id.xavatars_left;
            XavatarView xavatarView2 = (XavatarView) ViewFinder.findChildViewById(layoutView, R.id.xavatars_left);
            if (xavatarView2 == null) {
                ErrorLog.error("Missing required view with ID: " + layoutView.getResources().getResourceName(missingId));
                return;
            }
            missingId = R.id.xavatars_right;
            XavatarView xavatarView3 = (XavatarView) ViewFinder.findChildViewById(layoutView, R.id.xavatars_right);
            if (xavatarView3 == null) {
                ErrorLog.error("Missing required view with ID: " + layoutView.getResources().getResourceName(missingId));
                return;
            }
            videoCallPeerBinding = this.avatarViews = new VideoCallPeerBinding(rootLayout, xavatarView, xavatarView2, xavatarView3, 5);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) videoCallPeerBinding.root;
        // Views are swapped only when the group root is detached. This avoids re-adding it on
        // every bind and removes the single avatar.
        if (constraintLayout.getParent() == null) {
            removeAllViews();
            addView(constraintLayout, -1, -1);
        }
        Uuid callerId = callSession.getCallerId();
        MutableUuidList orderedIds = CollectionUtils.createWithCapacity();
        // Ordering puts the caller first unless the caller is the local user, then the other
        // participants, and the local user (uuid) always last.
        if (!ErrorHandler.areEqual(callerId, uuid)) {
            orderedIds.add(callerId);
        }
        ArrayList others = new ArrayList();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Uuid participantId = (Uuid) next;
            // The caller and the local user are excluded here so neither appears twice.
            if (!ErrorHandler.areEqual(participantId, callerId) && !ErrorHandler.areEqual(participantId, uuid)) {
                others.add(next);
            }
        }
        // Seeded by the call id so every device shows the same order
        int hashCode = callSession.getCallId().hashCode();
        // The seed splits the hash into two int halves. Any device with the same call id and
        // participant list gets the same shuffle.
        orderedIds.addAll(CollectionUtils.shuffled(others, new SeededRandom(hashCode, hashCode >> 31)));
        orderedIds.add(uuid);
        MutableUuidList participantIds = CollectionUtils.freezeOrEmpty(orderedIds);
        Iterator it = CollectionUtils.listOf(new XavatarView[]{(XavatarView) videoCallPeerBinding.primaryView, (XavatarView) videoCallPeerBinding.secondaryView, (XavatarView) videoCallPeerBinding.tertiaryView}).iterator();
        while (it.hasNext()) {
            Object next2 = it.next();
            // This overflow guard cannot trigger with three slots.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            XavatarView xavatarView4 = (XavatarView) next2;
            // With fewer than three ids, the empty slots get placeholders. Slots fill in order:
            // front, then left, then right.
            Uuid slotId = (Uuid) ListUtils.getOrNull(index, participantIds);
            if (slotId != null) {
                KeyedMarker marker = resourceHolder.markers.markerFor(slotId);
                FlowCollectors.launchIn(new SuspendFlowAlt(marker, new AvatarLoaderCallback(xavatarView4, null, 20), 3), scope);
            } else {
                // Placeholder genders alternate by slot index, so adjacent empty slots differ.
                xavatarView4.setXavatarPlaceholder((Gender) Gender.ENTRIES.get(index % 2));
            }
            index++;
        }
    }
}
