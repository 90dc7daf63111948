/*
 * Maps Guide and GuideItem objects to rows of the guides and guide_items tables and back. The
 * constructor builds insert and update adapters plus two shared single-column UPDATE statements,
 * all against one RoomDatabase. Suspend methods pass their work to CoroutinesRoom.execute or
 * RoomDatabaseKt.withTransaction and finish through the given Continuation. LiveData methods
 * register a query with the database's invalidation tracker, which reruns it when a watched table
 * changes. Each write runs between beginTransaction and endTransaction, and each read copies
 * cursor columns into new model objects, turning stored 0/1 flags back into booleans.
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

import app.catalog.model.Guide;
import app.catalog.model.GuideItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;

/**
 * Implements GuideDao. Every field is built once in the constructor and shared by all calls on
 * this instance, so the adapters and statements are reused rather than recreated for each query.
 */
public final class GuideDaoImpl implements GuideDao {
  /**
   * Database that every query, transaction and invalidation subscription in this class goes
   * through. The adapters and shared statements are bound to this same instance.
   */
  public final RoomDatabase __db;

  /**
   * Batch insert for guides. Its query skips conflicting rows rather than replacing them.
   */
  public final EntityInsertionAdapter<Guide> __insertionAdapterOfGuide;

  /**
   * Batch insert for guide items, with the same skip-on-conflict rule as the guide adapter.
   */
  public final EntityInsertionAdapter<GuideItem> __insertionAdapterOfGuideItem;

  /**
   * Full-row update for guides, locating each row by its id.
   */
  public final EntityDeletionOrUpdateAdapter<Guide> __updateAdapterOfGuide;

  /**
   * Full-row update for guide items, locating each row by its id.
   */
  public final EntityDeletionOrUpdateAdapter<GuideItem> __updateAdapterOfGuideItem;

  /**
   * One reusable UPDATE for the favorite flag. A caller takes it with acquire and must hand it
   * back with release, as setFavorite does in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetFavorite;

  /**
   * One reusable UPDATE that sets a single item's unlocked flag; acquired and released by
   * unlockItem.
   */
  public final SharedSQLiteStatement __preparedStmtOfUnlockItem;

  /**
   * No SQL runs here. Each anonymous subclass only supplies its query text through createQuery,
   * and the adapters also supply a bind method that maps one object onto the placeholders.
   */
  public GuideDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // insertAndReturnIdsList calls bind once for each guide in the list and executes the statement
    // after every bind.
    this.__insertionAdapterOfGuide = new EntityInsertionAdapter<Guide>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a constraint is skipped without an error. If that
        // constraint is a key on id, re-inserting a stored guide keeps the stored values,
        // including its isFavorite flag.
        return "INSERT OR IGNORE INTO `guides` (`id`,`title`,`subtitle`,`preview`,`author`,`likes`,`views`,`date`,`updatedAt`,`similar`,`gameId`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Guide value) {
        // Placeholder positions 1 to 12 follow the column list of the query above, so reordering
        // either side requires the same change on the other. Each nullable string binds SQL NULL
        // instead of a value.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.title);
        }
        if (value.subtitle == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.subtitle);
        }
        if (value.preview == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.preview);
        }
        if (value.author == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.author);
        }
        // likes, views and updatedAt are primitives, so they always bind a number and never NULL.
        statement.bindLong(6, value.likes);
        statement.bindLong(7, value.views);
        if (value.date == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.date);
        }
        statement.bindLong(9, value.updatedAt);
        if (value.similar == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.similar);
        }
        if (value.gameId == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.gameId);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. getFavorites filters on
        // the value 1.
        final int _tmp = value.isFavorite ? 1 : 0;
        statement.bindLong(12, _tmp);
      }
    };
    // Same pattern as the guide adapter, with six placeholders for the item columns.
    this.__insertionAdapterOfGuideItem = new EntityInsertionAdapter<GuideItem>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE here too, so an item that breaks a constraint keeps the stored row,
        // including an isUnlocked value already set by unlockItem.
        return "INSERT OR IGNORE INTO `guide_items` (`id`,`type`,`content`,`number`,`guideId`,`isUnlocked`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GuideItem value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.type == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.type);
        }
        if (value.content == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.content);
        }
        // number is a primitive and always binds a value. getItemsByGuide sorts on this column.
        statement.bindLong(4, value.number);
        if (value.guideId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.guideId);
        }
        // isUnlocked uses the same 1/0 encoding that unlockItem writes directly.
        final int _tmp = value.isUnlocked ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    // Used by updateGuides through handleMultiple, which binds and executes once for each guide.
    this.__updateAdapterOfGuide = new EntityDeletionOrUpdateAdapter<Guide>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten, and the final placeholder selects the row. OR
        // ABORT makes a constraint violation raise an error. A guide whose id matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `guides` SET `id` = ?,`title` = ?,`subtitle` = ?,`preview` = ?,`author` = ?,`likes` = ?,`views` = ?,`date` = ?,`updatedAt` = ?,`similar` = ?,`gameId` = ?,`isFavorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Guide value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.title);
        }
        if (value.subtitle == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.subtitle);
        }
        if (value.preview == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.preview);
        }
        if (value.author == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.author);
        }
        statement.bindLong(6, value.likes);
        statement.bindLong(7, value.views);
        if (value.date == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.date);
        }
        statement.bindLong(9, value.updatedAt);
        if (value.similar == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.similar);
        }
        if (value.gameId == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.gameId);
        }
        final int _tmp = value.isFavorite ? 1 : 0;
        statement.bindLong(12, _tmp);
        // Position 13 is the WHERE placeholder and receives the same id as position 1. For a guide
        // with id "g1" both positions bind "g1", so the row is found by its own id and the id
        // column is rewritten to the same value.
        if (value.id == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.id);
        }
      }
    };
    // Item counterpart of the guide update adapter: six SET placeholders plus one for the WHERE
    // clause.
    this.__updateAdapterOfGuideItem = new EntityDeletionOrUpdateAdapter<GuideItem>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by the seventh placeholder. A constraint violation aborts the
        // statement, and an unknown id updates nothing.
        return "UPDATE OR ABORT `guide_items` SET `id` = ?,`type` = ?,`content` = ?,`number` = ?,`guideId` = ?,`isUnlocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GuideItem value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.type == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.type);
        }
        if (value.content == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.content);
        }
        statement.bindLong(4, value.number);
        if (value.guideId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.guideId);
        }
        final int _tmp = value.isUnlocked ? 1 : 0;
        statement.bindLong(6, _tmp);
        // Position 7 repeats the id bound at position 1, so the WHERE clause targets this item's
        // own row.
        if (value.id == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.id);
        }
      }
    };
    // Shared statements only supply SQL. setFavorite binds the arguments after acquire and before
    // executing.
    this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only isFavorite changes, and every other guide column stays as it is. Placeholder 1 is
        // the flag and 2 is the id, matching the order in which setFavorite binds them.
        final String _query = "UPDATE guides SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    // Statement behind unlockItem. It has one placeholder, the item id.
    this.__preparedStmtOfUnlockItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is fixed to 1, so this statement can only unlock. In this class, isUnlocked can
        // go back to 0 only through a full row update in updateItems.
        final String _query = "UPDATE guide_items SET isUnlocked = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertGuides(final List<Guide> guides, final Continuation<? super List<Long>> $completion) {
    // The true flag tells CoroutinesRoom that the work writes inside a transaction. The explicit
    // begin and end below make the whole list one transaction, so an exception on any guide
    // discards the entire batch.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per guide, in list order. With INSERT OR IGNORE a skipped guide
          // gets -1 from the insert, so a caller can tell newly stored guides from ignored ones.
          List<Long> _result = __insertionAdapterOfGuide.insertAndReturnIdsList(guides);
          // Only a transaction marked successful is committed by endTransaction. An exception
          // before this line leaves it unmarked, and the batch is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertGuides(final List<Guide> guides, final Continuation<? super Unit> $completion) {
    // Runs the interface's default upsertGuides body inside one suspending transaction, so the
    // database calls it makes on this DAO commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __continuation) {
        // GuideDaoImpl.this is passed so the default body acts on this instance and its database.
        return GuideDao.DefaultImpls.upsertGuides(GuideDaoImpl.this, guides, __continuation);
      }
    }, $completion);
  }

  @Override
  public Object updateGuides(final List<Guide> guides, final Continuation<? super Unit> $completion) {
    // Same transaction pattern as insertGuides, but with the full-row update adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per guide and returns the number of rows changed,
          // which is discarded here. Guides with no matching id are skipped without notice.
          __updateAdapterOfGuide.handleMultiple(guides);
          // Reached only if every update succeeded. A constraint abort on any guide skips this
          // line, so earlier updates in the list are rolled back too.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertItems(final List<GuideItem> items,
      final Continuation<? super List<Long>> $completion) {
    // Inserts all items in one transaction, so a failure on any item keeps none of the list.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One row id per item in list order; an item skipped by OR IGNORE yields -1.
          List<Long> _result = __insertionAdapterOfGuideItem.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateItems(final List<GuideItem> items, final Continuation<? super Unit> $completion) {
    // Updates all items in one transaction, using the same commit and rollback rule as
    // updateGuides.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so items whose id is not stored are dropped
          // silently.
          __updateAdapterOfGuideItem.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByIds(final List<String> ids, final Continuation<? super List<Guide>> $completion) {
    // Builds the IN list to fit the argument. For ids ["a","b","c"] the SQL becomes SELECT * FROM
    // guides WHERE id IN (?,?,?), and the three values bind to positions 1, 2 and 3. An empty list
    // gives IN (), which SQLite accepts and matches with no rows, so the result is empty.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM guides WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, because
    // RoomSQLiteQuery.acquire sizes the pooled query for that many bindings.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding happens on the caller's thread before the query is scheduled. A null entry binds
    // NULL, and id IN (NULL) is never true in SQL, so null entries add no rows.
    for (String _id : ids) {
      if (_id == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _id);
      }
      _argIndex++;
    }
    // The false flag marks this as a read outside any transaction. The callable reads the already
    // bound statement.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Guide>>() {
      @Override
      public List<Guide> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query instead of once per row.
          // getColumnIndexOrThrow throws if the result lacks a column, so a missing column fails
          // here rather than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          // Presized to the row count. Rows arrive in whatever order SQLite returns them, not in
          // the order of ids, and an id listed twice still yields its guide once.
          final List<Guide> _result = new ArrayList<Guide>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Guide _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final long _tmpLikes;
            _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
            final long _tmpViews;
            _tmpViews = _cursor.getLong(_cursorIndexOfViews);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final boolean _tmpIsFavorite;
            final int _tmp;
            // Any nonzero stored value reads as true, so the 1 written by the adapters and by
            // setFavorite comes back as true and 0 comes back as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            _item = new Guide(_tmpId,_tmpTitle,_tmpSubtitle,_tmpPreview,_tmpAuthor,_tmpLikes,_tmpViews,_tmpDate,_tmpUpdatedAt,_tmpSimilar,_tmpGameId,_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the pooled query
          // even if reading throws. This query object serves this single read only.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertGuideItems(final List<GuideItem> items, final Continuation<? super Unit> $completion) {
    // Runs the interface's default upsertGuideItems body inside one suspending transaction on this
    // DAO.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __continuation) {
        return GuideDao.DefaultImpls.upsertGuideItems(GuideDaoImpl.this, items, __continuation);
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<Guide> guides, final List<GuideItem> items,
      final Continuation<? super Unit> $completion) {
    // Passes both lists to the interface's default upsertAll inside a single transaction, so if
    // that body throws, none of its guide or item writes are kept.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __continuation) {
        return GuideDao.DefaultImpls.upsertAll(GuideDaoImpl.this, guides, items, __continuation);
      }
    }, $completion);
  }

  @Override
  public Object setFavorite(final String id, final boolean isFavorite,
      final Continuation<? super Unit> $completion) {
    // Writes inside a transaction, like the batch methods, even though it is a single UPDATE.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared statement and binds it before the transaction starts. The finally
        // block below releases it after endTransaction, so it is returned on both success and
        // failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
        // Example: isFavorite true binds 1 to placeholder 1 and false binds 0.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        // A null id binds NULL, and WHERE id = NULL matches no row, so the call then changes
        // nothing.
        if (id == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, id);
        }
        __db.beginTransaction();
        try {
          // The number of changed rows is discarded, so an unknown id goes unreported. The write
          // invalidates the guides table, which makes the LiveData queries below rerun.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the shared statement is free for the next caller
          // whether or not the update threw.
          __preparedStmtOfSetFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object unlockItem(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind and release order as setFavorite, with the id as the only argument.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnlockItem.acquire();
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          // Rows already unlocked are set to 1 again, so repeating the call for the same id has no
          // further effect.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUnlockItem.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findById(final String id, final Continuation<? super Guide> $completion) {
    // One-shot form of getById. It runs once and returns the guide, or null when no row has this
    // id.
    final String _sql = "SELECT * FROM guides WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Plain read with no transaction. The statement is released in the finally block after its
    // single use.
    return CoroutinesRoom.execute(__db, false, new Callable<Guide>() {
      @Override
      public Guide call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final Guide _result;
          // Only the first row is read. When the cursor is empty the result is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final long _tmpLikes;
            _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
            final long _tmpViews;
            _tmpViews = _cursor.getLong(_cursorIndexOfViews);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            _result = new Guide(_tmpId,_tmpTitle,_tmpSubtitle,_tmpPreview,_tmpAuthor,_tmpLikes,_tmpViews,_tmpDate,_tmpUpdatedAt,_tmpSimilar,_tmpGameId,_tmpIsFavorite);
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

  @Override
  public Object getLastUpdatedAt(final Continuation<? super Long> $completion) {
    // MAX over an empty guides table still returns one row holding NULL, so that case reaches the
    // isNull branch below and gives null. With updatedAt values 100 and 250 the result is 250.
    final String _sql = "SELECT MAX(updatedAt) FROM guides";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // isNull is checked before getLong so that an empty table is reported as null instead
            // of as a number.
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
   * Returns a LiveData that runs the query when observed and again whenever the guides table is
   * invalidated, so a setFavorite or update on this guide reaches observers. It emits null while
   * no row has this id. The id is bound once here and reused by every rerun.
   */
  @Override
  public LiveData<Guide> getById(final String id) {
    final String _sql = "SELECT * FROM guides WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The table list decides which writes trigger a rerun, and false means the query does not run
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"guides"}, false, new Callable<Guide>() {
      @Override
      public Guide call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final Guide _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final long _tmpLikes;
            _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
            final long _tmpViews;
            _tmpViews = _cursor.getLong(_cursorIndexOfViews);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            _result = new Guide(_tmpId,_tmpTitle,_tmpSubtitle,_tmpPreview,_tmpAuthor,_tmpLikes,_tmpViews,_tmpDate,_tmpUpdatedAt,_tmpSimilar,_tmpGameId,_tmpIsFavorite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement has to stay bound for later
          // reruns, so it is released in finalize instead of here.
          _cursor.close();
        }
      }

      // Ties the release of the pooled query to garbage collection of this callable, which the
      // LiveData keeps for its whole lifetime.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Guide>> getAll() {
    // Every guide, in whatever order SQLite returns them, rerun on each change to guides.
    final String _sql = "SELECT * FROM guides";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"guides"}, false, new Callable<List<Guide>>() {
      @Override
      public List<Guide> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          // Presized to the row count. An empty table produces an empty list, not null.
          final List<Guide> _result = new ArrayList<Guide>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Guide _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final long _tmpLikes;
            _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
            final long _tmpViews;
            _tmpViews = _cursor.getLong(_cursorIndexOfViews);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            _item = new Guide(_tmpId,_tmpTitle,_tmpSubtitle,_tmpPreview,_tmpAuthor,_tmpLikes,_tmpViews,_tmpDate,_tmpUpdatedAt,_tmpSimilar,_tmpGameId,_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor per run and keeps the statement alive for the next rerun.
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
  public LiveData<List<Guide>> getFavorites() {
    // Matches only rows whose flag is exactly 1, the value stored for true by the adapters and
    // setFavorite.
    final String _sql = "SELECT * FROM guides WHERE isFavorite == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the guides table, so setFavorite, whose UPDATE targets that table, refreshes this
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"guides"}, false, new Callable<List<Guide>>() {
      @Override
      public List<Guide> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final List<Guide> _result = new ArrayList<Guide>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Guide _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final long _tmpLikes;
            _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
            final long _tmpViews;
            _tmpViews = _cursor.getLong(_cursorIndexOfViews);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            _item = new Guide(_tmpId,_tmpTitle,_tmpSubtitle,_tmpPreview,_tmpAuthor,_tmpLikes,_tmpViews,_tmpDate,_tmpUpdatedAt,_tmpSimilar,_tmpGameId,_tmpIsFavorite);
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
  public LiveData<List<Guide>> getForHome() {
    // Up to five guides with the most likes, highest first. With fewer than five rows all are
    // returned, and the query does not fix the order among equal like counts.
    final String _sql = "SELECT * FROM guides ORDER BY likes DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on any change to guides, so a guide whose likes pass those of the fifth entry enters
    // the list on the next update.
    return __db.getInvalidationTracker().createLiveData(new String[]{"guides"}, false, new Callable<List<Guide>>() {
      @Override
      public List<Guide> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final List<Guide> _result = new ArrayList<Guide>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Guide _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final long _tmpLikes;
            _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
            final long _tmpViews;
            _tmpViews = _cursor.getLong(_cursorIndexOfViews);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            _item = new Guide(_tmpId,_tmpTitle,_tmpSubtitle,_tmpPreview,_tmpAuthor,_tmpLikes,_tmpViews,_tmpDate,_tmpUpdatedAt,_tmpSimilar,_tmpGameId,_tmpIsFavorite);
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
   * Items of one guide in ascending number order, for example items numbered 3, 1 and 2 arrive as
   * 1, 2, 3. The query reruns on changes to guide_items only, so writes that touch only guides do
   * not refresh it.
   */
  @Override
  public LiveData<List<GuideItem>> getItemsByGuide(final String guideId) {
    final String _sql = "SELECT * FROM guide_items WHERE guideId == ? ORDER BY number ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null guideId binds NULL, and guideId == NULL is never true, so the list is then always
    // empty.
    if (guideId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, guideId);
    }
    // Watches guide_items, so unlockItem and the item insert and update methods trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"guide_items"}, false, new Callable<List<GuideItem>>() {
      @Override
      public List<GuideItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
          final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
          final List<GuideItem> _result = new ArrayList<GuideItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuideItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpGuideId;
            _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
            final boolean _tmpIsUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUnlocked);
            // Nonzero reads as unlocked, matching the 1 that unlockItem and the adapters write.
            _tmpIsUnlocked = _tmp != 0;
            _item = new GuideItem(_tmpId,_tmpType,_tmpContent,_tmpNumber,_tmpGuideId,_tmpIsUnlocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is kept for reruns, so only the cursor is closed here.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable, and with it this LiveData, is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
