package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;
import java.util.Objects;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.geometry.Offset;

/*
 * SwitchDispatcher's set-aside kinds 0, 1, 3 and its default branch. This file stays out of the build.
 * SwitchDispatcher is R8's merge of small four-argument lambdas; app code creates only kind 2
 * (CoroutineIntrinsicsKt's section header). Nothing creates kinds 0, 1, 3 or a kind for the default branch
 * (the only constructor call names kind 2), and each needs more than small mends: 0 (typeface resolution)
 * the missing TypefaceRequest, FontLoader, ChannelOptions, SendBuffer, ReceiveBuffer, MultiRoleHolder; 1
 * ContactsListFragment.xavatars, ResourceHolder.store and the missing ComposeFlowUtils; 3 (a SQLite cursor
 * factory) the missing TaggedHolder3 and mSqlStatement; the default branch (Compose text-selection handle
 * drag) Selection2, LayoutCoordinatesLike, SelectorOffset and SelectionController members nothing shows.
 * The lines below are SwitchDispatcher's own invoke branches, unchanged (kind and payload stand for the
 * dispatcher's fields); SwitchDispatcher throws for these kinds.
 */
final class SwitchDispatcherSetAside {
    private SwitchDispatcherSetAside() {
    }

    static Object invokeSetAside(SwitchDispatcher dispatcher, Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = dispatcher.kind;
        Object payload = dispatcher.payload;
        switch (kind) {
            case 0: {
                TypefaceRequest cb = (TypefaceRequest) payload;
                FontFamilies family = (FontFamilies) obj;
                ChannelOptions weight = (ChannelOptions) obj2;
                SendBuffer sendOptions = (SendBuffer) obj3;
                ReceiveBuffer receiveOptions = (ReceiveBuffer) obj4;
                FontLoader fontLoader = cb.density;
                int sendValue = sendOptions.value;
                int receiveValue = receiveOptions.value;
                Toggleable resolved = ((TypefaceLoader2) fontLoader).resolve(family, weight, sendValue, receiveValue);
                Typeface result;

                // A result other than a ValueWrapper3 is pushed onto cb.cache, chained to the
                // previous head, and the typeface is read from the new head. A null value throws
                // in either branch.
                if (!(resolved instanceof ValueWrapper3)) {
                    cb.cache = new MultiRoleHolder(resolved, cb.cache);
                    Object secondary = cb.cache.tertiary;
                    if (secondary != null) {
                        result = (Typeface) secondary;
                    } else {
                        throw new NullPointerException("null cannot be cast to non-null type android.graphics.Typeface");
                    }
                } else {
                    Object secondary2 = ((ValueWrapper3) resolved).value;
                    if (secondary2 != null) {
                        result = (Typeface) secondary2;
                    } else {
                        throw new NullPointerException("null cannot be cast to non-null type android.graphics.Typeface");
                    }
                }
                return result;
            }
            case 1: {
                ContactsListFragment fragment = (ContactsListFragment) payload;
                Uuid userID = (Uuid) obj;
                boolean action = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                userID.getClass();
                composer.startReplaceGroup(-750490408);
                // The non-short-circuit | always evaluates composer.changed(userID). action is
                // checked with the composer only when its flag bits say it may differ, and counts
                // as changed when the bits say it did.
                boolean bl = composer.changed(userID)
                        | (((changed & 0x70 ^ 0x30) > 32 && composer.changed(action)) || (changed & 0x30) == 32);
                Object value = composer.rememberedValue();

                // The flow is rebuilt only on a change or when nothing is remembered yet, so
                // recomposition reuses the same flow.
                if (bl || value == Empty.VALUE) {
                    ResourceHolder holder = fragment.xavatars;
                    // An unset xavatars throws. The throw null covers the case where the helper
                    // returns.
                    if (holder == null) {
                        Objects3.throwUninitializedProperty("xavatars");
                        throw null;
                    }
                    KeyedMarker flow = holder.store.observe(userID);
                    // When action is true, the observed flow is wrapped in a SuspendDispatcher
                    // before it is remembered.
                    if (action) {
                        value = new SuspendDispatcher(3, flow);
                    } else {
                        value = flow;
                    }
                    composer.updateRememberedValue(value);
                }

                MutableState result3 = ComposeFlowUtils.collectAsStateWithLifecycle((Flow) value, null, composer, 48);
                composer.endReplaceGroup();
                return result3;
            }
            case 3: {
                TaggedHolder3 runner = (TaggedHolder3) payload;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String editTable = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;

                SQLiteQuery mSqlStatement = Objects.requireNonNull(query);
                ProgramBinder binder = new ProgramBinderImpl(mSqlStatement);
                BindingArgs bindings = (BindingArgs) runner.payload;
                int count = bindings.types.length;

                // index 0 is unused; bind arguments are 1-based
                for (int index = 1; index < count; ++index) {
                    // Type codes are 1 long, 2 double, 3 string, 4 blob and 5 null. Any other code
                    // leaves that argument unbound. A null string or blob throws
                    // NullPointerException.
                    switch (bindings.types[index]) {
                        case 1:
                            binder.bindLong(index, bindings.longs[index]);
                            break;
                        case 2:
                            // bindDouble takes the value before the index, unlike the other bind
                            // calls.
                            binder.bindDouble(bindings.doubles[index], index);
                            break;
                        case 3: {
                            String text = bindings.strings[index];
                            text.getClass();
                            binder.bindString(index, text);
                            break;
                        }
                        case 4: {
                            byte[] blob = bindings.blobs[index];
                            blob.getClass();
                            binder.bindBlob(index, blob);
                            break;
                        }
                        case 5:
                            binder.bindNull(index);
                            break;
                        default:
                            break;
                    }
                }

                // The cursor runs the query with the arguments bound above.
                return new SQLiteCursor(driver, editTable, mSqlStatement);
            }
            default: {
                Selection2 selection = (Selection2) payload;
                boolean isStartHandle = (Boolean) obj;
                LayoutCoordinatesLike coordinates = (LayoutCoordinatesLike) obj2;
                Offset selPos = (Offset) obj3;
                ChangeCallback changeCallback = (ChangeCallback) obj4;

                long size = coordinates.getSize();
                // The size packs the width into the high 32 bits and the height into the low 32
                // bits.
                int width = (int) (size >> 32);
                int height = (int) (size & 0xffffffffL);
                Rect3 bounds = new Rect3(0.0F, 0.0F, width, height);

                boolean inside = SignInScreenKt.containsPoint(SelectorOffset.unbox(selPos), bounds);
                long off = SelectorOffset.unbox(selPos);

                // An offset outside the layout is pulled onto its bounds before the nearest offset
                // is searched.
                if (!inside) {
                    off = Coroutines2.coerceInRect(off, bounds);
                }

                long offs = selection.findNearestOffset(coordinates, off);

                // 9205357640488583168L is the packed "unspecified" offset
                if ((0x7fffffff7fffffffL & offs) != 9205357640488583168L) {
                    // Runs only when an offset was found. Starts the handle drag, drops any
                    // anchor, collapses to offs, updates the controller, calls showToolbar(false)
                    // and marks the selection dragged.
                    selection.beginHandleDrag(isStartHandle);
                    selection.dragAnchor = null;
                    selection.updateSelection(offs, 9205357640488583168L, false, changeCallback);
                    SelectionController.update(selection.state);
                    selection.showToolbar(false);
                    selection.dragged = true;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
