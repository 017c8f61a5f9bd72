/*
 * Single function object that dispatches on its kind number, chosen at construction, to one of
 * several actions on the argument it is given. Most kinds run a fixed SQL statement against a
 * database, read every row into model objects and close the statement in a finally block, even
 * when row decoding throws. Other kinds test whether dark theme is active, step a statement passed
 * in, or test an argument for null. Kinds with no action return Unit.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueryDispatcher implements Function1 {
	public final int type;

	/**
	 * Always selects kind 0, the unanswered-survey query; the handle argument is not stored.
	 */
	public QueryDispatcher(DatabaseHandle databaseHandle) {
		type = 0;
	}

	@Override
	public final Object invoke(Object arg0) {
        int type = this.type;
        // Shared return value for kinds that produce no result.
        final Unit unit6 = Unit.INSTANCE;
		switch (type) {
			case 0: {
				final Database database = (Database) arg0;
                // Calling getClass on a null argument throws NullPointerException, which makes
                // each kind fail fast before it touches the database.
                database.getClass();
				// Rows come back grouped by survey, then in question order within each survey.
				final Statement cursor = database.prepare("SELECT * FROM SurveyQuestion WHERE answer IS NULL ORDER BY surveyId, `order`");
				try {
					// Column positions are looked up once by name, so the query can use SELECT *
					// without relying on column order.
					final int idIndex = CursorUtils.getColumnIndex(cursor, "id");
					final int surveyIdIndex = CursorUtils.getColumnIndex(cursor, "surveyId");
					final int orderIndex = CursorUtils.getColumnIndex(cursor, "order");
					final int typeIndex = CursorUtils.getColumnIndex(cursor, "type");
					final int textIndex = CursorUtils.getColumnIndex(cursor, "text");
					final int choicesIndex = CursorUtils.getColumnIndex(cursor, "choices");
					final int answerIndex = CursorUtils.getColumnIndex(cursor, "answer");
					final int shownIndex = CursorUtils.getColumnIndex(cursor, "shown");
					final ArrayList<SurveyQuestion> list = new ArrayList<SurveyQuestion>();
					while (cursor.step()) {
						final long id = cursor.getLong(idIndex);
						final long surveyId = cursor.getLong(surveyIdIndex);
						// Order is stored as an integer column and read as a long, so it is
						// narrowed to int.
						final int order = (int)cursor.getLong(orderIndex);
						final SurveyMeta questionType = MapJson.fromKey(cursor.getText(typeIndex));
						final String text = cursor.getText(textIndex);
						final String noAnswer = null;
						String choicesJson;
						// A NULL choices column stays null and skips JSON decoding, so questions
						// without choices get a null map rather than an empty one.
						if (cursor.isNull(choicesIndex)) {
							choicesJson = null;
						}
						else {
							choicesJson = cursor.getText(choicesIndex);
						}
						Map<String, Integer> choices;
						if (choicesJson == null) {
							choices = null;
						}
						else {
							choices = MapJson.decodeMap(choicesJson);
						}
						String answer = noAnswer;
						// The answer is still read null-safely, although the WHERE clause means it
						// should always be NULL here.
						if (!cursor.isNull(answerIndex)) {
							answer = cursor.getText(answerIndex);
						}
						// The shown flag is stored as an integer: 0 gives false, and any other
						// value such as 1 gives true.
						list.add(new SurveyQuestion(id, surveyId, order, questionType, text, choices, answer, (int)cursor.getLong(shownIndex) != 0));
					}
					return list;
				}
                finally {
					cursor.close();
				}
			}
			case 2 : {
				final Resources resources = (Resources)arg0;
                resources.getClass();
                // night mode bits of uiMode
                return (resources.getConfiguration().uiMode & 0x30) == 0x20;
			}
			case 3 : {
				final Database database = (Database)arg0;
                database.getClass();
				// DISTINCT yields each work spec id once, even if several rows share it.
				final Statement cursor = database.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
				try {
					final ArrayList<String> list = new ArrayList<String>();
					while (cursor.step()) {
						list.add(cursor.getText(0));
					}
					return list;
				}
				finally {
					cursor.close();
				}
			}
			case 4 : {
				final Float value = (Float)arg0;
                value.getClass();
                return unit6;
			}
			case 15 : {
				// Returns true only when the argument is null.
				return (Bounds2)arg0 == null;
			}
			case 17 : {
                final List list = (List)arg0;
                return unit6;
			}
			case 19 : {
                final List list = (List)arg0;
                return unit6;
			}
			case 24 : {
				final Database database = (Database)arg0;
                database.getClass();
				// Same mapping as kind 26, but only tips whose important flag is non-zero.
				final Statement cursor = database.prepare("SELECT * from TipEntity WHERE important != 0 ORDER BY `order` ASC");
				try {
					final int slugIndex = CursorUtils.getColumnIndex(cursor, "slug");
					final int questionIndex = CursorUtils.getColumnIndex(cursor, "question");
					final int messageIndex = CursorUtils.getColumnIndex(cursor, "message");
					final int importantIndex = CursorUtils.getColumnIndex(cursor, "important");
					final int orderIndex = CursorUtils.getColumnIndex(cursor, "order");
					final ArrayList<TipEntity> list = new ArrayList<TipEntity>();
					while (cursor.step()) {
						final String slug = cursor.getText(slugIndex);
						String question;
						if (cursor.isNull(questionIndex)) {
							question = null;
						}
						else {
							question = cursor.getText(questionIndex);
						}
						list.add(new TipEntity((int)cursor.getLong(orderIndex), slug, question, cursor.getText(messageIndex), (int)cursor.getLong(importantIndex) != 0));
					}
					return list;
				}
				finally {
					cursor.close();
				}
			}
			case 25: {
				final Database database = (Database)arg0;
                database.getClass();
				final Statement cursor = database.prepare("DELETE FROM TipEntity");
				try {
					// One step runs the delete and removes every tip row; there are no result rows
					// to read.
					cursor.step();
					return unit6;
				}
				finally {
					cursor.close();
				}
			}
			case 26 : {
				final Database database = (Database)arg0;
                database.getClass();
				final Statement cursor = database.prepare("SELECT * from TipEntity ORDER BY `order` ASC");
				try {
					final int slugIndex = CursorUtils.getColumnIndex(cursor, "slug");
					final int questionIndex = CursorUtils.getColumnIndex(cursor, "question");
					final int messageIndex = CursorUtils.getColumnIndex(cursor, "message");
					final int importantIndex = CursorUtils.getColumnIndex(cursor, "important");
					final int orderIndex = CursorUtils.getColumnIndex(cursor, "order");
					final ArrayList<TipEntity> list = new ArrayList<TipEntity>();
					while (cursor.step()) {
						final String slug = cursor.getText(slugIndex);
						String question;
						if (cursor.isNull(questionIndex)) {
							question = null;
						}
						else {
							question = cursor.getText(questionIndex);
						}
						list.add(new TipEntity((int)cursor.getLong(orderIndex), slug, question, cursor.getText(messageIndex), (int)cursor.getLong(importantIndex) != 0));
					}
					return list;
				}
				finally {
					cursor.close();
				}
			}
			case 27 : {
				final Statement cursor = (Statement)arg0;
                cursor.getClass();
				// Advances the caller's statement by one row and returns the step result; the
				// caller keeps ownership and must close the statement.
				return cursor.step();
			}
			default : {
				// Kinds 1, 5, 6, 7-14, 16, 18, 20-23, 28 and those above 28 stand in QueryDispatcherSetAside,
				// out of the build: nothing creates them.
				throw new IllegalStateException("QueryDispatcher kind " + type);
			}
		}
	}

	/**
	 * Kind numbers outside those handled in invoke make invoke throw IllegalStateException.
	 */
	public QueryDispatcher(int type) {
		this.type = type;
	}
}
