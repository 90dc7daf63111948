package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Приложение.
 */
public final /* data */ class App {

    public final String id;
    public final String name;
    public final String image;
    public final String url;
    public long createdAt;
    public long updatedAt;

    /**
     * The four strings must be non-null and throw on null; the timestamps have no range check.
     */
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

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof App other) {
                // Equality covers every field, timestamps included, so two copies of one app
                // differing only in updatedAt are unequal.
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

    @Override
    public int hashCode() {
        String str = this.id;
        // Each field is folded as hash*31 + field, so swapping two field values normally changes
        // the hash.
        int hash = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        hash = (hash + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.image;
        hash = (hash + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.url;
        hash = (hash + (str4 != null ? str4.hashCode() : 0)) * 31;
        hash = (hash + Long.hashCode(this.createdAt)) * 31;
        return hash + Long.hashCode(this.updatedAt);
    }

    @Override
    public String toString() {
        return "App(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", url=" + this.url + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
