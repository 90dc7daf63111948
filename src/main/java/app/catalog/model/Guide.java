/*
 * Represents a guide with text metadata, like and view counters, a date string, a related-content
 * string and an optional game link, compared by value over all twelve fields. Seven strings are
 * checked for null at construction; gameId is the only string left unchecked. All fields are
 * public and mutable, so equality and hash track the current values.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Гайд.
 */
public final class Guide {

    public String id;
    public String title;
    public String subtitle;
    public String preview;
    public String author;
    public long likes;
    public long views;
    /**
     * Held as a string, separate from the numeric updatedAt; both take part in equality.
     */
    public String date;
    public long updatedAt;
    public String similar;
    /**
     * Nullable, since the constructor does not check it; equals and hashCode accept null here.
     */
    public String gameId;
    public boolean isFavorite;

    public Guide(String id, String title, String subtitle, String preview, String author, long likes, long views, String date, long updatedAt, String similar, String gameId, boolean isFavorite) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
        Intrinsics.checkParameterIsNotNull(preview, "preview");
        Intrinsics.checkParameterIsNotNull(author, "author");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(similar, "similar");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.preview = preview;
        this.author = author;
        this.likes = likes;
        this.views = views;
        this.date = date;
        this.updatedAt = updatedAt;
        this.similar = similar;
        this.gameId = gameId;
        this.isFavorite = isFavorite;
    }

    /**
     * Stops at the first mismatch. Strings compare with Intrinsics.areEqual, and the counters,
     * updatedAt and the flag compare with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Guide other) {
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.subtitle, other.subtitle) && Intrinsics.areEqual(this.preview, other.preview) && Intrinsics.areEqual(this.author, other.author) && this.likes == other.likes && this.views == other.views && Intrinsics.areEqual(this.date, other.date) && this.updatedAt == other.updatedAt && Intrinsics.areEqual(this.similar, other.similar) && Intrinsics.areEqual(this.gameId, other.gameId) && this.isFavorite == other.isFavorite) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31 and adds 0 for a null string,
     * so a guide whose gameId is null still hashes.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        hash = (hash + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        hash = (hash + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String preview = this.preview;
        hash = (hash + (preview != null ? preview.hashCode() : 0)) * 31;
        String author = this.author;
        hash = (hash + (author != null ? author.hashCode() : 0)) * 31;
        // The likes and views counters are folded back to back: with a zero prefix, likes 2 and
        // views 3 give ((2*31)+3)*31 = 2015.
        hash = (((hash + Long.hashCode(this.likes)) * 31) + Long.hashCode(this.views)) * 31;
        String date = this.date;
        hash = (hash + (date != null ? date.hashCode() : 0)) * 31;
        hash = ((hash + Long.hashCode(this.updatedAt)) * 31);
        String similar = this.similar;
        hash = (hash + (similar != null ? similar.hashCode() : 0)) * 31;
        String gameId = this.gameId;
        // The flag is added last as 1 or 0, so marking a guide as a favourite raises its hash by
        // exactly 1.
        return ((hash + (gameId != null ? gameId.hashCode() : 0)) * 31) + (this.isFavorite ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Guide(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", preview=" + this.preview + ", author=" + this.author + ", likes=" + this.likes + ", views=" + this.views + ", date=" + this.date + ", updatedAt=" + this.updatedAt + ", similar=" + this.similar + ", gameId=" + this.gameId + ", isFavorite=" + this.isFavorite + ")";
    }
}
