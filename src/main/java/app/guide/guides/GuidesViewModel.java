/*
 * Declares a ViewModel with no fields or methods of its own.
 */
package app.guide.guides;

import androidx.lifecycle.ViewModel;

public final class GuidesViewModel extends ViewModel {
}
