/*
 * Concrete bots database over ten tables plus the serverbotchatuser view. The constructor puts
 * each of the seven DAOs in its own lazy holder, and the matching accessor reads and casts it. The
 * alias methods in BotsDatabase route through these same accessors. The ten table names appear in
 * both clearAllTables and the invalidation tracker. The step from schema 2 to 3 is supplied as an
 * auto-migration, while BotsDatabase declares the 1 to 2 migration as a constant.
 */
package com.garvivel.messenger.bots.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BotChatDao;
import unnamed.BotMessageDao;
import unnamed.BotRequestDao;
import unnamed.BotUserDao;
import unnamed.BotsDaoInitializer;
import unnamed.BotsOpenDelegate;
import kotlin.reflect.KClass;
import unnamed.DatabaseHandle;
import unnamed.EmptyConverterList;
import kotlin.jvm.internal.Reflection;
import unnamed.OpenHelperDelegate;
import unnamed.SchemaMigration;
import unnamed.ServerBotDao;
import unnamed.SurveyQuestionDao;
import androidx.room.InvalidationTracker;
import unnamed.LazyValue;

public final class BotsDatabase_Impl extends BotsDatabase {

  public final LazyValue _botUserDao;

  public final LazyValue _botMessageDao;

  public final LazyValue _surveyQuestionDao;

  public final LazyValue _botRequestDao;

  public final LazyValue _serverBotDao;

  public final LazyValue _databaseHandle;

  public final LazyValue _botChatDao;

  public BotsDatabase_Impl() {
    // The integer picks which DAO the shared initializer builds: 0 to 6 in the order of these
    // fields. Renumbering breaks every accessor.
    BotsDaoInitializer botUserInitializer = new BotsDaoInitializer(this, 0);
    _botUserDao = new LazyValue(botUserInitializer);
    BotsDaoInitializer botMessageInitializer = new BotsDaoInitializer(this, 1);
    _botMessageDao = new LazyValue(botMessageInitializer);
    BotsDaoInitializer surveyQuestionInitializer = new BotsDaoInitializer(this, 2);
    _surveyQuestionDao = new LazyValue(surveyQuestionInitializer);
    BotsDaoInitializer botRequestInitializer = new BotsDaoInitializer(this, 3);
    _botRequestDao = new LazyValue(botRequestInitializer);
    BotsDaoInitializer serverBotInitializer = new BotsDaoInitializer(this, 4);
    _serverBotDao = new LazyValue(serverBotInitializer);
    BotsDaoInitializer databaseHandleInitializer = new BotsDaoInitializer(this, 5);
    _databaseHandle = new LazyValue(databaseHandleInitializer);
    _botChatDao = new LazyValue(new BotsDaoInitializer(this, 6));
  }

  @Override
  public final ServerBotDao serverBotDao() {
    // Also reached through chatDao() in BotsDatabase, so both names return whatever this holder
    // yields.
    return (ServerBotDao) _serverBotDao.getValue();
  }

  @Override
  public final void clearAllTables() {
    // The true flag tells Room these tables have foreign keys to deal with while it deletes their
    // rows. The list matches the tracker's table list name for name.
    performClear(true, "BotChat", "BotMessage", "BotRequest", "TipEntity", "SurveyQuestion", "ServerBotUser", "ServerBotChat",
        "ServerBotChatCrossRef", "ServerBotMessage", "ServerBotMessageAttachement");
  }

  @Override
  public final List createAutoMigrations(Map autoMigrationSpecs) {
    ArrayList _autoMigrations = new ArrayList<>();
    // The only auto-migration, from schema version 2 to 3. No spec class is needed, which is why
    // getRequiredAutoMigrationSpecClasses returns an empty set.
    _autoMigrations.add(new SchemaMigration(2, 3, 11));
    return _autoMigrations;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    LinkedHashMap _viewTables = new LinkedHashMap<>();
    // The serverbotchatuser view reads from ServerBotChatCrossRef and ServerBotUser, so a write to
    // either table also invalidates queries on the view.
    Set _botUserSet_0 = new LinkedHashSet<>();
    _botUserSet_0.add("ServerBotChatCrossRef");
    _botUserSet_0.add("ServerBotUser");
    _viewTables.put("serverbotchatuser", _botUserSet_0);
    // These ten names are the observed tables. The view is not listed here; it is only mapped to
    // its tables above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BotChat","BotMessage","BotRequest","TipEntity","SurveyQuestion","ServerBotUser","ServerBotChat","ServerBotChatCrossRef","ServerBotMessage","ServerBotMessageAttachement");
  }

  @Override
  public final OpenHelperDelegate createOpenDelegate() {
    // Room uses this delegate when it opens the database to create or validate the schema.
    return new BotsOpenDelegate(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    KClass botUserDaoClass = Reflection.getOrCreateKotlinClass(BotUserDao.class);
    // One empty list is shared by all seven DAOs, none of which asks for type converters.
    EmptyConverterList noConverters = EmptyConverterList.INSTANCE;
    _typeConvertersMap.put(botUserDaoClass, noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(BotMessageDao.class), noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SurveyQuestionDao.class), noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(BotRequestDao.class), noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ServerBotDao.class), noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(DatabaseHandle.class), noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(BotChatDao.class), noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final BotMessageDao botMessageDao() {
    return (BotMessageDao) _botMessageDao.getValue();
  }

  @Override
  public final BotRequestDao botRequestDao() {
    return (BotRequestDao) _botRequestDao.getValue();
  }

  @Override
  public final SurveyQuestionDao surveyQuestionDao() {
    return (SurveyQuestionDao) _surveyQuestionDao.getValue();
  }

  @Override
  public final BotUserDao botUserDao() {
    return (BotUserDao) _botUserDao.getValue();
  }

  @Override
  public final DatabaseHandle databaseHandle() {
    // Also returned by surveyDao() and surveys() in BotsDatabase, so all three names share this
    // one holder.
    return (DatabaseHandle) _databaseHandle.getValue();
  }

  @Override
  public final BotChatDao botChatDao() {
    return (BotChatDao) _botChatDao.getValue();
  }
}
