package app.data.dao;

import androidx.lifecycle.LiveData;

import app.catalog.model.RobuxGuide;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for Robux guides; Continuation methods are suspend functions.
 */
public interface RobuxDao {

    LiveData<List<RobuxGuide>> getAll();

    LiveData<RobuxGuide> getById(String id);

    Object insertGuides(List<RobuxGuide> list, Continuation<? super List<Long>> continuation);

    Object updateGuides(List<RobuxGuide> list, Continuation<? super Unit> continuation);

    /**
     * Deletes every guide whose id is not in the list; an empty list leaves an empty IN clause.
     */
    Object deleteGuidesExcept(List<String> ids, Continuation<? super Unit> continuation);

    /**
     * Blocking call; must run off the main thread.
     */
    void updateUserRating(String id, float userRating);

    Object upsertGuides(List<RobuxGuide> list, Continuation<? super Unit> continuation);
}
