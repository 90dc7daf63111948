package app.data.dao;

import androidx.lifecycle.LiveData;

import app.catalog.model.Wallpaper;
import app.catalog.model.WallpaperCategory;
import app.catalog.model.WallpaperCategoryJoin;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WallpaperDao {

    /**
     * Each observe method emits again when the tables it reads change.
     */
    LiveData<List<Wallpaper>> observeWallpapers();

    Object insertWallpapers(List<Wallpaper> wallpapers, Continuation<? super List<Long>> continuation);

    Object updateWallpapers(List<Wallpaper> wallpapers, Continuation<? super Unit> continuation);

    Object upsertWallpapers(List<Wallpaper> wallpapers, Continuation<? super Unit> continuation);

    Object getLastUpdatedAt(Continuation<? super Long> continuation);

    LiveData<List<WallpaperCategory>> observeCategories();

    Object insertCategories(List<WallpaperCategory> categories, Continuation<? super List<Long>> continuation);

    Object updateCategories(List<WallpaperCategory> categories, Continuation<? super Unit> continuation);

    Object upsertCategories(List<WallpaperCategory> categories, Continuation<? super Unit> continuation);

    Object insertCategoryJoins(List<WallpaperCategoryJoin> categories, Continuation<? super List<Long>> continuation);

    Object updateCategoryJoins(List<WallpaperCategoryJoin> join, Continuation<? super Unit> continuation);

    /**
     * The parameter holds the join rows linking wallpapers to categories.
     */
    Object upsertWallpaperCategoryJoins(List<WallpaperCategoryJoin> join, Continuation<? super Unit> continuation);

    /**
     * Takes wallpapers, categories and their joins together so the three can be written as one
     * unit.
     */
    Object upsertWallpaperGraph(
        List<Wallpaper> wallpapers,
        List<WallpaperCategory> categories,
        List<WallpaperCategoryJoin> join,
        Continuation<? super Unit> continuation
    );

    LiveData<List<Wallpaper>> observeFavoriteWallpapers();

    LiveData<List<Wallpaper>> observeWallpapersByCategory(String category);

    /**
     * Takes a game id and yields only wallpapers tied to that game.
     */
    LiveData<List<Wallpaper>> observeWallpapersByGame(String gameId);

    /**
     * Changes only the favorite flag of the wallpaper with this id; an unknown id changes nothing.
     */
    Object updateFavorite(String id, boolean favorite, Continuation<? super Unit> continuation);
}
