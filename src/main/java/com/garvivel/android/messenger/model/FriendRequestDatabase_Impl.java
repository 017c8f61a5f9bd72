package com.garvivel.android.messenger.model;

import android.content.Context;

import app.messenger.data.local.dao.FriendRequestDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import r.z.f0;
import r.z.q;
import r.z.w_2;
import r.z.y_2;

public final class FriendRequestDatabase_Impl extends FriendRequestDatabase {
  @Override
  public w_2 g() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new w_2(this, _shadowTablesMap, _viewTables, "FriendRequestEntity");
  }

  @Override
  public r.c0.a.c h(q configuration) {
    final f0 _openCallback = new f0(configuration, new f0.a(1) {
      // Creates the tables and records the schema identity hash.
      @Override
      public void a(r.c0.a.b _db) {
        _db.u("CREATE TABLE IF NOT EXISTS `FriendRequestEntity` (`id` TEXT NOT NULL, `is_owned` INTEGER NOT NULL, `user` TEXT NOT NULL, `date_request` TEXT NOT NULL, `bot` TEXT, PRIMARY KEY(`id`))");
        _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1773ec38369cd3880af6264921fff0d')");
      }

      // Drops all tables.
      @Override
      public void b(r.c0.a.b _db) {
        _db.u("DROP TABLE IF EXISTS `FriendRequestEntity`");
        List<y_2.b> _callbacks = FriendRequestDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FriendRequestDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(r.c0.a.b _db) {
        List<y_2.b> _callbacks = FriendRequestDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FriendRequestDatabase_Impl.this.h.get(_i));
          }
        }
      }

      // Stores the opened database and notifies the registered callbacks.
      @Override
      public void d(r.c0.a.b _db) {
        FriendRequestDatabase_Impl.this.a_4 = _db;
        FriendRequestDatabase_Impl.this.n(_db);
        List<y_2.b> _callbacks = FriendRequestDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            FriendRequestDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(r.c0.a.b _db) {
        r.z.n0.b.a(_db);
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public f0.b g(r.c0.a.b _db) {
        final HashMap<String, r.z.n0.d.a> _columnsFriendRequestEntity = new HashMap<String, r.z.n0.d.a>(5);
        _columnsFriendRequestEntity.put("id", new r.z.n0.d.a("id", "TEXT", true, 1, null, 1));
        _columnsFriendRequestEntity.put("is_owned", new r.z.n0.d.a("is_owned", "INTEGER", true, 0, null, 1));
        _columnsFriendRequestEntity.put("user", new r.z.n0.d.a("user", "TEXT", true, 0, null, 1));
        _columnsFriendRequestEntity.put("date_request", new r.z.n0.d.a("date_request", "TEXT", true, 0, null, 1));
        _columnsFriendRequestEntity.put("bot", new r.z.n0.d.a("bot", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFriendRequestEntity = new HashSet(0);
        final HashSet<r.z.n0.d.d_2> _indicesFriendRequestEntity = new HashSet<r.z.n0.d.d_2>(0);
        final r.z.n0.d _infoFriendRequestEntity = new r.z.n0.d("FriendRequestEntity", _columnsFriendRequestEntity, _foreignKeysFriendRequestEntity, _indicesFriendRequestEntity);
        final r.z.n0.d _existingFriendRequestEntity = r.z.n0.d.a(_db, "FriendRequestEntity");
        if (!_infoFriendRequestEntity.equals(_existingFriendRequestEntity)) {
          return new f0.b(false, "FriendRequestEntity(com.garvivel.android.messenger.model.FriendRequestEntity).\n"
                  + " Expected:\n" + _infoFriendRequestEntity + "\n"
                  + " Found:\n" + _existingFriendRequestEntity);
        }
        return new f0.b(true, null);
      }

      @Override
      public void e(r.c0.a.b _db) {
      }
    }, "f1773ec38369cd3880af6264921fff0d", "e41c80a8c1515c6defea580c683c2b5c");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final r.c0.a.c.b _sqliteConfig = new r.c0.a.c.b(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> j() {
    HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FriendRequestDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
