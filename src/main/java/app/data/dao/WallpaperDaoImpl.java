/*
 * Stores and reads wallpapers, wallpaper categories and the wallpaper-to-category links in a Room
 * database. Writes run on a coroutine through CoroutinesRoom.execute, each inside an explicit
 * transaction. The upsert and updateAllInTransaction methods hand the lists to the interface's
 * default bodies within RoomDatabase.withTransaction, so the writes those bodies issue share one
 * transaction. Reads are LiveData queries that the invalidation tracker reruns when their tables
 * change, except getLastUpdatedAt, which is a one-shot suspending read. Adapters and the favourite
 * statement are created once in the constructor and shared by every call.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.catalog.model.Wallpaper;
import app.catalog.model.WallpaperCategory;
import app.catalog.model.WallpaperCategoryJoin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * All adapters and the shared statement are fixed in the constructor. Calls only acquire per-call
 * queries or borrow the shared statement and hand it back.
 */
public final class WallpaperDaoImpl implements WallpaperDao {

    /**
     * INSERT OR IGNORE adapter for wallpapers. A row that would break a constraint is skipped, and
     * its entry in the returned id list is -1.
     */
    public final EntityInsertionAdapter<Wallpaper> wallpaperInsertionAdapter;

    /**
     * INSERT OR IGNORE adapter for link rows between a wallpaper id and a category title.
     */
    public final EntityInsertionAdapter<WallpaperCategoryJoin> categoryJoinInsertionAdapter;

    /**
     * INSERT OR IGNORE adapter for categories, keyed only by title.
     */
    public final EntityInsertionAdapter<WallpaperCategory> categoryInsertionAdapter;

    /**
     * Update adapter that locates a wallpaper by id and rewrites all of its columns.
     */
    public final EntityDeletionOrUpdateAdapter<Wallpaper> wallpaperUpdateAdapter;

    /**
     * Update adapter for link rows, matched on both wallpaperId and categoryTitle.
     */
    public final EntityDeletionOrUpdateAdapter<WallpaperCategoryJoin> categoryJoinUpdateAdapter;

    /**
     * Update adapter for categories, matched on title.
     */
    public final EntityDeletionOrUpdateAdapter<WallpaperCategory> categoryUpdateAdapter;

    /**
     * Connection every adapter, statement and query in this class is bound to.
     */
    public final RoomDatabase database;

    /**
     * Reusable compiled UPDATE for the favourite flag. Each user must call acquire, then release
     * after executing.
     */
    public final SharedSQLiteStatement setFavoriteStatement;

    public WallpaperDaoImpl(RoomDatabase database) {
        this.database = database;

        this.wallpaperInsertionAdapter = new EntityInsertionAdapter<Wallpaper>(database) {
            @Override
            public String createQuery() {
                // Bind positions 1 to 9 follow this column order exactly, from id to isFavorite.
                return "INSERT OR IGNORE INTO `wallpapers` (`id`,`imageUrl`,`srcUrl`,`views`,`likes`,`downloads`,`createdAt`,`updatedAt`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Wallpaper entity) {
                if (entity.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.id);
                }
                if (entity.imageUrl == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.imageUrl);
                }
                if (entity.srcUrl == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.srcUrl);
                }
                // The counts and both timestamps are bound as longs with no null case. The readers
                // below take the counts back with getInt and the timestamps with getLong.
                stmt.bindLong(4, entity.views);
                stmt.bindLong(5, entity.likes);
                stmt.bindLong(6, entity.downloads);
                stmt.bindLong(7, entity.createdAt);
                stmt.bindLong(8, entity.updatedAt);
                // The flag is stored as 1 or 0, and readers map any nonzero value to true.
                final int _tmp_1 = entity.isFavorite ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
            }
        };
        this.categoryJoinInsertionAdapter = new EntityInsertionAdapter<WallpaperCategoryJoin>(database) {
            @Override
            public String createQuery() {
                // Position 1 is the wallpaper id and position 2 the category title.
                return "INSERT OR IGNORE INTO `wallpaper_category_join` (`wallpaperId`,`categoryTitle`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallpaperCategoryJoin entity) {
                if (entity.wallpaperId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.wallpaperId);
                }
                if (entity.categoryTitle == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.categoryTitle);
                }
            }
        };
        this.categoryInsertionAdapter = new EntityInsertionAdapter<WallpaperCategory>(database) {
            @Override
            public String createQuery() {
                // A category row holds only its title. A title that would break a constraint is
                // skipped.
                return "INSERT OR IGNORE INTO `wallpaper_categories` (`title`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallpaperCategory entity) {
                if (entity.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.title);
                }
            }
        };
        this.wallpaperUpdateAdapter = new EntityDeletionOrUpdateAdapter<Wallpaper>(database) {
            @Override
            public String createQuery() {
                // All nine columns are rewritten, and the tenth placeholder selects the row by id.
                // A wallpaper that is not stored changes nothing.
                return "UPDATE OR ABORT `wallpapers` SET `id` = ?,`imageUrl` = ?,`srcUrl` = ?,`views` = ?,`likes` = ?,`downloads` = ?,`createdAt` = ?,`updatedAt` = ?,`isFavorite` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Wallpaper entity) {
                if (entity.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.id);
                }
                if (entity.imageUrl == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.imageUrl);
                }
                if (entity.srcUrl == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.srcUrl);
                }
                stmt.bindLong(4, entity.views);
                stmt.bindLong(5, entity.likes);
                stmt.bindLong(6, entity.downloads);
                stmt.bindLong(7, entity.createdAt);
                stmt.bindLong(8, entity.updatedAt);
                final int _tmp_2 = entity.isFavorite ? 1 : 0;
                stmt.bindLong(9, _tmp_2);
                // Position 10 repeats the id for the WHERE clause, so the row keeps the id it was
                // found by.
                if (entity.id == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.id);
                }
            }
        };
        this.categoryJoinUpdateAdapter = new EntityDeletionOrUpdateAdapter<WallpaperCategoryJoin>(database) {
            @Override
            public String createQuery() {
                // SET and WHERE come from the same two fields, so a matching link is rewritten
                // with its own values and a missing one is not created.
                return "UPDATE OR ABORT `wallpaper_category_join` SET `wallpaperId` = ?,`categoryTitle` = ? WHERE `wallpaperId` = ? AND `categoryTitle` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallpaperCategoryJoin entity) {
                if (entity.wallpaperId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.wallpaperId);
                }
                if (entity.categoryTitle == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.categoryTitle);
                }
                if (entity.wallpaperId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.wallpaperId);
                }
                if (entity.categoryTitle == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.categoryTitle);
                }
            }
        };
        this.categoryUpdateAdapter = new EntityDeletionOrUpdateAdapter<WallpaperCategory>(database) {
            @Override
            public String createQuery() {
                // Both placeholders carry the same title, so the matched category keeps its title.
                return "UPDATE OR ABORT `wallpaper_categories` SET `title` = ? WHERE `title` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallpaperCategory entity) {
                if (entity.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.title);
                }
                if (entity.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.title);
                }
            }
        };
        this.setFavoriteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 takes the flag as 1 or 0 and placeholder 2 the wallpaper id.
                final String query = "UPDATE wallpapers SET isFavorite = ? WHERE id = ?";
                return query;
            }
        };
    }

    @Override
    public Object insertWallpapers(final List<Wallpaper> wallpapers,
            final Continuation<? super List<Long>> $completion) {
        // The true flag marks this as a write transaction; the calls below begin the transaction, mark
        // it successful and end it, so an exception before it is marked successful rolls the whole
        // batch back.
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    // One entry per input wallpaper in input order: the new row id, or -1 where
                    // the row was ignored.
                    final List<Long> _result = wallpaperInsertionAdapter.insertAndReturnIdsList(wallpapers);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Rewrites each stored wallpaper matched by id and skips ids that are not stored. An exception
     * on any element rolls back the entire batch.
     */
    @Override
    public Object updateWallpapers(final List<Wallpaper> wallpapers,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    wallpaperUpdateAdapter.handleMultiple(wallpapers);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts link rows in one transaction and returns their ids, with -1 for links skipped by
     * INSERT OR IGNORE.
     */
    @Override
    public Object insertCategoryJoins(final List<WallpaperCategoryJoin> joins,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    final List<Long> _result = categoryJoinInsertionAdapter.insertAndReturnIdsList(joins);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts category titles in one transaction. Titles skipped by INSERT OR IGNORE report -1 in
     * the returned list.
     */
    @Override
    public Object insertCategories(final List<WallpaperCategory> categories,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    final List<Long> _result = categoryInsertionAdapter.insertAndReturnIdsList(categories);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Each link is matched on both columns and rewritten in place. The batch commits only if every
     * element succeeds.
     */
    @Override
    public Object updateCategoryJoins(final List<WallpaperCategoryJoin> joins,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    categoryJoinUpdateAdapter.handleMultiple(joins);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Each category is matched and set by its title, inside one transaction.
     */
    @Override
    public Object updateCategories(final List<WallpaperCategory> categories,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    categoryUpdateAdapter.handleMultiple(categories);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // The upsert methods run the interface's default implementation inside a transaction.
    @Override
    public Object upsertCategories(final List<WallpaperCategory> categories,
            final Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                // Passing this DAO lets the default body call back into the insert and update
                // methods here. Their own transactions then nest inside the one withTransaction
                // opened.
                return WallpaperDao.DefaultImpls.upsertCategories(WallpaperDaoImpl.this, categories, continuation);
            }
        }, $completion);
    }

    @Override
    public Object upsertWallpapers(final List<Wallpaper> wallpapers,
            final Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                // The wallpapers list reaches the default body unchanged, and its writes share the
                // enclosing transaction.
                return WallpaperDao.DefaultImpls.upsertWallpapers(WallpaperDaoImpl.this, wallpapers, continuation);
            }
        }, $completion);
    }

    @Override
    public Object upsertWallpaperCategoryJoins(final List<WallpaperCategoryJoin> joins,
            final Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                // The link rows follow the same route as the other upserts, within one
                // transaction.
                return WallpaperDao.DefaultImpls.upsertWallpaperCategoryJoins(WallpaperDaoImpl.this, joins, continuation);
            }
        }, $completion);
    }

    /**
     * Wallpapers, categories and links are written by one default body inside a single
     * transaction. A failure on any list rolls back all three.
     */
    @Override
    public Object updateAllInTransaction(final List<Wallpaper> wallpapers, final List<WallpaperCategory> categories,
            final List<WallpaperCategoryJoin> joins, final Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                return WallpaperDao.DefaultImpls.updateAllInTransaction(WallpaperDaoImpl.this, wallpapers, categories, joins, continuation);
            }
        }, $completion);
    }

    @Override
    public Object setFavorite(final String id, final boolean isFavorite,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire returns the shared compiled statement, or a new one if it is currently
                // in use elsewhere.
                final SupportSQLiteStatement _stmt = setFavoriteStatement.acquire();
                int _argIndex = 1;
                final int _tmp = isFavorite ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                // Binding happens before the transaction opens. The UPDATE's row count is
                // discarded, so an unknown id finishes silently with no rows changed.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // hands the shared statement back for reuse
                    setFavoriteStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Top five wallpapers by likes, highest first. Equal like counts come in no set order, and
     * fewer stored rows give a shorter list.
     */
    @Override
    public LiveData<List<Wallpaper>> getForHome() {
        final String _sql = "SELECT * FROM wallpapers ORDER BY likes DESC LIMIT 5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only writes to wallpapers invalidate this result. false means each rerun is not wrapped
        // in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"wallpapers"}, false, new Callable<List<Wallpaper>>() {
            @Override
            public List<Wallpaper> call() throws Exception {
                // Each rerun opens its own cursor over the shared statement and closes it in
                // finally, leaving the statement acquired for the next run.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl");
                    final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Wallpaper _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpSrcUrl;
                        _tmpSrcUrl = _cursor.getString(_cursorIndexOfSrcUrl);
                        // views, likes and downloads are read with getInt to match the Wallpaper
                        // constructor's int parameters.
                        final int _tmpViews;
                        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
                        final int _tmpLikes;
                        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        final int _tmpDownloads;
                        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final boolean _tmpIsFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp != 0;
                        _item = new Wallpaper(_tmpId, _tmpImageUrl, _tmpSrcUrl, _tmpViews, _tmpLikes, _tmpDownloads, _tmpCreatedAt, _tmpUpdatedAt, _tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement outlives any single query because the Callable reruns on every
            // invalidation. It is released only when the Callable is garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observes every stored category title, refreshed whenever wallpaper_categories changes.
     */
    @Override
    public LiveData<List<WallpaperCategory>> getCategories() {
        final String _sql = "SELECT * FROM wallpaper_categories";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"wallpaper_categories"}, false, new Callable<List<WallpaperCategory>>() {
            @Override
            public List<WallpaperCategory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final List<WallpaperCategory> _result = new ArrayList<WallpaperCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WallpaperCategory _item;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item = new WallpaperCategory(_tmpTitle);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a list rather than a single wallpaper, so no match shows as an empty list. The id is
     * bound once with bindString when the LiveData is created.
     */
    @Override
    public LiveData<List<Wallpaper>> getById(final String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpapers WHERE id == ?", 1);
        _statement.bindString(1, id);
        return database.getInvalidationTracker().createLiveData(new String[]{"wallpapers"}, false, new Callable<List<Wallpaper>>() {
            @Override
            public List<Wallpaper> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Unlike the other readers, this one resolves each column position inside
                        // the loop, so every column name is looked up again for each row.
                        _result.add(new Wallpaper(
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl")),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "views")),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "likes")),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "downloads")),
                                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")),
                                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite")) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Finds wallpapers sharing a category with the given wallpaper. The input wallpaper itself is
     * included when it has such a link.
     */
    @Override
    public LiveData<List<Wallpaper>> observeRelatedWallpapers(final String wallpaperId) {
        // The parenthesised subquery acts as a scalar, so SQLite uses just the first categoryTitle
        // it finds for the wallpaper. For example, with links (w1, Nature) and (w1, Cars), only
        // one of those titles is compared, and which one comes first is not fixed. A wallpaper
        // with no links yields NULL and therefore an empty list.
        final String _sql = "\n"
                + "           SELECT wallpapers.id, wallpapers.imageUrl, wallpapers.srcUrl, wallpapers.views,\n"
                + "           wallpapers.likes, wallpapers.downloads, wallpapers.createdAt, wallpapers.updatedAt,\n"
                + "           wallpapers.isFavorite\n"
                + "           FROM wallpapers\n"
                + "           INNER JOIN wallpaper_category_join\n"
                + "           ON wallpapers.id=wallpaper_category_join.wallpaperId\n"
                + "           WHERE wallpaper_category_join.categoryTitle=(\n"
                + "               SELECT categoryTitle FROM wallpaper_category_join\n"
                + "               WHERE wallpaperId == ?\n"
                + "           )\n"
                + "           ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and wallpaperId == NULL matches nothing, so the subquery is NULL
        // and the result is empty.
        if (wallpaperId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, wallpaperId);
        }
        // Both tables are observed, because a change to either the links or the wallpaper rows can
        // alter the related set.
        return database.getInvalidationTracker().createLiveData(new String[]{"wallpapers", "wallpaper_category_join"}, false, new Callable<List<Wallpaper>>() {
            @Override
            public List<Wallpaper> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl");
                    final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Wallpaper _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpSrcUrl;
                        _tmpSrcUrl = _cursor.getString(_cursorIndexOfSrcUrl);
                        final int _tmpViews;
                        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
                        final int _tmpLikes;
                        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        final int _tmpDownloads;
                        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final boolean _tmpIsFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp != 0;
                        _item = new Wallpaper(_tmpId, _tmpImageUrl, _tmpSrcUrl, _tmpViews, _tmpLikes, _tmpDownloads, _tmpCreatedAt, _tmpUpdatedAt, _tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Wallpapers linked to the given category title. A wallpaper shows once for each matching link
     * row, in no fixed order.
     */
    @Override
    public LiveData<List<Wallpaper>> observeWallpapersByCategory(final String categoryTitle) {
        final String _sql = "\n"
                + "           SELECT wallpapers.id, wallpapers.imageUrl, wallpapers.srcUrl, wallpapers.views,\n"
                + "           wallpapers.likes, wallpapers.downloads, wallpapers.createdAt, wallpapers.updatedAt,\n"
                + "           wallpapers.isFavorite\n"
                + "           FROM wallpapers\n"
                + "           INNER JOIN wallpaper_category_join\n"
                + "           ON wallpapers.id=wallpaper_category_join.wallpaperId\n"
                + "           WHERE wallpaper_category_join.categoryTitle=?\n"
                + "           ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null title binds NULL, which the equality test never matches, so the LiveData holds an
        // empty list.
        if (categoryTitle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryTitle);
        }
        // Watching the link table as well as wallpapers means adding or removing a link refreshes
        // the list.
        return database.getInvalidationTracker().createLiveData(new String[]{"wallpapers", "wallpaper_category_join"}, false, new Callable<List<Wallpaper>>() {
            @Override
            public List<Wallpaper> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl");
                    final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Wallpaper _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpSrcUrl;
                        _tmpSrcUrl = _cursor.getString(_cursorIndexOfSrcUrl);
                        final int _tmpViews;
                        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
                        final int _tmpLikes;
                        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        final int _tmpDownloads;
                        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final boolean _tmpIsFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp != 0;
                        _item = new Wallpaper(_tmpId, _tmpImageUrl, _tmpSrcUrl, _tmpViews, _tmpLikes, _tmpDownloads, _tmpCreatedAt, _tmpUpdatedAt, _tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Wallpaper>> getFavorites() {
        // Selects rows whose stored flag is exactly 1. The writers here store only 1 or 0.
        final String _sql = "SELECT * FROM wallpapers WHERE isFavorite == 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Calls to setFavorite write to wallpapers, which triggers a rerun here.
        return database.getInvalidationTracker().createLiveData(new String[]{"wallpapers"}, false, new Callable<List<Wallpaper>>() {
            @Override
            public List<Wallpaper> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl");
                    final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Wallpaper _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpSrcUrl;
                        _tmpSrcUrl = _cursor.getString(_cursorIndexOfSrcUrl);
                        final int _tmpViews;
                        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
                        final int _tmpLikes;
                        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        final int _tmpDownloads;
                        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final boolean _tmpIsFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp != 0;
                        _item = new Wallpaper(_tmpId, _tmpImageUrl, _tmpSrcUrl, _tmpViews, _tmpLikes, _tmpDownloads, _tmpCreatedAt, _tmpUpdatedAt, _tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Suspends until the newest updatedAt among stored wallpapers is read, giving null when the
     * table is empty.
     */
    @Override
    public Object getLastUpdatedAt(final Continuation<? super Long> $completion) {
        final String _sql = "SELECT MAX(updatedAt) FROM wallpapers";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Long _result;
                    // MAX returns a single row even over an empty table, so the NULL check below,
                    // not this branch, is what normally produces null.
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        // Testing isNull keeps an empty table from reading as 0, since getLong on
                        // NULL returns 0.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This query is used once per call, so it is released together with the
                    // cursor.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
