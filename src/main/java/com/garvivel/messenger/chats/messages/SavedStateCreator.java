/*
 * Rebuilds MessagesLayoutManager.SavedState from a parcel. Java's left-to-right argument
 * evaluation reads position before offset, matching the order writeToParcel writes them.
 */
package com.garvivel.messenger.chats.messages;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel parcel) {
        return new MessagesLayoutManager.SavedState(parcel.readInt(), parcel.readInt());
    }

    @Override
    public Object[] newArray(final int size) {
        return new MessagesLayoutManager.SavedState[size];
    }
}
