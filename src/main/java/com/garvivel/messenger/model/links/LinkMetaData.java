/*
 * Immutable link preview record: a required filtered flag plus a nullable title, description,
 * image and icon list. equals and hashCode cover all five fields. Two nulls count as equal, and a
 * null field adds 0 to the hash.
 */
package com.garvivel.messenger.model.links;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LinkMetaData {
    public final boolean filtered;

    public final String title;

    public final String description;

    public final String image;

    public final List icons;

    public LinkMetaData(boolean filtered, String title, String description, String image, List icons) {
        this.filtered = filtered;
        this.title = title;
        this.description = description;
        this.image = image;
        this.icons = icons;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false; with filtered true and
        // every other field null, the result is 1231 * 31^4 = 1,136,854,351.
        int result = this.filtered ? 1231 : 1237;
        result = 31 * result + ((this.title == null) ? 0 : this.title.hashCode());
        result = 31 * result + ((this.description == null) ? 0 : this.description.hashCode());
        result = 31 * result + ((this.image == null) ? 0 : this.image.hashCode());
        result = 31 * result + ((this.icons == null) ? 0 : this.icons.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinkMetaData)) return false;

        LinkMetaData other = (LinkMetaData) o;
        if (this.filtered != other.filtered) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.description, other.description))
            return false;
        if (!Intrinsics.areEqual(this.image, other.image)) return false;
        // List equality compares elements in order, so when the elements are Favicons, two icon
        // lists match only if each pair is equal by url and sizes.
        return Intrinsics.areEqual(this.icons, other.icons);
    }

    @Override
    public final String toString() {
        return "LinkMetaData(filtered=" + this.filtered + ", title=" + this.title + ", description=" + this.description + ", image=" + this.image + ", icons=" + this.icons + ')';
    }
}
