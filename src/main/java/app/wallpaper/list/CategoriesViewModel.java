package app.wallpaper.list;

import androidx.lifecycle.ViewModel;

/**
 * View model of the wallpapers pager, used only as a lifecycle-scoped instance.
 */
public final class CategoriesViewModel extends ViewModel {}
