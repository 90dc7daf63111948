/*
 * Pairs a wallpaper id with a category title as an immutable value, with equality, hash and text
 * form all built from both fields in the order wallpaperId then categoryTitle.
 */
package app.catalog.model;

import java.util.Objects;

public final class WallpaperCategoryJoin {
    public final String wallpaperId;
    public final String categoryTitle;

    public WallpaperCategoryJoin(String wallpaperId, String categoryTitle) {
        this.wallpaperId = wallpaperId;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WallpaperCategoryJoin) {
                WallpaperCategoryJoin wallpaperCategoryJoin = (WallpaperCategoryJoin) obj;
                // Each field is matched against its counterpart through Objects.equals, so
                // swapping which field holds which string gives a different pair.
                if (Objects.equals(this.wallpaperId, wallpaperCategoryJoin.wallpaperId) && Objects.equals(this.categoryTitle, wallpaperCategoryJoin.categoryTitle)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String wallpaperId = this.wallpaperId;
        // For example, with wallpaperId null the first term is 0, so the hash is just the
        // categoryTitle hash, or 0 when both are null.
        int hash = (wallpaperId != null ? wallpaperId.hashCode() : 0) * 31;
        String categoryTitle = this.categoryTitle;
        return hash + (categoryTitle != null ? categoryTitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WallpaperCategoryJoin(wallpaperId=");
        sb.append(this.wallpaperId);
        sb.append(", categoryTitle=");
        sb.append(this.categoryTitle);
        sb.append(")");
        return sb.toString();
    }
}
