/*
 * Wraps a single non-null category title; equality and hash come from the title alone, so a title
 * "a" hashes to 97, as the string does.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Категория игр.
 */
public final class GameCategory {

    public final String title;

    public GameCategory(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.title = title;
    }

    /**
     * Any object that is not a GameCategory, including null, fails the instanceof test and yields
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return (o instanceof GameCategory other) && Intrinsics.areEqual(this.title, other.title);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GameCategory(title=" + this.title + ")";
    }
}
