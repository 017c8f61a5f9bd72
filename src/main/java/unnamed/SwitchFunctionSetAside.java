package unnamed;

import coil3.request.CachePolicy;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SwitchFunction kinds 2, 3, 5, 8, 9, 11, 12, 16, 19-25, 27 and 28, set aside: this file stays out of
 * the build. SwitchFunction is R8's merge of many small function classes; these kinds are bodies
 * of classes that nothing in the app creates, and each needs more than small mends to compile:
 * kind 2 (coil's inspection-mode image loader) needs coil's internal RealImageLoader.Options and
 * ImageLoader.Builder(options); kind 8 calls Compose's setRole, which Java reaches only under its
 * mangled name; the others need missing classes whose content nothing shows: kind 3
 * ModeConfig/OutputMode/InputMode, 9 LoadStateList/LoadStateEntry/LoadKind, 11 Registry/Registries
 * and ValueHolder.value, 12 ActionScope/ActionPair/ActionTarget/ActionKeys, 16 AvatarBuilder,
 * 19-23 IntBox/IntToken/IntCode/IntFlagState/TokenFlagState/StateSavers, 24 ItemMap/SchoolEntry,
 * 28 Node/NodeValue/TextValue. Kinds 5 (UserScore), 25 (SchoolEntry) and 27 (KeyedValue) are
 * created only inside code that nothing creates (DispatchedLambda kind 0, UserPropertiesWriter,
 * SelectionControllerCallback) and need those missing classes. The lines are SwitchFunction's own,
 * unchanged.
 */
final class SwitchFunctionSetAside {
    private SwitchFunctionSetAside() {
    }

    static Object invoke(SwitchFunction function, Object o) {
        Unit unit = Unit.INSTANCE;
        switch (function.caseId) {
                case 2: {
                    LocalValueReader reader = (LocalValueReader) o;
                    LoaderService loader;
                    // In inspection mode a separate loader is built with caching off and an empty
                    // memory cache, so nothing is kept between renders.
                    if ((Boolean) reader.currentValueOf(InspectionLocals.inspectionMode)) {
                        LoaderOptions options = ImageLoaders.get((Context) reader.currentValueOf(ContextLocals.context)).options;
                        LoaderBuilder builder = new LoaderBuilder(options);
                        builder.setCachePolicy(CachePolicy.DISABLED);
                        builder.memoryCache = new LazyValue(null);
                        loader = builder.build();
                    } else {
                        loader = ImageLoaders.get((Context) reader.currentValueOf(ContextLocals.context));
                    }
                    return loader;
                }
                case 3: {
                    ModeConfig config = (ModeConfig) o;
                    config.outputMode = OutputMode.PRESET;
                    config.inputMode = InputMode.PRESET;
                    return unit;
                }
                case 5:
                    return ((UserScore) o).id;
                case 8:
                    SemanticsProperties.setRole((SemanticsScope) o, 3);
                    return unit;
                case 9: {
                    // Returns the state of the first REFRESH entry, or null when there is none.
                    Iterator iterator = ((LoadStateList) o).entries.iterator();
                    LoadStateEntry refresh = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((LoadStateEntry) next).type == LoadKind.REFRESH) {
                            refresh = (LoadStateEntry) next;
                            break;
                        }
                    }
                    return refresh != null ? refresh.state : null;
                }
                case 11: {
                    ValueHolder holder = (ValueHolder) o;
                    Registry registry = Registries.DEFAULT;
                    return Converters.convert(holder.value);
                }
                case 12: {
                    ActionScope scope = (ActionScope) o;
                    ActionPair pair = (ActionPair) scope.payload;
                    ActionHandler handler = pair.first;
                    ActionTarget target = pair.second;
                    scope.register(ActionKeys.DEFAULT, new ActionTask(target, scope, handler, null));
                    return unit;
                }
                case 16: {
                    AvatarBuilder avatar = (AvatarBuilder) o;
                    avatar.setPart("hair_7", null);
                    avatar.setPart("hat_3", null);
                    avatar.setPart("eyebrows_0", null);
                    avatar.setPart("shirt_7", null);
                    avatar.setPart("shorts_1", null);
                    avatar.setPart("shoes_0", null);
                    return unit;
                }
                case 19: {
                    List list = (List) o;
                    boolean enabled = (Boolean) list.get(0);
                    Object saved = list.get(1);
                    // A saved value of false or null means no box was stored; nothing here checks
                    // box for null before box.value is read.
                    boolean isFalse = Equality.areEqual(saved, Boolean.FALSE);
                    StateSaver saver = StateSavers.intBoxSaver;
                    IntBox box = null;
                    if (!isFalse && saved != null) {
                        box = (IntBox) ((Function1) saver.restore).invoke(saved);
                    }
                    return new IntFlagState(box.value, enabled);
                }
                case 20:
                    return new IntBox((Integer) o);
                case 21:
                    return new IntCode((Integer) o);
                case 22: {
                    List list = (List) o;
                    Object saved = list.get(0);
                    boolean isFalse = Equality.areEqual(saved, Boolean.FALSE);
                    StateSaver saver = StateSavers.intTokenSaver;
                    IntToken token;
                    if (isFalse || saved == null) {
                        token = null;
                    } else {
                        token = (IntToken) ((Function1) saver.restore).invoke(saved);
                    }
                    // As in case 19, a missing token leaves token null when token.value is read.
                    int tokenValue = token.value;
                    boolean enabled = (Boolean) list.get(1);
                    return new TokenFlagState(tokenValue, enabled);
                }
                case 23:
                    return new IntToken((Integer) o);
                case 24: {
                    // Groups the entries by category; a missing category becomes ""
                    ItemList entries = (ItemList) o;
                    ItemMap groups = new ItemMap();
                    Object[] items = entries.items;
                    int size = entries.size;
                    for (int index = 0; index < size; index++) {
                        Object item = items[index];
                        String category = ((SchoolEntry) item).category;
                        if (category == null) {
                            category = "";
                        }
                        Object group = groups.get(category);
                        if (group == null) {
                            group = new ItemList();
                            groups.put(category, group);
                        }
                        ((ItemList) group).add(item);
                    }
                    return groups;
                }
                case 25:
                    return ((SchoolEntry) o).id;
                case 27:
                    return ((KeyedValue) o).key;
                case 28: {
                    Node node = (Node) o;
                    NodeValue value = node.getValue();
                    // Text values are quoted by their text, other nodes by their string form, e.g.
                    // 'abc'.
                    return value instanceof TextValue ? "'" + ((TextValue) value).getText() + "'" : "'" + node + "'";
                }
                default:
                    throw new IllegalStateException("SwitchFunction kind " + function.caseId);
        }
    }
}
