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

/**
 * Binds entity fields to the SQL of the skins, skin_items, skin_categories and skin_category_join
 * tables and maps rows back to entities. Every bind position must match the order of the column
 * list in the SQL text it fills.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SkinDaoImpl implements ContentDao {
  public final n.t.k __db;

  public final n.t.e<Skin> __insertionAdapterOfSkin;

  public final n.t.e<SkinCategoryJoin> __insertionAdapterOfSkinCategoryJoin;

  public final n.t.e<SkinCategory> __insertionAdapterOfSkinCategory;

  public final n.t.e<SkinItem> __insertionAdapterOfSkinItem;

  public final n.t.d<Skin> __updateAdapterOfSkin;

  public final n.t.d<SkinCategoryJoin> __updateAdapterOfSkinCategoryJoin;

  public final n.t.d<SkinCategory> __updateAdapterOfSkinCategory;

  public final n.t.d<SkinItem> __updateAdapterOfSkinItem;

  public final n.t.v __preparedStmtOfSetFavorite;

  public final n.t.v __preparedStmtOfSetFree;

  public final n.t.v __preparedStmtOfSetUnlocked;

  public SkinDaoImpl(n.t.k __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkin = new n.t.e<Skin>(__db) {
      @Override
      public String b() {
        // OR IGNORE makes a row whose key or unique value already exists stay as it is instead of
        // failing the batch, so re-inserting a known skin never overwrites local flags such as
        // isFavorite.
        return "INSERT OR IGNORE INTO `skins` (`id`,`srcUrl`,`title`,`description`,`preview`,`preview3D`,`totalPrice`,`views`,`likes`,`downloads`,`createdAt`,`updatedAt`,`isFree`,`isUnlocked`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(n.v.a.f.f statement, Skin value) {
        // Each nullable string is bound as SQL NULL rather than skipped, so positions 1 to 15 stay
        // aligned with the column list.
        if (value.id == null) {
          statement.e.bindNull(1);
        } else {
          statement.e.bindString(1, value.id);
        }
        if (value.srcUrl == null) {
          statement.e.bindNull(2);
        } else {
          statement.e.bindString(2, value.srcUrl);
        }
        if (value.title == null) {
          statement.e.bindNull(3);
        } else {
          statement.e.bindString(3, value.title);
        }
        if (value.description == null) {
          statement.e.bindNull(4);
        } else {
          statement.e.bindString(4, value.description);
        }
        if (value.preview == null) {
          statement.e.bindNull(5);
        } else {
          statement.e.bindString(5, value.preview);
        }
        if (value.preview3D == null) {
          statement.e.bindNull(6);
        } else {
          statement.e.bindString(6, value.preview3D);
        }
        // Primitive counters and timestamps cannot be null, so they are bound directly; ints widen
        // to long with no loss.
        statement.e.bindLong(7, value.totalPrice);
        statement.e.bindLong(8, value.views);
        statement.e.bindLong(9, value.likes);
        statement.e.bindLong(10, value.downloads);
        statement.e.bindLong(11, value.createdAt);
        statement.e.bindLong(12, value.updatedAt);
        // Booleans are stored as 0 or 1; the readers below turn any non-zero value back into true.
        final int _tmp = value.isFree ? 1 : 0;
        statement.e.bindLong(13, _tmp);
        final int _tmp_1 = value.isUnlocked ? 1 : 0;
        statement.e.bindLong(14, _tmp_1);
        final int _tmp_2 = value.isFavorite ? 1 : 0;
        statement.e.bindLong(15, _tmp_2);
      }
    };
    this.__insertionAdapterOfSkinCategoryJoin = new n.t.e<SkinCategoryJoin>(__db) {
      @Override
      public String b() {
        // The pair (skinId, categoryTitle) is what the update below matches on, so a duplicate
        // pair is ignored here rather than added twice.
        return "INSERT OR IGNORE INTO `skin_category_join` (`skinId`,`categoryTitle`) VALUES (?,?)";
      }

      @Override
      public void a(n.v.a.f.f statement, SkinCategoryJoin value) {
        if (value.skinId == null) {
          statement.e.bindNull(1);
        } else {
          statement.e.bindString(1, value.skinId);
        }
        if (value.categoryTitle == null) {
          statement.e.bindNull(2);
        } else {
          statement.e.bindString(2, value.categoryTitle);
        }
      }
    };
    this.__insertionAdapterOfSkinCategory = new n.t.e<SkinCategory>(__db) {
      @Override
      public String b() {
        // A category is just its title, so inserting a title that already exists is a no-op.
        return "INSERT OR IGNORE INTO `skin_categories` (`title`) VALUES (?)";
      }

      @Override
      public void a(n.v.a.f.f statement, SkinCategory value) {
        if (value.title == null) {
          statement.e.bindNull(1);
        } else {
          statement.e.bindString(1, value.title);
        }
      }
    };
    this.__insertionAdapterOfSkinItem = new n.t.e<SkinItem>(__db) {
      @Override
      public String b() {
        // The Java field skinId is stored in the column named skin_id; observeItemsByGuide filters
        // on that column name.
        return "INSERT OR IGNORE INTO `skin_items` (`id`,`srcUrl`,`itemType`,`title`,`preview`,`price`,`skin_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void a(n.v.a.f.f statement, SkinItem value) {
        if (value.id == null) {
          statement.e.bindNull(1);
        } else {
          statement.e.bindString(1, value.id);
        }
        if (value.srcUrl == null) {
          statement.e.bindNull(2);
        } else {
          statement.e.bindString(2, value.srcUrl);
        }
        if (value.itemType == null) {
          statement.e.bindNull(3);
        } else {
          statement.e.bindString(3, value.itemType);
        }
        if (value.title == null) {
          statement.e.bindNull(4);
        } else {
          statement.e.bindString(4, value.title);
        }
        if (value.preview == null) {
          statement.e.bindNull(5);
        } else {
          statement.e.bindString(5, value.preview);
        }
        // price is a primitive and always bound; the nullable strings around it keep their own
        // positions.
        statement.e.bindLong(6, value.price);
        if (value.skinId == null) {
          statement.e.bindNull(7);
        } else {
          statement.e.bindString(7, value.skinId);
        }
      }
    };
    this.__updateAdapterOfSkin = new n.t.d<Skin>(__db) {
      @Override
      public String b() {
        // id appears twice: position 1 is the new value and position 16 is the WHERE key. With a
        // null id the WHERE clause compares to NULL, matches no row and changes nothing.
        return "UPDATE OR ABORT `skins` SET `id` = ?,`srcUrl` = ?,`title` = ?,`description` = ?,`preview` = ?,`preview3D` = ?,`totalPrice` = ?,`views` = ?,`likes` = ?,`downloads` = ?,`createdAt` = ?,`updatedAt` = ?,`isFree` = ?,`isUnlocked` = ?,`isFavorite` = ? WHERE `id` = ?";
      }

      @Override
      public void a(n.v.a.f.f statement, Skin value) {
        if (value.id == null) {
          statement.e.bindNull(1);
        } else {
          statement.e.bindString(1, value.id);
        }
        if (value.srcUrl == null) {
          statement.e.bindNull(2);
        } else {
          statement.e.bindString(2, value.srcUrl);
        }
        if (value.title == null) {
          statement.e.bindNull(3);
        } else {
          statement.e.bindString(3, value.title);
        }
        if (value.description == null) {
          statement.e.bindNull(4);
        } else {
          statement.e.bindString(4, value.description);
        }
        if (value.preview == null) {
          statement.e.bindNull(5);
        } else {
          statement.e.bindString(5, value.preview);
        }
        if (value.preview3D == null) {
          statement.e.bindNull(6);
        } else {
          statement.e.bindString(6, value.preview3D);
        }
        statement.e.bindLong(7, value.totalPrice);
        statement.e.bindLong(8, value.views);
        statement.e.bindLong(9, value.likes);
        statement.e.bindLong(10, value.downloads);
        statement.e.bindLong(11, value.createdAt);
        statement.e.bindLong(12, value.updatedAt);
        final int _tmp = value.isFree ? 1 : 0;
        statement.e.bindLong(13, _tmp);
        final int _tmp_1 = value.isUnlocked ? 1 : 0;
        statement.e.bindLong(14, _tmp_1);
        final int _tmp_2 = value.isFavorite ? 1 : 0;
        statement.e.bindLong(15, _tmp_2);
        // This second bind of id fills the WHERE placeholder; it must stay last to match the SQL.
        if (value.id == null) {
          statement.e.bindNull(16);
        } else {
          statement.e.bindString(16, value.id);
        }
      }
    };
    this.__updateAdapterOfSkinCategoryJoin = new n.t.d<SkinCategoryJoin>(__db) {
      @Override
      public String b() {
        // The SET and WHERE parts take the same two values, so a matched row is rewritten with
        // identical contents; rows are found only by the exact pair.
        return "UPDATE OR ABORT `skin_category_join` SET `skinId` = ?,`categoryTitle` = ? WHERE `skinId` = ? AND `categoryTitle` = ?";
      }

      @Override
      public void a(n.v.a.f.f statement, SkinCategoryJoin value) {
        if (value.skinId == null) {
          statement.e.bindNull(1);
        } else {
          statement.e.bindString(1, value.skinId);
        }
        if (value.categoryTitle == null) {
          statement.e.bindNull(2);
        } else {
          statement.e.bindString(2, value.categoryTitle);
        }
        // Positions 3 and 4 repeat positions 1 and 2 for the WHERE clause; a null in either field
        // matches no row.
        if (value.skinId == null) {
          statement.e.bindNull(3);
        } else {
          statement.e.bindString(3, value.skinId);
        }
        if (value.categoryTitle == null) {
          statement.e.bindNull(4);
        } else {
          statement.e.bindString(4, value.categoryTitle);
        }
      }
    };
    this.__updateAdapterOfSkinCategory = new n.t.d<SkinCategory>(__db) {
      @Override
      public String b() {
        // title is both the new value and the key, so this update can only rewrite a row with its
        // own title.
        return "UPDATE OR ABORT `skin_categories` SET `title` = ? WHERE `title` = ?";
      }

      @Override
      public void a(n.v.a.f.f statement, SkinCategory value) {
        if (value.title == null) {
          statement.e.bindNull(1);
        } else {
          statement.e.bindString(1, value.title);
        }
        if (value.title == null) {
          statement.e.bindNull(2);
        } else {
          statement.e.bindString(2, value.title);
        }
      }
    };
    this.__updateAdapterOfSkinItem = new n.t.d<SkinItem>(__db) {
      @Override
      public String b() {
        // Position 8 is the WHERE key; changing the column list means shifting it as well.
        return "UPDATE OR ABORT `skin_items` SET `id` = ?,`srcUrl` = ?,`itemType` = ?,`title` = ?,`preview` = ?,`price` = ?,`skin_id` = ? WHERE `id` = ?";
      }

      @Override
      public void a(n.v.a.f.f statement, SkinItem value) {
        if (value.id == null) {
          statement.e.bindNull(1);
        } else {
          statement.e.bindString(1, value.id);
        }
        if (value.srcUrl == null) {
          statement.e.bindNull(2);
        } else {
          statement.e.bindString(2, value.srcUrl);
        }
        if (value.itemType == null) {
          statement.e.bindNull(3);
        } else {
          statement.e.bindString(3, value.itemType);
        }
        if (value.title == null) {
          statement.e.bindNull(4);
        } else {
          statement.e.bindString(4, value.title);
        }
        if (value.preview == null) {
          statement.e.bindNull(5);
        } else {
          statement.e.bindString(5, value.preview);
        }
        statement.e.bindLong(6, value.price);
        if (value.skinId == null) {
          statement.e.bindNull(7);
        } else {
          statement.e.bindString(7, value.skinId);
        }
        // The final bind fills the WHERE placeholder and must remain position 8.
        if (value.id == null) {
          statement.e.bindNull(8);
        } else {
          statement.e.bindString(8, value.id);
        }
      }
    };
    this.__preparedStmtOfSetFavorite = new n.t.v(__db) {
      @Override
      public String b() {
        // The flag is placeholder 1 and the id is placeholder 2; setFavorite binds in that order.
        final String _query = "\n"
                + "        UPDATE skins\n"
                + "        SET isFavorite = ?\n"
                + "        WHERE id = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfSetFree = new n.t.v(__db) {
      @Override
      public String b() {
        // The flag is fixed at 1 in the SQL, so the only placeholder is the id; this statement can
        // never clear isFree.
        final String _query = "\n"
                + "        UPDATE skins\n"
                + "        SET isFree = 1\n"
                + "        WHERE id = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfSetUnlocked = new n.t.v(__db) {
      @Override
      public String b() {
        // Like the isFree statement, this only ever sets isUnlocked to 1 and takes the id as its
        // single placeholder.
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
  public Object upsertCategories(final List<SkinCategory> categories,
      r.k.d<? super r.h> continuation) {
    return n.t.b.a(__db, true, new Callable<r.h>() {
      @Override
      public r.h call() throws Exception {
        // The write and the call after it sit inside try, so the call in finally runs whether the
        // adapter succeeds or throws.
        __db.c();
        try {
          __updateAdapterOfSkinCategory.a(categories);
          __db.g();
          return r.h.a;
        } finally {
          __db.d();
        }
      }
    }, continuation);
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public Object deleteCategories(final List<SkinCategory> categories,
      r.k.d<? super r.h> continuation) {
    return m.a.a.a.a.a(__db, (r.m.b.l_2) __cont -> n.w.u_2.a(SkinDaoImpl.this, categories, (r.k.d) __cont), continuation);
  }

  @Override
  public Object insertCategories(final List<SkinCategory> categories,
      r.k.d<? super List<Long>> continuation) {
    return n.t.b.a(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The returned list comes from the insertion adapter; with OR IGNORE a skipped title does
        // not add a row.
        __db.c();
        try {
          List<Long> _result = __insertionAdapterOfSkinCategory.a(categories);
          __db.g();
          return _result;
        } finally {
          __db.d();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertItems(final List<SkinItem> items,
      r.k.d<? super List<Long>> continuation) {
    return n.t.b.a(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.c();
        try {
          List<Long> _result = __insertionAdapterOfSkinItem.a(items);
          __db.g();
          return _result;
        } finally {
          __db.d();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFeatures(final List<SkinCategoryJoin> sections,
      r.k.d<? super r.h> continuation) {
    return n.t.b.a(__db, true, new Callable<r.h>() {
      @Override
      public r.h call() throws Exception {
        __db.c();
        try {
          __updateAdapterOfSkinCategoryJoin.a(sections);
          __db.g();
          return r.h.a;
        } finally {
          __db.d();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteItems(final List<SkinItem> items, r.k.d<? super r.h> continuation) {
    return m.a.a.a.a.a(__db, (r.m.b.l_2) __cont -> n.w.u_2.c(SkinDaoImpl.this, items, (r.k.d) __cont), continuation);
  }

  @Override
  public Object insertAll(final List<Skin> games, r.k.d<? super List<Long>> continuation) {
    return n.t.b.a(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.c();
        try {
          // The games list is written in its given order, one statement execution per element.
          List<Long> _result = __insertionAdapterOfSkin.a(games);
          __db.g();
          return _result;
        } finally {
          __db.d();
        }
      }
    }, continuation);
  }

  // Updates the given skins.
  @Override
  public Object deleteGames(final List<Skin> games, r.k.d<? super r.h> continuation) {
    return n.t.b.a(__db, true, new Callable<r.h>() {
      @Override
      public r.h call() throws Exception {
        __db.c();
        try {
          __updateAdapterOfSkin.a(games);
          __db.g();
          return r.h.a;
        } finally {
          __db.d();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSections(final List<SkinCategoryJoin> sections,
      r.k.d<? super List<Long>> continuation) {
    return n.t.b.a(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.c();
        try {
          List<Long> _result = __insertionAdapterOfSkinCategoryJoin.a(sections);
          __db.g();
          return _result;
        } finally {
          __db.d();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateGames(final List<Skin> games, r.k.d<? super r.h> continuation) {
    return m.a.a.a.a.a(__db, (r.m.b.l_2) __cont -> n.w.u_2.d(SkinDaoImpl.this, games, (r.k.d) __cont), continuation);
  }

  @Override
  public Object deleteSections(final List<SkinCategoryJoin> sections,
      r.k.d<? super r.h> continuation) {
    return m.a.a.a.a.a(__db, (r.m.b.l_2) __cont -> n.w.u_2.b(SkinDaoImpl.this, sections, (r.k.d) __cont), continuation);
  }

  @Override
  public Object updateItems(final List<SkinItem> items, r.k.d<? super r.h> continuation) {
    return n.t.b.a(__db, true, new Callable<r.h>() {
      @Override
      public r.h call() throws Exception {
        __db.c();
        try {
          __updateAdapterOfSkinItem.a(items);
          __db.g();
          return r.h.a;
        } finally {
          __db.d();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAllInTransaction(final List<Skin> games,
      final List<SkinCategory> categories, final List<SkinCategoryJoin> sections,
      final List<SkinItem> items, r.k.d<? super r.h> continuation) {
    return m.a.a.a.a.a(__db, (r.m.b.l_2) __cont -> n.w.u_2.a(SkinDaoImpl.this, games, categories, sections, items, (r.k.d) __cont), continuation);
  }

  // Marks the skin with the given id as free.
  @Override
  public Object deleteByKey(final String id, r.k.d<? super r.h> continuation) {
    return n.t.b.a(__db, true, new Callable<r.h>() {
      @Override
      public r.h call() throws Exception {
        // The statement is bound before the block opens and handed back in finally, after the
        // closing call, so it is returned even when execution throws.
        final n.v.a.f.f _stmt = __preparedStmtOfSetFree.a();
        // A null id binds NULL, and WHERE id = NULL matches no row, so the call quietly changes
        // nothing.
        if (id == null) {
          _stmt.e.bindNull(1);
        } else {
          _stmt.e.bindString(1, id);
        }
        __db.c();
        try {
          _stmt.a();
          __db.g();
          return r.h.a;
        } finally {
          __db.d();
          __preparedStmtOfSetFree.a(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Skin>> observeByGame(final String guideKey) {
    // The subquery is used as a single value: if the skin belongs to several categories, SQLite
    // takes the first row it returns, and if it belongs to none the result is NULL and the list
    // comes back empty.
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
    final n.t.s_2 _statement = n.t.s_2.a(_sql, 1);
    if (guideKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, guideKey);
    }
    // Both tables are listed because the query reads both; a table added to the SQL has to be
    // added here too.
    return __db.e.a(new String[]{"skins","skin_category_join"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        // The cursor is closed in finally so an exception while mapping rows does not leak it.
        final Cursor _cursor = n.t.z.b.a(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so the SELECT column order can
          // change without breaking the mapping.
          final int _cursorIndexOfId = m.a.a.a.a.a(_cursor, "id");
          final int _cursorIndexOfSrcUrl = m.a.a.a.a.a(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = m.a.a.a.a.a(_cursor, "title");
          final int _cursorIndexOfDescription = m.a.a.a.a.a(_cursor, "description");
          final int _cursorIndexOfPreview = m.a.a.a.a.a(_cursor, "preview");
          final int _cursorIndexOfPreview3D = m.a.a.a.a.a(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = m.a.a.a.a.a(_cursor, "totalPrice");
          final int _cursorIndexOfViews = m.a.a.a.a.a(_cursor, "views");
          final int _cursorIndexOfLikes = m.a.a.a.a.a(_cursor, "likes");
          final int _cursorIndexOfDownloads = m.a.a.a.a.a(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = m.a.a.a.a.a(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = m.a.a.a.a.a(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = m.a.a.a.a.a(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = m.a.a.a.a.a(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = m.a.a.a.a.a(_cursor, "isFavorite");
          // The cursor row count is only used as the starting capacity; an empty result gives an
          // empty list, never null.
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
            // Counters are read back as int although they are written with bindLong.
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpViews;
            _tmpViews = _cursor.getInt(_cursorIndexOfViews);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            final long _tmpCreatedAt;
            // Timestamps are read as long to match how they are written.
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

      // The observed query runs again on every change, so the bound statement is kept for reuse
      // instead of being released after each run.
      @Override
      public void finalize() {
        _statement.c();
      }
    });
  }

  @Override
  public LiveData<List<SkinItem>> observeItemsByGuide(final String guideKey) {
    // Items are matched on the skin_id column; a null key compares to NULL and yields an empty
    // list.
    final String _sql = "\n"
            + "        SELECT * FROM skin_items\n"
            + "        WHERE skin_id == ?\n"
            + "        ";
    final n.t.s_2 _statement = n.t.s_2.a(_sql, 1);
    if (guideKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, guideKey);
    }
    // Only skin_items is listed, the one table this query reads.
    return __db.e.a(new String[]{"skin_items"}, false, new Callable<List<SkinItem>>() {
      @Override
      public List<SkinItem> call() throws Exception {
        final Cursor _cursor = n.t.z.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = m.a.a.a.a.a(_cursor, "id");
          final int _cursorIndexOfSrcUrl = m.a.a.a.a.a(_cursor, "srcUrl");
          final int _cursorIndexOfItemType = m.a.a.a.a.a(_cursor, "itemType");
          final int _cursorIndexOfTitle = m.a.a.a.a.a(_cursor, "title");
          final int _cursorIndexOfPreview = m.a.a.a.a.a(_cursor, "preview");
          final int _cursorIndexOfPrice = m.a.a.a.a.a(_cursor, "price");
          final int _cursorIndexOfSkinId = m.a.a.a.a.a(_cursor, "skin_id");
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
        _statement.c();
      }
    });
  }

  // Marks the skin with the given id as unlocked.
  @Override
  public Object deleteById(final String id, r.k.d<? super r.h> continuation) {
    return n.t.b.a(__db, true, new Callable<r.h>() {
      @Override
      public r.h call() throws Exception {
        // Same pattern as the isFree write: bind, execute inside the block, return the statement
        // in finally.
        final n.v.a.f.f _stmt = __preparedStmtOfSetUnlocked.a();
        if (id == null) {
          _stmt.e.bindNull(1);
        } else {
          _stmt.e.bindString(1, id);
        }
        __db.c();
        try {
          _stmt.a();
          __db.g();
          return r.h.a;
        } finally {
          __db.d();
          __preparedStmtOfSetUnlocked.a(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setFavorite(final String id, final boolean value,
      r.k.d<? super r.h> continuation) {
    return n.t.b.a(__db, true, new Callable<r.h>() {
      @Override
      public r.h call() throws Exception {
        final n.v.a.f.f _stmt = __preparedStmtOfSetFavorite.a();
        // The flag is bound as 0 or 1 at position 1 before the id at position 2, in the order of
        // the SQL.
        final int _tmp = value ? 1 : 0;
        _stmt.e.bindLong(1, _tmp);
        if (id == null) {
          _stmt.e.bindNull(2);
        } else {
          _stmt.e.bindString(2, id);
        }
        __db.c();
        try {
          _stmt.a();
          __db.g();
          return r.h.a;
        } finally {
          __db.d();
          __preparedStmtOfSetFavorite.a(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(r.k.d<? super List<Skin>> continuation) {
    // This is a one-shot read, so unlike the observed queries the statement is released in finally
    // right after use.
    final String _sql = "SELECT * FROM skins";
    final n.t.s_2 _statement = n.t.s_2.a(_sql, 0);
    return n.t.b.a(__db, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = n.t.z.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = m.a.a.a.a.a(_cursor, "id");
          final int _cursorIndexOfSrcUrl = m.a.a.a.a.a(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = m.a.a.a.a.a(_cursor, "title");
          final int _cursorIndexOfDescription = m.a.a.a.a.a(_cursor, "description");
          final int _cursorIndexOfPreview = m.a.a.a.a.a(_cursor, "preview");
          final int _cursorIndexOfPreview3D = m.a.a.a.a.a(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = m.a.a.a.a.a(_cursor, "totalPrice");
          final int _cursorIndexOfViews = m.a.a.a.a.a(_cursor, "views");
          final int _cursorIndexOfLikes = m.a.a.a.a.a(_cursor, "likes");
          final int _cursorIndexOfDownloads = m.a.a.a.a.a(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = m.a.a.a.a.a(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = m.a.a.a.a.a(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = m.a.a.a.a.a(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = m.a.a.a.a.a(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = m.a.a.a.a.a(_cursor, "isFavorite");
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
          _statement.c();
        }
      }
    }, continuation);
  }

  // Latest updatedAt value, or null when there is none.
  @Override
  public Object countAll(r.k.d<? super Long> continuation) {
    // On an empty table MAX still returns one row holding NULL.
    final String _sql = "SELECT MAX(updatedAt) FROM skins";
    final n.t.s_2 _statement = n.t.s_2.a(_sql, 0);
    return n.t.b.a(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = n.t.z.b.a(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // The null check is needed because reading a NULL as long gives 0, which could not be
            // told apart from a real timestamp of 0.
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
          _statement.c();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Skin> observeById(final String id) {
    // At most one row is used; if id matches nothing, or is null, the observed value is null.
    final String _sql = "\n"
            + "        SELECT * FROM skins\n"
            + "        WHERE id == ?\n"
            + "        ";
    final n.t.s_2 _statement = n.t.s_2.a(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return __db.e.a(new String[]{"skins"}, false, new Callable<Skin>() {
      @Override
      public Skin call() throws Exception {
        final Cursor _cursor = n.t.z.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = m.a.a.a.a.a(_cursor, "id");
          final int _cursorIndexOfSrcUrl = m.a.a.a.a.a(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = m.a.a.a.a.a(_cursor, "title");
          final int _cursorIndexOfDescription = m.a.a.a.a.a(_cursor, "description");
          final int _cursorIndexOfPreview = m.a.a.a.a.a(_cursor, "preview");
          final int _cursorIndexOfPreview3D = m.a.a.a.a.a(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = m.a.a.a.a.a(_cursor, "totalPrice");
          final int _cursorIndexOfViews = m.a.a.a.a.a(_cursor, "views");
          final int _cursorIndexOfLikes = m.a.a.a.a.a(_cursor, "likes");
          final int _cursorIndexOfDownloads = m.a.a.a.a.a(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = m.a.a.a.a.a(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = m.a.a.a.a.a(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = m.a.a.a.a.a(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = m.a.a.a.a.a(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = m.a.a.a.a.a(_cursor, "isFavorite");
          final Skin _result;
          // Only the first row is read, so the result relies on id being unique among skins.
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
        _statement.c();
      }
    });
  }

  @Override
  public LiveData<List<Skin>> observeAll() {
    // At most five skins, highest likes first; the order among skins with equal likes is not fixed
    // by the SQL.
    final String _sql = "\n"
            + "        SELECT * FROM skins\n"
            + "        ORDER BY likes DESC\n"
            + "        LIMIT 5\n"
            + "        ";
    final n.t.s_2 _statement = n.t.s_2.a(_sql, 0);
    return __db.e.a(new String[]{"skins"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = n.t.z.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = m.a.a.a.a.a(_cursor, "id");
          final int _cursorIndexOfSrcUrl = m.a.a.a.a.a(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = m.a.a.a.a.a(_cursor, "title");
          final int _cursorIndexOfDescription = m.a.a.a.a.a(_cursor, "description");
          final int _cursorIndexOfPreview = m.a.a.a.a.a(_cursor, "preview");
          final int _cursorIndexOfPreview3D = m.a.a.a.a.a(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = m.a.a.a.a.a(_cursor, "totalPrice");
          final int _cursorIndexOfViews = m.a.a.a.a.a(_cursor, "views");
          final int _cursorIndexOfLikes = m.a.a.a.a.a(_cursor, "likes");
          final int _cursorIndexOfDownloads = m.a.a.a.a.a(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = m.a.a.a.a.a(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = m.a.a.a.a.a(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = m.a.a.a.a.a(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = m.a.a.a.a.a(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = m.a.a.a.a.a(_cursor, "isFavorite");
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
        _statement.c();
      }
    });
  }

  @Override
  public LiveData<List<Skin>> observeByCategory(final String categoryTitle) {
    // Unlike observeByGame this filters on a category title given directly, so a skin listed under
    // that title once appears once.
    final String _sql = "\n"
            + "           SELECT skins.id, skins.srcUrl, skins.title, skins.description, skins.preview,\n"
            + "           skins.preview3D, skins.totalPrice, skins.views, skins.likes, skins.downloads,\n"
            + "           skins.createdAt, skins.updatedAt, skins.isFree, skins.isUnlocked, skins.isFavorite\n"
            + "           FROM skins\n"
            + "           INNER JOIN skin_category_join\n"
            + "           ON skins.id=skin_category_join.skinId\n"
            + "           WHERE skin_category_join.categoryTitle=?\n"
            + "           ";
    final n.t.s_2 _statement = n.t.s_2.a(_sql, 1);
    // A null title binds NULL, which equals nothing, so the list comes back empty.
    if (categoryTitle == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, categoryTitle);
    }
    return __db.e.a(new String[]{"skins","skin_category_join"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = n.t.z.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = m.a.a.a.a.a(_cursor, "id");
          final int _cursorIndexOfSrcUrl = m.a.a.a.a.a(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = m.a.a.a.a.a(_cursor, "title");
          final int _cursorIndexOfDescription = m.a.a.a.a.a(_cursor, "description");
          final int _cursorIndexOfPreview = m.a.a.a.a.a(_cursor, "preview");
          final int _cursorIndexOfPreview3D = m.a.a.a.a.a(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = m.a.a.a.a.a(_cursor, "totalPrice");
          final int _cursorIndexOfViews = m.a.a.a.a.a(_cursor, "views");
          final int _cursorIndexOfLikes = m.a.a.a.a.a(_cursor, "likes");
          final int _cursorIndexOfDownloads = m.a.a.a.a.a(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = m.a.a.a.a.a(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = m.a.a.a.a.a(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = m.a.a.a.a.a(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = m.a.a.a.a.a(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = m.a.a.a.a.a(_cursor, "isFavorite");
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
        _statement.c();
      }
    });
  }

  @Override
  public LiveData<List<Skin>> observeFavorites() {
    // Matches only the value 1, which is what setFavorite and the insert and update adapters write
    // for true.
    final String _sql = "\n"
            + "        SELECT * FROM skins\n"
            + "        WHERE isFavorite == 1\n"
            + "        ";
    final n.t.s_2 _statement = n.t.s_2.a(_sql, 0);
    return __db.e.a(new String[]{"skins"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = n.t.z.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = m.a.a.a.a.a(_cursor, "id");
          final int _cursorIndexOfSrcUrl = m.a.a.a.a.a(_cursor, "srcUrl");
          final int _cursorIndexOfTitle = m.a.a.a.a.a(_cursor, "title");
          final int _cursorIndexOfDescription = m.a.a.a.a.a(_cursor, "description");
          final int _cursorIndexOfPreview = m.a.a.a.a.a(_cursor, "preview");
          final int _cursorIndexOfPreview3D = m.a.a.a.a.a(_cursor, "preview3D");
          final int _cursorIndexOfTotalPrice = m.a.a.a.a.a(_cursor, "totalPrice");
          final int _cursorIndexOfViews = m.a.a.a.a.a(_cursor, "views");
          final int _cursorIndexOfLikes = m.a.a.a.a.a(_cursor, "likes");
          final int _cursorIndexOfDownloads = m.a.a.a.a.a(_cursor, "downloads");
          final int _cursorIndexOfCreatedAt = m.a.a.a.a.a(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = m.a.a.a.a.a(_cursor, "updatedAt");
          final int _cursorIndexOfIsFree = m.a.a.a.a.a(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = m.a.a.a.a.a(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = m.a.a.a.a.a(_cursor, "isFavorite");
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
        _statement.c();
      }
    });
  }
}
