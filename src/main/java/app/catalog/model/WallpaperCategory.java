/*
 * Wraps one wallpaper category title as an immutable value; equality, hash and text form depend
 * only on the title, so a null title equals another null title.
 */
package app.catalog.model;

import java.util.Objects;

public final class WallpaperCategory {
    public final String title;

    public WallpaperCategory(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WallpaperCategory) {
                if (Objects.equals(this.title, ((WallpaperCategory) obj).title)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // A null title yields 0, consistent with equals treating two nulls as equal.
        if (title != null) {
            return title.hashCode();
        }

        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WallpaperCategory(title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }
}
