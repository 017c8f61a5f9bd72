/*
 * An immutable pairing of a Uri with a type string that can be passed through a Parcel. equals and
 * hashCode both cover the two fields, so equal instances hash alike. writeToParcel writes the Uri
 * first and the string second, and the CREATOR has to read them back in that same order.
 */
package com.garvivel.messenger.core.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedUriCreator;

import kotlin.jvm.internal.Intrinsics;

public final class TypedUri implements Parcelable {

    public static final TypedUriCreator CREATOR = new TypedUriCreator();

    public final Uri file;

    public final String type;

    public TypedUri(Uri uri, String str) {
        this.file = uri;
        this.type = str;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedUri)) {
            return false;
        }
        TypedUri typedUri = (TypedUri) obj;
        // Intrinsics.areEqual is null-safe, so a null field matches only another null field.
        return Intrinsics.areEqual(this.file, typedUri.file) && Intrinsics.areEqual(this.type, typedUri.type);
    }

    @Override
    public final int hashCode() {
        // A null type hashes as 0, as equals tolerates it.
        return (this.type != null ? this.type.hashCode() : 0) + (this.file.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TypedUri(file=" + this.file + ", type=" + this.type + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.file, flags);
        parcel.writeString(this.type);
    }
}
