/*
 * Holds one of many two-argument functions, selected by kind. Kinds 0 to 18 turn a value into a
 * saveable form using the MapperScope first argument. That form is a positional list, a primitive,
 * a string or a Boolean.FALSE marker, and nested values go through Mappers.map with the matching
 * mapper. Kinds 19 to 28 merge two property values, and the default branch refuses to merge.
 * Composite values become lists whose slot order is fixed here, so a slot's position is its only
 * label, and reordering arguments changes the saved layout. Kinds 4 and 18 recurse into other
 * mappers for annotation items and text entries.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

// Multiplexed save and merge functions; the function used is chosen by kind.
public final class PropertyMapper implements SuspendFunction2 {
    public final int kind;

    public PropertyMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is fixed at construction. Any value outside 0 to 28 falls to the default branch,
        // which throws.
        switch (this.kind) {
            case 0:
                MapperScope map = (MapperScope) obj;
                TextUnit textUnit = (TextUnit) obj2;
                // An Unspecified text unit saves as Boolean.FALSE instead of a list. Any other
                // unit becomes a two-slot list: its numeric value, then its type saved by
                // textUnitTypeMapper.
                if (textUnit == null ? false : TextUnit.isEqual(textUnit.packedValue, TextUnit.Unspecified)) {
                    return Boolean.FALSE;
                }
                return CollectionUtilsKt.arrayListOf(TextUnit.getValue(textUnit.packedValue), Mappers.map(new TextUnitType(TextUnit.getType(textUnit.packedValue)), Mappers.textUnitTypeMapper, map));
            case 1:
                MapperScope map2 = (MapperScope) obj;
                ClickableAnnotation clickableAnnotation = (ClickableAnnotation) obj2;
                // Saves a clickable annotation as its tag followed by its listener, which
                // clickableListenerMapper maps.
                return CollectionUtilsKt.arrayListOf(clickableAnnotation.tag, Mappers.map(clickableAnnotation.listener, Mappers.clickableListenerMapper, map2));
            case 2:
                MapperScope map3 = (MapperScope) obj;
                long j = ((TextUnitType) obj2).packedType;
                // Compares the packed type against two fixed constants. A match with the first
                // yields 0, a match with the second yields 1, and any other type yields
                // Boolean.FALSE.
                return TextUnitType.isEqual(j, 8589934592L) ? Integer.valueOf(0) : TextUnitType.isEqual(j, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            case 3:
                MapperScope map4 = (MapperScope) obj;
                PackedOffset packedOffset = (PackedOffset) obj2;
                // The fixed sentinel packed value saves as Boolean.FALSE. Otherwise the 64-bit
                // value is split into its high and low 32-bit halves, and each half is read as
                // float bits. For example, 0x3F800000_40000000 gives [1.0, 2.0].
                return (packedOffset == null ? false : PackedOffset.isEqual(packedOffset.packedValue, 9205357640488583168L)) ? Boolean.FALSE : CollectionUtilsKt.arrayListOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (packedOffset.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (packedOffset.packedValue & 0xffffffffL)))});
            case 4:
                MapperScope map5 = (MapperScope) obj;
                AnnotatedString.Range span = (AnnotatedString.Range) obj2;
                Object obj3 = span.getItem();
                SpeechElementType speechElementType;
                // Classifies the span item by the first matching type in this order. An item of
                // none of these types goes to throwUnsupportedOperation, and null is returned
                // after it.
                if (obj3 instanceof TcpOptions) {
                    speechElementType = SpeechElementType.Paragraph;
                } else if (obj3 instanceof SocketConfig) {
                    speechElementType = SpeechElementType.Span;
                } else if (obj3 instanceof VerbatimTtsAnnotation) {
                    speechElementType = SpeechElementType.VerbatimTts;
                } else if (obj3 instanceof UrlAnnotation) {
                    speechElementType = SpeechElementType.Url;
                } else if (obj3 instanceof LinkAnnotation) {
                    speechElementType = SpeechElementType.Link;
                } else if (obj3 instanceof ClickableAnnotation) {
                    speechElementType = SpeechElementType.Clickable;
                } else {
                    if (!(obj3 instanceof StringAnnotation)) {
                        Unreachable.throwUnsupportedOperation();
                        return null;
                    }
                    speechElementType = SpeechElementType.String;
                }
                Object value;
                // Each ordinal case casts to the type chosen above, so the cases must follow the
                // declaration order of SpeechElementType. A plain string annotation keeps its raw
                // value; every other kind goes through its own mapper.
                switch (speechElementType.ordinal()) {
                    case 0:
                        obj3.getClass();
                        value = Mappers.map((TcpOptions) obj3, Mappers.tcpOptionsMapper, map5);
                        break;
                    case 1:
                        obj3.getClass();
                        value = Mappers.map((SocketConfig) obj3, Mappers.socketConfigMapper, map5);
                        break;
                    case 2:
                        obj3.getClass();
                        value = Mappers.map((VerbatimTtsAnnotation) obj3, Mappers.verbatimTtsMapper, map5);
                        break;
                    case 3:
                        obj3.getClass();
                        value = Mappers.map((UrlAnnotation) obj3, Mappers.urlMapper, map5);
                        break;
                    case 4:
                        obj3.getClass();
                        value = Mappers.map((LinkAnnotation) obj3, Mappers.linkMapper, map5);
                        break;
                    case 5:
                        obj3.getClass();
                        value = Mappers.map((ClickableAnnotation) obj3, Mappers.clickableMapper, map5);
                        break;
                    case 6:
                        obj3.getClass();
                        value = ((StringAnnotation) obj3).value;
                        break;
                    default:
                        Unreachable.throwNoWhenBranchMatched();
                        return null;
                }
                // Five slots: element type, saved item, then the range's start, end and tag.
                return CollectionUtilsKt.arrayListOf(speechElementType, value, span.getStart(), span.getEnd(), span.getTag());
            case 5:
                MapperScope map12 = (MapperScope) obj;
                // Saves each locale in list order through localeMapper, so the output has the same
                // size as the input. An empty locale list gives an empty ArrayList.
                List list = ((ReadOnlyLocaleList) obj2).locales;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(Mappers.map((LocaleData) list.get(i), Mappers.localeMapper, map12));
                }
                return arrayList;
            case 6:
                MapperScope map13 = (MapperScope) obj;
                // Locale.toLanguageTag gives the BCP 47 form, for example "en-US".
                return ((LocaleData) obj2).locale.toLanguageTag();
            case 7:
                MapperScope map14 = (MapperScope) obj;
                ProxySettings proxySettings = (ProxySettings) obj2;
                float f = proxySettings.first;
                // Each primitive field is wrapped in its holder type so its mapper can save it.
                // The result is a list ordered first, second, third.
                Object map15 = Mappers.map(new FloatValue(f), Mappers.floatValueMapper, map14);
                int second = proxySettings.second;
                Object map16 = Mappers.map(new IntValue(second), Mappers.intValueMapper, map14);
                int i2 = proxySettings.third;
                return CollectionUtilsKt.arrayListOf(map15, map16, Mappers.map(new IntValue2(i2), Mappers.intValue2Mapper, map14));
            case 8:
                MapperScope map17 = (MapperScope) obj;
                // Kinds 8 to 10 unwrap a holder to its raw value without further mapping.
                return ((FloatValue) obj2).value;
            case 9:
                MapperScope map18 = (MapperScope) obj;
                return ((IntValue) obj2).value;
            case 10:
                MapperScope map19 = (MapperScope) obj;
                return ((IntValue2) obj2).value;
            case 11:
                MapperScope map20 = (MapperScope) obj;
                // Only the verbatim text is saved.
                return ((VerbatimTtsAnnotation) obj2).verbatim;
            case 12:
                MapperScope map21 = (MapperScope) obj;
                TcpOptions tcpOptions = (TcpOptions) obj2;
                // Nine slots in field order, first through ninth. Primitive fields are wrapped in
                // holder types before mapping. The fifth, seventh and ninth fields use the
                // ImageContent spring objects as their mappers.
                Object map22 = Mappers.map(new CallbackHolder2(tcpOptions.first), Mappers.callbackHolder2Mapper, map21);
                Object map23 = Mappers.map(new IntHolder(tcpOptions.second), Mappers.intHolderMapper, map21);
                Object map24 = Mappers.map(new TextUnit(tcpOptions.third), Mappers.textUnitMapper, map21);
                TextIndent textIndent = tcpOptions.fourth;
                TextIndent noIndent = TextIndent.None;
                Object map25 = Mappers.map(textIndent, Mappers.textIndentMapper, map21);
                Object map26 = Mappers.map(tcpOptions.fifth, ImageContent.slowSpring, map21);
                ProxySettings proxySettings2 = tcpOptions.sixth;
                ProxySettings defaultSettings = ProxySettings.Default;
                Object map27 = Mappers.map(proxySettings2, Mappers.proxySettingsMapper, map21);
                Object map28 = Mappers.map(new ProtocolDefaults(tcpOptions.seventh), ImageContent.fastSpring, map21);
                Object map29 = Mappers.map(new IntHolder2(tcpOptions.eighth), Mappers.intHolder2Mapper, map21);
                Object map30 = Mappers.map(tcpOptions.ninth, ImageContent.bouncySpring, map21);
                return CollectionUtilsKt.arrayListOf(map22, map23, map24, map25, map26, map27, map28, map29, map30);
            case 13:
                MapperScope map31 = (MapperScope) obj;
                // Only the url string is saved.
                return ((UrlAnnotation) obj2).url;
            case 14:
                MapperScope map32 = (MapperScope) obj;
                SocketConfig socketConfig = (SocketConfig) obj2;
                // Builds a fourteen-slot list, with the color taken from first.getColor() and
                // boxed as a ColorStop. Slots six and seven skip mapping: they hold the constant
                // -1 and the raw sixth string.
                Object map33 = Mappers.map(ColorStop.box(socketConfig.first.getColor()), Mappers.colorStopMapper, map32);
                Object map34 = Mappers.map(new TextUnit(socketConfig.second), Mappers.textUnitMapper, map32);
                FontWeight fontWeight = socketConfig.third;
                FontWeight defaultWeight = FontWeight.Default;
                Object map35 = Mappers.map(fontWeight, Mappers.fontWeightMapper, map32);
                Object map36 = Mappers.map(socketConfig.fourth, Mappers.fourthMapper, map32);
                Object map37 = Mappers.map(socketConfig.fifth, Mappers.fifthMapper, map32);
                Integer num = -1;
                String sixth = socketConfig.sixth;
                Object map39 = Mappers.map(new TextUnit(socketConfig.seventh), Mappers.textUnitMapper, map32);
                Object map40 = Mappers.map(socketConfig.eighth, Mappers.eighthMapper, map32);
                Object map41 = Mappers.map(socketConfig.ninth, Mappers.ninthMapper, map32);
                ReadOnlyLocaleList localeList = socketConfig.tenth;
                ReadOnlyLocaleList emptyLocales = ReadOnlyLocaleList.Empty;
                Object map42 = Mappers.map(localeList, Mappers.localeListMapper, map32);
                Object map43 = Mappers.map(ColorStop.box(socketConfig.eleventh), Mappers.colorStopMapper, map32);
                Object map44 = Mappers.map(socketConfig.twelfth, Mappers.twelfthMapper, map32);
                Shadow shadow = socketConfig.thirteenth;
                Shadow noShadow = Shadow.None;
                return CollectionUtilsKt.arrayListOf(map33, map34, map35, map36, map37, num, sixth, map39, map40, map41, map42, map43, map44, Mappers.map(shadow, Mappers.shadowMapper, map32));
            case 15:
                MapperScope map46 = (MapperScope) obj;
                Highlight highlight = (Highlight) obj2;
                // Four slots, first through fourth, each saved by socketConfigMapper.
                return CollectionUtilsKt.arrayListOf(Mappers.map(highlight.first, Mappers.socketConfigMapper, map46), Mappers.map(highlight.second, Mappers.socketConfigMapper, map46), Mappers.map(highlight.third, Mappers.socketConfigMapper, map46), Mappers.map(highlight.fourth, Mappers.socketConfigMapper, map46));
            case 16:
                MapperScope map47 = (MapperScope) obj;
                // The scroll state is saved as its getSize() result alone.
                return ((AnimatedScrollState) obj2).getSize();
            case 17:
                MapperScope map48 = (MapperScope) obj;
                // Saves the counter's current value at the moment of the call.
                return ((Manager) obj2).counter.get();
            case 18:
                MapperScope map49 = (MapperScope) obj;
                SelectionHolder selectionHolder = (SelectionHolder) obj2;
                // Reads the entry list from its MutableState once. Each entry is saved by the
                // shared TextEntry mapper with the same scope, keeping list order.
                List list2 = (List) ((MutableState) selectionHolder.entries).getValue();
                ArrayList arrayList2 = new ArrayList(list2.size());
                int size2 = list2.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    TextEntry entry = (TextEntry) list2.get(i3);
                    arrayList2.add(((SuspendFunction2) TextEntry.mapperHolder.mapper).invoke(map49, entry));
                }
                // Each selection field comes from a fresh selection() call and becomes null when
                // the selection or that anchor is null. With no selection, all six anchor slots
                // and the crossed flag are null.
                Selection3 selection = selectionHolder.selection();
                AnchorInfo anchorInfo = selection == null ? null : selection.start;
                Integer startOffset = anchorInfo == null ? null : anchorInfo.offset;
                Selection3 selection2 = selectionHolder.selection();
                AnchorInfo anchorInfo2 = selection2 == null ? null : selection2.start;
                Long startSelectableId = anchorInfo2 == null ? null : anchorInfo2.selectableId;
                Selection3 selection3 = selectionHolder.selection();
                AnchorInfo anchorInfo3 = selection3 == null ? null : selection3.start;
                AnchorDirection startDirection = anchorInfo3 == null ? null : anchorInfo3.direction;
                // Directions are stored by enum name, not by ordinal.
                String startDirectionName = startDirection == null ? null : startDirection.name();
                Selection3 selection4 = selectionHolder.selection();
                AnchorInfo anchorInfo4 = selection4 == null ? null : selection4.end;
                Integer endOffset = anchorInfo4 == null ? null : anchorInfo4.offset;
                Selection3 selection5 = selectionHolder.selection();
                AnchorInfo anchorInfo5 = selection5 == null ? null : selection5.end;
                Long endSelectableId = anchorInfo5 == null ? null : anchorInfo5.selectableId;
                Selection3 selection6 = selectionHolder.selection();
                AnchorInfo anchorInfo6 = selection6 == null ? null : selection6.end;
                AnchorDirection endDirection = anchorInfo6 == null ? null : anchorInfo6.direction;
                String endDirectionName = endDirection == null ? null : endDirection.name();
                Selection3 selection7 = selectionHolder.selection();
                // Eight slots: saved entries, then start offset, selectable id and direction, then
                // the same three for the end, then the handles-crossed flag.
                return CollectionUtilsKt.listOf(arrayList2, startOffset, startSelectableId, startDirectionName, endOffset, endSelectableId, endDirectionName, selection7 != null ? Boolean.valueOf(selection7.handlesCrossed) : null);
            case 19:
                List current = (List) obj;
                List added = (List) obj2;
                // Merges by concatenation, with a null current list counted as empty. For example,
                // null and [x] give [x], and [a] and [b] give [a, b].
                return CollectionsKt.plus(current == null ? EmptyList.INSTANCE : current, added);
            case 20:
                List first = (List) obj;
                List second2 = (List) obj2;
                // A null first list returns the second list instance itself. Otherwise a new
                // ArrayList holds the first list's items followed by the second's, so [a] and [b]
                // give a new [a, b].
                if (first != null) {
                    ArrayList arrayList3 = new ArrayList(first);
                    arrayList3.addAll(second2);
                    second2 = arrayList3;
                }
                return second2;
            case 21:
                Float parentValue = (Float) obj;
                ((Float) obj2).getClass();
                return parentValue;
            case 22:
                // Kinds 22 and 23, like the default branch, refuse merging by throwing
                // IllegalStateException.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 23:
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 24:
                // Kinds 24, 25, 26 and 28 keep the first value and ignore the second.
                return obj;
            case 25:
                return obj;
            case 26:
                return obj;
            case 27:
                // Same copy-and-append merge as kind 20.
                List first2 = (List) obj;
                List second3 = (List) obj2;
                if (first2 != null) {
                    ArrayList arrayList4 = new ArrayList(first2);
                    arrayList4.addAll(second3);
                    second3 = arrayList4;
                }
                return second3;
            case 28:
                return obj;
            default:
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
        }
    }
}
