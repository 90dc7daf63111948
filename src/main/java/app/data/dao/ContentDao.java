package app.data.dao;

import androidx.lifecycle.LiveData;

import app.catalog.model.Skin;
import app.catalog.model.SkinCategory;
import app.catalog.model.SkinCategoryJoin;
import app.catalog.model.SkinItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO для скинов, их категорий, связей с категориями и элементов.
 */
public interface ContentDao {

    // --- Skins ---

    LiveData<List<Skin>> observeAll();

    /**
     * Live queries re-emit whenever the underlying table changes, so observers receive every later
     * write and not only the first result.
     */
    LiveData<List<Skin>> observeFavorites();

    /**
     * Compiled suspend function: the return value is either the list or the coroutine-suspended
     * marker, with the result delivered through the continuation.
     */
    Object getAll(Continuation<? super List<Skin>> continuation);

    LiveData<Skin> observeById(String id);

    LiveData<List<Skin>> observeByGame(String gameId);

    LiveData<List<Skin>> observeByCategory(String categoryTitle);

    /**
     * Returns one row id per inserted skin, in input order.
     */
    Object insertAll(List<Skin> skins, Continuation<? super List<Long>> continuation);

    Object updateGames(List<Skin> skins, Continuation<? super Unit> continuation);

    Object deleteGames(List<Skin> skins, Continuation<? super Unit> continuation);

    // --- Skin items ---

    LiveData<List<SkinItem>> observeItemsByGuide(String guideId);

    /**
     * Returns one row id per inserted item, in input order.
     */
    Object insertItems(List<SkinItem> items, Continuation<? super List<Long>> continuation);

    Object updateItems(List<SkinItem> items, Continuation<? super Unit> continuation);

    Object deleteItems(List<SkinItem> items, Continuation<? super Unit> continuation);

    // --- Categories ---

    Object insertSections(List<SkinCategory> categories, Continuation<? super List<Long>> continuation);

    Object updateFeatures(List<SkinCategory> categories, Continuation<? super Unit> continuation);

    Object deleteSections(List<SkinCategory> categories, Continuation<? super Unit> continuation);

    // --- Category joins ---

    Object insertJoins(List<SkinCategoryJoin> joins, Continuation<? super List<Long>> continuation);

    Object updateJoins(List<SkinCategoryJoin> joins, Continuation<? super Unit> continuation);

    Object deleteJoins(List<SkinCategoryJoin> joins, Continuation<? super Unit> continuation);

    // --- Operations ---

    Object updateAll(List<Skin> skins, List<SkinCategory> categories, List<SkinCategoryJoin> joins,
            List<SkinItem> items, Continuation<? super Unit> continuation);

    /**
     * Takes a suspend continuation, so callers must run it from a coroutine and never block the
     * main thread on it.
     */
    Object deleteById(String id, Continuation<? super Unit> continuation);

    Object deleteByKey(String key, Continuation<? super Unit> continuation);

    /**
     * Only the favorite flag changes, so other fields stay as stored.
     */
    Object setFavorite(String id, boolean isFavorite, Continuation<? super Unit> continuation);

    /**
     * Counts skins; an empty table yields zero rather than null.
     */
    Object countAll(Continuation<? super Long> continuation);
}
