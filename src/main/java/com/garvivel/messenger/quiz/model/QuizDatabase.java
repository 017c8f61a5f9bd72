package com.garvivel.messenger.quiz.model;

import unnamed.BaseDatabase;
import unnamed.QuizDao;
import unnamed.QuizScoreDao;

/**
 * Room database of the quizzes: each quiz with its questions and their attachments, the user's
 * local state of each quiz, and the medals won.
 */
public abstract class QuizDatabase extends BaseDatabase {

  public abstract QuizDao quizDao();

  public abstract QuizScoreDao scoreDao();

  public final QuizDao getQuizDao() {
    return quizDao();
  }
}
