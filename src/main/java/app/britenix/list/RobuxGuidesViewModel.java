/*
 * Empty ViewModel with no state or behaviour of its own.
 */
package app.britenix.list;

import androidx.lifecycle.ViewModel;

public final class RobuxGuidesViewModel extends ViewModel {
}
