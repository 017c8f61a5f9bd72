package com.garvivel.messenger.contacts;

import android.view.View;

import bindings.FriendRequestBinding;

import com.garvivel.android.messenger.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.FriendRequestData;
import unnamed.FriendRequestWithUser;
import unnamed.ItemSlugValue;

/**
 * FriendRequestDialog's profile collector block (value, continuation): the stored request with
 * its user, shown in the dialog as the user's first name and, below it, how the request came (the
 * request's origin, in the dialog's msg_friend_request_origin_* words, none for "other"). While no
 * stored request has the dialog's id (null), both are left empty.
 */
public final class ProfileBinder implements Function2 {
    private final FriendRequestBinding binding;
    private final FriendRequestDialog dialog;

    public ProfileBinder(FriendRequestBinding binding, FriendRequestDialog dialog, Continuation continuation) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        FriendRequestWithUser profile = (FriendRequestWithUser) value;
        if (profile == null) {
            binding.name.setText(null);
            binding.message.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        binding.name.setText(profile.user.firstName);
        int origin = originText(profile.request);
        if (origin == 0) {
            binding.message.setVisibility(View.GONE);
        } else {
            binding.message.setText(dialog.getString(origin));
            binding.message.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    /**
     * The words for the request's origin, 0 for none (no origin, or "other"); an invite is by
     * phone only when byPhone is true, else by Garvivel id.
     */
    private static int originText(FriendRequestData request) {
        ItemSlugValue origin = request.origin;
        if (origin == null) {
            return 0;
        }
        switch (origin) {
            case Invite:
                return Boolean.TRUE.equals(request.byPhone)
                        ? R.string.msg_friend_request_origin_invite_by_phone
                        : R.string.msg_friend_request_origin_invite_by_garvivel_id;
            case Link:
                return R.string.msg_friend_request_origin_link;
            case DeviceContacts:
                return R.string.msg_friend_request_origin_contacts;
            case Suggestion:
                return R.string.msg_friend_request_origin_suggestion;
            case Group:
                return R.string.msg_friend_request_origin_group;
            case Classroom:
                return R.string.msg_friend_request_origin_classroom;
            default:
                return 0;
        }
    }
}
