package com.garvivel.messenger.quiz.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import unnamed.EmptyConverterList;
import unnamed.LazyValue;
import unnamed.OpenHelperDelegate;
import unnamed.QuizDao;
import unnamed.QuizOpenDelegate;
import unnamed.QuizScoreDao;
import unnamed.TaskRunner6;

/**
 * Generated implementation; each DAO is built on its first access and then reused.
 */
public final class QuizDatabase_Impl extends QuizDatabase {

  public final LazyValue _quizDao;

  public final LazyValue _scoreDao;

  public QuizDatabase_Impl() {
    // TaskRunner6 case 25 builds the QuizDao over this database.
    _quizDao = new LazyValue(new TaskRunner6(25, this));
    Function0 scoreDaoInitializer = () -> new QuizScoreDao(this);
    _scoreDao = new LazyValue(scoreDaoInitializer);
  }

  @Override
  public final void clearAllTables() {
    // The question and attachment tables hold foreign keys, so their checks are deferred while
    // clearing.
    performClear(true, "Quiz", "QuizQuestion", "QuizAttachment", "QuizLocalState", "QuizScoreEntry");
  }

  @Override
  public final List createAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    LinkedHashMap _viewTables = new LinkedHashMap<>();
    // The view QuizWithLocalState reads these two tables, so a write to either invalidates
    // observers of the view.
    Set _quizWithLocalStateSet = new LinkedHashSet<>();
    _quizWithLocalStateSet.add("Quiz");
    _quizWithLocalStateSet.add("QuizLocalState");
    _viewTables.put("quizwithlocalstate", _quizWithLocalStateSet);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Quiz", "QuizQuestion", "QuizAttachment", "QuizLocalState", "QuizScoreEntry");
  }

  @Override
  public final OpenHelperDelegate createOpenDelegate() {
    return new QuizOpenDelegate(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(QuizDao.class), EmptyConverterList.INSTANCE);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(QuizScoreDao.class), EmptyConverterList.INSTANCE);
    return _typeConvertersMap;
  }

  @Override
  public final QuizDao quizDao() {
    return (QuizDao) _quizDao.getValue();
  }

  @Override
  public final QuizScoreDao scoreDao() {
    return (QuizScoreDao) _scoreDao.getValue();
  }
}
