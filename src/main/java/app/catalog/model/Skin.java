/*
 * Holds one catalog skin as a mutable record of fifteen public fields: ids and URLs, text, a
 * price, three counters, two long timestamps and three flags. Equality, hashing and the text form
 * all cover every field in declaration order, so two instances built from identical arguments are
 * equal and hash alike. Because the fields stay writable, the hash follows their current values,
 * so an instance must stay unchanged while it is a key in a hash-based set or map.
 */
package app.catalog.model;

import java.util.Objects;

public final class Skin {
    public String id;
    public String srcUrl;
    public String title;
    public String description;
    public String preview;
    public String preview3D;
    public int totalPrice;
    public int views;
    public int likes;
    public int downloads;
    public long createdAt;
    public long updatedAt;
    public boolean isFree;
    public boolean isUnlocked;
    public boolean isFavorite;

    /**
     * Copies each argument into the field of the same name with no checks, so null strings and
     * negative or zero numbers are kept as given.
     */
    public Skin(
            String id,
            String srcUrl,
            String title,
            String description,
            String preview,
            String preview3D,
            int totalPrice,
            int views,
            int likes,
            int downloads,
            long createdAt,
            long updatedAt,
            boolean isFree,
            boolean isUnlocked,
            boolean isFavorite
    ) {
        this.id = id;
        this.srcUrl = srcUrl;
        this.title = title;
        this.description = description;
        this.preview = preview;
        this.preview3D = preview3D;
        this.totalPrice = totalPrice;
        this.views = views;
        this.likes = likes;
        this.downloads = downloads;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.isFree = isFree;
        this.isUnlocked = isUnlocked;
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise a null or non-Skin argument fails the
        // instanceof test and falls through to false.
        if (this != obj) {
            if (obj instanceof Skin) {
                Skin skin = (Skin) obj;
                // The six string fields go through Objects.equals, which treats two nulls as
                // equal; the primitive fields below are compared with ==, and the first mismatch
                // drops out to the shared false.
                if (Objects.equals(this.id, skin.id) && Objects.equals(this.srcUrl, skin.srcUrl) && Objects.equals(this.title, skin.title) && Objects.equals(this.description, skin.description) && Objects.equals(this.preview, skin.preview) && Objects.equals(this.preview3D, skin.preview3D)) {
                    if (this.totalPrice == skin.totalPrice) {
                        if (this.views == skin.views) {
                            if (this.likes == skin.likes) {
                                if (this.downloads == skin.downloads) {
                                    if (this.createdAt == skin.createdAt) {
                                        if (this.updatedAt == skin.updatedAt) {
                                            if (this.isFree == skin.isFree) {
                                                if (this.isUnlocked == skin.isUnlocked) {
                                                    if (this.isFavorite == skin.isFavorite) {
                                                        return true;
                                                    }
                                                }
                                            }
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
        // Builds a multiply-by-31 chain: each step adds a field's hash and multiplies by 31, with
        // null strings counting as 0 and int overflow wrapping. For example, with every string
        // null and every number and flag zero, each step stays 0 and the result is 0.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String srcUrl = this.srcUrl;
        hash = (hash + (srcUrl != null ? srcUrl.hashCode() : 0)) * 31;
        String title = this.title;
        hash = (hash + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        hash = (hash + (description != null ? description.hashCode() : 0)) * 31;
        String preview = this.preview;
        hash = (hash + (preview != null ? preview.hashCode() : 0)) * 31;
        String preview3D = this.preview3D;
        // Int fields are added as their own value, and the two longs go through Long.hashCode,
        // which folds the upper 32 bits into the lower ones.
        hash = (((((((((((((hash + (preview3D != null ? preview3D.hashCode() : 0)) * 31) + this.totalPrice) * 31) + this.views) * 31) + this.likes) * 31) + this.downloads) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt)) * 31;
        // Flags add 1 for true and 0 for false; isFavorite is added last with no trailing
        // multiply, so toggling only it changes the hash by exactly 1.
        hash = (hash + (this.isFree ? 1 : 0)) * 31;
        hash = (hash + (this.isUnlocked ? 1 : 0)) * 31;
        return hash + (this.isFavorite ? 1 : 0);
    }

    @Override
    public String toString() {
        // Produces Skin(id=..., srcUrl=..., ...) listing every field in declaration order; null
        // strings print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("Skin(id=");
        sb.append(this.id);
        sb.append(", srcUrl=");
        sb.append(this.srcUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", preview3D=");
        sb.append(this.preview3D);
        sb.append(", totalPrice=");
        sb.append(this.totalPrice);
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
        sb.append(", isFree=");
        sb.append(this.isFree);
        sb.append(", isUnlocked=");
        sb.append(this.isUnlocked);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(")");
        return sb.toString();
    }
}
