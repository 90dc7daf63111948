/*
 * Pairs a game id with a category title as an immutable value. Two joins are equal only when both
 * parts match, so duplicates collapse in hash-based sets.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Связь Game ↔ GameCategory.
 */
public final class GameCategoryJoin {

    public final String gameId;
    public final String categoryTitle;

    public GameCategoryJoin(String gameId, String categoryTitle) {
        Intrinsics.checkParameterIsNotNull(gameId, "gameId");
        Intrinsics.checkParameterIsNotNull(categoryTitle, "categoryTitle");
        this.gameId = gameId;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GameCategoryJoin other) {
                if (Intrinsics.areEqual(this.gameId, other.gameId) && Intrinsics.areEqual(this.categoryTitle, other.categoryTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes as gameId*31 + categoryTitle. For example, "a" (97) and "b" (98)
     * give 97*31+98 = 3105, while swapping the parts gives 3135.
     */
    @Override
    public int hashCode() {
        String gameId = this.gameId;
        int hash = (gameId != null ? gameId.hashCode() : 0) * 31;
        String categoryTitle = this.categoryTitle;
        return hash + (categoryTitle != null ? categoryTitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GameCategoryJoin(gameId=" + this.gameId + ", categoryTitle=" + this.categoryTitle + ")";
    }
}
