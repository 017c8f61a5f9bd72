package com.garvivel.android.messenger.model;

import android.content.Context;

import app.messenger.data.local.dao.DressingDao;
import app.messenger.data.local.dao.DressingDao_Impl;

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

public final class DressingDatabase_Impl extends DressingDatabase {
  public volatile DressingDao dressingDao;

  @Override
  public w_2 g() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new w_2(this, _shadowTablesMap, _viewTables, "dressingEntity");
  }

  @Override
  public r.c0.a.c h(q configuration) {
    final f0 _openCallback = new f0(configuration, new f0.a(1) {
      // Creates the tables and records the schema identity hash.
      @Override
      public void a(r.c0.a.b _db) {
        _db.u("CREATE TABLE IF NOT EXISTS `dressingEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xavatar` TEXT NOT NULL)");
        _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c192051ef84807b64ed4278dd0685fa8')");
      }

      // Drops all tables.
      @Override
      public void b(r.c0.a.b _db) {
        _db.u("DROP TABLE IF EXISTS `dressingEntity`");
        List<y_2.b> _callbacks = DressingDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(DressingDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(r.c0.a.b _db) {
        List<y_2.b> _callbacks = DressingDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(DressingDatabase_Impl.this.h.get(_i));
          }
        }
      }

      // Stores the opened database and notifies the registered callbacks.
      @Override
      public void d(r.c0.a.b _db) {
        DressingDatabase_Impl.this.a_4 = _db;
        DressingDatabase_Impl.this.n(_db);
        List<y_2.b> _callbacks = DressingDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            DressingDatabase_Impl.this.h.get(_i).a(_db);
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
        final HashMap<String, r.z.n0.d.a> _columnsDressingEntity = new HashMap<String, r.z.n0.d.a>(2);
        _columnsDressingEntity.put("id", new r.z.n0.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsDressingEntity.put("xavatar", new r.z.n0.d.a("xavatar", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDressingEntity = new HashSet(0);
        final HashSet<r.z.n0.d.d_2> _indicesDressingEntity = new HashSet<r.z.n0.d.d_2>(0);
        final r.z.n0.d _infoDressingEntity = new r.z.n0.d("dressingEntity", _columnsDressingEntity, _foreignKeysDressingEntity, _indicesDressingEntity);
        final r.z.n0.d _existingDressingEntity = r.z.n0.d.a(_db, "dressingEntity");
        if (!_infoDressingEntity.equals(_existingDressingEntity)) {
          return new f0.b(false, "dressingEntity(com.garvivel.android.messenger.model.DressingEntity).\n"
                  + " Expected:\n" + _infoDressingEntity + "\n"
                  + " Found:\n" + _existingDressingEntity);
        }
        return new f0.b(true, null);
      }

      @Override
      public void e(r.c0.a.b _db) {
      }
    }, "c192051ef84807b64ed4278dd0685fa8", "d5bbe55615b3ad09afea30ac783f389f");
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
    _typeConvertersMap.put(DressingDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DressingDao dressingDao() {
    if (dressingDao != null) {
      return dressingDao;
    } else {
      synchronized(this) {
        if(dressingDao == null) {
          dressingDao = new DressingDao_Impl(this);
        }
        return dressingDao;
      }
    }
  }
}
