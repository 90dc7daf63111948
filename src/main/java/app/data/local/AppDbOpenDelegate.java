package app.data.local;

import com.fenrotor.skins.data.local.AppDb_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import n.t.r_2;
import n.t.z.d;

/**
 * Holds the schema for one database version: the create statements and the check that compares a
 * stored database against the expected tables. Its create and check parts must be edited together,
 * or a freshly created database fails its own check.
 */
public class AppDbOpenDelegate extends r_2.a {
  public final AppDb_Impl database;

  /**
   * The version goes to the superclass unchanged. A schema edit here without a matching version
   * change and migration leaves the create statements and the check out of step with databases
   * already on disk.
   */
  public AppDbOpenDelegate(AppDb_Impl db, int version) {
    super(version);
    this.database = db;
  }

  // Creates every table and index, then stores the schema identity hash.
  @Override
  public void a(n.v.a.b _db) {
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `skins` (`id` TEXT NOT NULL, `srcUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `preview` TEXT NOT NULL, `preview3D` TEXT NOT NULL, `totalPrice` INTEGER NOT NULL, `views` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `skin_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `skin_category_join` (`skinId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`skinId`, `categoryTitle`), FOREIGN KEY(`skinId`) REFERENCES `skins`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `skin_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    ((n.v.a.f.a) _db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_skin_category_join_skinId` ON `skin_category_join` (`skinId`)");
    ((n.v.a.f.a) _db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_skin_category_join_categoryTitle` ON `skin_category_join` (`categoryTitle`)");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `skin_items` (`id` TEXT NOT NULL, `srcUrl` TEXT NOT NULL, `itemType` TEXT NOT NULL, `title` TEXT NOT NULL, `preview` TEXT NOT NULL, `price` INTEGER NOT NULL, `skin_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`skin_id`) REFERENCES `skins`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    ((n.v.a.f.a) _db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_skin_items_skin_id` ON `skin_items` (`skin_id`)");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `wallpapers` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `srcUrl` TEXT NOT NULL, `views` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_category_join` (`wallpaperId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`wallpaperId`, `categoryTitle`), FOREIGN KEY(`wallpaperId`) REFERENCES `wallpapers`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `wallpaper_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    ((n.v.a.f.a) _db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_wallpaper_category_join_wallpaperId` ON `wallpaper_category_join` (`wallpaperId`)");
    ((n.v.a.f.a) _db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_wallpaper_category_join_categoryTitle` ON `wallpaper_category_join` (`categoryTitle`)");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `games` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `descriptionEn` TEXT NOT NULL, `descriptionRu` TEXT NOT NULL, `gameUrl` TEXT NOT NULL, `icon` TEXT NOT NULL, `preview` TEXT NOT NULL, `users` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `similar` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `guideId` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `game_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `game_category_join` (`gameId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`gameId`, `categoryTitle`), FOREIGN KEY(`gameId`) REFERENCES `games`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `game_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    ((n.v.a.f.a) _db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_game_category_join_gameId` ON `game_category_join` (`gameId`)");
    ((n.v.a.f.a) _db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_game_category_join_categoryTitle` ON `game_category_join` (`categoryTitle`)");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `guides` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `preview` TEXT NOT NULL, `author` TEXT NOT NULL, `likes` INTEGER NOT NULL, `views` INTEGER NOT NULL, `date` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `similar` TEXT NOT NULL, `gameId` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `guide_items` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `number` INTEGER NOT NULL, `guideId` TEXT NOT NULL, `isUnlocked` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`guideId`) REFERENCES `guides`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    ((n.v.a.f.a) _db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_guide_items_guideId` ON `guide_items` (`guideId`)");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `robux_guides` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, `rating` REAL NOT NULL, `platform` TEXT NOT NULL, `isVerified` INTEGER NOT NULL, `users` INTEGER NOT NULL, `text` TEXT NOT NULL, `url` TEXT NOT NULL, `userRating` REAL NOT NULL, PRIMARY KEY(`id`))");
    ((n.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    ((n.v.a.f.a) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c6bd0a87f0e763600cc7a45160461dd')");
  }

  // Compares each table found in the database with the expected schema.
  @Override
  public r_2.b b(n.v.a.b _db) {
    // The check returns at the first table that differs, so a report names only one table even
    // when several differ. Tables are checked in the same order they are created.
    final HashMap<String, d.a> _columnsSkins = new HashMap<String, d.a>(15);
    // In each column entry the fourth argument is the column's position in the primary key (0
    // means not part of it, 1 or more is its place in a composite key). The boolean is the NOT
    // NULL flag and must match the create statement. For example, `id` TEXT NOT NULL PRIMARY KEY
    // gives true and 1.
    _columnsSkins.put("id", new d.a("id", "TEXT", true, 1, null, 1));
    _columnsSkins.put("srcUrl", new d.a("srcUrl", "TEXT", true, 0, null, 1));
    _columnsSkins.put("title", new d.a("title", "TEXT", true, 0, null, 1));
    _columnsSkins.put("description", new d.a("description", "TEXT", true, 0, null, 1));
    _columnsSkins.put("preview", new d.a("preview", "TEXT", true, 0, null, 1));
    _columnsSkins.put("preview3D", new d.a("preview3D", "TEXT", true, 0, null, 1));
    _columnsSkins.put("totalPrice", new d.a("totalPrice", "INTEGER", true, 0, null, 1));
    _columnsSkins.put("views", new d.a("views", "INTEGER", true, 0, null, 1));
    _columnsSkins.put("likes", new d.a("likes", "INTEGER", true, 0, null, 1));
    _columnsSkins.put("downloads", new d.a("downloads", "INTEGER", true, 0, null, 1));
    _columnsSkins.put("createdAt", new d.a("createdAt", "INTEGER", true, 0, null, 1));
    _columnsSkins.put("updatedAt", new d.a("updatedAt", "INTEGER", true, 0, null, 1));
    _columnsSkins.put("isFree", new d.a("isFree", "INTEGER", true, 0, null, 1));
    _columnsSkins.put("isUnlocked", new d.a("isUnlocked", "INTEGER", true, 0, null, 1));
    _columnsSkins.put("isFavorite", new d.a("isFavorite", "INTEGER", true, 0, null, 1));
    // Empty foreign-key and index sets are still compared. Adding an index or key to `skins` in
    // the create statement without adding it here makes every stored database fail the check.
    final HashSet<d.b> _foreignKeysSkins = new HashSet<d.b>(0);
    final HashSet<d.d_2> _indicesSkins = new HashSet<d.d_2>(0);
    final d _infoSkins = new d("skins", _columnsSkins, _foreignKeysSkins, _indicesSkins);
    // This reads the table as it exists on disk. If the table is absent, the read info will not
    // equal the expected info, and the method returns a failure rather than throwing here.
    final d _existingSkins = d.a(_db, "skins");
    // The failure message carries both the expected and found descriptions, which is the main clue
    // when a database on disk does not match.
    if (!_infoSkins.equals(_existingSkins)) {
      return new r_2.b(false, "skins(com.fenrotor.skins.data.local.entity.Skin).\n"
              + " Expected:\n" + _infoSkins + "\n"
              + " Found:\n" + _existingSkins);
    }
    // The category title is itself the primary key. Two categories with the same title collapse
    // into one row, and join rows refer to categories by that text.
    final HashMap<String, d.a> _columnsSkinCategories = new HashMap<String, d.a>(1);
    _columnsSkinCategories.put("title", new d.a("title", "TEXT", true, 1, null, 1));
    final HashSet<d.b> _foreignKeysSkinCategories = new HashSet<d.b>(0);
    final HashSet<d.d_2> _indicesSkinCategories = new HashSet<d.d_2>(0);
    final d _infoSkinCategories = new d("skin_categories", _columnsSkinCategories, _foreignKeysSkinCategories, _indicesSkinCategories);
    final d _existingSkinCategories = d.a(_db, "skin_categories");
    if (!_infoSkinCategories.equals(_existingSkinCategories)) {
      return new r_2.b(false, "skin_categories(com.fenrotor.skins.data.local.entity.SkinCategory).\n"
              + " Expected:\n" + _infoSkinCategories + "\n"
              + " Found:\n" + _existingSkinCategories);
    }
    // The composite key positions 1 and 2 follow the column order in PRIMARY KEY(`skinId`,
    // `categoryTitle`). Swapping them in either place makes the check fail even though the columns
    // are the same.
    final HashMap<String, d.a> _columnsSkinCategoryJoin = new HashMap<String, d.a>(2);
    _columnsSkinCategoryJoin.put("skinId", new d.a("skinId", "TEXT", true, 1, null, 1));
    _columnsSkinCategoryJoin.put("categoryTitle", new d.a("categoryTitle", "TEXT", true, 2, null, 1));
    final HashSet<d.b> _foreignKeysSkinCategoryJoin = new HashSet<d.b>(2);
    // The second and third arguments give the delete action first, then the update action. Both
    // are NO ACTION here, matching "ON UPDATE NO ACTION ON DELETE NO ACTION". Deleting a skin does
    // not remove its join rows.
    _foreignKeysSkinCategoryJoin.add(new d.b("skins", "NO ACTION", "NO ACTION", Arrays.asList("skinId"), Arrays.asList("id")));
    _foreignKeysSkinCategoryJoin.add(new d.b("skin_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
    final HashSet<d.d_2> _indicesSkinCategoryJoin = new HashSet<d.d_2>(2);
    // The index names must match the CREATE INDEX statements exactly, because the check compares
    // indices by name as well as by columns. false means the index is not unique.
    _indicesSkinCategoryJoin.add(new d.d_2("index_skin_category_join_skinId", false, Arrays.asList("skinId")));
    _indicesSkinCategoryJoin.add(new d.d_2("index_skin_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
    final d _infoSkinCategoryJoin = new d("skin_category_join", _columnsSkinCategoryJoin, _foreignKeysSkinCategoryJoin, _indicesSkinCategoryJoin);
    final d _existingSkinCategoryJoin = d.a(_db, "skin_category_join");
    if (!_infoSkinCategoryJoin.equals(_existingSkinCategoryJoin)) {
      return new r_2.b(false, "skin_category_join(com.fenrotor.skins.data.local.entity.SkinCategoryJoin).\n"
              + " Expected:\n" + _infoSkinCategoryJoin + "\n"
              + " Found:\n" + _existingSkinCategoryJoin);
    }
    // `skin_items` uses the snake_case column `skin_id`, unlike the camelCase `skinId` in the join
    // table. Queries and this check must keep that spelling.
    final HashMap<String, d.a> _columnsSkinItems = new HashMap<String, d.a>(7);
    _columnsSkinItems.put("id", new d.a("id", "TEXT", true, 1, null, 1));
    _columnsSkinItems.put("srcUrl", new d.a("srcUrl", "TEXT", true, 0, null, 1));
    _columnsSkinItems.put("itemType", new d.a("itemType", "TEXT", true, 0, null, 1));
    _columnsSkinItems.put("title", new d.a("title", "TEXT", true, 0, null, 1));
    _columnsSkinItems.put("preview", new d.a("preview", "TEXT", true, 0, null, 1));
    _columnsSkinItems.put("price", new d.a("price", "INTEGER", true, 0, null, 1));
    _columnsSkinItems.put("skin_id", new d.a("skin_id", "TEXT", true, 0, null, 1));
    final HashSet<d.b> _foreignKeysSkinItems = new HashSet<d.b>(1);
    // CASCADE is the delete action, matching "ON DELETE CASCADE". Removing a skin removes its
    // items, but only when SQLite foreign-key enforcement is on for the connection.
    _foreignKeysSkinItems.add(new d.b("skins", "CASCADE", "NO ACTION", Arrays.asList("skin_id"), Arrays.asList("id")));
    final HashSet<d.d_2> _indicesSkinItems = new HashSet<d.d_2>(1);
    _indicesSkinItems.add(new d.d_2("index_skin_items_skin_id", false, Arrays.asList("skin_id")));
    final d _infoSkinItems = new d("skin_items", _columnsSkinItems, _foreignKeysSkinItems, _indicesSkinItems);
    final d _existingSkinItems = d.a(_db, "skin_items");
    if (!_infoSkinItems.equals(_existingSkinItems)) {
      return new r_2.b(false, "skin_items(com.fenrotor.skins.data.local.entity.SkinItem).\n"
              + " Expected:\n" + _infoSkinItems + "\n"
              + " Found:\n" + _existingSkinItems);
    }
    // The wallpaper table declares no foreign keys or indices of its own. Its join table refers to
    // it.
    final HashMap<String, d.a> _columnsWallpapers = new HashMap<String, d.a>(9);
    _columnsWallpapers.put("id", new d.a("id", "TEXT", true, 1, null, 1));
    _columnsWallpapers.put("imageUrl", new d.a("imageUrl", "TEXT", true, 0, null, 1));
    _columnsWallpapers.put("srcUrl", new d.a("srcUrl", "TEXT", true, 0, null, 1));
    _columnsWallpapers.put("views", new d.a("views", "INTEGER", true, 0, null, 1));
    _columnsWallpapers.put("likes", new d.a("likes", "INTEGER", true, 0, null, 1));
    _columnsWallpapers.put("downloads", new d.a("downloads", "INTEGER", true, 0, null, 1));
    _columnsWallpapers.put("createdAt", new d.a("createdAt", "INTEGER", true, 0, null, 1));
    _columnsWallpapers.put("updatedAt", new d.a("updatedAt", "INTEGER", true, 0, null, 1));
    _columnsWallpapers.put("isFavorite", new d.a("isFavorite", "INTEGER", true, 0, null, 1));
    final HashSet<d.b> _foreignKeysWallpapers = new HashSet<d.b>(0);
    final HashSet<d.d_2> _indicesWallpapers = new HashSet<d.d_2>(0);
    final d _infoWallpapers = new d("wallpapers", _columnsWallpapers, _foreignKeysWallpapers, _indicesWallpapers);
    final d _existingWallpapers = d.a(_db, "wallpapers");
    if (!_infoWallpapers.equals(_existingWallpapers)) {
      return new r_2.b(false, "wallpapers(com.fenrotor.skins.data.local.entity.Wallpaper).\n"
              + " Expected:\n" + _infoWallpapers + "\n"
              + " Found:\n" + _existingWallpapers);
    }
    final HashMap<String, d.a> _columnsWallpaperCategories = new HashMap<String, d.a>(1);
    _columnsWallpaperCategories.put("title", new d.a("title", "TEXT", true, 1, null, 1));
    final HashSet<d.b> _foreignKeysWallpaperCategories = new HashSet<d.b>(0);
    final HashSet<d.d_2> _indicesWallpaperCategories = new HashSet<d.d_2>(0);
    final d _infoWallpaperCategories = new d("wallpaper_categories", _columnsWallpaperCategories, _foreignKeysWallpaperCategories, _indicesWallpaperCategories);
    final d _existingWallpaperCategories = d.a(_db, "wallpaper_categories");
    if (!_infoWallpaperCategories.equals(_existingWallpaperCategories)) {
      return new r_2.b(false, "wallpaper_categories(com.fenrotor.skins.data.local.entity.WallpaperCategory).\n"
              + " Expected:\n" + _infoWallpaperCategories + "\n"
              + " Found:\n" + _existingWallpaperCategories);
    }
    // This mirrors the skin join table. The same key-position and name rules apply, with
    // `wallpaperId` at position 1.
    final HashMap<String, d.a> _columnsWallpaperCategoryJoin = new HashMap<String, d.a>(2);
    _columnsWallpaperCategoryJoin.put("wallpaperId", new d.a("wallpaperId", "TEXT", true, 1, null, 1));
    _columnsWallpaperCategoryJoin.put("categoryTitle", new d.a("categoryTitle", "TEXT", true, 2, null, 1));
    final HashSet<d.b> _foreignKeysWallpaperCategoryJoin = new HashSet<d.b>(2);
    _foreignKeysWallpaperCategoryJoin.add(new d.b("wallpapers", "NO ACTION", "NO ACTION", Arrays.asList("wallpaperId"), Arrays.asList("id")));
    _foreignKeysWallpaperCategoryJoin.add(new d.b("wallpaper_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
    final HashSet<d.d_2> _indicesWallpaperCategoryJoin = new HashSet<d.d_2>(2);
    _indicesWallpaperCategoryJoin.add(new d.d_2("index_wallpaper_category_join_wallpaperId", false, Arrays.asList("wallpaperId")));
    _indicesWallpaperCategoryJoin.add(new d.d_2("index_wallpaper_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
    final d _infoWallpaperCategoryJoin = new d("wallpaper_category_join", _columnsWallpaperCategoryJoin, _foreignKeysWallpaperCategoryJoin, _indicesWallpaperCategoryJoin);
    final d _existingWallpaperCategoryJoin = d.a(_db, "wallpaper_category_join");
    if (!_infoWallpaperCategoryJoin.equals(_existingWallpaperCategoryJoin)) {
      return new r_2.b(false, "wallpaper_category_join(com.fenrotor.skins.data.local.entity.WallpaperCategoryJoin).\n"
              + " Expected:\n" + _infoWallpaperCategoryJoin + "\n"
              + " Found:\n" + _existingWallpaperCategoryJoin);
    }
    // `guideId` is the only nullable column in `games`, so its flag is false, matching the missing
    // NOT NULL in the create statement. Making it NOT NULL in one place only breaks the check.
    final HashMap<String, d.a> _columnsGames = new HashMap<String, d.a>(14);
    _columnsGames.put("id", new d.a("id", "TEXT", true, 1, null, 1));
    _columnsGames.put("title", new d.a("title", "TEXT", true, 0, null, 1));
    _columnsGames.put("descriptionEn", new d.a("descriptionEn", "TEXT", true, 0, null, 1));
    _columnsGames.put("descriptionRu", new d.a("descriptionRu", "TEXT", true, 0, null, 1));
    _columnsGames.put("gameUrl", new d.a("gameUrl", "TEXT", true, 0, null, 1));
    _columnsGames.put("icon", new d.a("icon", "TEXT", true, 0, null, 1));
    _columnsGames.put("preview", new d.a("preview", "TEXT", true, 0, null, 1));
    _columnsGames.put("users", new d.a("users", "INTEGER", true, 0, null, 1));
    _columnsGames.put("likes", new d.a("likes", "INTEGER", true, 0, null, 1));
    _columnsGames.put("downloads", new d.a("downloads", "INTEGER", true, 0, null, 1));
    _columnsGames.put("similar", new d.a("similar", "TEXT", true, 0, null, 1));
    _columnsGames.put("updatedAt", new d.a("updatedAt", "INTEGER", true, 0, null, 1));
    // This is nullable, so a game may exist without a guide. No foreign key links it to `guides`,
    // so a stale id is not rejected by the database.
    _columnsGames.put("guideId", new d.a("guideId", "TEXT", false, 0, null, 1));
    _columnsGames.put("isFavorite", new d.a("isFavorite", "INTEGER", true, 0, null, 1));
    final HashSet<d.b> _foreignKeysGames = new HashSet<d.b>(0);
    final HashSet<d.d_2> _indicesGames = new HashSet<d.d_2>(0);
    final d _infoGames = new d("games", _columnsGames, _foreignKeysGames, _indicesGames);
    final d _existingGames = d.a(_db, "games");
    if (!_infoGames.equals(_existingGames)) {
      return new r_2.b(false, "games(com.fenrotor.skins.data.local.entity.Game).\n"
              + " Expected:\n" + _infoGames + "\n"
              + " Found:\n" + _existingGames);
    }
    final HashMap<String, d.a> _columnsGameCategories = new HashMap<String, d.a>(1);
    _columnsGameCategories.put("title", new d.a("title", "TEXT", true, 1, null, 1));
    final HashSet<d.b> _foreignKeysGameCategories = new HashSet<d.b>(0);
    final HashSet<d.d_2> _indicesGameCategories = new HashSet<d.d_2>(0);
    final d _infoGameCategories = new d("game_categories", _columnsGameCategories, _foreignKeysGameCategories, _indicesGameCategories);
    final d _existingGameCategories = d.a(_db, "game_categories");
    if (!_infoGameCategories.equals(_existingGameCategories)) {
      return new r_2.b(false, "game_categories(com.fenrotor.skins.data.local.entity.GameCategory).\n"
              + " Expected:\n" + _infoGameCategories + "\n"
              + " Found:\n" + _existingGameCategories);
    }
    // This mirrors the other join tables. Deleting a game or category leaves join rows in place,
    // since both actions are NO ACTION.
    final HashMap<String, d.a> _columnsGameCategoryJoin = new HashMap<String, d.a>(2);
    _columnsGameCategoryJoin.put("gameId", new d.a("gameId", "TEXT", true, 1, null, 1));
    _columnsGameCategoryJoin.put("categoryTitle", new d.a("categoryTitle", "TEXT", true, 2, null, 1));
    final HashSet<d.b> _foreignKeysGameCategoryJoin = new HashSet<d.b>(2);
    _foreignKeysGameCategoryJoin.add(new d.b("games", "NO ACTION", "NO ACTION", Arrays.asList("gameId"), Arrays.asList("id")));
    _foreignKeysGameCategoryJoin.add(new d.b("game_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
    final HashSet<d.d_2> _indicesGameCategoryJoin = new HashSet<d.d_2>(2);
    _indicesGameCategoryJoin.add(new d.d_2("index_game_category_join_gameId", false, Arrays.asList("gameId")));
    _indicesGameCategoryJoin.add(new d.d_2("index_game_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
    final d _infoGameCategoryJoin = new d("game_category_join", _columnsGameCategoryJoin, _foreignKeysGameCategoryJoin, _indicesGameCategoryJoin);
    final d _existingGameCategoryJoin = d.a(_db, "game_category_join");
    if (!_infoGameCategoryJoin.equals(_existingGameCategoryJoin)) {
      return new r_2.b(false, "game_category_join(com.fenrotor.skins.data.local.entity.GameCategoryJoin).\n"
              + " Expected:\n" + _infoGameCategoryJoin + "\n"
              + " Found:\n" + _existingGameCategoryJoin);
    }
    // `guides.gameId` is nullable and has no foreign key, mirroring `games.guideId`. The two-way
    // link between games and guides is kept only by application code.
    final HashMap<String, d.a> _columnsGuides = new HashMap<String, d.a>(12);
    _columnsGuides.put("id", new d.a("id", "TEXT", true, 1, null, 1));
    _columnsGuides.put("title", new d.a("title", "TEXT", true, 0, null, 1));
    _columnsGuides.put("subtitle", new d.a("subtitle", "TEXT", true, 0, null, 1));
    _columnsGuides.put("preview", new d.a("preview", "TEXT", true, 0, null, 1));
    _columnsGuides.put("author", new d.a("author", "TEXT", true, 0, null, 1));
    _columnsGuides.put("likes", new d.a("likes", "INTEGER", true, 0, null, 1));
    _columnsGuides.put("views", new d.a("views", "INTEGER", true, 0, null, 1));
    // `date` is stored as TEXT while `updatedAt` is an INTEGER. The two are compared as different
    // types, so changing either type needs a schema change.
    _columnsGuides.put("date", new d.a("date", "TEXT", true, 0, null, 1));
    _columnsGuides.put("updatedAt", new d.a("updatedAt", "INTEGER", true, 0, null, 1));
    _columnsGuides.put("similar", new d.a("similar", "TEXT", true, 0, null, 1));
    _columnsGuides.put("gameId", new d.a("gameId", "TEXT", false, 0, null, 1));
    _columnsGuides.put("isFavorite", new d.a("isFavorite", "INTEGER", true, 0, null, 1));
    final HashSet<d.b> _foreignKeysGuides = new HashSet<d.b>(0);
    final HashSet<d.d_2> _indicesGuides = new HashSet<d.d_2>(0);
    final d _infoGuides = new d("guides", _columnsGuides, _foreignKeysGuides, _indicesGuides);
    final d _existingGuides = d.a(_db, "guides");
    if (!_infoGuides.equals(_existingGuides)) {
      return new r_2.b(false, "guides(com.fenrotor.skins.data.local.entity.Guide).\n"
              + " Expected:\n" + _infoGuides + "\n"
              + " Found:\n" + _existingGuides);
    }
    // In `guide_items`, `guideId` is NOT NULL with a cascading foreign key, so every item belongs
    // to exactly one stored guide and is removed with it when enforcement is on.
    final HashMap<String, d.a> _columnsGuideItems = new HashMap<String, d.a>(6);
    _columnsGuideItems.put("id", new d.a("id", "TEXT", true, 1, null, 1));
    _columnsGuideItems.put("type", new d.a("type", "TEXT", true, 0, null, 1));
    _columnsGuideItems.put("content", new d.a("content", "TEXT", true, 0, null, 1));
    _columnsGuideItems.put("number", new d.a("number", "INTEGER", true, 0, null, 1));
    _columnsGuideItems.put("guideId", new d.a("guideId", "TEXT", true, 0, null, 1));
    _columnsGuideItems.put("isUnlocked", new d.a("isUnlocked", "INTEGER", true, 0, null, 1));
    final HashSet<d.b> _foreignKeysGuideItems = new HashSet<d.b>(1);
    // The delete action is CASCADE and the update action is NO ACTION, in that argument order,
    // matching "ON UPDATE NO ACTION ON DELETE CASCADE".
    _foreignKeysGuideItems.add(new d.b("guides", "CASCADE", "NO ACTION", Arrays.asList("guideId"), Arrays.asList("id")));
    final HashSet<d.d_2> _indicesGuideItems = new HashSet<d.d_2>(1);
    _indicesGuideItems.add(new d.d_2("index_guide_items_guideId", false, Arrays.asList("guideId")));
    final d _infoGuideItems = new d("guide_items", _columnsGuideItems, _foreignKeysGuideItems, _indicesGuideItems);
    final d _existingGuideItems = d.a(_db, "guide_items");
    if (!_infoGuideItems.equals(_existingGuideItems)) {
      return new r_2.b(false, "guide_items(com.fenrotor.skins.data.local.entity.GuideItem).\n"
              + " Expected:\n" + _infoGuideItems + "\n"
              + " Found:\n" + _existingGuideItems);
    }
    // The `apps` table stands alone, with no keys to other tables and no indices.
    final HashMap<String, d.a> _columnsApps = new HashMap<String, d.a>(6);
    _columnsApps.put("id", new d.a("id", "TEXT", true, 1, null, 1));
    _columnsApps.put("name", new d.a("name", "TEXT", true, 0, null, 1));
    _columnsApps.put("image", new d.a("image", "TEXT", true, 0, null, 1));
    _columnsApps.put("url", new d.a("url", "TEXT", true, 0, null, 1));
    _columnsApps.put("createdAt", new d.a("createdAt", "INTEGER", true, 0, null, 1));
    _columnsApps.put("updatedAt", new d.a("updatedAt", "INTEGER", true, 0, null, 1));
    final HashSet<d.b> _foreignKeysApps = new HashSet<d.b>(0);
    final HashSet<d.d_2> _indicesApps = new HashSet<d.d_2>(0);
    final d _infoApps = new d("apps", _columnsApps, _foreignKeysApps, _indicesApps);
    final d _existingApps = d.a(_db, "apps");
    if (!_infoApps.equals(_existingApps)) {
      return new r_2.b(false, "apps(com.fenrotor.skins.data.local.entity.App).\n"
              + " Expected:\n" + _infoApps + "\n"
              + " Found:\n" + _existingApps);
    }
    // `rating` and `userRating` are REAL, the only floating-point columns in the schema. The type
    // string must stay "REAL" to match the create statement.
    final HashMap<String, d.a> _columnsRobuxGuides = new HashMap<String, d.a>(10);
    _columnsRobuxGuides.put("id", new d.a("id", "TEXT", true, 1, null, 1));
    _columnsRobuxGuides.put("title", new d.a("title", "TEXT", true, 0, null, 1));
    _columnsRobuxGuides.put("icon", new d.a("icon", "TEXT", true, 0, null, 1));
    _columnsRobuxGuides.put("rating", new d.a("rating", "REAL", true, 0, null, 1));
    _columnsRobuxGuides.put("platform", new d.a("platform", "TEXT", true, 0, null, 1));
    _columnsRobuxGuides.put("isVerified", new d.a("isVerified", "INTEGER", true, 0, null, 1));
    _columnsRobuxGuides.put("users", new d.a("users", "INTEGER", true, 0, null, 1));
    _columnsRobuxGuides.put("text", new d.a("text", "TEXT", true, 0, null, 1));
    _columnsRobuxGuides.put("url", new d.a("url", "TEXT", true, 0, null, 1));
    _columnsRobuxGuides.put("userRating", new d.a("userRating", "REAL", true, 0, null, 1));
    final HashSet<d.b> _foreignKeysRobuxGuides = new HashSet<d.b>(0);
    final HashSet<d.d_2> _indicesRobuxGuides = new HashSet<d.d_2>(0);
    final d _infoRobuxGuides = new d("robux_guides", _columnsRobuxGuides, _foreignKeysRobuxGuides, _indicesRobuxGuides);
    final d _existingRobuxGuides = d.a(_db, "robux_guides");
    if (!_infoRobuxGuides.equals(_existingRobuxGuides)) {
      return new r_2.b(false, "robux_guides(com.fenrotor.skins.data.local.entity.RobuxGuide).\n"
              + " Expected:\n" + _infoRobuxGuides + "\n"
              + " Found:\n" + _existingRobuxGuides);
    }
    // This is reached only after all thirteen tables match. The null message goes with success,
    // and every failure carries a message.
    return new r_2.b(true, null);
  }
}
