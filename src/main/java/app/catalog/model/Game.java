/*
 * Carries a game record with English and Russian descriptions, usage counters, an optional guide
 * link and a favourite flag, compared by value across all fourteen fields. Eight string fields are
 * checked for null at construction; guideId is the one string left unchecked, so it may be null.
 * Every field is public and mutable, so equality and hash reflect the current values, including
 * isFavorite.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Игра с описаниями, статистикой и отметкой избранного.
 */
public final class Game {

    public String id;
    public String title;
    public String descriptionEn;
    public String descriptionRu;
    public String gameUrl;
    public String icon;
    public String preview;
    public long users;
    public long likes;
    public long downloads;
    public String similar;
    public long updatedAt;
    /**
     * Nullable, because the constructor does not check it; equals and hashCode handle null through
     * Intrinsics.areEqual and a zero hash.
     */
    public String guideId;
    /**
     * Included in equality, so two records that differ only in this flag are not equal.
     */
    public boolean isFavorite;

    public Game(String id, String title, String descriptionEn, String descriptionRu, String gameUrl, String icon, String preview, long users, long likes, long downloads, String similar, long updatedAt, String guideId, boolean isFavorite) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(descriptionEn, "descriptionEn");
        Intrinsics.checkParameterIsNotNull(descriptionRu, "descriptionRu");
        Intrinsics.checkParameterIsNotNull(gameUrl, "gameUrl");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        Intrinsics.checkParameterIsNotNull(preview, "preview");
        Intrinsics.checkParameterIsNotNull(similar, "similar");
        this.id = id;
        this.title = title;
        this.descriptionEn = descriptionEn;
        this.descriptionRu = descriptionRu;
        this.gameUrl = gameUrl;
        this.icon = icon;
        this.preview = preview;
        this.users = users;
        this.likes = likes;
        this.downloads = downloads;
        this.similar = similar;
        this.updatedAt = updatedAt;
        this.guideId = guideId;
        this.isFavorite = isFavorite;
    }

    /**
     * Returns true on identity; otherwise it requires a Game and stops at the first differing
     * field. String fields compare with Intrinsics.areEqual, which treats two nulls as equal, and
     * numbers and the flag compare with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Game other) {
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.descriptionEn, other.descriptionEn) && Intrinsics.areEqual(this.descriptionRu, other.descriptionRu) && Intrinsics.areEqual(this.gameUrl, other.gameUrl) && Intrinsics.areEqual(this.icon, other.icon) && Intrinsics.areEqual(this.preview, other.preview) && this.users == other.users && this.likes == other.likes && this.downloads == other.downloads && Intrinsics.areEqual(this.similar, other.similar) && this.updatedAt == other.updatedAt && Intrinsics.areEqual(this.guideId, other.guideId) && this.isFavorite == other.isFavorite) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier fold over the fields in declaration order; a null string adds 0
     * rather than throwing.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        hash = (hash + (title != null ? title.hashCode() : 0)) * 31;
        String descriptionEn = this.descriptionEn;
        hash = (hash + (descriptionEn != null ? descriptionEn.hashCode() : 0)) * 31;
        String descriptionRu = this.descriptionRu;
        hash = (hash + (descriptionRu != null ? descriptionRu.hashCode() : 0)) * 31;
        String gameUrl = this.gameUrl;
        hash = (hash + (gameUrl != null ? gameUrl.hashCode() : 0)) * 31;
        String icon = this.icon;
        hash = (hash + (icon != null ? icon.hashCode() : 0)) * 31;
        String preview = this.preview;
        hash = (hash + (preview != null ? preview.hashCode() : 0)) * 31;
        // The three counters are folded in one expression, each multiplied by 31 before the next
        // is added. For example, users 1, likes 2 and downloads 3 on a zero prefix give
        // ((1*31)+2)*31+3 = 1026, which is then multiplied by 31.
        hash = ((((((hash + Long.hashCode(this.users)) * 31) + Long.hashCode(this.likes)) * 31) + Long.hashCode(this.downloads)) * 31);
        String similar = this.similar;
        hash = (hash + (similar != null ? similar.hashCode() : 0)) * 31;
        hash = ((hash + Long.hashCode(this.updatedAt)) * 31);
        String guideId = this.guideId;
        // The flag enters last as 1 or 0, so toggling isFavorite changes the hash by exactly 1.
        return ((hash + (guideId != null ? guideId.hashCode() : 0)) * 31) + (this.isFavorite ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Game(id=" + this.id + ", title=" + this.title + ", descriptionEn=" + this.descriptionEn + ", descriptionRu=" + this.descriptionRu + ", gameUrl=" + this.gameUrl + ", icon=" + this.icon + ", preview=" + this.preview + ", users=" + this.users + ", likes=" + this.likes + ", downloads=" + this.downloads + ", similar=" + this.similar + ", updatedAt=" + this.updatedAt + ", guideId=" + this.guideId + ", isFavorite=" + this.isFavorite + ")";
    }
}
