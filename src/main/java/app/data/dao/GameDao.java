package app.data.dao;

import androidx.lifecycle.LiveData;

import app.catalog.model.Game;
import app.catalog.model.GameCategory;
import app.catalog.model.GameCategoryJoin;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style data access for games, categories and their join rows. Methods taking a Continuation
 * are suspend functions; each returns either its result or a suspension marker.
 */
public interface GameDao {

    LiveData<List<Game>> getAllVisible();

    LiveData<List<Game>> getAll();

    LiveData<Game> getById(String id);

    Object findById(String id, Continuation<? super Game> continuation);

    Object setEnabled(String id, boolean enabled, Continuation<? super Unit> continuation);

    LiveData<List<Game>> getByCategory(String categoryTitle);

    /**
     * Returns one row id per inserted game, in input order.
     */
    Object insertGames(List<Game> games, Continuation<? super List<Long>> continuation);

    Object insertCategories(List<GameCategory> list, Continuation<? super List<Long>> continuation);

    Object insertItems(List<GameCategoryJoin> list, Continuation<? super List<Long>> continuation);

    Object updateGames(List<Game> list, Continuation<? super Unit> continuation);

    Object updateCategories(List<GameCategory> list, Continuation<? super Unit> continuation);

    Object updateItems(List<GameCategoryJoin> list, Continuation<? super Unit> continuation);

    Object deleteCategories(List<GameCategory> list, Continuation<? super Unit> continuation);

    Object deleteItems(List<GameCategoryJoin> list, Continuation<? super Unit> continuation);

    LiveData<List<GameCategory>> getCategories();

    Object countGames(Continuation<? super Long> continuation);

    Object getByIds(List<String> ids, Continuation<? super List<Game>> continuation);

    /**
     * Default implementation is resumed through GameDaoUpsertGamesContinuation.
     */
    Object upsertGames(List<Game> list, Continuation<? super Unit> continuation);

    /**
     * Writes games, categories and joins together in a single call.
     */
    Object upsertAll(List<Game> games, List<GameCategory> categories, List<GameCategoryJoin> joins, Continuation<? super Unit> continuation);
}
