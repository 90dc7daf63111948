/*
 * An empty ViewModel subclass that holds no state of its own.
 */
package app.home.ui;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
}
