package app.data.dao;

import androidx.lifecycle.LiveData;

import app.catalog.model.Guide;
import app.catalog.model.GuideItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style data access for guides and their items; Continuation methods are suspend functions.
 */
public interface GuideDao {

    LiveData<List<Guide>> getAllVisible();

    LiveData<List<Guide>> getAll();

    LiveData<Guide> getById(String id);

    Object findById(String id, Continuation<? super Guide> continuation);

    Object setEnabled(String id, boolean enabled, Continuation<? super Unit> continuation);

    Object insertGuides(List<Guide> list, Continuation<? super List<Long>> continuation);

    Object insertItems(List<GuideItem> list, Continuation<? super List<Long>> continuation);

    Object updateGuides(List<Guide> list, Continuation<? super Unit> continuation);

    Object updateItems(List<GuideItem> list, Continuation<? super Unit> continuation);

    LiveData<List<GuideItem>> getItemsByGuide(String guideId);

    LiveData<List<Guide>> getGuidesLive();

    Object countGuides(Continuation<? super Long> continuation);

    Object getByIds(List<String> ids, Continuation<? super List<Guide>> continuation);

    /**
     * Removes every item of one guide; used before rewriting its items.
     */
    Object deleteItemsByGuide(String guideId, Continuation<? super Unit> continuation);

    Object upsertGuides(List<Guide> list, Continuation<? super Unit> continuation);

    /**
     * Writes guides and items in one transaction, so readers never see guides without their items.
     */
    Object updateAllInTransaction(List<Guide> guides, List<GuideItem> items, Continuation<? super Unit> continuation);

    Object upsertGuideItems(List<GuideItem> list, Continuation<? super Unit> continuation);
}
