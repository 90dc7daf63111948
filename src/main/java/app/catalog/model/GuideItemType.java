package app.catalog.model;

/**
 * Тип блока внутри гайда.
 */
public enum GuideItemType {
    /**
     * Order matters for ordinal() and for values(); reordering changes any stored ordinal.
     */
    TEXT,
    IMAGE,
    DESCRIPTION,
    PREMIUM
}
