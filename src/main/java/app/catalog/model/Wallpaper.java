/*
 * Holds one wallpaper as a mutable record: id, image and source URLs, three int counters, two long
 * timestamps and a favorite flag. Equality, hashing and the text form walk all nine fields in
 * declaration order, so any differing counter or timestamp makes two wallpapers unequal. The hash
 * follows the current writable values, so an instance must stay unchanged while it is a key in a
 * hash-based collection.
 */
package app.catalog.model;

import java.util.Objects;

public final class Wallpaper {
    public String id;
    public String imageUrl;
    public String srcUrl;
    public int views;
    public int likes;
    public int downloads;
    public long createdAt;
    public long updatedAt;
    public boolean isFavorite;

    /**
     * Assigns each argument unchanged, so counters and timestamps are stored even if negative.
     */
    public Wallpaper(
            String id,
            String imageUrl,
            String srcUrl,
            int views,
            int likes,
            int downloads,
            long createdAt,
            long updatedAt,
            boolean isFavorite
    ) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.srcUrl = srcUrl;
        this.views = views;
        this.likes = likes;
        this.downloads = downloads;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; a null or other type fails instanceof and
        // reaches false.
        if (this != obj) {
            if (obj instanceof Wallpaper) {
                Wallpaper wallpaper = (Wallpaper) obj;
                // The three strings compare through Objects.equals, so nulls on both sides match;
                // the nested checks then reject on the first differing counter, timestamp or flag.
                if (Objects.equals(this.id, wallpaper.id) && Objects.equals(this.imageUrl, wallpaper.imageUrl) && Objects.equals(this.srcUrl, wallpaper.srcUrl)) {
                    if (this.views == wallpaper.views) {
                        if (this.likes == wallpaper.likes) {
                            if (this.downloads == wallpaper.downloads) {
                                if (this.createdAt == wallpaper.createdAt) {
                                    if (this.updatedAt == wallpaper.updatedAt) {
                                        if (this.isFavorite == wallpaper.isFavorite) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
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
        String imageUrl = this.imageUrl;
        hash = (hash + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String srcUrl = this.srcUrl;
        // Counters are added as plain ints between multiplications by 31, and overflow wraps
        // silently.
        hash = (((((((hash + (srcUrl != null ? srcUrl.hashCode() : 0)) * 31) + this.views) * 31) + this.likes) * 31) + this.downloads) * 31;
        // Timestamps enter through Long.hashCode and isFavorite adds 1 or 0 at the end, so
        // flipping only the flag changes the hash by 1.
        return ((((hash + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt)) * 31) + (this.isFavorite ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Wallpaper(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", srcUrl=");
        sb.append(this.srcUrl);
        sb.append(", views=");
        sb.append(this.views);
        sb.append(", likes=");
        sb.append(this.likes);
        sb.append(", downloads=");
        sb.append(this.downloads);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(")");
        return sb.toString();
    }
}
