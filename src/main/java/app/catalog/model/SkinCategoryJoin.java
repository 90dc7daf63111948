/*
 * Pairs a skin id with a category title as an immutable value; equality, hash and text form use
 * both fields, so the same pairing compares equal however often it is built.
 */
package app.catalog.model;

import java.util.Objects;

public final class SkinCategoryJoin {
    public final String skinId;
    public final String categoryTitle;

    public SkinCategoryJoin(String skinId, String categoryTitle) {
        this.skinId = skinId;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SkinCategoryJoin) {
                SkinCategoryJoin skinCategoryJoin = (SkinCategoryJoin) obj;
                // Both fields must match through Objects.equals, so a null on both sides counts as
                // a match.
                if (Objects.equals(this.skinId, skinCategoryJoin.skinId) && Objects.equals(this.categoryTitle, skinCategoryJoin.categoryTitle)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String skinId = this.skinId;
        // The hash is 31 times the skinId hash plus the categoryTitle hash; with both fields null
        // the result is 0.
        int hash = (skinId != null ? skinId.hashCode() : 0) * 31;
        String categoryTitle = this.categoryTitle;
        return hash + (categoryTitle != null ? categoryTitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SkinCategoryJoin(skinId=");
        sb.append(this.skinId);
        sb.append(", categoryTitle=");
        sb.append(this.categoryTitle);
        sb.append(")");
        return sb.toString();
    }
}
