/*
 * Holds one application entry as four required strings and two timestamps, with value semantics:
 * two instances are equal exactly when all six fields match. The constructor rejects a null id,
 * name, image or url through Intrinsics, so those fields are non-null after construction. The
 * createdAt and updatedAt fields can be reassigned later.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Приложение.
 */
public final class App {

    public final String id;
    public final String name;
    public final String image;
    public final String url;
    /**
     * Mutable, yet part of equals and hashCode, so reassigning it changes the object's hash.
     */
    public long createdAt;
    public long updatedAt;

    public App(String id, String name, String image, String url, long createdAt, long updatedAt) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.id = id;
        this.name = name;
        this.image = image;
        this.url = url;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; the timestamps
     * are compared with == as primitive longs.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof App other) {
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name)) {
                    if (Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.url, other.url)) {
                        if (this.createdAt == other.createdAt) {
                            return this.updatedAt == other.updatedAt;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running total that is multiplied by 31 before the next field is
     * added. Long.hashCode mixes the high and low halves of a long, so a createdAt of 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        hash = (hash + (name != null ? name.hashCode() : 0)) * 31;
        String image = this.image;
        hash = (hash + (image != null ? image.hashCode() : 0)) * 31;
        String url = this.url;
        hash = (hash + (url != null ? url.hashCode() : 0)) * 31;
        hash = (hash + Long.hashCode(this.createdAt)) * 31;
        return hash + Long.hashCode(this.updatedAt);
    }

    @Override
    public String toString() {
        return "App(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", url=" + this.url + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
