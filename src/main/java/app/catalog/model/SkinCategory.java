/*
 * Wraps one category title as an immutable value whose equality, hash and text form depend only on
 * that title, so two instances with the same title, or both null, are equal.
 */
package app.catalog.model;

import java.util.Objects;

public final class SkinCategory {
    public final String title;

    public SkinCategory(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SkinCategory) {
                if (Objects.equals(this.title, ((SkinCategory) obj).title)) {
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
        // A null title hashes to 0, matching equals, which treats two null titles as equal.
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SkinCategory(title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }
}
