package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.catalog.model.RobuxGuide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Generated Room implementation binding RobuxGuide fields to the robux_guides columns by position.
 */
public final class RobuxDaoImpl implements RobuxDao {

    public final n.t.k database;
    /**
     * INSERT OR IGNORE: rows whose id already exists are skipped, not replaced.
     */
    public final n.t.e<RobuxGuide> __insertionAdapterOfRobuxGuide;
    /**
     * UPDATE OR ABORT keyed on id; the id is bound twice, once in SET and once in WHERE.
     */
    public final n.t.d<RobuxGuide> __updateAdapterOfRobuxGuide;
    public final n.t.v updateRatingStatement;

    public RobuxDaoImpl(n.t.k database) {
        this.database = database;
        this.__insertionAdapterOfRobuxGuide = new n.t.e<RobuxGuide>(database) {
            @Override
            public void a(n.v.a.f.f statement, RobuxGuide entity) {
                // Positions 1 to 10 follow the column order of the insert SQL; keep them in sync.
                if (entity.id == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, entity.id);
                }
                if (entity.title == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, entity.title);
                }
                if (entity.icon == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, entity.icon);
                }
                statement.e.bindDouble(4, (double) entity.rating);
                if (entity.platform == null) {
                    statement.e.bindNull(5);
                } else {
                    statement.e.bindString(5, entity.platform);
                }
                // Booleans are stored as 1 or 0.
                statement.e.bindLong(6, entity.isVerified ? 1 : 0);
                statement.e.bindLong(7, (long) entity.users);
                if (entity.text == null) {
                    statement.e.bindNull(8);
                } else {
                    statement.e.bindString(8, entity.text);
                }
                if (entity.url == null) {
                    statement.e.bindNull(9);
                } else {
                    statement.e.bindString(9, entity.url);
                }
                statement.e.bindDouble(10, (double) entity.userRating);
            }

            @Override
            public String b() {
                return "INSERT OR IGNORE INTO `robux_guides` (`id`,`title`,`icon`,`rating`,`platform`,`isVerified`,`users`,`text`,`url`,`userRating`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfRobuxGuide = new n.t.d<RobuxGuide>(database) {
            @Override
            public void a(n.v.a.f.f statement, RobuxGuide entity) {
                if (entity.id == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, entity.id);
                }
                if (entity.title == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, entity.title);
                }
                if (entity.icon == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, entity.icon);
                }
                statement.e.bindDouble(4, (double) entity.rating);
                if (entity.platform == null) {
                    statement.e.bindNull(5);
                } else {
                    statement.e.bindString(5, entity.platform);
                }
                statement.e.bindLong(6, entity.isVerified ? 1 : 0);
                statement.e.bindLong(7, (long) entity.users);
                if (entity.text == null) {
                    statement.e.bindNull(8);
                } else {
                    statement.e.bindString(8, entity.text);
                }
                if (entity.url == null) {
                    statement.e.bindNull(9);
                } else {
                    statement.e.bindString(9, entity.url);
                }
                statement.e.bindDouble(10, (double) entity.userRating);
                // Parameter 11 is the WHERE id, so a row can't change its own key through this
                // update.
                if (entity.id == null) {
                    statement.e.bindNull(11);
                } else {
                    statement.e.bindString(11, entity.id);
                }
            }

            @Override
            public String b() {
                return "UPDATE OR ABORT `robux_guides` SET `id` = ?,`title` = ?,`icon` = ?,`rating` = ?,`platform` = ?,`isVerified` = ?,`users` = ?,`text` = ?,`url` = ?,`userRating` = ? WHERE `id` = ?";
            }
        };
        this.updateRatingStatement = new n.t.v(database) {
            @Override
            public String b() {
                // Parameter 1 is the rating, parameter 2 the id.
                return "UPDATE robux_guides SET userRating = ? WHERE id = ?";
            }
        };
    }

    @Override
    public Object upsertGuides(final List<RobuxGuide> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default upsert inside a database transaction
        return m.a.a.a.a.a(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                return n.w.u_2.a(RobuxDaoImpl.this, list, continuation);
            }
        }, continuation);
    }

    @Override
    public Object updateGuides(final List<RobuxGuide> list, Continuation<? super Unit> continuation) {
        // The true flag runs the callable inside a transaction on the query executor.
        return n.t.b.a(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RobuxDaoImpl.this.database.c();
                try {
                    RobuxDaoImpl.this.__updateAdapterOfRobuxGuide.a(list);
                    // Marks success; without it, the finally block would roll back.
                    RobuxDaoImpl.this.database.g();
                    return Unit.INSTANCE;
                } finally {
                    RobuxDaoImpl.this.database.d();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertGuides(final List<RobuxGuide> list, Continuation<? super List<Long>> continuation) {
        return n.t.b.a(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                RobuxDaoImpl.this.database.c();
                try {
                    // An ignored duplicate yields -1 in place of a row id.
                    List<Long> ids = RobuxDaoImpl.this.__insertionAdapterOfRobuxGuide.a(list);
                    RobuxDaoImpl.this.database.g();
                    return ids;
                } finally {
                    RobuxDaoImpl.this.database.d();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteGuidesExcept(final List<String> list, Continuation<? super Unit> continuation) {
        return n.t.b.a(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The SQL is built per call because the number of placeholders equals the list
                // size, e.g. three ids give (?,?,?).
                StringBuilder stringBuilder = g.b.a.a.a.a("DELETE FROM robux_guides WHERE id NOT IN (");
                int size = list.size();
                n.t.z.c.a(stringBuilder, size);
                stringBuilder.append(")");
                n.v.a.f.f compiledStatement = RobuxDaoImpl.this.database.a(stringBuilder.toString());
                // SQLite parameters are 1-based.
                int argIndex = 1;
                Iterator i = list.iterator();
                while (i.hasNext()) {
                    String id = (String) i.next();
                    if (id == null) {
                        compiledStatement.e.bindNull(argIndex);
                    } else {
                        compiledStatement.e.bindString(argIndex, id);
                    }
                    argIndex++;
                }
                RobuxDaoImpl.this.database.c();
                try {
                    // Runs the delete only after all ids are bound.
                    compiledStatement.a();
                    RobuxDaoImpl.this.database.g();
                    return Unit.INSTANCE;
                } finally {
                    RobuxDaoImpl.this.database.d();
                }
            }
        }, continuation);
    }

    @Override
    public void updateUserRating(String id, float userRating) {
        // Checks that the call is not on the main thread.
        this.database.b();
        n.v.a.f.f statement = this.updateRatingStatement.a();
        statement.e.bindDouble(1, (double) userRating);
        if (id == null) {
            statement.e.bindNull(2);
        } else {
            statement.e.bindString(2, id);
        }
        this.database.c();
        try {
            statement.a();
            this.database.g();
        } finally {
            this.database.d();
            // Releases the shared statement so it can be reused
            n.t.v owner = this.updateRatingStatement;
            // Only the cached statement is released; a freshly created one is simply dropped.
            if (statement == owner.c) {
                owner.a.set(false);
            }
        }
    }

    @Override
    public LiveData<List<RobuxGuide>> getAll() {
        // No parameters, so 0 bind slots.
        final n.t.s_2 acquire = n.t.s_2.a("SELECT * FROM robux_guides", 0);
        // The LiveData re-runs the query whenever robux_guides changes.
        return this.database.e.a(new String[]{"robux_guides"}, false, new Callable<List<RobuxGuide>>() {
            @Override
            public List<RobuxGuide> call() {
                Cursor query = n.t.z.b.a(RobuxDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = m.a.a.a.a.a(query, "id");
                    int columnIndexOrThrow2 = m.a.a.a.a.a(query, "title");
                    int columnIndexOrThrow3 = m.a.a.a.a.a(query, "icon");
                    int columnIndexOrThrow4 = m.a.a.a.a.a(query, "rating");
                    int columnIndexOrThrow5 = m.a.a.a.a.a(query, "platform");
                    int columnIndexOrThrow6 = m.a.a.a.a.a(query, "isVerified");
                    int columnIndexOrThrow7 = m.a.a.a.a.a(query, "users");
                    int columnIndexOrThrow8 = m.a.a.a.a.a(query, "text");
                    int columnIndexOrThrow9 = m.a.a.a.a.a(query, "url");
                    int columnIndexOrThrow10 = m.a.a.a.a.a(query, "userRating");
                    // Cursor count presizes the list to avoid regrowth.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // isVerified is read back as any nonzero int meaning true.
                        arrayList.add(new RobuxGuide(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getFloat(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getFloat(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the pooled query object when the callable is collected.
                acquire.c();
            }
        });
    }

    @Override
    public LiveData<RobuxGuide> getById(String id) {
        final n.t.s_2 acquire = n.t.s_2.a("SELECT * FROM robux_guides WHERE id = ?", 1);
        // A null id binds NULL, which matches no row since id = NULL is never true.
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        return this.database.e.a(new String[]{"robux_guides"}, false, new Callable<RobuxGuide>() {
            @Override
            public RobuxGuide call() {
                RobuxGuide robuxGuide;
                Cursor query = n.t.z.b.a(RobuxDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = m.a.a.a.a.a(query, "id");
                    int columnIndexOrThrow2 = m.a.a.a.a.a(query, "title");
                    int columnIndexOrThrow3 = m.a.a.a.a.a(query, "icon");
                    int columnIndexOrThrow4 = m.a.a.a.a.a(query, "rating");
                    int columnIndexOrThrow5 = m.a.a.a.a.a(query, "platform");
                    int columnIndexOrThrow6 = m.a.a.a.a.a(query, "isVerified");
                    int columnIndexOrThrow7 = m.a.a.a.a.a(query, "users");
                    int columnIndexOrThrow8 = m.a.a.a.a.a(query, "text");
                    int columnIndexOrThrow9 = m.a.a.a.a.a(query, "url");
                    int columnIndexOrThrow10 = m.a.a.a.a.a(query, "userRating");
                    // Only the first row is used; no match yields null.
                    if (query.moveToFirst()) {
                        robuxGuide = new RobuxGuide(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getFloat(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getFloat(columnIndexOrThrow10));
                    } else {
                        robuxGuide = null;
                    }
                    return robuxGuide;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.c();
            }
        });
    }
}
