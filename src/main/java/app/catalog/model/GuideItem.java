/*
 * Describes one numbered block of a guide: its id, a type string, its content, its position
 * number, the owning guide's id and an unlocked flag. All four strings are required at
 * construction, and every field is compared in equals and hashCode.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Элемент гайда — отдельный блок контента.
 */
public final class GuideItem {

    public String id;
    public String type;
    public String content;
    /**
     * Compared with == and added to the hash as a plain int, so a negative number is used as it
     * stands.
     */
    public int number;
    public String guideId;
    public boolean isUnlocked;

    public GuideItem(String id, String type, String content, int number, String guideId, boolean isUnlocked) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(guideId, "guideId");
        this.id = id;
        this.type = type;
        this.content = content;
        this.number = number;
        this.guideId = guideId;
        this.isUnlocked = isUnlocked;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GuideItem other) {
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.content, other.content) && this.number == other.number && Intrinsics.areEqual(this.guideId, other.guideId) && this.isUnlocked == other.isUnlocked) {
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
        String type = this.type;
        hash = (hash + (type != null ? type.hashCode() : 0)) * 31;
        String content = this.content;
        // The content and number fields are folded in one step: with a zero prefix, content "a"
        // (97) and number 2 give ((97*31)+2)*31 = 93279.
        hash = (((hash + (content != null ? content.hashCode() : 0)) * 31) + this.number) * 31;
        String guideId = this.guideId;
        // The isUnlocked flag enters last as 1 or 0, so unlocking an item changes its hash by
        // exactly 1.
        return ((hash + (guideId != null ? guideId.hashCode() : 0)) * 31) + (this.isUnlocked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "GuideItem(id=" + this.id + ", type=" + this.type + ", content=" + this.content + ", number=" + this.number + ", guideId=" + this.guideId + ", isUnlocked=" + this.isUnlocked + ")";
    }
}
