/*
 * Holds one item tied to a skin through the final skinId field, while id, URLs, type, title,
 * preview and price stay writable. Equality, hashing and the text form cover all seven fields in
 * declaration order, so an item with the same values but a different skinId is a different value.
 * Since the hash follows the writable fields, changing them while the item sits in a hash-based
 * collection leaves it filed under its old hash.
 */
package app.catalog.model;

import java.util.Objects;

public final class SkinItem {
    public String id;
    public String srcUrl;
    public String itemType;
    public String title;
    public String preview;
    public int price;
    public final String skinId;

    /**
     * Stores every argument as given, without null checks or range checks on price or skinId.
     */
    public SkinItem(
            String id,
            String srcUrl,
            String itemType,
            String title,
            String preview,
            int price,
            String skinId
    ) {
        this.id = id;
        this.srcUrl = srcUrl;
        this.itemType = itemType;
        this.title = title;
        this.preview = preview;
        this.price = price;
        this.skinId = skinId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SkinItem) {
                SkinItem skinItem = (SkinItem) obj;
                // String fields compare with Objects.equals and price with ==; all seven must
                // match for true.
                if (Objects.equals(this.id, skinItem.id) && Objects.equals(this.srcUrl, skinItem.srcUrl) && Objects.equals(this.itemType, skinItem.itemType) && Objects.equals(this.title, skinItem.title) && Objects.equals(this.preview, skinItem.preview) && this.price == skinItem.price && Objects.equals(this.skinId, skinItem.skinId)) {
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
        String srcUrl = this.srcUrl;
        hash = (hash + (srcUrl != null ? srcUrl.hashCode() : 0)) * 31;
        String itemType = this.itemType;
        hash = (hash + (itemType != null ? itemType.hashCode() : 0)) * 31;
        String title = this.title;
        hash = (hash + (title != null ? title.hashCode() : 0)) * 31;
        String preview = this.preview;
        String skinId = this.skinId;
        // Finishes the 31-based chain with preview, price and skinId; skinId is added last with no
        // trailing multiply, so a null skinId contributes 0.
        hash = ((((hash + (preview != null ? preview.hashCode() : 0)) * 31) + this.price) * 31) + (skinId != null ? skinId.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SkinItem(id=");
        sb.append(this.id);
        sb.append(", srcUrl=");
        sb.append(this.srcUrl);
        sb.append(", itemType=");
        sb.append(this.itemType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", skinId=");
        sb.append(this.skinId);
        sb.append(")");
        return sb.toString();
    }
}
