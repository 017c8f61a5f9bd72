/*
 * Immutable value holding a favicon's url and optional sizes string, with equality and hashing
 * over both fields.
 */
package com.garvivel.messenger.model.links;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Favicon {

    public final String url;

    public final String sizes;

    public Favicon(String url, String sizes) {
        this.url = url;
        this.sizes = sizes;
    }

    @Override
    public final String toString() {
        return "Favicon(url=" + this.url + ", sizes=" + this.sizes + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Favicon)) return false;

        Favicon other = (Favicon) o;
        return Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.sizes, other.sizes);
    }

    @Override
    public final int hashCode() {
        // url is dereferenced without a null check, so hashCode expects a non-null url, which
        // FaviconJsonAdapter.fromJson enforces; a null sizes adds 0, giving 31 * url.hashCode().
        int hc = this.url.hashCode();
        hc = 31 * hc;
        return hc + ((this.sizes == null) ? 0 : this.sizes.hashCode());
    }
}
