/*
 * Holds a rated entry with a title, icon, platform, verification flag, user count, text, url and a
 * separate user rating, compared by value over all ten fields. All six strings are checked for
 * null at construction. Only users is final; the other fields can be reassigned after
 * construction.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Гайд по Robux.
 */
public final class RobuxGuide {

    public String id;
    public String title;
    public String icon;
    /**
     * Compared with Float.compare rather than ==, so NaN equals NaN, and 0.0f differs from -0.0f
     * in equals.
     */
    public float rating;
    public String platform;
    public boolean isVerified;
    /**
     * An int rather than a long, added to the hash directly without Long.hashCode.
     */
    public final int users;
    public String text;
    public String url;
    public float userRating;

    public RobuxGuide(String id, String title, String icon, float rating, String platform, boolean isVerified, int users, String text, String url, float userRating) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        Intrinsics.checkParameterIsNotNull(platform, "platform");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.rating = rating;
        this.platform = platform;
        this.isVerified = isVerified;
        this.users = users;
        this.text = text;
        this.url = url;
        this.userRating = userRating;
    }

    /**
     * Stops at the first differing field. Both floats go through Float.compare, so equality agrees
     * with Float.hashCode, which is built on the same bit pattern.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RobuxGuide other) {
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.icon, other.icon) && Float.compare(this.rating, other.rating) == 0 && Intrinsics.areEqual(this.platform, other.platform) && this.isVerified == other.isVerified && this.users == other.users && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.url, other.url) && Float.compare(this.userRating, other.userRating) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        hash = (hash + (title != null ? title.hashCode() : 0)) * 31;
        String icon = this.icon;
        hash = (hash + (icon != null ? icon.hashCode() : 0)) * 31;
        // Float.hashCode uses the raw bit pattern, so two NaNs hash alike, and 0.0f hashes to 0
        // while -0.0f does not.
        hash = (hash + Float.hashCode(this.rating)) * 31;
        String platform = this.platform;
        hash = (hash + (platform != null ? platform.hashCode() : 0)) * 31;
        // The flag is added before the user count. With a zero prefix and users 4, a true flag
        // gives ((1*31)+4)*31 = 1085 and a false one gives 124.
        hash = (hash + (this.isVerified ? 1 : 0)) * 31;
        hash = ((hash + this.users) * 31);
        String text = this.text;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        String url = this.url;
        return ((hash + (url != null ? url.hashCode() : 0)) * 31) + Float.hashCode(this.userRating);
    }

    @Override
    public String toString() {
        return "RobuxGuide(id=" + this.id + ", title=" + this.title + ", icon=" + this.icon + ", rating=" + this.rating + ", platform=" + this.platform + ", isVerified=" + this.isVerified + ", users=" + this.users + ", text=" + this.text + ", url=" + this.url + ", userRating=" + this.userRating + ")";
    }
}
