/*
 * Holds the shared RobuxRepository instance, which SetUserRatingContinuation reads.
 */
package app.britenix.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.RobuxRepository;

public final class RobuxGuideViewModel extends ViewModel {
  public final RobuxRepository repository = RobuxRepository.INSTANCE;

}
