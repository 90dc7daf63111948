/*
 * Stores and reads the skin catalog in SQLite through Room: skins, their categories, the rows
 * joining skins to categories, and the items that belong to a skin. The constructor builds one
 * INSERT OR IGNORE adapter and one UPDATE OR ABORT adapter per table, plus three reusable
 * statements that change a single flag column, and every later call reuses these against the same
 * database. Each write method wraps its statements in a transaction, so a failure part way through
 * a call leaves none of that call's rows written. The upsert methods and updateAllInTransaction
 * hand control to SkinDao.DefaultImpls inside one suspending transaction. Reads are either suspend
 * one-shot queries that release their statement when done, or LiveData queries that keep their
 * bound statement and re-run whenever a table they list changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.catalog.model.Skin;
import app.catalog.model.SkinCategory;
import app.catalog.model.SkinCategoryJoin;
import app.catalog.model.SkinItem;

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
 * Every adapter and shared statement is created once, against the database passed to the
 * constructor, and reused by every call. An instance is therefore tied to that one database for
 * its whole life and holds no other state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SkinDaoImpl implements SkinDao {
  // Serves several roles: it runs the coroutine work, it opens and ends transactions, and it
  // supplies the invalidation tracker that re-runs the LiveData queries further down.
  public final RoomDatabase __db;

  // Used by insertAll. Each adapter below keeps its SQL text and its bind order in step: the nth
  // placeholder in createQuery must match the nth bind call, so adding a column means editing both
  // places.
  public final EntityInsertionAdapter<Skin> __insertionAdapterOfSkin;

  // Used by insertSkinCategoryJoins. It writes only the two join columns and never touches the
  // skins or skin_categories rows they refer to.
  public final EntityInsertionAdapter<SkinCategoryJoin> __insertionAdapterOfSkinCategoryJoin;

  public final EntityInsertionAdapter<SkinCategory> __insertionAdapterOfSkinCategory;

  public final EntityInsertionAdapter<SkinItem> __insertionAdapterOfSkinItem;

  // The update adapters are used by the update* methods. Each one matches a row by the key columns
  // named in its WHERE clause, and a list element with no matching row is skipped without an
  // error.
  public final EntityDeletionOrUpdateAdapter<Skin> __updateAdapterOfSkin;

  public final EntityDeletionOrUpdateAdapter<SkinCategoryJoin> __updateAdapterOfSkinCategoryJoin;

  public final EntityDeletionOrUpdateAdapter<SkinCategory> __updateAdapterOfSkinCategory;

  public final EntityDeletionOrUpdateAdapter<SkinItem> __updateAdapterOfSkinItem;

  // The three shared statements are handed out by acquire() and returned by release(). Each method
  // that uses one returns it in a finally block, so the statement is still returned when the
  // update throws and the next caller can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfSetFavorite;

  public final SharedSQLiteStatement __preparedStmtOfSetFree;

  public final SharedSQLiteStatement __preparedStmtOfSetUnlocked;

  public SkinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkin = new EntityInsertionAdapter<Skin>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a key or unique constraint is skipped and the existing
        // row stays as it was. In the id list that insertAndReturnIdsList returns, the skipped row
        // shows as -1 rather than a row id.
        return "INSERT OR IGNORE INTO `skins` (`id`,`srcUrl`,`title`,`description`,`preview`,`preview3D`,`totalPrice`,`views`,`likes`,`downloads`,`createdAt`,`updatedAt`,`isFree`,`isUnlocked`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Skin value) {
        // Each reference field binds SQL NULL when it is null, and its text otherwise. Whether
        // NULL is accepted then depends on the table's column constraints, which the statement
        // does not check.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.srcUrl == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.srcUrl);
        }
        if (value.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.title);
        }
        if (value.description == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.description);
        }
        if (value.preview == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.preview);
        }
        if (value.preview3D == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.preview3D);
        }
        // The six numeric fields go through bindLong in positions 7 to 12, matching the column
        // order in the INSERT text above.
        statement.bindLong(7, value.totalPrice);
        statement.bindLong(8, value.views);
        statement.bindLong(9, value.likes);
        statement.bindLong(10, value.downloads);
        statement.bindLong(11, value.createdAt);
        statement.bindLong(12, value.updatedAt);
        // Booleans are stored as 1 or 0. The readers below turn any non-zero value back into true,
        // and observeFavorites filters on exactly 1.
        final int _tmp = value.isFree ? 1 : 0;
        statement.bindLong(13, _tmp);
        final int _tmp_1 = value.isUnlocked ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = value.isFavorite ? 1 : 0;
        statement.bindLong(15, _tmp_2);
      }
    };
    this.__insertionAdapterOfSkinCategoryJoin = new EntityInsertionAdapter<SkinCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        // Both join columns are written together. Re-inserting the same skin and category pair
        // hits the conflict clause and is ignored, so the id list gets -1 for it.
        return "INSERT OR IGNORE INTO `skin_category_join` (`skinId`,`categoryTitle`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkinCategoryJoin value) {
        if (value.skinId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.skinId);
        }
        if (value.categoryTitle == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.categoryTitle);
        }
      }
    };
    this.__insertionAdapterOfSkinCategory = new EntityInsertionAdapter<SkinCategory>(__db) {
      @Override
      public String createQuery() {
        // A category has only its title, so inserting a title that already exists as a row is
        // ignored rather than duplicated.
        return "INSERT OR IGNORE INTO `skin_categories` (`title`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkinCategory value) {
        if (value.title == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.title);
        }
      }
    };
    this.__insertionAdapterOfSkinItem = new EntityInsertionAdapter<SkinItem>(__db) {
      @Override
      public String createQuery() {
        // The Java field skinId is stored in the column named skin_id; getSkinItems filters
        // on that column name.
        return "INSERT OR IGNORE INTO `skin_items` (`id`,`srcUrl`,`itemType`,`title`,`preview`,`price`,`skin_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkinItem value) {
        // The binding order follows the column list in createQuery: id, srcUrl, itemType, title,
        // preview, price, then the owning skin's id in the seventh position.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.srcUrl == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.srcUrl);
        }
        if (value.itemType == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.itemType);
        }
        if (value.title == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.title);
        }
        if (value.preview == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.preview);
        }
        // Price is the only numeric column of an item, and it is always bound as a long.
        statement.bindLong(6, value.price);
        if (value.skinId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.skinId);
        }
      }
    };
    this.__updateAdapterOfSkin = new EntityDeletionOrUpdateAdapter<Skin>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The calling method then reaches
        // endTransaction without having called setTransactionSuccessful, so every row already
        // updated in that batch is rolled back as well.
        return "UPDATE OR ABORT `skins` SET `id` = ?,`srcUrl` = ?,`title` = ?,`description` = ?,`preview` = ?,`preview3D` = ?,`totalPrice` = ?,`views` = ?,`likes` = ?,`downloads` = ?,`createdAt` = ?,`updatedAt` = ?,`isFree` = ?,`isUnlocked` = ?,`isFavorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Skin value) {
        // Positions 1 to 15 fill the SET list in the same order as in the insert adapter. Position
        // 16 fills the WHERE clause.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.srcUrl == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.srcUrl);
        }
        if (value.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.title);
        }
        if (value.description == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.description);
        }
        if (value.preview == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.preview);
        }
        if (value.preview3D == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.preview3D);
        }
        statement.bindLong(7, value.totalPrice);
        statement.bindLong(8, value.views);
        statement.bindLong(9, value.likes);
        statement.bindLong(10, value.downloads);
        statement.bindLong(11, value.createdAt);
        statement.bindLong(12, value.updatedAt);
        final int _tmp = value.isFree ? 1 : 0;
        statement.bindLong(13, _tmp);
        final int _tmp_1 = value.isUnlocked ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = value.isFavorite ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        // The id is bound a second time for the WHERE clause. SET id = ? therefore writes back the
        // same id it matched on, so an update can never move a skin to a different key.
        if (value.id == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.id);
        }
      }
    };
    this.__updateAdapterOfSkinCategoryJoin = new EntityDeletionOrUpdateAdapter<SkinCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        // Every column of this table is also part of the WHERE clause, so each matched row is
        // rewritten with the values it already holds. A join row cannot be changed through this
        // adapter; changing one takes an insert of the new pair.
        return "UPDATE OR ABORT `skin_category_join` SET `skinId` = ?,`categoryTitle` = ? WHERE `skinId` = ? AND `categoryTitle` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkinCategoryJoin value) {
        if (value.skinId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.skinId);
        }
        if (value.categoryTitle == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.categoryTitle);
        }
        if (value.skinId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.skinId);
        }
        if (value.categoryTitle == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.categoryTitle);
        }
      }
    };
    this.__updateAdapterOfSkinCategory = new EntityDeletionOrUpdateAdapter<SkinCategory>(__db) {
      @Override
      public String createQuery() {
        // The same holds for categories: title is both what is set and what is matched, so a
        // matched row keeps its title.
        return "UPDATE OR ABORT `skin_categories` SET `title` = ? WHERE `title` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkinCategory value) {
        if (value.title == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.title);
        }
        if (value.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.title);
        }
      }
    };
    this.__updateAdapterOfSkinItem = new EntityDeletionOrUpdateAdapter<SkinItem>(__db) {
      @Override
      public String createQuery() {
        // Unlike the join table, an item can change here: matched by id, all other columns,
        // including skin_id, take the new values. Giving an item another skin's id moves it to
        // that skin.
        return "UPDATE OR ABORT `skin_items` SET `id` = ?,`srcUrl` = ?,`itemType` = ?,`title` = ?,`preview` = ?,`price` = ?,`skin_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkinItem value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.srcUrl == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.srcUrl);
        }
        if (value.itemType == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.itemType);
        }
        if (value.title == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.title);
        }
        if (value.preview == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.preview);
        }
        statement.bindLong(6, value.price);
        if (value.skinId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.skinId);
        }
        // The eighth position fills the WHERE clause. It repeats the id from position 1, so the
        // item's key stays the same.
        if (value.id == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.id);
        }
      }
    };
    this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder for the new flag value comes before the one for the id. That is why
        // setFavorite binds the flag at index 1 and the id at index 2.
        final String _query = "\n"
                + "        UPDATE skins\n"
                + "        SET isFavorite = ?\n"
                + "        WHERE id = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfSetFree = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value 1 is fixed in the SQL, so this statement can only set the flag and cannot
        // clear it. updateSkins with a Skin whose isFree is false would write 0 instead.
        final String _query = "\n"
                + "        UPDATE skins\n"
                + "        SET isFree = 1\n"
                + "        WHERE id = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfSetUnlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the isFree statement, this one can only set the flag, and it needs just the id
        // bound at index 1.
        final String _query = "\n"
                + "        UPDATE skins\n"
                + "        SET isUnlocked = 1\n"
                + "        WHERE id = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  // Updates the given categories.
  @Override
  public Object updateCategories(final List<SkinCategory> categories,
      Continuation<? super Unit> continuation) {
    // If the calling coroutine is already inside a Room transaction, CoroutinesRoom.execute runs
    // the callable in place. Otherwise it moves the work to the database's transaction dispatcher,
    // because the second argument is true.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful sits after the write and endTransaction sits in finally. If
        // handleMultiple throws, the transaction ends without being marked successful and the
        // whole list is rolled back; on success it is committed.
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element, in list order. The count of changed
          // rows it returns is dropped, so callers cannot tell how many categories actually
          // matched.
          __updateAdapterOfSkinCategory.handleMultiple(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public Object upsertCategories(final List<SkinCategory> categories,
      Continuation<? super Unit> continuation) {
    // withTransaction opens one suspending transaction and runs
    // SkinDao.DefaultImpls.upsertCategories inside it, passing this DAO. Any DAO calls that body
    // makes run in place inside that transaction, so they commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) __cont -> SkinDao.DefaultImpls.upsertCategories(SkinDaoImpl.this, categories, __cont), continuation);
  }

  @Override
  public Object insertCategories(final List<SkinCategory> categories,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned list has one entry per input category, in input order. It holds the new
          // row id, or -1 where the conflict clause ignored the row.
          List<Long> _result = __insertionAdapterOfSkinCategory.insertAndReturnIdsList(categories);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertItems(final List<SkinItem> items,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Items are inserted one by one in list order. An item whose id already exists is left
          // untouched, so a changed item has to go through updateItems or upsertSkinItems.
          List<Long> _result = __insertionAdapterOfSkinItem.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSkinCategoryJoins(final List<SkinCategoryJoin> joins,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Because every column of a join row is part of its key, this update rewrites matched
          // rows with the values they already hold.
          __updateAdapterOfSkinCategoryJoin.handleMultiple(joins);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertSkinItems(final List<SkinItem> items, Continuation<? super Unit> continuation) {
    // Runs SkinDao.DefaultImpls.upsertSkinItems inside one suspending transaction, with this DAO
    // as its receiver, so any writes it makes through the DAO commit together.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) __cont -> SkinDao.DefaultImpls.upsertSkinItems(SkinDaoImpl.this, items, __cont), continuation);
  }

  @Override
  public Object insertAll(final List<Skin> skins, Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The skins list is written in its given order, one statement execution per element.
          List<Long> _result = __insertionAdapterOfSkin.insertAndReturnIdsList(skins);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the given skins.
  @Override
  public Object updateSkins(final List<Skin> skins, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each skin's row is matched by id and all fifteen columns are overwritten. This
          // includes isFree, isUnlocked and isFavorite, so passing a stale Skin can undo an
          // earlier setFree, unlockSkin or setFavorite.
          __updateAdapterOfSkin.handleMultiple(skins);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSkinCategoryJoins(final List<SkinCategoryJoin> joins,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One entry per join in input order. A pair that already exists gives -1.
          List<Long> _result = __insertionAdapterOfSkinCategoryJoin.insertAndReturnIdsList(joins);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertSkins(final List<Skin> skins, Continuation<? super Unit> continuation) {
    // Runs SkinDao.DefaultImpls.upsertSkins inside one suspending transaction, so any insert and
    // update calls it makes on this DAO are applied together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) __cont -> SkinDao.DefaultImpls.upsertSkins(SkinDaoImpl.this, skins, __cont), continuation);
  }

  @Override
  public Object upsertSkinCategoryJoins(final List<SkinCategoryJoin> joins,
      Continuation<? super Unit> continuation) {
    // Same pattern for join rows: the default body runs inside withTransaction, with this DAO as
    // its receiver.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) __cont -> SkinDao.DefaultImpls.upsertSkinCategoryJoins(SkinDaoImpl.this, joins, __cont), continuation);
  }

  @Override
  public Object updateItems(final List<SkinItem> items, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint failure on any item aborts the statement. Because the transaction is then
          // never marked successful, every item already updated in this call is rolled back too.
          __updateAdapterOfSkinItem.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAllInTransaction(final List<Skin> skins,
      final List<SkinCategory> categories, final List<SkinCategoryJoin> joins,
      final List<SkinItem> items, Continuation<? super Unit> continuation) {
    // All four lists are handed to SkinDao.DefaultImpls.updateAllInTransaction inside one
    // withTransaction block. Any write that body makes through this DAO joins that single
    // transaction, so skins, categories, joins and items commit as one unit.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) __cont -> SkinDao.DefaultImpls.updateAllInTransaction(SkinDaoImpl.this, skins, categories, joins, items, __cont), continuation);
  }

  // Marks the skin with the given id as free.
  @Override
  public Object setFree(final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens. Binding only stores values on the
        // statement, so the database is not changed until executeUpdateDelete runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFree.acquire();
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          // The count of rows changed is dropped. An id that matches no skin, or a null id, which
          // never equals any value in SQL, changes nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The transaction is ended before the statement is released, and both happen in finally,
          // so a failed update still returns the shared statement.
          __preparedStmtOfSetFree.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Skin>> observeRelatedSkins(final String skinId) {
    // Picks one category of the given skin through the scalar subquery, then returns every skin
    // joined to that category, the given skin included. Example: if skin s1 is joined to Cars and
    // to Animals, SQLite takes only the first row the subquery yields, which may be either one,
    // and returns all skins joined to that title. If s1 has no join rows, or skinId is null, the
    // subquery yields NULL, = never matches, and the list is empty.
    final String _sql = "\n"
            + "           SELECT skins.id, skins.srcUrl, skins.title, skins.description, skins.preview,\n"
            + "           skins.preview3D, skins.totalPrice, skins.views, skins.likes, skins.downloads,\n"
            + "           skins.createdAt, skins.updatedAt, skins.isFree, skins.isUnlocked, skins.isFavorite\n"
            + "           FROM skins\n"
            + "           INNER JOIN skin_category_join\n"
            + "           ON skins.id=skin_category_join.skinId\n"
            + "           WHERE skin_category_join.categoryTitle=(\n"
            + "               SELECT categoryTitle FROM skin_category_join\n"
            + "               WHERE skinId == ?\n"
            + "           )\n"
            + "           ";
    // The query is acquired with room for one argument and bound once here. The LiveData re-runs
    // this same bound query on every refresh, so the argument cannot change for the life of the
    // returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (skinId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, skinId);
    }
    // Changes to either listed table make the tracker re-run the callable, and a change to any
    // other table does not. The false argument means each refresh runs without wrapping the query
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skins","skin_category_join"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        // The false and null arguments mean the cursor is used directly rather than copied first,
        // and the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. Even though this query selects
          // qualified names such as skins.id, SQLite labels the result columns id, srcUrl and so
          // on, so the lookups succeed; a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfPreview3D = CursorUtil.getColumnIndexOrThrow(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          // The list is sized from the row count up front. A skin appears once for each join row
          // whose title matches.
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSrcUrl;
            _tmpSrcUrl = _cursor.getString(_cursorIndexOfSrcUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpPreview3D;
            _tmpPreview3D = _cursor.getString(_cursorIndexOfPreview3D);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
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
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            // Any non-zero stored value reads as true. For example, 1 gives true and 0 gives
            // false.
            _tmpIsFree = _tmp != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            // The constructor arguments follow the same fifteen-column order that the insert and
            // update adapters use.
            _item = new Skin(_tmpId,_tmpSrcUrl,_tmpTitle,_tmpDescription,_tmpPreview,_tmpPreview3D,_tmpTotalPrice,_tmpViews,_tmpLikes,_tmpDownloads,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound query is released here, when the callable object is finalized, and not in
        // finally. Every refresh of the LiveData needs the same statement, so it cannot be
        // released after each run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SkinItem>> getSkinItems(final String skinId) {
    // Reads items through the skin_id column, the name that the item adapters write the skinId
    // field to. A null skinId matches nothing, so the list is empty.
    final String _sql = "\n"
            + "        SELECT * FROM skin_items\n"
            + "        WHERE skin_id == ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (skinId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, skinId);
    }
    // Only skin_items is watched. Removing or changing the parent skin does not refresh this list
    // unless skin_items itself changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skin_items"}, false, new Callable<List<SkinItem>>() {
      @Override
      public List<SkinItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          // The lookup uses the stored column name skin_id, while the value goes into the item's
          // skinId field through the constructor below.
          final int _cursorIndexOfSkinId = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_id");
          final List<SkinItem> _result = new ArrayList<SkinItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkinItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSrcUrl;
            _tmpSrcUrl = _cursor.getString(_cursorIndexOfSrcUrl);
            final String _tmpItemType;
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final String _tmpSkinId;
            _tmpSkinId = _cursor.getString(_cursorIndexOfSkinId);
            // The argument order matches the insert column order: id, srcUrl, itemType, title,
            // preview, price, skin_id.
            _item = new SkinItem(_tmpId,_tmpSrcUrl,_tmpItemType,_tmpTitle,_tmpPreview,_tmpPrice,_tmpSkinId);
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

  // Marks the skin with the given id as unlocked.
  @Override
  public Object unlockSkin(final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This follows the same acquire, bind, transaction and release order as setFree, but uses
        // the shared statement that sets isUnlocked.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetUnlocked.acquire();
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          // An id that matches no skin changes nothing. Calling this again on a skin that is
          // already unlocked writes 1 over 1.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetUnlocked.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setFavorite(final String id, final boolean isFavorite,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
        // The flag is converted to 1 or 0 so that observeFavorites, which filters on isFavorite ==
        // 1, sees exactly the value it matches.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (id == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, id);
        }
        __db.beginTransaction();
        try {
          // Only isFavorite changes; the other columns of the row keep their values. A refresh of
          // observeFavorites, observeById and the other LiveData queries that watch skins follows
          // when the transaction commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetFavorite.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<Skin>> continuation) {
    // There is no ORDER BY, so the list order is whatever SQLite returns and should not be relied
    // on. The query needs zero arguments.
    final String _sql = "SELECT * FROM skins";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false sends this read to the query dispatcher rather than the transaction dispatcher, unless
    // the caller is already inside a Room transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfPreview3D = CursorUtil.getColumnIndexOrThrow(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSrcUrl;
            _tmpSrcUrl = _cursor.getString(_cursorIndexOfSrcUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpPreview3D;
            _tmpPreview3D = _cursor.getString(_cursorIndexOfPreview3D);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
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
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _item = new Skin(_tmpId,_tmpSrcUrl,_tmpTitle,_tmpDescription,_tmpPreview,_tmpPreview3D,_tmpTotalPrice,_tmpViews,_tmpLikes,_tmpDownloads,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so the statement goes back to the pool right after the cursor
          // closes, unlike the LiveData reads, which keep it.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Latest updatedAt value, or null when there is none.
  @Override
  public Object getLastUpdatedAt(Continuation<? super Long> continuation) {
    // MAX over an empty table still yields one row, holding NULL, so the isNull check below is
    // what turns an empty table into a null result. Example: stored updatedAt values 100 and 250
    // give 250.
    final String _sql = "SELECT MAX(updatedAt) FROM skins";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // With a single aggregate row, column 0 is the MAX value, and it is read as a long only
          // when it is not NULL.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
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
    }, continuation);
  }

  @Override
  public LiveData<Skin> observeById(final String id) {
    // Matches on id; a null id never equals anything in SQL, so the LiveData then emits null.
    final String _sql = "\n"
            + "        SELECT * FROM skins\n"
            + "        WHERE id == ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Only skins is watched, so any write to that table re-runs the lookup, even when it touches a
    // different skin.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skins"}, false, new Callable<Skin>() {
      @Override
      public Skin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfPreview3D = CursorUtil.getColumnIndexOrThrow(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final Skin _result;
          // Only the first row is read. When no skin has the id, the LiveData value becomes null,
          // so observers must handle a missing skin.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSrcUrl;
            _tmpSrcUrl = _cursor.getString(_cursorIndexOfSrcUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpPreview3D;
            _tmpPreview3D = _cursor.getString(_cursorIndexOfPreview3D);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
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
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _result = new Skin(_tmpId,_tmpSrcUrl,_tmpTitle,_tmpDescription,_tmpPreview,_tmpPreview3D,_tmpTotalPrice,_tmpViews,_tmpLikes,_tmpDownloads,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
          } else {
            _result = null;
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
  public LiveData<List<Skin>> getForHome() {
    // Top five skins by likes, highest first. Example: likes 9, 7, 7, 3, 2, 1 give the 9, both 7s,
    // the 3 and the 2. Ties come back in no defined order, and a table with fewer than five rows
    // returns all of them.
    final String _sql = "\n"
            + "        SELECT * FROM skins\n"
            + "        ORDER BY likes DESC\n"
            + "        LIMIT 5\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement has no arguments, and it is re-run on every change to skins, since any write
    // there can change the ranking.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skins"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfPreview3D = CursorUtil.getColumnIndexOrThrow(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSrcUrl;
            _tmpSrcUrl = _cursor.getString(_cursorIndexOfSrcUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpPreview3D;
            _tmpPreview3D = _cursor.getString(_cursorIndexOfPreview3D);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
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
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _item = new Skin(_tmpId,_tmpSrcUrl,_tmpTitle,_tmpDescription,_tmpPreview,_tmpPreview3D,_tmpTotalPrice,_tmpViews,_tmpLikes,_tmpDownloads,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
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
  public LiveData<List<Skin>> observeByCategory(final String categoryTitle) {
    // Returns skins joined to exactly the given category title. A skin appears once for each
    // matching join row, and a null title matches nothing, so the list is empty.
    final String _sql = "\n"
            + "           SELECT skins.id, skins.srcUrl, skins.title, skins.description, skins.preview,\n"
            + "           skins.preview3D, skins.totalPrice, skins.views, skins.likes, skins.downloads,\n"
            + "           skins.createdAt, skins.updatedAt, skins.isFree, skins.isUnlocked, skins.isFavorite\n"
            + "           FROM skins\n"
            + "           INNER JOIN skin_category_join\n"
            + "           ON skins.id=skin_category_join.skinId\n"
            + "           WHERE skin_category_join.categoryTitle=?\n"
            + "           ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (categoryTitle == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, categoryTitle);
    }
    // Both tables are watched, so adding a join row or editing a skin refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skins","skin_category_join"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfPreview3D = CursorUtil.getColumnIndexOrThrow(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          // The capacity comes from the cursor's row count, so the list is not resized while it is
          // filled.
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSrcUrl;
            _tmpSrcUrl = _cursor.getString(_cursorIndexOfSrcUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpPreview3D;
            _tmpPreview3D = _cursor.getString(_cursorIndexOfPreview3D);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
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
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _item = new Skin(_tmpId,_tmpSrcUrl,_tmpTitle,_tmpDescription,_tmpPreview,_tmpPreview3D,_tmpTotalPrice,_tmpViews,_tmpLikes,_tmpDownloads,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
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
  public LiveData<List<Skin>> observeFavorites() {
    // The filter matches only a stored 1. Every writer in this class stores 1 or 0, so this agrees
    // with the non-zero test the readers use.
    final String _sql = "\n"
            + "        SELECT * FROM skins\n"
            + "        WHERE isFavorite == 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query needs zero arguments and is refreshed whenever skins changes; setFavorite is one
    // such change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"skins"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfPreview3D = CursorUtil.getColumnIndexOrThrow(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          // Rows are read in the order SQLite yields them; no ordering is requested.
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSrcUrl;
            _tmpSrcUrl = _cursor.getString(_cursorIndexOfSrcUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpPreview3D;
            _tmpPreview3D = _cursor.getString(_cursorIndexOfPreview3D);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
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
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _item = new Skin(_tmpId,_tmpSrcUrl,_tmpTitle,_tmpDescription,_tmpPreview,_tmpPreview3D,_tmpTotalPrice,_tmpViews,_tmpLikes,_tmpDownloads,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As with the other LiveData queries, the statement is held until this callable is
        // finalized, because each refresh reuses it.
        _statement.release();
      }
    });
  }
}
