package unnamed;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.reflect.KProperty;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/**
 * RoomMapper's set-aside kinds 0, 1, 2, 3, 4, 5, 8, 9, 17, 25, 26 and the default. This file stays
 * out of the build: the lines are RoomMapper.invoke's branches for these kinds as they stood (put
 * them back into its switch to restore a kind; the default then covers unknown kinds again).
 *
 * Nothing creates these kinds: RoomMapper is built with 10 (FlowUtils3), 14 (ChatListViewModel,
 * ObservedQueryLambda 25), 15 (ObservedQueryLambda 28), 18 and 19 (SignInScreenKt); 1 and 2 only by
 * ScrollCaptureDispatcher (a Compose scroll-capture copy that nothing creates). Each needs more than
 * small mends:
 *  0  BuilderProperties, BooleanKeys; 1, 2 CaptureCandidate; 3 IntBox; 4, 5 and default Styles,
 *  UnitKeys (semantics keys); 8 Manager; 9 RestoredState, FractionProvider, Function1.collect;
 *  17 Argument.value / ChatInfo2.chatId (Argument is a pair, ChatInfo2 has no chatId: another class);
 *  25 StateEvent; 26 ActionEvent
 */
final class RoomMapperSetAside {
    static Object invokeSetAside(RoomMapper self, Object v) {
        int caseId = self.caseId;
        kotlin.Unit retValue = UnitValue.INSTANCE;
        switch(caseId) {
            case 0: {
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver)v;
                builder.getClass();
                KProperty property = BuilderProperties.propertyRefs[0];
                builder.set(BooleanKeys.flagKey, Boolean.TRUE);
                return retValue;
            }
            case 1: 
                return ((CaptureCandidate)v).getDepth();
            case 2: 
                return ((CaptureCandidate)v).getVisibleBounds().getHeight();
            case 3: {
                int size = ((Integer)v).intValue();
                return new IntBox(size);
            }
            case 4: 
                Styles.applyType(((SemanticsPropertyReceiver)v), 3);
                return retValue;
            case 5: {
                SemanticsPropertyReceiver builderEx = (SemanticsPropertyReceiver)v;
                KProperty[] properties = Styles.propertyRefs;
                builderEx.set(UnitKeys.markerKey, retValue);
                return retValue;
            }
            case 8: {
                long id = (Long)v;
                return new Manager(id);
            }
            case 9: {
                RestoredState result = new RestoredState();
                // Restores a saved list: index 0 holds method names, index 1 an optional integer,
                // indexes 2 to 7 the bounds.
                Object obj = ((List)v).get(0);
                obj.getClass();
                List methodNames = (List)obj;
                FractionProvider provider = Text2.factory;
                provider.getClass();
                ArrayList weKnowMethodsNames = new ArrayList(methodNames.size());
                int count = methodNames.size();
                for(int i = 0; i < count; i++) {
                    Object nameObj = methodNames.get(i);
                    Text2 knownMethod = (Text2)((Function1)provider.mapper).collect(nameObj);
                    // Names the provider cannot map give null and are dropped, not failed.
                    if(knownMethod != null) {
                        weKnowMethodsNames.add(knownMethod);
                    }
                }
                MutableState mutable = (MutableState)result.entries;
                mutable.setValue(weKnowMethodsNames);
                Object something1 = ((List)v).get(1);
                Integer anything1 = something1 instanceof Integer ? (Integer)something1 : null;
                // Bounds are restored only when index 1 holds an Integer; otherwise indexes 2 to 7
                // are not read.
                if(anything1 != null) {
                    Object firstTimeObj = ((List)v).get(2);
                    firstTimeObj.getClass();
                    long firstTime = (Long)firstTimeObj;
                    Object firstKindObj = ((List)v).get(3);
                    firstKindObj.getClass();
                    String firstKindName = (String)firstKindObj;
                    Object secondIndexObj = ((List)v).get(4);
                    secondIndexObj.getClass();
                    int secondIndex = (Integer)secondIndexObj;
                    Object secondTimeObj = ((List)v).get(5);
                    secondTimeObj.getClass();
                    long secondTime = (Long)secondTimeObj;
                    Object secondKindObj = ((List)v).get(6);
                    secondKindObj.getClass();
                    String secondKindName = (String)secondKindObj;
                    Object flagObj = ((List)v).get(7);
                    flagObj.getClass();
                    boolean flagValue = (Boolean)flagObj;
                    // valueOf throws if a stored kind name no longer matches an EntryKind
                    // constant.
                    ResolvedTextDirection firstKind = ResolvedTextDirection.valueOf(firstKindName);
                    ResolvedTextDirection secondKind = ResolvedTextDirection.valueOf(secondKindName);
                    Selection.AnchorInfo historyPos = new Selection.AnchorInfo(firstKind, anything1, firstTime);
                    Selection.AnchorInfo historyRange = new Selection.AnchorInfo(secondKind, secondIndex, secondTime);
                    Selection range = new Selection(historyPos, historyRange, flagValue);
                    MutableState builderEx3 = (MutableState)result.bounds;
                    builderEx3.setValue(range);
                }
                return result;
            }
            case 17: {
                Argument argument = (Argument)v;
                argument.getClass();
                Iterable chats = (Iterable)argument.value;
                // Presizes from the iterable's size when known, else 10.
                ArrayList result5 = new ArrayList(CollectionUtils.sizeOrDefault(chats, 10));
                for(ChatInfo2 chat : (Iterable<ChatInfo2>)chats) {
                    chat.getClass();
                    result5.add(Long.valueOf(chat.chatId.value));
                }
                return result5;
            }
            case 25: {
                StateEvent builderEx11 = (StateEvent)v;
                return retValue;
            }
            case 26: {
                ActionEvent builderEx12 = (ActionEvent)v;
                return retValue;
            }
            default: 
                Styles.applyDefault((SemanticsPropertyReceiver)v);
                return retValue;
        }
    }
}
