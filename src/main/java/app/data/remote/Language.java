/*
 * Maps each supported language to its lowercase request code.
 */
package app.data.remote;

public enum Language {
    RU("ru"), EN("en");

    public final String code;

    Language(String code) {
        this.code = code;
    }
}
