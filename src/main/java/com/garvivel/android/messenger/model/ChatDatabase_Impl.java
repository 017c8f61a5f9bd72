package com.garvivel.android.messenger.model;

import android.content.Context;

import app.messenger.data.local.dao.ChatDao;
import app.messenger.data.local.dao.ChatDao_Impl;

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

public final class ChatDatabase_Impl extends ChatDatabase {
  public volatile ChatDao chatDao;

  @Override
  public w_2 g() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new w_2(this, _shadowTablesMap, _viewTables, "ChatEntity","UnreadMessageEntity");
  }

  @Override
  public r.c0.a.c h(q configuration) {
    final f0 _openCallback = new f0(configuration, new f0.a(2) {
      // Creates the tables and records the schema identity hash.
      @Override
      public void a(r.c0.a.b _db) {
        _db.u("CREATE TABLE IF NOT EXISTS `ChatEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `messages_count` INTEGER NOT NULL, `admin` TEXT NOT NULL, `muted` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `active` INTEGER NOT NULL, `users` TEXT NOT NULL, `bots` TEXT, `is_removable` INTEGER NOT NULL, `is_hidden` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.u("CREATE TABLE IF NOT EXISTS `UnreadMessageEntity` (`chatId` TEXT NOT NULL, `unread_message_count` INTEGER NOT NULL, PRIMARY KEY(`chatId`))");
        _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b84ce4c697bec5793f7a808a991d193')");
      }

      // Drops all tables.
      @Override
      public void b(r.c0.a.b _db) {
        _db.u("DROP TABLE IF EXISTS `ChatEntity`");
        _db.u("DROP TABLE IF EXISTS `UnreadMessageEntity`");
        List<y_2.b> _callbacks = ChatDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ChatDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(r.c0.a.b _db) {
        List<y_2.b> _callbacks = ChatDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ChatDatabase_Impl.this.h.get(_i));
          }
        }
      }

      // Stores the opened database and notifies the registered callbacks.
      @Override
      public void d(r.c0.a.b _db) {
        ChatDatabase_Impl.this.a_4 = _db;
        ChatDatabase_Impl.this.n(_db);
        List<y_2.b> _callbacks = ChatDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ChatDatabase_Impl.this.h.get(_i).a(_db);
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
        final HashMap<String, r.z.n0.d.a> _columnsChatEntity = new HashMap<String, r.z.n0.d.a>(11);
        _columnsChatEntity.put("id", new r.z.n0.d.a("id", "TEXT", true, 1, null, 1));
        _columnsChatEntity.put("name", new r.z.n0.d.a("name", "TEXT", true, 0, null, 1));
        _columnsChatEntity.put("messages_count", new r.z.n0.d.a("messages_count", "INTEGER", true, 0, null, 1));
        _columnsChatEntity.put("admin", new r.z.n0.d.a("admin", "TEXT", true, 0, null, 1));
        _columnsChatEntity.put("muted", new r.z.n0.d.a("muted", "INTEGER", true, 0, null, 1));
        _columnsChatEntity.put("archived", new r.z.n0.d.a("archived", "INTEGER", true, 0, null, 1));
        _columnsChatEntity.put("active", new r.z.n0.d.a("active", "INTEGER", true, 0, null, 1));
        _columnsChatEntity.put("users", new r.z.n0.d.a("users", "TEXT", true, 0, null, 1));
        _columnsChatEntity.put("bots", new r.z.n0.d.a("bots", "TEXT", false, 0, null, 1));
        _columnsChatEntity.put("is_removable", new r.z.n0.d.a("is_removable", "INTEGER", true, 0, null, 1));
        _columnsChatEntity.put("is_hidden", new r.z.n0.d.a("is_hidden", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysChatEntity = new HashSet(0);
        final HashSet<r.z.n0.d.d_2> _indicesChatEntity = new HashSet<r.z.n0.d.d_2>(0);
        final r.z.n0.d _infoChatEntity = new r.z.n0.d("ChatEntity", _columnsChatEntity, _foreignKeysChatEntity, _indicesChatEntity);
        final r.z.n0.d _existingChatEntity = r.z.n0.d.a(_db, "ChatEntity");
        if (!_infoChatEntity.equals(_existingChatEntity)) {
          return new f0.b(false, "ChatEntity(com.garvivel.android.messenger.model.ChatEntity).\n"
                  + " Expected:\n" + _infoChatEntity + "\n"
                  + " Found:\n" + _existingChatEntity);
        }
        final HashMap<String, r.z.n0.d.a> _columnsUnreadMessageEntity = new HashMap<String, r.z.n0.d.a>(2);
        _columnsUnreadMessageEntity.put("chatId", new r.z.n0.d.a("chatId", "TEXT", true, 1, null, 1));
        _columnsUnreadMessageEntity.put("unread_message_count", new r.z.n0.d.a("unread_message_count", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysUnreadMessageEntity = new HashSet(0);
        final HashSet<r.z.n0.d.d_2> _indicesUnreadMessageEntity = new HashSet<r.z.n0.d.d_2>(0);
        final r.z.n0.d _infoUnreadMessageEntity = new r.z.n0.d("UnreadMessageEntity", _columnsUnreadMessageEntity, _foreignKeysUnreadMessageEntity, _indicesUnreadMessageEntity);
        final r.z.n0.d _existingUnreadMessageEntity = r.z.n0.d.a(_db, "UnreadMessageEntity");
        if (!_infoUnreadMessageEntity.equals(_existingUnreadMessageEntity)) {
          return new f0.b(false, "UnreadMessageEntity(com.garvivel.android.messenger.model.UnreadMessageEntity).\n"
                  + " Expected:\n" + _infoUnreadMessageEntity + "\n"
                  + " Found:\n" + _existingUnreadMessageEntity);
        }
        return new f0.b(true, null);
      }

      @Override
      public void e(r.c0.a.b _db) {
      }
    }, "8b84ce4c697bec5793f7a808a991d193", "7bc8d89f629808c3cf7728753f37eb68");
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
    _typeConvertersMap.put(ChatDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ChatDao chatDao() {
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new ChatDao_Impl(this);
        }
        return chatDao;
      }
    }
  }
}
