/*
 * Room data access for the robux_guides table, built on one RoomDatabase. Bulk insert, update and
 * delete are suspending calls that run a callable in a transaction through CoroutinesRoom. The
 * rating update blocks on the caller's background thread, and the upsert runs the interface's
 * default logic under withTransaction. Reads return LiveData that reruns its query whenever the
 * invalidation tracker reports a change to robux_guides. Every write goes begin, mark successful,
 * end, so an exception before the mark rolls the work back.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.catalog.model.RobuxGuide;

import java.util.ArrayList;
import java.util.Iterator;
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RobuxDaoImpl implements RobuxDao {

    /**
     * Shared by every adapter, statement and query below. All transactions and change tracking go
     * through it.
     */
    public final RoomDatabase database;
    /**
     * Used only by insertGuides in this class. Under OR IGNORE, a guide whose id already exists
     * leaves the stored row unchanged.
     */
    public final EntityInsertionAdapter<RobuxGuide> __insertionAdapterOfRobuxGuide;
    /**
     * Used only by updateGuides in this class. It rewrites every column of the row whose id
     * matches the guide's id.
     */
    public final EntityDeletionOrUpdateAdapter<RobuxGuide> __updateAdapterOfRobuxGuide;
    /**
     * A single UPDATE of userRating that Room compiles once and lends out through acquire and
     * release, so repeated rating changes can reuse it.
     */
    public final SharedSQLiteStatement updateRatingStatement;

    public RobuxDaoImpl(RoomDatabase database) {
        this.database = database;
        // Parameter indexes 1 to 10 must follow the column order in createQuery. Nullable strings
        // get bindNull, and the boolean is stored as 1 or 0.
        this.__insertionAdapterOfRobuxGuide = new EntityInsertionAdapter<RobuxGuide>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, RobuxGuide entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }
                if (entity.icon == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.icon);
                }
                // rating and userRating are bound as doubles and read back with getFloat, so they
                // round-trip as floats.
                statement.bindDouble(4, entity.rating);
                if (entity.platform == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.platform);
                }
                statement.bindLong(6, entity.isVerified ? 1 : 0);
                // users is widened to a long here and read back with getInt in the queries below.
                statement.bindLong(7, entity.users);
                if (entity.text == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.text);
                }
                if (entity.url == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.url);
                }
                statement.bindDouble(10, entity.userRating);
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `robux_guides` (`id`,`title`,`icon`,`rating`,`platform`,`isVerified`,`users`,`text`,`url`,`userRating`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds the same ten values as the insert, then the id again at 11 for the WHERE clause.
        // Setting id to its own value leaves the key unchanged.
        this.__updateAdapterOfRobuxGuide = new EntityDeletionOrUpdateAdapter<RobuxGuide>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, RobuxGuide entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }
                if (entity.icon == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.icon);
                }
                statement.bindDouble(4, entity.rating);
                if (entity.platform == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.platform);
                }
                statement.bindLong(6, entity.isVerified ? 1 : 0);
                statement.bindLong(7, entity.users);
                if (entity.text == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.text);
                }
                if (entity.url == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.url);
                }
                statement.bindDouble(10, entity.userRating);
                // A null id at 11 makes the WHERE compare id = NULL, which is never true, so that
                // guide updates no row and raises no error.
                if (entity.id == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.id);
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw. In updateGuides that skips
                // setTransactionSuccessful, so every guide in the batch is rolled back.
                return "UPDATE OR ABORT `robux_guides` SET `id` = ?,`title` = ?,`icon` = ?,`rating` = ?,`platform` = ?,`isVerified` = ?,`users` = ?,`text` = ?,`url` = ?,`userRating` = ? WHERE `id` = ?";
            }
        };
        this.updateRatingStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The new rating is parameter 1 and the id is parameter 2, as updateUserRating
                // binds them.
                return "UPDATE robux_guides SET userRating = ? WHERE id = ?";
            }
        };
    }

    @Override
    public Object upsertGuides(final List<RobuxGuide> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default upsert inside a database transaction
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                // If the default implementation throws, withTransaction rolls back everything it
                // wrote before rethrowing.
                return RobuxDao.DefaultImpls.upsertGuides(RobuxDaoImpl.this, list, continuation);
            }
        }, continuation);
    }

    @Override
    public Object updateGuides(final List<RobuxGuide> list, Continuation<? super Unit> continuation) {
        // The true flag runs the callable on Room's transaction executor, or directly if the
        // caller already holds a transaction. The continuation is resumed with the callable's
        // result.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RobuxDaoImpl.this.database.beginTransaction();
                try {
                    // Updates each guide by its id. A guide with no matching row changes nothing,
                    // and an empty list commits an empty transaction.
                    RobuxDaoImpl.this.__updateAdapterOfRobuxGuide.handleMultiple(list);
                    // Without this mark, endTransaction rolls back. An exception from the adapter
                    // skips it.
                    RobuxDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RobuxDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertGuides(final List<RobuxGuide> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                RobuxDaoImpl.this.database.beginTransaction();
                try {
                    // Ids come back in the order of list. A guide skipped by OR IGNORE yields -1:
                    // inserting new a, existing b and new c gives [rowid of a, -1, rowid of c].
                    List<Long> ids = RobuxDaoImpl.this.__insertionAdapterOfRobuxGuide.insertAndReturnIdsList(list);
                    RobuxDaoImpl.this.database.setTransactionSuccessful();
                    return ids;
                } finally {
                    RobuxDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteGuidesExcept(final List<String> ids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                StringBuilder stringBuilder = StringUtil.newStringBuilder();
                // The IN list is built at run time because its length is ids.size(). For ids [a,
                // b] the SQL is DELETE FROM robux_guides WHERE id NOT IN (?,?), with a bound at 1
                // and b at 2.
                stringBuilder.append("DELETE FROM robux_guides WHERE id NOT IN (");
                int size = ids.size();
                // An empty ids list gives NOT IN (). SQLite accepts that form, and it is true for
                // every row, so the whole table is deleted.
                StringUtil.appendPlaceholders(stringBuilder, size);
                stringBuilder.append(")");
                SupportSQLiteStatement compiledStatement = RobuxDaoImpl.this.database.compileStatement(stringBuilder.toString());
                int argIndex = 1;
                Iterator<String> i = ids.iterator();
                while (i.hasNext()) {
                    String id = i.next();
                    // A null id binds NULL. NOT IN then yields NULL rather than true for every row
                    // that matches no other id, so those rows are kept.
                    if (id == null) {
                        compiledStatement.bindNull(argIndex);
                    } else {
                        compiledStatement.bindString(argIndex, id);
                    }
                    argIndex++;
                }
                // The statement is compiled and bound before the transaction begins. Only the
                // delete itself runs inside it.
                RobuxDaoImpl.this.database.beginTransaction();
                try {
                    compiledStatement.executeUpdateDelete();
                    RobuxDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RobuxDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void updateUserRating(String id, float userRating) {
        // Throws if called on the main thread unless the database allows main-thread queries,
        // because this method blocks until the write completes.
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.updateRatingStatement.acquire();
        // The float is widened to double for binding. For example, 4.5f is stored as 4.5.
        statement.bindDouble(1, userRating);
        // A null id compares as id = NULL, so no row is updated. An unknown id likewise updates
        // zero rows without error.
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releases the shared statement so it can be reused
            // Only the cached statement is released; a freshly created one is simply dropped.
            this.updateRatingStatement.release(statement);
        }
    }

    @Override
    public LiveData<List<RobuxGuide>> getAll() {
        // Acquired once and reused by every rerun of the callable below. It goes back to Room's
        // pool only in finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM robux_guides", 0);
        // While observed, the LiveData reruns the callable on a background executor each time
        // robux_guides changes. false means the query itself does not run in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"robux_guides"}, false, new Callable<List<RobuxGuide>>() {
            @Override
            public List<RobuxGuide> call() {
                Cursor cursor = DBUtil.query(RobuxDaoImpl.this.database, query, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    // A missing column throws IllegalArgumentException.
                    int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
                    int cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(cursor, "isVerified");
                    int cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
                    int cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(cursor, "userRating");
                    // Sized to the row count. An empty table yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new RobuxGuide(cursor.getString(cursorIndexOfId), cursor.getString(cursorIndexOfTitle), cursor.getString(cursorIndexOfIcon), cursor.getFloat(cursorIndexOfRating), cursor.getString(cursorIndexOfPlatform), cursor.getInt(cursorIndexOfIsVerified) != 0, cursor.getInt(cursorIndexOfUsers), cursor.getString(cursorIndexOfText), cursor.getString(cursorIndexOfUrl), cursor.getFloat(cursorIndexOfUserRating)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public LiveData<RobuxGuide> getById(String id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM robux_guides WHERE id = ?", 1);
        // The id is bound once here, so every rerun of this LiveData looks up the same guide.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"robux_guides"}, false, new Callable<RobuxGuide>() {
            @Override
            public RobuxGuide call() {
                RobuxGuide robuxGuide;
                Cursor cursor = DBUtil.query(RobuxDaoImpl.this.database, query, false, null);
                try {
                    int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
                    int cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(cursor, "isVerified");
                    int cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
                    int cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(cursor, "userRating");
                    // Only the first row is read. When no row matches, the LiveData emits null.
                    if (cursor.moveToFirst()) {
                        robuxGuide = new RobuxGuide(cursor.getString(cursorIndexOfId), cursor.getString(cursorIndexOfTitle), cursor.getString(cursorIndexOfIcon), cursor.getFloat(cursorIndexOfRating), cursor.getString(cursorIndexOfPlatform), cursor.getInt(cursorIndexOfIsVerified) != 0, cursor.getInt(cursorIndexOfUsers), cursor.getString(cursorIndexOfText), cursor.getString(cursorIndexOfUrl), cursor.getFloat(cursorIndexOfUserRating));
                    } else {
                        robuxGuide = null;
                    }
                    return robuxGuide;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
