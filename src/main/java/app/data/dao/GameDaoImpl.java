/*
 * Stores and reads games, game categories and the links between them in a Room database, using one
 * adapter or query per table and operation. Single-statement writes run on a coroutine through
 * CoroutinesRoom.execute, each inside its own begin, mark-successful, end transaction. The upsert
 * methods hand control to the interface's default bodies inside RoomDatabase.withTransaction, so
 * the inserts and updates those bodies issue commit or roll back together. Reads come in two
 * kinds. One-shot suspending reads release their query in a finally block. LiveData reads are
 * rerun by the invalidation tracker whenever a listed table changes, and release their query only
 * when the Callable is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.catalog.model.Game;
import app.catalog.model.GameCategory;
import app.catalog.model.GameCategoryJoin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;

/**
 * Every adapter and the shared statement are built once in the constructor against the same
 * database and reused by each call. The instance therefore holds no per-call state beyond the
 * statements each method acquires for itself.
 */
public final class GameDaoImpl implements GameDao {
    /**
     * Database that every adapter, statement, query and transaction here is bound to. All reads
     * and writes in this class go through this one connection pool.
     */
    public final RoomDatabase __db;

    /**
     * INSERT OR IGNORE adapter for games. A row that would break a table constraint is skipped
     * rather than raising an error, and insertAndReturnIdsList then reports -1 for that element
     * instead of a row id.
     */
    public final EntityInsertionAdapter<Game> __insertionAdapterOfGame;

    /**
     * INSERT OR IGNORE adapter for game-to-category links. A link row that would violate a
     * constraint is silently skipped.
     */
    public final EntityInsertionAdapter<GameCategoryJoin> __insertionAdapterOfGameCategoryJoin;

    /**
     * INSERT OR IGNORE adapter for categories, which carry only a title.
     */
    public final EntityInsertionAdapter<GameCategory> __insertionAdapterOfGameCategory;

    /**
     * UPDATE OR ABORT adapter for games, matching the existing row by id. An element whose id is
     * not stored changes nothing and raises no error.
     */
    public final EntityDeletionOrUpdateAdapter<Game> __updateAdapterOfGame;

    /**
     * Update adapter for link rows, matched on both gameId and categoryTitle.
     */
    public final EntityDeletionOrUpdateAdapter<GameCategoryJoin> __updateAdapterOfGameCategoryJoin;

    /**
     * Update adapter for categories, matched on title.
     */
    public final EntityDeletionOrUpdateAdapter<GameCategory> __updateAdapterOfGameCategory;

    /**
     * Single compiled UPDATE reused across setFavorite calls. Each use must acquire a statement,
     * bind it, execute it and then release it back.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetFavorite;

    public GameDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGame = new EntityInsertionAdapter<Game>(__db) {
            @Override
            public String createQuery() {
                // The order of the column list fixes the bind positions used below, from 1 for id
                // to 14 for isFavorite. Reordering one without the other writes values into the
                // wrong columns.
                return "INSERT OR IGNORE INTO `games` (`id`,`title`,`descriptionEn`,`descriptionRu`,`gameUrl`,`icon`,`preview`,`users`,`likes`,`downloads`,`similar`,`updatedAt`,`guideId`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Game value) {
                // Nullable string fields are bound as SQL NULL explicitly, because bindString is
                // given only non-null values.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.descriptionEn == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.descriptionEn);
                }
                if (value.descriptionRu == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.descriptionRu);
                }
                if (value.gameUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.gameUrl);
                }
                if (value.icon == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.icon);
                }
                if (value.preview == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.preview);
                }
                // users, likes, downloads and updatedAt are primitives, so they have no null case
                // and are bound straight as longs.
                stmt.bindLong(8, value.users);
                stmt.bindLong(9, value.likes);
                stmt.bindLong(10, value.downloads);
                if (value.similar == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.similar);
                }
                stmt.bindLong(12, value.updatedAt);
                if (value.guideId == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.guideId);
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers below
                // turn any nonzero value back into true, and getFavorites matches only 1.
                _tmp = value.isFavorite ? 1 : 0;
                stmt.bindLong(14, _tmp);
            }
        };
        this.__insertionAdapterOfGameCategoryJoin = new EntityInsertionAdapter<GameCategoryJoin>(__db) {
            @Override
            public String createQuery() {
                // Positions 1 and 2 follow the column order gameId, then categoryTitle.
                return "INSERT OR IGNORE INTO `game_category_join` (`gameId`,`categoryTitle`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameCategoryJoin value) {
                if (value.gameId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.gameId);
                }
                if (value.categoryTitle == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.categoryTitle);
                }
            }
        };
        this.__insertionAdapterOfGameCategory = new EntityInsertionAdapter<GameCategory>(__db) {
            @Override
            public String createQuery() {
                // The title is the only column. A title that would break a constraint, for example
                // a duplicate, is skipped.
                return "INSERT OR IGNORE INTO `game_categories` (`title`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameCategory value) {
                if (value.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.title);
                }
            }
        };
        this.__updateAdapterOfGame = new EntityDeletionOrUpdateAdapter<Game>(__db) {
            @Override
            public String createQuery() {
                // SET rewrites all fourteen columns, and the fifteenth placeholder fills WHERE id.
                // A game object therefore replaces every stored field of the row with the same id,
                // including resetting isFavorite to the object's value.
                return "UPDATE OR ABORT `games` SET `id` = ?,`title` = ?,`descriptionEn` = ?,`descriptionRu` = ?,`gameUrl` = ?,`icon` = ?,`preview` = ?,`users` = ?,`likes` = ?,`downloads` = ?,`similar` = ?,`updatedAt` = ?,`guideId` = ?,`isFavorite` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Game value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.descriptionEn == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.descriptionEn);
                }
                if (value.descriptionRu == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.descriptionRu);
                }
                if (value.gameUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.gameUrl);
                }
                if (value.icon == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.icon);
                }
                if (value.preview == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.preview);
                }
                stmt.bindLong(8, value.users);
                stmt.bindLong(9, value.likes);
                stmt.bindLong(10, value.downloads);
                if (value.similar == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.similar);
                }
                stmt.bindLong(12, value.updatedAt);
                if (value.guideId == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.guideId);
                }
                final int _tmp;
                _tmp = value.isFavorite ? 1 : 0;
                stmt.bindLong(14, _tmp);
                // Position 15 binds the same id as position 1, so the row is located by its
                // current id and keeps that id.
                if (value.id == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.id);
                }
            }
        };
        this.__updateAdapterOfGameCategoryJoin = new EntityDeletionOrUpdateAdapter<GameCategoryJoin>(__db) {
            @Override
            public String createQuery() {
                // SET and WHERE are bound from the same two fields, so a matching link row is
                // rewritten with its own values. No row is created when none matches.
                return "UPDATE OR ABORT `game_category_join` SET `gameId` = ?,`categoryTitle` = ? WHERE `gameId` = ? AND `categoryTitle` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameCategoryJoin value) {
                if (value.gameId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.gameId);
                }
                if (value.categoryTitle == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.categoryTitle);
                }
                if (value.gameId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.gameId);
                }
                if (value.categoryTitle == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.categoryTitle);
                }
            }
        };
        this.__updateAdapterOfGameCategory = new EntityDeletionOrUpdateAdapter<GameCategory>(__db) {
            @Override
            public String createQuery() {
                // Both placeholders take the same title, so a category found by title is set to
                // that same title.
                return "UPDATE OR ABORT `game_categories` SET `title` = ? WHERE `title` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameCategory value) {
                if (value.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.title);
                }
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
            }
        };
        this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 receives the flag as 1 or 0 and placeholder 2 receives the game
                // id.
                final String _query = "UPDATE games SET isFavorite = ? WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Passing true to execute marks the work as a write for Room's transaction handling. Inside
     * it, setTransactionSuccessful is reached only after every element is processed. An exception
     * from any element skips that call, so endTransaction in the finally block rolls the whole
     * list back.
     */
    @Override
    public Object updateCategories(final List<GameCategory> categories,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the bound UPDATE once per list element in list order.
                    // The affected-row count it returns is discarded here.
                    __updateAdapterOfGameCategory.handleMultiple(categories);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Passing this DAO lets the default body call the insert and update methods of this class.
     * Their own begin and end calls then nest inside the outer transaction opened here.
     */
    @Override
    public Object upsertCategories(final List<GameCategory> categories,
            final Continuation<? super Unit> $completion) {
        // Runs the interface's default implementation inside a transaction.
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> __cont) {
                // __cont is the continuation supplied by withTransaction, so the default body
                // suspends and resumes inside the transaction's scope.
                return GameDao.DefaultImpls.upsertCategories(GameDaoImpl.this, categories, __cont);
            }
        }, $completion);
    }

    /**
     * The result list is parallel to the input: one entry per category in the same order, holding
     * the new row id or -1 where the row was ignored.
     */
    @Override
    public Object insertCategories(final List<GameCategory> categories,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // All inserts share the one open transaction, so a failure partway through
                    // leaves none of the categories stored.
                    List<Long> _result = __insertionAdapterOfGameCategory.insertAndReturnIdsList(categories);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Each game yields its row id, or -1 when INSERT OR IGNORE skipped it because the row
     * conflicted with an existing one. The whole batch commits or rolls back as one.
     */
    @Override
    public Object insertGames(final List<Game> games, final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    List<Long> _result = __insertionAdapterOfGame.insertAndReturnIdsList(games);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Each game is matched by id and overwritten. Games that are not stored are passed over
     * without error, and an exception on any element rolls back the rest.
     */
    @Override
    public Object updateGames(final List<Game> games, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfGame.handleMultiple(games);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Same pattern as upsertCategories, applied to link rows. The default body gets this DAO and
     * the join list and runs within the outer transaction.
     */
    @Override
    public Object upsertGameCategoryJoins(final List<GameCategoryJoin> joins, final Continuation<? super Unit> $completion) {
        // Runs the interface's default implementation inside a transaction.
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> __cont) {
                return GameDao.DefaultImpls.upsertGameCategoryJoins(GameDaoImpl.this, joins, __cont);
            }
        }, $completion);
    }

    /**
     * Returns one id per link row, with -1 for rows skipped by INSERT OR IGNORE, all inside one
     * transaction.
     */
    @Override
    public Object insertCategoryJoins(final List<GameCategoryJoin> joins,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    List<Long> _result = __insertionAdapterOfGameCategoryJoin.insertAndReturnIdsList(joins);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Each link is matched on both of its columns and rewritten in place. An exception on any
     * element rolls back the batch.
     */
    @Override
    public Object updateCategoryJoins(final List<GameCategoryJoin> joins, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfGameCategoryJoin.handleMultiple(joins);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The SQL is assembled on each call because the IN list needs one placeholder per id. The
     * statement is therefore acquired per call rather than cached.
     */
    @Override
    public Object getByIds(final List<String> ids, final Continuation<? super List<Game>> $completion) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM games WHERE id IN (");
        final int _inputSize = ids.size();
        // appendPlaceholders writes a comma-separated run of question marks. For three ids the
        // text becomes SELECT * FROM games WHERE id IN (?,?,?), and an empty list gives IN (),
        // which SQLite accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One argument per id and no other parameters, so three ids give an argument count of 3.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound to positions 1, 2, 3 and so on, in list order. A null element is bound as
        // NULL, which no id can equal under IN, so it adds nothing to the result.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // false marks this as a plain read rather than a transactional write. The statement is
        // bound before dispatch, and the query itself runs when the Callable runs.
        return CoroutinesRoom.execute(__db, false, new Callable<List<Game>>() {
            @Override
            public List<Game> call() throws Exception {
                // The cursor is read directly without copying it first, and no cancellation signal
                // is supplied.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once before the loop. getColumnIndexOrThrow
                    // fails at this point if the table lacks a column the Game constructor needs.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
                    final int _cursorIndexOfDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionRu");
                    final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameUrl");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    // getCount sizes the list up front. Order follows SQLite's row order, not the
                    // order of the ids argument, and ids with no stored game are simply absent.
                    final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Game _item_1;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescriptionEn;
                        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
                        final String _tmpDescriptionRu;
                        _tmpDescriptionRu = _cursor.getString(_cursorIndexOfDescriptionRu);
                        final String _tmpGameUrl;
                        _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final long _tmpUsers;
                        _tmpUsers = _cursor.getLong(_cursorIndexOfUsers);
                        final long _tmpLikes;
                        _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
                        final long _tmpDownloads;
                        _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpGuideId;
                        _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
                        final boolean _tmpIsFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                        // Any nonzero stored value reads back as true, matching the 1 or 0 the
                        // adapters write.
                        _tmpIsFavorite = _tmp != 0;
                        _item_1 = new Game(_tmpId,_tmpTitle,_tmpDescriptionEn,_tmpDescriptionRu,_tmpGameUrl,_tmpIcon,_tmpPreview,_tmpUsers,_tmpLikes,_tmpDownloads,_tmpSimilar,_tmpUpdatedAt,_tmpGuideId,_tmpIsFavorite);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement belongs to this single call, so it is released right after the
                    // cursor is closed, on both the success and failure paths.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * The games list is handed to the interface's default body inside one transaction. Any inserts
     * and updates that body makes succeed or fail together.
     */
    @Override
    public Object upsertGames(final List<Game> games, final Continuation<? super Unit> $completion) {
        // Runs the interface's default implementation inside a transaction.
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> __cont) {
                return GameDao.DefaultImpls.upsertGames(GameDaoImpl.this, games, __cont);
            }
        }, $completion);
    }

    /**
     * All three lists go to one default body inside a single transaction. A failure while writing
     * games, categories or links rolls back every write made in the call.
     */
    @Override
    public Object upsertAll(final List<Game> games, final List<GameCategory> categories,
            final List<GameCategoryJoin> joins, final Continuation<? super Unit> $completion) {
        // Runs the interface's default implementation inside a transaction.
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> __cont) {
                return GameDao.DefaultImpls.upsertAll(GameDaoImpl.this, games, categories, joins, __cont);
            }
        }, $completion);
    }

    /**
     * Returns LiveData that reruns the query each time game_categories changes while the LiveData
     * is observed.
     */
    @Override
    public LiveData<List<GameCategory>> getCategories() {
        final String _sql = "SELECT * FROM game_categories";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The array names the tables whose writes invalidate this result. false means each rerun
        // is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"game_categories"}, false, new Callable<List<GameCategory>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<GameCategory> call() throws Exception {
                // Each rerun opens a fresh cursor and closes it in the finally block, while the
                // statement stays acquired.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final List<GameCategory> _result = new ArrayList<GameCategory>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final GameCategory _item;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item = new GameCategory(_tmpTitle);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<Game>> getForHome() {
        // The five games with the highest likes, highest first. Games with equal likes come in no
        // set order, and fewer than five rows yield a shorter list.
        final String _sql = "SELECT * FROM games ORDER BY likes DESC LIMIT 5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only writes to games trigger a rerun, so liking or inserting a game refreshes the list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"games"}, false, new Callable<List<Game>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Game> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
                    final int _cursorIndexOfDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionRu");
                    final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameUrl");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Game _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescriptionEn;
                        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
                        final String _tmpDescriptionRu;
                        _tmpDescriptionRu = _cursor.getString(_cursorIndexOfDescriptionRu);
                        final String _tmpGameUrl;
                        _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final long _tmpUsers;
                        _tmpUsers = _cursor.getLong(_cursorIndexOfUsers);
                        final long _tmpLikes;
                        _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
                        final long _tmpDownloads;
                        _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpGuideId;
                        _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
                        final boolean _tmpIsFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp != 0;
                        _item = new Game(_tmpId,_tmpTitle,_tmpDescriptionEn,_tmpDescriptionRu,_tmpGameUrl,_tmpIcon,_tmpPreview,_tmpUsers,_tmpLikes,_tmpDownloads,_tmpSimilar,_tmpUpdatedAt,_tmpGuideId,_tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Both arguments are bound before the transaction begins. executeUpdateDelete's row count is
     * discarded, so an id with no stored game completes without error. The update invalidates
     * games, so the LiveData readers of that table rerun.
     */
    @Override
    public Object setFavorite(final String id, final boolean isFavorite,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands back the shared compiled statement, or a fresh one when another
                // caller currently holds it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
                final int _tmp;
                _tmp = isFavorite ? 1 : 0;
                _stmt.bindLong(1, _tmp);
                if (id == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, id);
                }
                // The single UPDATE still gets its own transaction, committed only when
                // setTransactionSuccessful runs.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Releasing inside the finally block returns the statement even when the
                    // update throws. If it were never released, later calls would keep compiling
                    // new statements.
                    __preparedStmtOfSetFavorite.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<List<Game>> getFavorites() {
        // Matches rows whose flag is exactly 1, which is every favourite because the writers store
        // only 1 or 0.
        final String _sql = "SELECT * FROM games WHERE isFavorite == 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"games"}, false, new Callable<List<Game>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Game> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
                    final int _cursorIndexOfDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionRu");
                    final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameUrl");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Game _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescriptionEn;
                        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
                        final String _tmpDescriptionRu;
                        _tmpDescriptionRu = _cursor.getString(_cursorIndexOfDescriptionRu);
                        final String _tmpGameUrl;
                        _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final long _tmpUsers;
                        _tmpUsers = _cursor.getLong(_cursorIndexOfUsers);
                        final long _tmpLikes;
                        _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
                        final long _tmpDownloads;
                        _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpGuideId;
                        _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
                        final boolean _tmpIsFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp != 0;
                        _item = new Game(_tmpId,_tmpTitle,_tmpDescriptionEn,_tmpDescriptionRu,_tmpGameUrl,_tmpIcon,_tmpPreview,_tmpUsers,_tmpLikes,_tmpDownloads,_tmpSimilar,_tmpUpdatedAt,_tmpGuideId,_tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Games linked to the given category title through game_category_join. A game appears once for
     * each matching link row, and the order is not fixed.
     */
    @Override
    public LiveData<List<Game>> getByCategory(final String category) {
        // The columns are listed explicitly with the games prefix, so the cursor carries the plain
        // names the index lookups below expect, such as id and title.
        final String _sql = "\n           SELECT games.id, games.title, games.descriptionEn, games.descriptionRu, games.gameUrl,\n           games.icon, games.preview, games.users, games.likes, games.downloads,\n           games.similar, games.updatedAt, games.guideId,  games.isFavorite\n           FROM games\n           INNER JOIN game_category_join\n           ON games.id=game_category_join.gameId\n           WHERE game_category_join.categoryTitle=?\n           ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null title binds NULL, and categoryTitle = NULL is never true in SQL, so the LiveData
        // then holds an empty list.
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        // Both joined tables are observed, so adding or removing a link refreshes the list as well
        // as changes to a game's own fields.
        return __db.getInvalidationTracker().createLiveData(new String[]{"games","game_category_join"}, false, new Callable<List<Game>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Game> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
                    final int _cursorIndexOfDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionRu");
                    final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameUrl");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Game _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescriptionEn;
                        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
                        final String _tmpDescriptionRu;
                        _tmpDescriptionRu = _cursor.getString(_cursorIndexOfDescriptionRu);
                        final String _tmpGameUrl;
                        _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final long _tmpUsers;
                        _tmpUsers = _cursor.getLong(_cursorIndexOfUsers);
                        final long _tmpLikes;
                        _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
                        final long _tmpDownloads;
                        _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpGuideId;
                        _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
                        final boolean _tmpIsFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp != 0;
                        _item = new Game(_tmpId,_tmpTitle,_tmpDescriptionEn,_tmpDescriptionRu,_tmpGameUrl,_tmpIcon,_tmpPreview,_tmpUsers,_tmpLikes,_tmpDownloads,_tmpSimilar,_tmpUpdatedAt,_tmpGuideId,_tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Suspends until the newest updatedAt among stored games is read. The result is null when the
     * table is empty.
     */
    @Override
    public Object getLastUpdatedAt(final Continuation<? super Long> $completion) {
        final String _sql = "SELECT MAX(updatedAt) FROM games";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // MAX over an empty table still returns one row whose value is NULL. Both the
                    // NULL value and the defensive no-row branch yield null.
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        // Checking isNull first keeps an empty table from reading as 0, since
                        // getLong on NULL returns 0.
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
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Observes a single game by id. The LiveData emits null while no row matches and a new Game
     * whenever the games table changes.
     */
    @Override
    public LiveData<Game> getById(final String id) {
        final String _sql = "SELECT * FROM games WHERE id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"games"}, false, new Callable<Game>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Game call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
                    final int _cursorIndexOfDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionRu");
                    final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameUrl");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final Game _result;
                    // Only the first row is used. When no game has this id, the result is null
                    // rather than an exception.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescriptionEn;
                        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
                        final String _tmpDescriptionRu;
                        _tmpDescriptionRu = _cursor.getString(_cursorIndexOfDescriptionRu);
                        final String _tmpGameUrl;
                        _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final long _tmpUsers;
                        _tmpUsers = _cursor.getLong(_cursorIndexOfUsers);
                        final long _tmpLikes;
                        _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
                        final long _tmpDownloads;
                        _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpGuideId;
                        _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
                        final boolean _tmpIsFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp != 0;
                        _result = new Game(_tmpId,_tmpTitle,_tmpDescriptionEn,_tmpDescriptionRu,_tmpGameUrl,_tmpIcon,_tmpPreview,_tmpUsers,_tmpLikes,_tmpDownloads,_tmpSimilar,_tmpUpdatedAt,_tmpGuideId,_tmpIsFavorite);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * One-shot suspending form of getById. It returns the first matching game, or null, and
     * releases its statement once the cursor is closed.
     */
    @Override
    public Object findById(final String id, final Continuation<? super Game> $completion) {
        final String _sql = "SELECT * FROM games WHERE id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Runs as a non-transactional read. The statement was bound on the calling thread before
        // dispatch.
        return CoroutinesRoom.execute(__db, false, new Callable<Game>() {
            @Override
            public Game call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
                    final int _cursorIndexOfDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionRu");
                    final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameUrl");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final Game _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescriptionEn;
                        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
                        final String _tmpDescriptionRu;
                        _tmpDescriptionRu = _cursor.getString(_cursorIndexOfDescriptionRu);
                        final String _tmpGameUrl;
                        _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final long _tmpUsers;
                        _tmpUsers = _cursor.getLong(_cursorIndexOfUsers);
                        final long _tmpLikes;
                        _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
                        final long _tmpDownloads;
                        _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpGuideId;
                        _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
                        final boolean _tmpIsFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp != 0;
                        _result = new Game(_tmpId,_tmpTitle,_tmpDescriptionEn,_tmpDescriptionRu,_tmpGameUrl,_tmpIcon,_tmpPreview,_tmpUsers,_tmpLikes,_tmpDownloads,_tmpSimilar,_tmpUpdatedAt,_tmpGuideId,_tmpIsFavorite);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
