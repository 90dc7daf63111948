/*
 * Skin categories in tab order; value is the lowercase key passed to category queries and to
 * navigation.
 */
package app.skins;

public enum SkinCategory {
    FREE("free"),
    GIRLS("girls"),
    BOYS("boys"),
    PREMIUM("premium"),
    FAVORITE("favorite");

    public final String value;

    SkinCategory(String value) {
        this.value = value;
    }
}
