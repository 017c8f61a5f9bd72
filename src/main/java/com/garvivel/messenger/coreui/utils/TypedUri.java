/*
 * Pairs a Uri, which must be present, with a type string that may be null, as an immutable value
 * that can travel in a Parcel. Equality and hashing both use uri and type together. writeToParcel
 * writes the uri before the type, so anything reading the parcel must read them back in that
 * order.
 */
package com.garvivel.messenger.coreui.utils;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedUriCreator;
import unnamed.Objects3;

public final class TypedUri implements Parcelable {

    public static final TypedUriCreator CREATOR = new TypedUriCreator();

    public final Uri uri;
    public final String type;

    public TypedUri(Uri uri, String type) {
        // The uri is never null after construction, which lets hashCode call uri.hashCode()
        // without a check.
        if (uri == null) throw new NullPointerException();
        this.uri = uri;
        this.type = type;
    }

    /**
     * Get uri
     *
     * @return uri
     */
    public final Uri getUri() {
        return uri;
    }

    /**
     * Get type
     *
     * @return type
     */
    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypedUri)) return false;

        TypedUri that = (TypedUri) o;
        return Objects3.areEqual(uri, that.uri) && Objects3.areEqual(type, that.type);
    }

    @Override public int hashCode() {
        int result = uri.hashCode();
        // A null type adds 0, so a uri with no type hashes to 31 times the uri's own hash.
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "TypedUri(file=" + uri + ", type=" + type + ')';
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            throw new NullPointerException();
        } else {
            dest.writeParcelable(uri, flags);
            dest.writeString(type);
        }
    }
}
