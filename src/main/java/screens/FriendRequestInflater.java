package screens;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bindings.FriendRequestBinding;

import kotlin.jvm.functions.Function3;

/**
 * The function reference FriendRequestBinding::inflate (LayoutInflater, ViewGroup, boolean) that the screen hands
 * its binding base class; INSTANCE is the shared instance.
 */
public final class FriendRequestInflater implements Function3<LayoutInflater, ViewGroup, Boolean, FriendRequestBinding> {
    public static final FriendRequestInflater INSTANCE = new FriendRequestInflater();

    private FriendRequestInflater() {
    }

    @Override
    public FriendRequestBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FriendRequestBinding.inflate(inflater, parent, attachToParent);
    }
}
