/*
 * Empty ViewModel with no state; WallpapersFragment obtains one in onCreate.
 */
package app.wallpapers;

import androidx.lifecycle.ViewModel;

public final class WallpapersViewModel
  extends ViewModel
{}
