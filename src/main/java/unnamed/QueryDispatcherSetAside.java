package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;


/**
 * QueryDispatcher kinds 1, 5, 6, 7-14, 16, 18, 20-23, 28 and those above 28 (its default branch),
 * set aside: this file stays out of the build. QueryDispatcher is R8's merge of many small function
 * classes; nothing in the app creates these kinds, and each needs missing classes whose content
 * nothing shows (AnimatedValueHolder, IndexResult, Builder/AttributeKeys, OrientedValue, TextValue,
 * Savers/FractionProvider, Entry, Status, Styled/StyleSet/SpanRange/SocketConfig,
 * StateMachine/StateObserver/ProgressTracker, IntListBuilder). Kinds 7-12 (the text field's
 * delete-surrounding commands) are created only by DispatchingLambda kind 20, which nothing
 * creates, and need Compose's internal TextFieldPreparedSelection (TextEditState) and
 * SurroundingDeletion/CharBoundaries/Duration3. The lines are QueryDispatcher's own, unchanged.
 */
final class QueryDispatcherSetAside {
    private QueryDispatcherSetAside() {
    }

    static Object invoke(QueryDispatcher dispatcher, Object arg0) {
        int type = dispatcher.type;
        final kotlin.Unit unit6 = kotlin.Unit.INSTANCE;
		switch (type) {
			case 1 : {
                final AnimatedValueHolder animatedValueHolder = (AnimatedValueHolder)arg0;
                return unit6;
			}
			case 5 : {
				((Integer)arg0).intValue();
				return IndexResult.DEFAULT;
			}
			case 6 : {
				final Builder builder = (Builder)arg0;
                return unit6;
			}
			case 7 : {
				final TextEditState state = (TextEditState)arg0;
				final String text = state.content.text;
				final int sentinel = Duration3.SENTINEL;
				// the low 32 bits of the packed selection hold the cursor position
				final int cursor = (int)(state.selection & 0xFFFFFFFFL);
				int previousBoundary;
				// At position 0 there is nothing before the cursor, so -1 marks "no deletion" and
				// null is returned.
				if (cursor > 0) {
					final BoundaryFinder finder = CharBoundaries.finder();
					if (finder == null) {
						if (cursor > 0) {
							// With no boundary finder, the step goes back one code point, so a
							// surrogate pair is deleted whole rather than split.
							previousBoundary = Character.offsetByCodePoints((CharSequence)text, cursor, -1);
						}
						else {
							previousBoundary = -1;
						}
					}
					else {
						previousBoundary = finder.previousBoundary(cursor - 1, text);
						// A negative result from the finder falls back to the code-point step as
						// well.
						if (previousBoundary < 0) {
							if (cursor > 0) {
								previousBoundary = Character.offsetByCodePoints((CharSequence)text, cursor, -1);
							}
							else {
								previousBoundary = -1;
							}
						}
					}
				}
				else {
					previousBoundary = -1;
				}
				SurroundingDeletion command = null;
				if (previousBoundary != -1) {
					// The count is the distance back to the boundary. With the cursor at 7 and the
					// boundary at 5, two chars before the cursor are deleted.
					final int count = (int)(state.selection & 0xFFFFFFFFL) - previousBoundary;
					command = new SurroundingDeletion(count, 0);
				}
				return command;
			}
			case 8 : {
				final TextEditState state = (TextEditState)arg0;
				final String text = state.content.text;
				final int sentinel = Duration3.SENTINEL;
                // A result of -1 means there is no boundary after the cursor, and null is returned
                // then.
                int nextBoundary = CharBoundaries.nextBoundary((int) (state.selection & 0xFFFFFFFFL), text);
                SurroundingDeletion command = null;
				if (nextBoundary != -1) {
					final int count = nextBoundary - (int)(state.selection & 0xFFFFFFFFL);
					command = new SurroundingDeletion(0, count);
				}
				return command;
			}
			case 9 : {
				final TextEditState state = (TextEditState)arg0;
				SurroundingDeletion command = null;
                // A null offset means no word lies before the cursor, so no deletion command is
                // made.
                final Number offset = state.previousWordOffset();
                if (offset != null) {
                    final int intValue = offset.intValue();
                    final int sentinel = Duration3.SENTINEL;
                    final int cursor = (int) (state.selection & 0xFFFFFFFFL);
                    // Deletes from the word start up to the cursor; the count assumes the offset
                    // is not past the cursor.
                    command = new SurroundingDeletion(cursor - intValue, 0);
                }
                return command;
			}
			case 10 : {
				final TextEditState state = (TextEditState)arg0;
				SurroundingDeletion command = null;
                final Number offset = state.nextWordOffset();
                if (offset != null) {
                    final int intValue = offset.intValue();
                    final int sentinel = Duration3.SENTINEL;
                    final int cursor = (int) (state.selection & 0xFFFFFFFFL);
                    // Deletes forward to the word end; the count assumes the offset is not before
                    // the cursor.
                    command = new SurroundingDeletion(0, intValue - cursor);
                }
                return command;
			}
			case 11 : {
				final TextEditState state = (TextEditState)arg0;
				SurroundingDeletion command = null;
                final Number offset = state.lineStartOffset();
                if (offset != null) {
                    final int intValue = offset.intValue();
                    final int sentinel = Duration3.SENTINEL;
                    final int cursor = (int)(state.selection & 0xFFFFFFFFL);
                    // Deletes back to the start of the line.
                    command = new SurroundingDeletion(cursor - intValue, 0);
                }
                return command;
			}
			case 12 : {
				final TextEditState state = (TextEditState)arg0;
				SurroundingDeletion command = null;
                final Number offset = state.lineEndOffset();
                if (offset != null) {
                    final int intValue = offset.intValue();
                    final int sentinel = Duration3.SENTINEL;
                    final int cursor = (int)(state.selection & 0xFFFFFFFFL);
                    // Deletes forward to the end of the line.
                    command = new SurroundingDeletion(0, intValue - cursor);
                }
                return command;
			}
			case 13 : {
                final List list = (List)arg0;
                final Object saver = OrientedValue.SAVER;
                // The saved list holds [amount, isVertical]; true restores Vertical. Both entries
                // must be non-null.
                final Object value = list.get(1);
                value.getClass();
                final Orientation orientation = ((Boolean)value).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                final Object amount = list.get(0);
                amount.getClass();
                return new OrientedValue(orientation, (float)(Float)amount);
			}
			case 14 : {
				final TextValue textValue = (TextValue)arg0;
                return unit6;
			}
			case 16 : {
                final List list = (List)arg0;
                final Object first = list.get(0);
                final FractionProvider textSaver = Savers.TEXT;
                Text2 text2;
                // Boolean false and null both mean nothing was saved; text2 then stays null and
                // the getClass check throws.
                if (ErrorHandler.areEqual(first, false) || first == null) {
                    text2 = null;
                }
                else {
                    text2 = (Text2)((Function1)textSaver.restore).invoke(first);
                }
                text2.getClass();
                final Object second = list.get(1);
                final int sentinel = Duration3.SENTINEL;
                Duration3 duration3;
                if (ErrorHandler.areEqual(second, false) || second == null) {
                    duration3 = null;
                }
                else {
                    duration3 = (Duration3)((Function1)Savers.DURATION.restore).invoke(second);
                }
                // The duration must have been saved too, or this throws just as the text does.
                duration3.getClass();
                return new TextValue(text2, duration3.value, null);
			}
			case 18 : {
                final Entry entry = (Entry)arg0;
                return unit6;
			}
			case 20 : {
                final Entry entry = (Entry)arg0;
                return unit6;
			}
			case 21 : {
                final Status status = (Status)arg0;
                return unit6;
			}
			case 22 : {
                final SpanRange range = (SpanRange)arg0;
                final Object item = range.item;
                if (item instanceof Styled) {
                    final StyleSet styles = ((Styled)item).styles();
                    // A split is made only when at least one of the four styles is set; otherwise
                    // the range passes through as a single-element list.
                    if (styles != null && (styles.primary != null || styles.secondary != null || styles.tertiary != null || styles.quaternary != null)) {
                        final Object styledItem = range.item;
                        styledItem.getClass();
                        final StyleSet itemStyles = ((Styled)styledItem).styles();
                        SocketConfig socketConfig;
                        if (itemStyles == null || (socketConfig = itemStyles.primary) == null) {
                            // When primary is absent, a default config with the 65535 mask is used
                            // instead.
                            socketConfig = new SocketConfig(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        // The original range comes first, followed by the primary-style range over
                        // the same start and end.
                        return CollectionUtils.listOf(new SpanRange[] { range, new SpanRange(socketConfig, range.start, range.end) });
                    }
                }
                return CollectionUtils.listOf(new SpanRange[] { range });
			}
			case 23 : {
				((Builder)arg0).set(AttributeKeys.FLAG, unit6);
				return unit6;
			}
			case 28 : {
				final StateMachine stateMachine = (StateMachine)arg0;
                final long previousValue = stateMachine.currentValue;
                final StateObserver observer = stateMachine.observer;
                if (observer != null) {
                    // The observer is notified before the change check, so it may itself update
                    // currentValue.
                    observer.onChanged(stateMachine, SqlPlaceholders.DEFAULT, stateMachine.observedState);
                }
                if (previousValue != stateMachine.currentValue) {
                    final ProgressTracker tracker = stateMachine.tracker;
                    if (tracker != null) {
                        // A value below the tracker threshold resets the machine rather than
                        // retargeting it.
                        if (tracker.threshold > stateMachine.currentValue) {
                            stateMachine.reset();
                        }
                        else {
                            tracker.target = stateMachine.currentValue;
                            if (tracker.override == null) {
                                // The remaining amount is whatever the curve has not covered at 0.
                                // For example, with valueAt(0)=0.25 and a value of 100, remaining
                                // becomes 75.
                                tracker.remaining = MathUtil.round((1.0 - tracker.curve.valueAt(0)) * stateMachine.currentValue);
                            }
                        }
                    }
                    else if (stateMachine.currentValue != 0L) {
                        // With no tracker, any non-zero change starts the machine.
                        stateMachine.start();
                    }
                }
                return unit6;
			}
			default : {
				final Cursor2 cursor = (Cursor2)arg0;
                cursor.getClass();
				final IntListBuilder values = new IntListBuilder();
				// Each row's first column is read as an int; an empty cursor yields the default
				// supplied by orEmptyDefault.
				while (cursor.step()) {
					values.add((int)cursor.getLong(0));
				}
				return StoreWorkUtils.orEmptyDefault(values);
			}
		}
    }
}
