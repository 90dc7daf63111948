package app.data.dao;

import androidx.lifecycle.LiveData;

import app.catalog.model.App2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AppDao {
    /**
     * The LiveData requeries and emits again whenever the apps table changes.
     */
    LiveData<List<App2>> observeApps();

    Object insertApps(List<App2> apps, Continuation<? super List<Long>> continuation);

    Object updateApps(List<App2> apps, Continuation<? super Unit> continuation);

    Object upsertApps(List<App2> apps, Continuation<? super Unit> continuation);

    /**
     * Yields null when the table is empty.
     */
    Object getLastUpdatedAt(Continuation<? super Long> continuation);
}
