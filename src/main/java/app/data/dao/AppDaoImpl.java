/*
 * Room-backed implementation of AppDao over the apps table, sharing the one RoomDatabase passed
 * in. Two statement adapters are built once in the constructor and bind App fields to prepared
 * SQL. The suspending insert and update methods run those adapters inside one transaction through
 * Room's coroutine executor. upsertApps wraps the interface's default upsert routine in
 * withTransaction. observeApps returns LiveData that reruns its SELECT whenever the apps table
 * changes, and getLastUpdatedAt reads the newest updatedAt value.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.catalog.model.App;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;

public final class AppDaoImpl implements AppDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<App> insertionAdapterOfApp;
   public final EntityDeletionOrUpdateAdapter<App> updateAdapterOfApp;

   public AppDaoImpl(final RoomDatabase database) {
      this.database = database;
      // Binds the six columns in the order of the INSERT's column list. The four string fields
      // bind NULL when absent, while createdAt and updatedAt are bound as longs with no null
      // check.
      this.insertionAdapterOfApp = new EntityInsertionAdapter<App>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, App value) {
            String id = value.id;
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            if (value.name == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.name);
            }

            if (value.image == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.image);
            }

            if (value.url == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.url);
            }

            statement.bindLong(5, value.createdAt);
            statement.bindLong(6, value.updatedAt);
         }

         @Override
         public String createQuery() {
            // OR IGNORE skips a row whose id already exists instead of failing, and SQLite's
            // insert then reports -1 as that row's id.
            return "INSERT OR IGNORE INTO `apps` (`id`,`name`,`image`,`url`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
         }
      };
      // Binds the same six SET values as the insert, then binds id again as parameter 7 for the
      // WHERE clause, so the row is matched by its id. A null id binds NULL, and `id = NULL`
      // matches no row.
      this.updateAdapterOfApp = new EntityDeletionOrUpdateAdapter<App>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, App value) {
            String id = value.id;
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            if (value.name == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.name);
            }

            if (value.image == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.image);
            }

            if (value.url == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.url);
            }

            statement.bindLong(5, value.createdAt);
            statement.bindLong(6, value.updatedAt);
            id = value.id;
            if (id == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, id);
            }
         }

         @Override
         public String createQuery() {
            // OR ABORT makes a constraint violation throw and undo that statement's changes.
            // handleMultiple runs this statement once per App.
            return "UPDATE OR ABORT `apps` SET `id` = ?,`name` = ?,`image` = ?,`url` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
         }
      };
   }

   @Override
   public Object insertApps(final List<App> apps, Continuation<? super List<Long>> continuation) {
      // Passing true runs the Callable as a transaction on Room's executor; the caller suspends
      // until it finishes and then resumes with the id list.
      return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() {
            AppDaoImpl.this.database.beginTransaction();

            List<Long> ids;
            try {
               // Returns one row id per input App, in list order, with -1 for each ignored
               // duplicate. If any insert throws, setTransactionSuccessful is skipped, so
               // endTransaction rolls back the whole batch.
               ids = AppDaoImpl.this.insertionAdapterOfApp.insertAndReturnIdsList(apps);
               AppDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               // Runs in finally so the transaction is always closed; it commits only if it was
               // marked successful.
               AppDaoImpl.this.database.endTransaction();
            }

            return ids;
         }
      }, continuation);
   }

   @Override
   public Object updateApps(final List<App> apps, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            AppDaoImpl.this.database.beginTransaction();

            try {
               // An App with no matching id changes nothing and raises no error. An exception
               // leaves the transaction unmarked, so none of the batch's updates are kept.
               AppDaoImpl.this.updateAdapterOfApp.handleMultiple(apps);
               AppDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               AppDaoImpl.this.database.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object upsertApps(final List<App> apps, Continuation<? super Unit> continuation) {
      // withTransaction runs the default routine inside one Room transaction, so its database
      // calls commit or roll back together.
      return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
         @Override
         public Object invoke(Continuation<? super Unit> transactionContinuation) {
            // Hands the interface's default upsertApps this DAO as receiver and the transaction's
            // continuation in place of the caller's.
            return AppDao.DefaultImpls.upsertApps(AppDaoImpl.this, apps, transactionContinuation);
         }
      }, continuation);
   }

   @Override
   public LiveData<List<App>> observeApps() {
      // Acquired once per observeApps call and reused on every rerun of the Callable, so it is
      // released in finalize rather than after each run.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM apps", 0);
      // Watches only the apps table, and false means each query runs outside a transaction. Each
      // change to apps reruns call() and posts a fresh list while the LiveData is active.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"apps"}, false, new Callable<List<App>>() {
         @Override
         public List<App> call() {
            Cursor cursor = DBUtil.query(AppDaoImpl.this.database, query, false, null);

            ArrayList<App> apps;
            try {
               // Column positions are looked up by name once per run so the loop can read by
               // index. A missing column throws IllegalArgumentException.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
               int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
               int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
               // Presized to the row count; an empty table yields an empty list, not null.
               apps = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  String name = cursor.getString(nameIndex);
                  String image = cursor.getString(imageIndex);
                  String url = cursor.getString(urlIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  long updatedAt = cursor.getLong(updatedAtIndex);
                  apps.add(new App(id, name, image, url, createdAt, updatedAt));
               }
            } finally {
               cursor.close();
            }

            return apps;
         }

         @Override
         public void finalize() {
            query.release();
         }
      });
   }

   @Override
   public Object getLastUpdatedAt(Continuation<? super Long> continuation) {
      // This query runs only once, so it is released in the Callable's finally rather than in
      // finalize.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(updatedAt) FROM apps", 0);
      return CoroutinesRoom.execute(this.database, false, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor cursor = DBUtil.query(AppDaoImpl.this.database, query, false, null);

            Long lastUpdatedAt;
            try {
               // MAX over an empty table returns one row holding NULL, which becomes a null Long.
               // For example, rows with updatedAt 100 and 250 give 250.
               if (cursor.moveToFirst() && !cursor.isNull(0)) {
                  lastUpdatedAt = cursor.getLong(0);
               } else {
                  lastUpdatedAt = null;
               }
            } finally {
               cursor.close();
               query.release();
            }

            return lastUpdatedAt;
         }
      }, continuation);
   }
}
