/*
 * Sets up, opens and checks the SQLite schema of a Room database for skins, wallpapers, games,
 * guides and their category links. RoomOpenHelper drives the delegate. On a new file it calls
 * createAllTables and then onCreate. On a version change with no migration it can call
 * dropAllTables and then createAllTables. After creating or migrating it calls onValidateSchema,
 * and it calls onOpen each time the file opens. The delegate keeps no state of its own beyond the
 * database it reports to. The table definitions appear twice, once as DDL and once as expected
 * TableInfo, and the two copies must agree.
 */
package app.data.local;

import com.fenrotor.skins.data.local.AppDb_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * RoomOpenHelper owns the order of calls. Each override here does one step of the create, drop,
 * validate and open lifecycle on the connection it is handed, and none of them opens or closes
 * that connection.
 */
public class AppDbOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * The generated database whose callbacks() each hook notifies and whose opened() is told about
   * each new connection. It is set once in the constructor and shared by every lifecycle step.
   */
  public final AppDb_Impl database;

  /**
   * The version goes to the superclass. RoomOpenHelper compares it with the file's stored version
   * to choose between creating, migrating or dropping. The same db instance must be the one that
   * owns this helper, or callbacks would go to the wrong database.
   */
  public AppDbOpenDelegate(AppDb_Impl db, int version) {
    super(version);
    this.database = db;
  }

  // Drops every table (destructive migration), then tells the database's callbacks.
  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // Each name from the database's table list is dropped with IF EXISTS, so a table that is
    // already missing does not stop the loop. Only tables in that list are dropped, and the
    // fixed-id metadata table written in createAllTables is not among the names dropped here.
    for (String _table : AppDb_Impl.TABLES) {
      _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
    }
    // Callbacks run only after every drop, so each one sees an empty schema. RoomOpenHelper then
    // calls createAllTables to rebuild.
    for (androidx.room.RoomDatabase.Callback _callback : database.callbacks()) {
      _callback.onDestructiveMigration(_db);
    }
  }

  /**
   * This runs after createAllTables on a brand-new file, so callbacks can seed rows into complete
   * tables. It does not run when an existing file is opened.
   */
  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
    for (androidx.room.RoomDatabase.Callback _callback : database.callbacks()) {
      _callback.onCreate(_db);
    }
  }

  // Foreign keys are enforced on every connection (the cascades rely on it), and the database
  // starts its invalidation tracker so that LiveData queries refresh after writes.
  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    _db.execSQL("PRAGMA foreign_keys = ON");
    // This must come before the user callbacks so that writes they make are seen by whatever
    // opened() sets up.
    database.opened(_db);
    for (androidx.room.RoomDatabase.Callback _callback : database.callbacks()) {
      _callback.onOpen(_db);
    }
  }

  // Creates every table and index, then stores the schema identity hash.
  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // Every column except the key is NOT NULL, so an insert that leaves any of these fields null
    // fails. SQLite has no boolean type, so the three flags at the end are stored as INTEGER 0 or
    // 1.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `skins` (`id` TEXT NOT NULL, `srcUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `preview` TEXT NOT NULL, `preview3D` TEXT NOT NULL, `totalPrice` INTEGER NOT NULL, `views` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // The title alone is the key, so two categories with the same title cannot coexist. An insert
    // with a repeated title fails, or replaces the row if the DAO uses a replace strategy.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `skin_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
    // The composite key allows each skin and category pair at most once. Both links are NO ACTION
    // on delete. While foreign keys are on, deleting a skin or category that still has join rows
    // fails, so join rows must be removed first.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `skin_category_join` (`skinId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`skinId`, `categoryTitle`), FOREIGN KEY(`skinId`) REFERENCES `skins`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `skin_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    // SQLite does not index child columns of a foreign key by itself. These two indexes keep
    // lookups by either side of the link, and the checks made when a parent row is deleted, from
    // scanning the whole join table.
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_skin_category_join_skinId` ON `skin_category_join` (`skinId`)");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_skin_category_join_categoryTitle` ON `skin_category_join` (`categoryTitle`)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `skin_items` (`id` TEXT NOT NULL, `srcUrl` TEXT NOT NULL, `itemType` TEXT NOT NULL, `title` TEXT NOT NULL, `preview` TEXT NOT NULL, `price` INTEGER NOT NULL, `skin_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`skin_id`) REFERENCES `skins`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_skin_items_skin_id` ON `skin_items` (`skin_id`)");
    // This table has the same counter and timestamp columns as skins but no price or unlock flags.
    // Its categories are linked only through the join table below.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `wallpapers` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `srcUrl` TEXT NOT NULL, `views` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
    // This follows the same pattern as the skin join table: a composite key on both ids, and NO
    // ACTION on both foreign keys, so join rows must go before their wallpaper or category.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_category_join` (`wallpaperId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`wallpaperId`, `categoryTitle`), FOREIGN KEY(`wallpaperId`) REFERENCES `wallpapers`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `wallpaper_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_wallpaper_category_join_wallpaperId` ON `wallpaper_category_join` (`wallpaperId`)");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_wallpaper_category_join_categoryTitle` ON `wallpaper_category_join` (`categoryTitle`)");
    // guideId is the only column here without NOT NULL, so a game may have no guide. No foreign
    // key backs it, so the database does not check that the id exists in guides. The similar
    // column is plain TEXT and is not linked to other rows.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `games` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `descriptionEn` TEXT NOT NULL, `descriptionRu` TEXT NOT NULL, `gameUrl` TEXT NOT NULL, `icon` TEXT NOT NULL, `preview` TEXT NOT NULL, `users` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `similar` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `guideId` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `game_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
    // The game category link repeats the skin and wallpaper pattern, with the same delete rules
    // and the same pair of indexes.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `game_category_join` (`gameId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`gameId`, `categoryTitle`), FOREIGN KEY(`gameId`) REFERENCES `games`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `game_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_game_category_join_gameId` ON `game_category_join` (`gameId`)");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_game_category_join_categoryTitle` ON `game_category_join` (`categoryTitle`)");
    // gameId is nullable and has no foreign key, which mirrors games.guideId. The two tables point
    // at each other only by convention, and nothing here keeps the two ids consistent. The date
    // column is TEXT, while updatedAt is INTEGER.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `guides` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `preview` TEXT NOT NULL, `author` TEXT NOT NULL, `likes` INTEGER NOT NULL, `views` INTEGER NOT NULL, `date` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `similar` TEXT NOT NULL, `gameId` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Items cascade with their guide, just as skin items do. The number column is a plain integer
    // with no uniqueness, so two items of one guide may share a number.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `guide_items` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `number` INTEGER NOT NULL, `guideId` TEXT NOT NULL, `isUnlocked` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`guideId`) REFERENCES `guides`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_guide_items_guideId` ON `guide_items` (`guideId`)");
    // This is a standalone table with no foreign keys or indexes. Only id must be unique.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // rating and userRating are REAL, which maps to floating point. These are the only non-integer
    // numeric columns in the schema.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `robux_guides` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, `rating` REAL NOT NULL, `platform` TEXT NOT NULL, `isVerified` INTEGER NOT NULL, `users` INTEGER NOT NULL, `text` TEXT NOT NULL, `url` TEXT NOT NULL, `userRating` REAL NOT NULL, PRIMARY KEY(`id`))");
    // This is the metadata table that RoomOpenHelper reads on later opens to check that the file's
    // schema identity matches the code. It is created without backticks and is not one of the
    // fourteen validated tables.
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on a fixed id keeps exactly one row, so running createAllTables again
    // overwrites the hash instead of adding a second one. The hash must change whenever any DDL
    // above changes, or a stale file would pass the identity check.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c6bd0a87f0e763600cc7a45160461dd')");
  }

  // Compares each table found in the database with the expected schema.
  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // The capacity is only a sizing hint and equals the column count, 15 here. In each Column the
    // arguments are name, declared type, not-null, primary-key position (1-based, with 0 meaning
    // not in the key), default value, and origin. So id has position 1 and every other column has
    // 0.
    final HashMap<String, TableInfo.Column> _columnsSkins = new HashMap<String, TableInfo.Column>(15);
    _columnsSkins.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("srcUrl", new TableInfo.Column("srcUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("preview3D", new TableInfo.Column("preview3D", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("totalPrice", new TableInfo.Column("totalPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("isUnlocked", new TableInfo.Column("isUnlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkins.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The empty sets are still compared. If the file had gained a foreign key or index on skins,
    // the tables would not be equal and validation would fail.
    final HashSet<TableInfo.ForeignKey> _foreignKeysSkins = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSkins = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSkins = new TableInfo("skins", _columnsSkins, _foreignKeysSkins, _indicesSkins);
    // This reads the live definition of the table from the open file, and the equals check below
    // compares it against the expected definition built above.
    final TableInfo _existingSkins = TableInfo.read(_db, "skins");
    // The first mismatch returns at once, so later tables are not checked and the message names
    // only that table. The tables are checked in the same order they are created.
    if (!_infoSkins.equals(_existingSkins)) {
      // The message names the table and the entity class it maps to, then prints the expected and
      // the found definitions for side-by-side comparison. RoomOpenHelper raises it as an error.
      return new RoomOpenHelper.ValidationResult(false, "skins(com.fenrotor.skins.data.local.entity.Skin).\n"
              + " Expected:\n" + _infoSkins + "\n"
              + " Found:\n" + _existingSkins);
    }
    // A single TEXT column with key position 1 matches PRIMARY KEY(title) in the DDL.
    final HashMap<String, TableInfo.Column> _columnsSkinCategories = new HashMap<String, TableInfo.Column>(1);
    _columnsSkinCategories.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSkinCategories = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSkinCategories = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSkinCategories = new TableInfo("skin_categories", _columnsSkinCategories, _foreignKeysSkinCategories, _indicesSkinCategories);
    final TableInfo _existingSkinCategories = TableInfo.read(_db, "skin_categories");
    if (!_infoSkinCategories.equals(_existingSkinCategories)) {
      return new RoomOpenHelper.ValidationResult(false, "skin_categories(com.fenrotor.skins.data.local.entity.SkinCategory).\n"
              + " Expected:\n" + _infoSkinCategories + "\n"
              + " Found:\n" + _existingSkinCategories);
    }
    // The key positions 1 and 2 must follow the order in PRIMARY KEY(skinId, categoryTitle).
    // Swapping them here or in the DDL would make validation fail even though the columns are the
    // same.
    final HashMap<String, TableInfo.Column> _columnsSkinCategoryJoin = new HashMap<String, TableInfo.Column>(2);
    _columnsSkinCategoryJoin.put("skinId", new TableInfo.Column("skinId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkinCategoryJoin.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSkinCategoryJoin = new HashSet<TableInfo.ForeignKey>(2);
    // The ForeignKey arguments are referenced table, on-delete action, on-update action, local
    // columns, then referenced columns. So the two action strings here read as delete first, then
    // update, which is the reverse of their order in the DDL text.
    _foreignKeysSkinCategoryJoin.add(new TableInfo.ForeignKey("skins", "NO ACTION", "NO ACTION", Arrays.asList("skinId"), Arrays.asList("id")));
    _foreignKeysSkinCategoryJoin.add(new TableInfo.ForeignKey("skin_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
    final HashSet<TableInfo.Index> _indicesSkinCategoryJoin = new HashSet<TableInfo.Index>(2);
    // The false marks each index as non-unique, which matches CREATE INDEX without UNIQUE. The
    // index names must match the DDL exactly, because they are part of the comparison.
    _indicesSkinCategoryJoin.add(new TableInfo.Index("index_skin_category_join_skinId", false, Arrays.asList("skinId")));
    _indicesSkinCategoryJoin.add(new TableInfo.Index("index_skin_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
    final TableInfo _infoSkinCategoryJoin = new TableInfo("skin_category_join", _columnsSkinCategoryJoin, _foreignKeysSkinCategoryJoin, _indicesSkinCategoryJoin);
    final TableInfo _existingSkinCategoryJoin = TableInfo.read(_db, "skin_category_join");
    if (!_infoSkinCategoryJoin.equals(_existingSkinCategoryJoin)) {
      return new RoomOpenHelper.ValidationResult(false, "skin_category_join(com.fenrotor.skins.data.local.entity.SkinCategoryJoin).\n"
              + " Expected:\n" + _infoSkinCategoryJoin + "\n"
              + " Found:\n" + _existingSkinCategoryJoin);
    }
    // The capacity of 7 equals the number of columns put below. Only id has a non-zero key
    // position.
    final HashMap<String, TableInfo.Column> _columnsSkinItems = new HashMap<String, TableInfo.Column>(7);
    _columnsSkinItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkinItems.put("srcUrl", new TableInfo.Column("srcUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkinItems.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkinItems.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkinItems.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSkinItems.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // This uses the snake_case name skin_id that the DDL uses, not the camelCase used by the join
    // tables.
    _columnsSkinItems.put("skin_id", new TableInfo.Column("skin_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSkinItems = new HashSet<TableInfo.ForeignKey>(1);
    // CASCADE comes first here because it is the on-delete action. This matches ON DELETE CASCADE
    // ON UPDATE NO ACTION in createAllTables.
    _foreignKeysSkinItems.add(new TableInfo.ForeignKey("skins", "CASCADE", "NO ACTION", Arrays.asList("skin_id"), Arrays.asList("id")));
    final HashSet<TableInfo.Index> _indicesSkinItems = new HashSet<TableInfo.Index>(1);
    _indicesSkinItems.add(new TableInfo.Index("index_skin_items_skin_id", false, Arrays.asList("skin_id")));
    final TableInfo _infoSkinItems = new TableInfo("skin_items", _columnsSkinItems, _foreignKeysSkinItems, _indicesSkinItems);
    final TableInfo _existingSkinItems = TableInfo.read(_db, "skin_items");
    if (!_infoSkinItems.equals(_existingSkinItems)) {
      return new RoomOpenHelper.ValidationResult(false, "skin_items(com.fenrotor.skins.data.local.entity.SkinItem).\n"
              + " Expected:\n" + _infoSkinItems + "\n"
              + " Found:\n" + _existingSkinItems);
    }
    // Nine columns, with no foreign keys or indexes expected. This mirrors the DDL, where
    // wallpapers references nothing.
    final HashMap<String, TableInfo.Column> _columnsWallpapers = new HashMap<String, TableInfo.Column>(9);
    _columnsWallpapers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWallpapers.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWallpapers.put("srcUrl", new TableInfo.Column("srcUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWallpapers.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWallpapers.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWallpapers.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWallpapers.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWallpapers.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWallpapers.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysWallpapers = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesWallpapers = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoWallpapers = new TableInfo("wallpapers", _columnsWallpapers, _foreignKeysWallpapers, _indicesWallpapers);
    final TableInfo _existingWallpapers = TableInfo.read(_db, "wallpapers");
    if (!_infoWallpapers.equals(_existingWallpapers)) {
      return new RoomOpenHelper.ValidationResult(false, "wallpapers(com.fenrotor.skins.data.local.entity.Wallpaper).\n"
              + " Expected:\n" + _infoWallpapers + "\n"
              + " Found:\n" + _existingWallpapers);
    }
    // Same single-key shape as skin_categories. The two category tables are separate, so a title
    // may appear in both.
    final HashMap<String, TableInfo.Column> _columnsWallpaperCategories = new HashMap<String, TableInfo.Column>(1);
    _columnsWallpaperCategories.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperCategories = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesWallpaperCategories = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoWallpaperCategories = new TableInfo("wallpaper_categories", _columnsWallpaperCategories, _foreignKeysWallpaperCategories, _indicesWallpaperCategories);
    final TableInfo _existingWallpaperCategories = TableInfo.read(_db, "wallpaper_categories");
    if (!_infoWallpaperCategories.equals(_existingWallpaperCategories)) {
      return new RoomOpenHelper.ValidationResult(false, "wallpaper_categories(com.fenrotor.skins.data.local.entity.WallpaperCategory).\n"
              + " Expected:\n" + _infoWallpaperCategories + "\n"
              + " Found:\n" + _existingWallpaperCategories);
    }
    // Key positions 1 and 2 follow PRIMARY KEY(wallpaperId, categoryTitle), as in the skin join
    // check.
    final HashMap<String, TableInfo.Column> _columnsWallpaperCategoryJoin = new HashMap<String, TableInfo.Column>(2);
    _columnsWallpaperCategoryJoin.put("wallpaperId", new TableInfo.Column("wallpaperId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWallpaperCategoryJoin.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperCategoryJoin = new HashSet<TableInfo.ForeignKey>(2);
    // Both links are NO ACTION for delete and update, so no cascade is expected, unlike the items
    // tables.
    _foreignKeysWallpaperCategoryJoin.add(new TableInfo.ForeignKey("wallpapers", "NO ACTION", "NO ACTION", Arrays.asList("wallpaperId"), Arrays.asList("id")));
    _foreignKeysWallpaperCategoryJoin.add(new TableInfo.ForeignKey("wallpaper_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
    final HashSet<TableInfo.Index> _indicesWallpaperCategoryJoin = new HashSet<TableInfo.Index>(2);
    _indicesWallpaperCategoryJoin.add(new TableInfo.Index("index_wallpaper_category_join_wallpaperId", false, Arrays.asList("wallpaperId")));
    _indicesWallpaperCategoryJoin.add(new TableInfo.Index("index_wallpaper_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
    final TableInfo _infoWallpaperCategoryJoin = new TableInfo("wallpaper_category_join", _columnsWallpaperCategoryJoin, _foreignKeysWallpaperCategoryJoin, _indicesWallpaperCategoryJoin);
    final TableInfo _existingWallpaperCategoryJoin = TableInfo.read(_db, "wallpaper_category_join");
    if (!_infoWallpaperCategoryJoin.equals(_existingWallpaperCategoryJoin)) {
      return new RoomOpenHelper.ValidationResult(false, "wallpaper_category_join(com.fenrotor.skins.data.local.entity.WallpaperCategoryJoin).\n"
              + " Expected:\n" + _infoWallpaperCategoryJoin + "\n"
              + " Found:\n" + _existingWallpaperCategoryJoin);
    }
    // The capacity of 14 matches the 14 game columns. Both description columns and similar are
    // TEXT and not null.
    final HashMap<String, TableInfo.Column> _columnsGames = new HashMap<String, TableInfo.Column>(14);
    _columnsGames.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("descriptionEn", new TableInfo.Column("descriptionEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("descriptionRu", new TableInfo.Column("descriptionRu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("gameUrl", new TableInfo.Column("gameUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("users", new TableInfo.Column("users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("similar", new TableInfo.Column("similar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The not-null flag is false only for this column, matching the DDL where guideId has no NOT
    // NULL. Adding NOT NULL to either side alone would make validation fail.
    _columnsGames.put("guideId", new TableInfo.Column("guideId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGames.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // No foreign key is expected, which confirms that guideId is not enforced by the database.
    final HashSet<TableInfo.ForeignKey> _foreignKeysGames = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesGames = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoGames = new TableInfo("games", _columnsGames, _foreignKeysGames, _indicesGames);
    final TableInfo _existingGames = TableInfo.read(_db, "games");
    if (!_infoGames.equals(_existingGames)) {
      return new RoomOpenHelper.ValidationResult(false, "games(com.fenrotor.skins.data.local.entity.Game).\n"
              + " Expected:\n" + _infoGames + "\n"
              + " Found:\n" + _existingGames);
    }
    final HashMap<String, TableInfo.Column> _columnsGameCategories = new HashMap<String, TableInfo.Column>(1);
    _columnsGameCategories.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysGameCategories = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesGameCategories = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoGameCategories = new TableInfo("game_categories", _columnsGameCategories, _foreignKeysGameCategories, _indicesGameCategories);
    final TableInfo _existingGameCategories = TableInfo.read(_db, "game_categories");
    if (!_infoGameCategories.equals(_existingGameCategories)) {
      return new RoomOpenHelper.ValidationResult(false, "game_categories(com.fenrotor.skins.data.local.entity.GameCategory).\n"
              + " Expected:\n" + _infoGameCategories + "\n"
              + " Found:\n" + _existingGameCategories);
    }
    // This repeats the join pattern with gameId at key position 1 and categoryTitle at 2.
    final HashMap<String, TableInfo.Column> _columnsGameCategoryJoin = new HashMap<String, TableInfo.Column>(2);
    _columnsGameCategoryJoin.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGameCategoryJoin.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysGameCategoryJoin = new HashSet<TableInfo.ForeignKey>(2);
    _foreignKeysGameCategoryJoin.add(new TableInfo.ForeignKey("games", "NO ACTION", "NO ACTION", Arrays.asList("gameId"), Arrays.asList("id")));
    _foreignKeysGameCategoryJoin.add(new TableInfo.ForeignKey("game_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
    final HashSet<TableInfo.Index> _indicesGameCategoryJoin = new HashSet<TableInfo.Index>(2);
    _indicesGameCategoryJoin.add(new TableInfo.Index("index_game_category_join_gameId", false, Arrays.asList("gameId")));
    _indicesGameCategoryJoin.add(new TableInfo.Index("index_game_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
    final TableInfo _infoGameCategoryJoin = new TableInfo("game_category_join", _columnsGameCategoryJoin, _foreignKeysGameCategoryJoin, _indicesGameCategoryJoin);
    final TableInfo _existingGameCategoryJoin = TableInfo.read(_db, "game_category_join");
    if (!_infoGameCategoryJoin.equals(_existingGameCategoryJoin)) {
      return new RoomOpenHelper.ValidationResult(false, "game_category_join(com.fenrotor.skins.data.local.entity.GameCategoryJoin).\n"
              + " Expected:\n" + _infoGameCategoryJoin + "\n"
              + " Found:\n" + _existingGameCategoryJoin);
    }
    // The capacity of 12 matches the guide columns. gameId is the nullable one.
    final HashMap<String, TableInfo.Column> _columnsGuides = new HashMap<String, TableInfo.Column>(12);
    _columnsGuides.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuides.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuides.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuides.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuides.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuides.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuides.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuides.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuides.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuides.put("similar", new TableInfo.Column("similar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Nullable with no foreign key, which mirrors games.guideId above.
    _columnsGuides.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuides.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysGuides = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesGuides = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoGuides = new TableInfo("guides", _columnsGuides, _foreignKeysGuides, _indicesGuides);
    final TableInfo _existingGuides = TableInfo.read(_db, "guides");
    if (!_infoGuides.equals(_existingGuides)) {
      return new RoomOpenHelper.ValidationResult(false, "guides(com.fenrotor.skins.data.local.entity.Guide).\n"
              + " Expected:\n" + _infoGuides + "\n"
              + " Found:\n" + _existingGuides);
    }
    // The capacity of 6 equals the column count. guideId here is not null, unlike the nullable
    // link columns in guides and games.
    final HashMap<String, TableInfo.Column> _columnsGuideItems = new HashMap<String, TableInfo.Column>(6);
    _columnsGuideItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuideItems.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuideItems.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuideItems.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuideItems.put("guideId", new TableInfo.Column("guideId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGuideItems.put("isUnlocked", new TableInfo.Column("isUnlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysGuideItems = new HashSet<TableInfo.ForeignKey>(1);
    // on-delete CASCADE and on-update NO ACTION, matching the guide_items DDL.
    _foreignKeysGuideItems.add(new TableInfo.ForeignKey("guides", "CASCADE", "NO ACTION", Arrays.asList("guideId"), Arrays.asList("id")));
    final HashSet<TableInfo.Index> _indicesGuideItems = new HashSet<TableInfo.Index>(1);
    _indicesGuideItems.add(new TableInfo.Index("index_guide_items_guideId", false, Arrays.asList("guideId")));
    final TableInfo _infoGuideItems = new TableInfo("guide_items", _columnsGuideItems, _foreignKeysGuideItems, _indicesGuideItems);
    final TableInfo _existingGuideItems = TableInfo.read(_db, "guide_items");
    if (!_infoGuideItems.equals(_existingGuideItems)) {
      return new RoomOpenHelper.ValidationResult(false, "guide_items(com.fenrotor.skins.data.local.entity.GuideItem).\n"
              + " Expected:\n" + _infoGuideItems + "\n"
              + " Found:\n" + _existingGuideItems);
    }
    // This table is self-contained: six columns, no foreign keys, no indexes.
    final HashMap<String, TableInfo.Column> _columnsApps = new HashMap<String, TableInfo.Column>(6);
    _columnsApps.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsApps.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsApps.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsApps.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsApps.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsApps.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysApps = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesApps = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoApps = new TableInfo("apps", _columnsApps, _foreignKeysApps, _indicesApps);
    final TableInfo _existingApps = TableInfo.read(_db, "apps");
    if (!_infoApps.equals(_existingApps)) {
      return new RoomOpenHelper.ValidationResult(false, "apps(com.fenrotor.skins.data.local.entity.App).\n"
              + " Expected:\n" + _infoApps + "\n"
              + " Found:\n" + _existingApps);
    }
    // This is the fourteenth and last table checked, and it has 10 columns.
    final HashMap<String, TableInfo.Column> _columnsRobuxGuides = new HashMap<String, TableInfo.Column>(10);
    _columnsRobuxGuides.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRobuxGuides.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRobuxGuides.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // REAL must match the declared type exactly, so declaring it as another numeric type would
    // fail this check.
    _columnsRobuxGuides.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRobuxGuides.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRobuxGuides.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRobuxGuides.put("users", new TableInfo.Column("users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRobuxGuides.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRobuxGuides.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRobuxGuides.put("userRating", new TableInfo.Column("userRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysRobuxGuides = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesRobuxGuides = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoRobuxGuides = new TableInfo("robux_guides", _columnsRobuxGuides, _foreignKeysRobuxGuides, _indicesRobuxGuides);
    final TableInfo _existingRobuxGuides = TableInfo.read(_db, "robux_guides");
    // If this check passes, every table created in createAllTables has been compared.
    if (!_infoRobuxGuides.equals(_existingRobuxGuides)) {
      return new RoomOpenHelper.ValidationResult(false, "robux_guides(com.fenrotor.skins.data.local.entity.RobuxGuide).\n"
              + " Expected:\n" + _infoRobuxGuides + "\n"
              + " Found:\n" + _existingRobuxGuides);
    }
    // This is reached only after all fourteen tables match. The null message goes with success,
    // and every failure carries a message.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
