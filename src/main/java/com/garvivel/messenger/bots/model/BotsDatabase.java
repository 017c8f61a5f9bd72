package com.garvivel.messenger.bots.model;

import unnamed.BaseDatabase;
import unnamed.BotChatDao;
import unnamed.BotMessageDao;
import unnamed.BotRequestDao;
import unnamed.BotUserDao;
import unnamed.DatabaseHandle;
import unnamed.SchemaMigration;
import unnamed.ServerBotDao;
import unnamed.SurveyQuestionDao;

/**
 * Abstract bots database; exposes one accessor per DAO plus a database handle.
 */
public abstract class BotsDatabase extends BaseDatabase {

  /**
   * Manual migration from schema version 1 to 2, kept public so the builder can register it.
   */
  public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 10);

  public abstract ServerBotDao serverBotDao();

  public abstract BotMessageDao botMessageDao();

  public abstract BotRequestDao botRequestDao();

  public abstract SurveyQuestionDao surveyQuestionDao();

  public abstract BotUserDao botUserDao();

  public abstract DatabaseHandle databaseHandle();

  public abstract BotChatDao botChatDao();

  /** The survey handle, under the name the survey workers call. */
  public final DatabaseHandle surveyDao() {
    return databaseHandle();
  }

  /** The survey handle, under the name the survey question repository calls. */
  public final DatabaseHandle surveys() {
    return databaseHandle();
  }

  /** The server bots' chat DAO, under the name the server bot workers call. */
  public final ServerBotDao chatDao() {
    return serverBotDao();
  }
}
