/*
 * Rebuilds typed values from their saved forms, with $id choosing one of the numbered conversions
 * 0 to 28 and every other id taking the default branch, which marks a Builder instead. Scalar
 * forms, an Integer or a Float, are unwrapped into a wrapper object, while list forms are read
 * slot by slot. Each nested slot is passed to another converter held in Converters or
 * ImageContent, so a saved tree is restored through nested invoke calls. A required slot is
 * checked with getClass(), so a missing value fails with NullPointerException; optional slots
 * become null when they match FALSE or are null.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;

public final class ValueParser implements Function1 {
    /**
     * Chooses the conversion run by invoke and is fixed at construction, so an instance always
     * performs the same one.
     */
    public final int $id;

    public ValueParser(int i) {
        this.$id = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0: {
                // getClass() is called only for the NullPointerException it throws on null; the
                // cast then demands an Integer, so a Long or any other type fails with
                // ClassCastException.
                obj.getClass();
                int value = (Integer) obj;
                return new Count(value);
            }
            case 1: {
                obj.getClass();
                List<?> list = (List) obj;
                // Needs at least two entries, and any Number subtype is accepted because
                // floatValue() converts it, unlike the strict Float casts in later cases, e.g. [1,
                // 2.5] gives Point2(1.0, 2.5).
                return new Point2(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue());
            }
            case 2: {
                obj.getClass();
                List<?> list = (List) obj;
                Object defaultRef = FontFamilyRef.DEFAULT;
                Object first = list.get(0);
                SizeValue[] sizeValues = ColorValue.SIZE_VALUES;
                Function1 invokable = Converters.colorValue.invokable;
                Boolean bool = Boolean.FALSE;
                ErrorHandler.matches(first, bool);
                // Both slots are required ColorValue forms decoded by the same colorValue
                // converter, and the two resulting longs become FontFamilyRef's two arguments in
                // list order.
                ColorValue colorValue = first != null ? (ColorValue) invokable.invoke(first) : null;
                colorValue.getClass();
                long firstValue = colorValue.value;
                Object second = list.get(1);
                ErrorHandler.matches(second, bool);
                ColorValue colorValue2 = second != null ? (ColorValue) invokable.invoke(second) : null;
                colorValue2.getClass();
                return new FontFamilyRef(firstValue, colorValue2.value);
            }
            case 3: {
                Object defaultWeight = Weight.DEFAULT;
                obj.getClass();
                int value = (Integer) obj;
                return new Weight(value);
            }
            case 4: {
                obj.getClass();
                // Requires a boxed Float, so an Integer input fails the cast here although case 1
                // would accept it.
                float value = (Float) obj;
                return new FloatValue(value);
            }
            case 5: {
                obj.getClass();
                List<?> list = (List) obj;
                Object first = list.get(0);
                Number startNumber = first != null ? (Integer) first : null;
                startNumber.getClass();
                int start = startNumber.intValue();
                Object second = list.get(1);
                Integer end = second != null ? (Integer) second : null;
                end.getClass();
                // Both slots must be non-null Integers; ErrorHandler.combine merges them into the
                // single value TimeValue takes, slot 0 passed first.
                return new TimeValue(ErrorHandler.combine(start, end.intValue()));
            }
            case 6: {
                obj.getClass();
                List<?> list = (List) obj;
                Object noShadow = Shadow.NONE;
                Object first = list.get(0);
                int colorFlags = ColorStop.FLAGS;
                Boolean bool = Boolean.FALSE;
                ErrorHandler.matches(first, bool);
                Object colorStop;
                if (first != null) {
                    // A FALSE marker selects the Object default; any other non-null entry must
                    // be an Integer color passed through Color2.toLong.
                    if (first.equals(bool)) {
                        colorStop = ColorStop.box(ColorStop.defaultValue);
                    } else {
                        colorStop = ColorStop.box(Color2.toLong((Integer) first));
                    }
                } else {
                    colorStop = null;
                }
                // colorStop is null only when slot 0 was null, so this makes the color required;
                // the box is then unboxed to the raw long color.
                colorStop.getClass();
                long color = ColorStop.unbox(colorStop);
                // Slot 1 goes through the selectorOffset converter and is unboxed to a long, and
                // slot 2 must be a non-null Float radius, so all three slots of the Shadow form
                // are required.
                Object second = list.get(1);
                ConverterHolder offsetConverter = Converters.selectorOffset;
                ErrorHandler.matches(second, bool);
                Offset selectorOffset = second != null ? (Offset) offsetConverter.invokable.invoke(second) : null;
                selectorOffset.getClass();
                long offset = SelectorOffset.unbox(selectorOffset);
                Object third = list.get(2);
                Float radius = third != null ? (Float) third : null;
                radius.getClass();
                return new Shadow(color, offset, radius.floatValue());
            }
            case 7: {
                obj.getClass();
                int value = (Integer) obj;
                return new CallbackHolder2(value);
            }
            case 8: {
                obj.getClass();
                List<?> list = (List) obj;
                Object first = list.get(0);
                String str = first != null ? (String) first : null;
                str.getClass();
                Object second = list.get(1);
                FractionProvider fractionProvider = Converters.textDecoration;
                // Slot 0 is a required String, while slot 1 is optional: an entry matching FALSE
                // or null gives a null decoration instead of a failure, and the third TextStyle
                // argument is always null.
                TextDecoration decoration = ErrorHandler.matches(second, Boolean.FALSE) || second == null ? null : (TextDecoration) ((Function1) fractionProvider.converter).invoke(second);
                return new TextStyle(str, decoration, null);
            }
            case 9: {
                obj.getClass();
                int value = (Integer) obj;
                return new Index(value);
            }
            case 10: {
                obj.getClass();
                int value = (Integer) obj;
                return new Radius(value);
            }
            case 11: {
                obj.getClass();
                List<?> list = (List) obj;
                int size = list.size();
                // The output is presized to the input and keeps its order, and an empty input
                // gives an empty list; every element is required, so one FALSE or null entry makes
                // getClass() throw and nothing is returned.
                ArrayList arrayList = new ArrayList(size);
                int size2 = list.size();
                for (int i = 0; i < size2; i++) {
                    Object item = list.get(i);
                    FractionProvider fractionProvider = Converters.contentSpec;
                    ContentSpec contentSpec = (ErrorHandler.matches(item, Boolean.FALSE) || item == null) ? null : (ContentSpec) ((Function1) fractionProvider.converter).invoke(item);
                    contentSpec.getClass();
                    arrayList.add(contentSpec);
                }
                return arrayList;
            }
            case 12: {
                obj.getClass();
                int value = (Integer) obj;
                return new Spread(value);
            }
            case 13: {
                obj.getClass();
                int value = (Integer) obj;
                return new Opacity(value);
            }
            case 14: {
                Boolean bool = Boolean.FALSE;
                ColorValue colorValue;
                // A saved FALSE stands for the default ColorValue; otherwise the form is [Float,
                // sizeValue form] and ColorFactory.pack merges the float with the decoded
                // SizeValue's value into the one value ColorValue stores.
                if (ErrorHandler.matches(obj, bool)) {
                    colorValue = new ColorValue(ColorValue.DEFAULT_VALUE);
                } else {
                    obj.getClass();
                    List<?> list = (List) obj;
                    Object first = list.get(0);
                    Number number = first != null ? (Float) first : null;
                    number.getClass();
                    float value = number.floatValue();
                    Object second = list.get(1);
                    ConverterHolder sizeConverter = Converters.sizeValue;
                    ErrorHandler.matches(second, bool);
                    SizeValue sizeValue = second != null ? (SizeValue) sizeConverter.invokable.invoke(second) : null;
                    sizeValue.getClass();
                    colorValue = new ColorValue(ColorFactory.pack(value, sizeValue.value));
                }
                return colorValue;
            }
            case 15:
                // Only the saved integers 0 and 1 map to their own SizeValue constants; any input
                // matching neither gives SizeValue(0L).
                return ErrorHandler.matches(obj, Integer.valueOf(0)) ? new SizeValue(8589934592L)
                        : ErrorHandler.matches(obj, Integer.valueOf(1)) ? new SizeValue(4294967296L) : new SizeValue(0L);
            case 16: {
                Offset selectorOffset;
                // A FALSE form restores a fixed boxed offset constant; otherwise both slots must
                // be non-null Floats, and a Double there fails the cast.
                if (ErrorHandler.matches(obj, Boolean.FALSE)) {
                    selectorOffset = SelectorOffset.box(9205357640488583168L);
                } else {
                    obj.getClass();
                    List<?> list = (List) obj;
                    Object first = list.get(0);
                    Number number = first != null ? (Float) first : null;
                    number.getClass();
                    float x = number.floatValue();
                    Object second = list.get(1);
                    Float yValue = second != null ? (Float) second : null;
                    yValue.getClass();
                    float y = yValue.floatValue();
                    // raw bits of x in the high half, y in the low half
                    long packed = (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    // E.g. x = 1.0f and y = 2.0f have raw bits 0x3F800000 and 0x40000000, so
                    // packed is 0x3F80000040000000; masking y with 0xffffffffL stops a negative y
                    // from sign-extending over x's half.
                    selectorOffset = SelectorOffset.box(packed);
                }
                return selectorOffset;
            }
            case 17: {
                obj.getClass();
                List<?> list = (List) obj;
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                int size2 = list.size();
                for (int i = 0; i < size2; i++) {
                    Object item = list.get(i);
                    FractionProvider fractionProvider = Converters.localeValue;
                    // Each element must decode to a non-null LocaleValue through the localeValue
                    // converter; the results are wrapped in a ReadOnlyLocaleList, which is empty
                    // when the input list is.
                    LocaleValue localeValue = (ErrorHandler.matches(item, Boolean.FALSE) || item == null) ? null : (LocaleValue) ((Function1) fractionProvider.converter).invoke(item);
                    localeValue.getClass();
                    arrayList.add(localeValue);
                }
                return new ReadOnlyLocaleList(arrayList);
            }
            case 18: {
                obj.getClass();
                String str = (String) obj;
                Locale localeForLanguageTag = Locale.forLanguageTag(str);
                // Locale.forLanguageTag does not throw on a malformed tag; e.g. "en_US" is read as
                // one ill-formed subtag, resolves to the undetermined locale whose tag is "und",
                // prints the warning and still yields a LocaleValue for that locale.
                if (ErrorHandler.matches(localeForLanguageTag.toLanguageTag(), "und")) {
                    System.err.println("The language tag " + str + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                }
                return new LocaleValue(localeForLanguageTag);
            }
            case 19: {
                obj.getClass();
                List<?> list = (List) obj;
                Object first = list.get(0);
                String str = first != null ? (String) first : null;
                str.getClass();
                Object second = list.get(1);
                FractionProvider fractionProvider = Converters.textDecoration;
                // Same layout as case 8, a required String then an optional decoration, but builds
                // an ImageStyle.
                TextDecoration decoration = ErrorHandler.matches(second, Boolean.FALSE) || second == null ? null : (TextDecoration) ((Function1) fractionProvider.converter).invoke(second);
                return new ImageStyle(str, decoration, null);
            }
            case 20: {
                obj.getClass();
                List<?> list = (List) obj;
                Object defaultTransform = Transform.DEFAULT;
                // Layout is [scale, slot, rank], each decoded by its own Converters holder and
                // each required, and only their primitive fields are passed to Transform.
                Object first = list.get(0);
                float defaultScale = Scale.DEFAULT_VALUE;
                ConverterHolder converterHolder = Converters.scale;
                Boolean bool = Boolean.FALSE;
                ErrorHandler.matches(first, bool);
                Scale scale = first != null ? (Scale) converterHolder.invokable.invoke(first) : null;
                scale.getClass();
                float f = scale.value;
                Object second = list.get(1);
                ConverterHolder converterHolder2 = Converters.slot;
                ErrorHandler.matches(second, bool);
                Slot slot = second != null ? (Slot) converterHolder2.invokable.invoke(second) : null;
                slot.getClass();
                int slotValue = slot.value;
                Object third = list.get(2);
                ConverterHolder converterHolder3 = Converters.rank;
                ErrorHandler.matches(third, bool);
                Rank rank = third != null ? (Rank) converterHolder3.invokable.invoke(third) : null;
                rank.getClass();
                return new Transform(f, slotValue, rank.value);
            }
            case 21: {
                obj.getClass();
                float value = (Float) obj;
                // The float goes through Scale.validate before the Scale is built from it.
                Scale.validate(value);
                return new Scale(value);
            }
            case 22: {
                obj.getClass();
                int value = (Integer) obj;
                return new Slot(value);
            }
            case 23: {
                obj.getClass();
                List<?> list = (List) obj;
                // Layout is [type, payload, start, end, tag]: the type, the two Integer bounds and
                // the String tag are read and null-checked first, and slot 1 is decoded afterwards
                // by type, e.g. [type of ordinal 6, "x", 0, 5, "t"] gives ContentSpec(0, 5,
                // StringAnnotation("x"), "t").
                Object first = list.get(0);
                SpeechElementType speechElementType = first != null ? (SpeechElementType) first : null;
                speechElementType.getClass();
                Object third = list.get(2);
                Number startNumber = third != null ? (Integer) third : null;
                startNumber.getClass();
                int start = startNumber.intValue();
                Object fourth = list.get(3);
                Number endNumber = fourth != null ? (Integer) fourth : null;
                endNumber.getClass();
                int end = endNumber.intValue();
                Object fifth = list.get(4);
                String tag = fifth != null ? (String) fifth : null;
                tag.getClass();
                Object result = null;
                // Ordinals 0 to 5 decode the payload with the style, paragraph, tagAnnotation,
                // linkAnnotation, textStyle or imageStyle holder, and ordinal 6 takes it as a
                // plain String; in each branch the payload is required, so a FALSE or null slot 1
                // leaves the local null and getClass() throws, and any other ordinal reaches
                // Unreachable.fail().
                switch (speechElementType.ordinal()) {
                    case 0: {
                        Object item = list.get(1);
                        FractionProvider fractionProvider = Converters.style;
                        Style style = null;
                        if (!ErrorHandler.matches(item, Boolean.FALSE) && item != null) {
                            style = (Style) ((Function1) fractionProvider.converter).invoke(item);
                        }
                        style.getClass();
                        result = new ContentSpec(start, end, style, tag);
                        break;
                    }
                    case 1: {
                        Object item = list.get(1);
                        FractionProvider fractionProvider = Converters.paragraph;
                        Paragraph paragraph = null;
                        if (!ErrorHandler.matches(item, Boolean.FALSE) && item != null) {
                            paragraph = (Paragraph) ((Function1) fractionProvider.converter).invoke(item);
                        }
                        paragraph.getClass();
                        result = new ContentSpec(start, end, paragraph, tag);
                        break;
                    }
                    case 2: {
                        Object item = list.get(1);
                        FractionProvider fractionProvider = Converters.tagAnnotation;
                        TagAnnotation tagAnnotation = null;
                        if (!ErrorHandler.matches(item, Boolean.FALSE) && item != null) {
                            tagAnnotation = (TagAnnotation) ((Function1) fractionProvider.converter).invoke(item);
                        }
                        tagAnnotation.getClass();
                        result = new ContentSpec(start, end, tagAnnotation, tag);
                        break;
                    }
                    case 3: {
                        Object item = list.get(1);
                        FractionProvider fractionProvider = Converters.linkAnnotation;
                        LinkAnnotation linkAnnotation = null;
                        if (!ErrorHandler.matches(item, Boolean.FALSE) && item != null) {
                            linkAnnotation = (LinkAnnotation) ((Function1) fractionProvider.converter).invoke(item);
                        }
                        linkAnnotation.getClass();
                        result = new ContentSpec(start, end, linkAnnotation, tag);
                        break;
                    }
                    case 4: {
                        Object item = list.get(1);
                        FractionProvider fractionProvider = Converters.textStyle;
                        TextStyle textStyle = null;
                        if (!ErrorHandler.matches(item, Boolean.FALSE) && item != null) {
                            textStyle = (TextStyle) ((Function1) fractionProvider.converter).invoke(item);
                        }
                        textStyle.getClass();
                        result = new ContentSpec(start, end, textStyle, tag);
                        break;
                    }
                    case 5: {
                        Object item = list.get(1);
                        FractionProvider fractionProvider = Converters.imageStyle;
                        ImageStyle imageStyle = null;
                        if (!ErrorHandler.matches(item, Boolean.FALSE) && item != null) {
                            imageStyle = (ImageStyle) ((Function1) fractionProvider.converter).invoke(item);
                        }
                        imageStyle.getClass();
                        result = new ContentSpec(start, end, imageStyle, tag);
                        break;
                    }
                    case 6: {
                        Object item = list.get(1);
                        String text = item != null ? (String) item : null;
                        text.getClass();
                        StringAnnotation stringAnnotation = new StringAnnotation(text);
                        result = new ContentSpec(start, end, stringAnnotation, tag);
                        break;
                    }
                    default:
                        Unreachable.fail();
                        break;
                }
                return result;
            }
            case 24: {
                obj.getClass();
                int value = (Integer) obj;
                return new Rank(value);
            }
            case 25: {
                String text = obj != null ? (String) obj : null;
                // A null input throws here even though the cast comes first; the same String
                // becomes a TagAnnotation here and a LinkAnnotation in case 26.
                text.getClass();
                return new TagAnnotation(text);
            }
            case 26: {
                String text = obj != null ? (String) obj : null;
                text.getClass();
                return new LinkAnnotation(text);
            }
            case 27: {
                obj.getClass();
                List<?> list = (List) obj;
                // Nine slots in order: callback holder, index, color value, font family ref,
                // curve, transform, alignment, radius, decoration; slots 0, 1, 2, 6 and 7 are
                // required and are reduced to their primitive values, while slots 3, 4, 5 and 8
                // pass null to Style when they match FALSE or are null.
                Object first = list.get(0);
                ConverterHolder converterHolder = Converters.callbackHolder;
                Boolean bool = Boolean.FALSE;
                ErrorHandler.matches(first, bool);
                CallbackHolder2 callbackHolder2 = first != null ? (CallbackHolder2) converterHolder.invokable.invoke(first) : null;
                callbackHolder2.getClass();
                int callbackValue = callbackHolder2.value;
                Object second = list.get(1);
                ConverterHolder converterHolder2 = Converters.index;
                ErrorHandler.matches(second, bool);
                Index index = second != null ? (Index) converterHolder2.invokable.invoke(second) : null;
                index.getClass();
                int indexValue = index.value;
                Object third = list.get(2);
                SizeValue[] sizeValues = ColorValue.SIZE_VALUES;
                ConverterHolder converterHolder3 = Converters.colorValue;
                ErrorHandler.matches(third, bool);
                ColorValue colorValue = third != null ? (ColorValue) converterHolder3.invokable.invoke(third) : null;
                colorValue.getClass();
                long colorBits = colorValue.value;
                Object fourth = list.get(3);
                FontFamilyRef defaultRef = FontFamilyRef.DEFAULT;
                FractionProvider fractionProvider = Converters.fontFamilyRef;
                FontFamilyRef fontFamilyRef = (ErrorHandler.matches(fourth, bool) || fourth == null) ? null : (FontFamilyRef) ((Function1) fractionProvider.converter).invoke(fourth);
                Object fifth = list.get(4);
                boolean fifthIsFalse = ErrorHandler.matches(fifth, bool);
                FractionProvider curveProvider = ImageContent.slowSpring;
                Curve curve = (fifthIsFalse || fifth == null) ? null : (Curve) ((Function1) curveProvider.converter).invoke(fifth);
                Object sixth = list.get(5);
                Transform transform = Transform.DEFAULT;
                FractionProvider transformProvider = Converters.transform;
                Transform transform2 = (ErrorHandler.matches(sixth, bool) || sixth == null) ? null : (Transform) ((Function1) transformProvider.converter).invoke(sixth);
                Object seventh = list.get(6);
                boolean seventhIsFalse = ErrorHandler.matches(seventh, bool);
                FractionProvider alignmentProvider = ImageContent.fastSpring;
                Alignment alignment;
                if (seventhIsFalse || seventh == null) {
                    alignment = null;
                } else {
                    alignment = (Alignment) ((Function1) alignmentProvider.converter).invoke(seventh);
                }
                // Alignment is required although it is decoded through an ImageContent provider,
                // as curve and decoration are.
                alignment.getClass();
                int alignmentValue = alignment.value;
                Object eighth = list.get(7);
                ConverterHolder converterHolder4 = Converters.radius;
                ErrorHandler.matches(eighth, bool);
                Radius radius = eighth != null ? (Radius) converterHolder4.invokable.invoke(eighth) : null;
                radius.getClass();
                int radiusValue = radius.value;
                Object ninth = list.get(8);
                boolean ninthIsFalse = ErrorHandler.matches(ninth, bool);
                FractionProvider decorationProvider = ImageContent.bouncySpring;
                Decoration decoration = null;
                if (!ninthIsFalse && ninth != null) {
                    decoration = (Decoration) ((Function1) decorationProvider.converter).invoke(ninth);
                }
                return new Style(callbackValue, indexValue, colorBits, fontFamilyRef, curve, transform2, alignmentValue, radiusValue, decoration);
            }
            case 28: {
                obj.getClass();
                List<?> list = (List) obj;
                // Needs at least 14 slots; the required ones are 0 and 11, both colors following
                // the FALSE-or-Integer rule of case 6, and 1 and 7, both ColorValue forms, while
                // 2, 3, 4, 8, 9, 10, 12 and 13 become null when they match FALSE or are null, and
                // slot 6 is a String that may be null.
                Object first = list.get(0);
                int colorFlags = ColorStop.FLAGS;
                Boolean bool = Boolean.FALSE;
                ErrorHandler.matches(first, bool);
                Object colorStop;
                if (first != null) {
                    if (first.equals(bool)) {
                        colorStop = ColorStop.box(ColorStop.defaultValue);
                    } else {
                        colorStop = ColorStop.box(Color2.toLong((Integer) first));
                    }
                } else {
                    colorStop = null;
                }
                colorStop.getClass();
                long color = ColorStop.unbox(colorStop);
                Object second = list.get(1);
                SizeValue[] sizeValues = ColorValue.SIZE_VALUES;
                Function1 invokable = Converters.colorValue.invokable;
                ErrorHandler.matches(second, bool);
                ColorValue colorValue = second != null ? (ColorValue) invokable.invoke(second) : null;
                colorValue.getClass();
                long sizeBits = colorValue.value;
                Object third = list.get(2);
                Weight weight = Weight.DEFAULT;
                FractionProvider weightProvider = Converters.weight;
                Weight weight2 = (ErrorHandler.matches(third, bool) || third == null) ? null : (Weight) ((Function1) weightProvider.converter).invoke(third);
                Object fourth = list.get(3);
                FractionProvider spreadProvider = Converters.spread;
                Spread spread = (ErrorHandler.matches(fourth, bool) || fourth == null) ? null : (Spread) ((Function1) spreadProvider.converter).invoke(fourth);
                Object fifth = list.get(4);
                FractionProvider opacityProvider = Converters.opacity;
                Opacity opacity = (ErrorHandler.matches(fifth, bool) || fifth == null) ? null : (Opacity) ((Function1) opacityProvider.converter).invoke(fifth);
                Object seventh = list.get(6);
                String str = seventh != null ? (String) seventh : null;
                Object eighth = list.get(7);
                ErrorHandler.matches(eighth, bool);
                ColorValue colorValue2 = eighth != null ? (ColorValue) invokable.invoke(eighth) : null;
                colorValue2.getClass();
                long spacingBits = colorValue2.value;
                Object ninth = list.get(8);
                FractionProvider floatProvider = Converters.floatValue;
                FloatValue floatValue = (ErrorHandler.matches(ninth, bool) || ninth == null) ? null : (FloatValue) ((Function1) floatProvider.converter).invoke(ninth);
                Object tenth = list.get(9);
                FractionProvider pointProvider = Converters.point;
                Point2 point2 = (ErrorHandler.matches(tenth, bool) || tenth == null) ? null : (Point2) ((Function1) pointProvider.converter).invoke(tenth);
                Object eleventh = list.get(10);
                ReadOnlyLocaleList readOnlyLocaleList = ReadOnlyLocaleList.EMPTY;
                FractionProvider localeListProvider = Converters.localeList;
                ReadOnlyLocaleList readOnlyLocaleList2 = (ErrorHandler.matches(eleventh, bool) || eleventh == null) ? null : (ReadOnlyLocaleList) ((Function1) localeListProvider.converter).invoke(eleventh);
                // Slot 11 is the second color and follows the same rule as slot 0, so a null here
                // throws.
                Object twelfth = list.get(11);
                ErrorHandler.matches(twelfth, bool);
                Object colorStop2;
                if (twelfth != null) {
                    if (twelfth.equals(bool)) {
                        colorStop2 = ColorStop.box(ColorStop.defaultValue);
                    } else {
                        colorStop2 = ColorStop.box(Color2.toLong((Integer) twelfth));
                    }
                } else {
                    colorStop2 = null;
                }
                colorStop2.getClass();
                long backgroundColor = ColorStop.unbox(colorStop2);
                Object thirteenth = list.get(12);
                FractionProvider countProvider = Converters.count;
                Count count = (ErrorHandler.matches(thirteenth, bool) || thirteenth == null) ? null : (Count) ((Function1) countProvider.converter).invoke(thirteenth);
                Object fourteenth = list.get(13);
                Shadow shadow = Shadow.NONE;
                FractionProvider shadowProvider = Converters.shadow;
                Shadow shadow2 = null;
                if (!ErrorHandler.matches(fourteenth, bool) && fourteenth != null) {
                    shadow2 = (Shadow) ((Function1) shadowProvider.converter).invoke(fourteenth);
                }
                // Slot 5 is never read and null is passed in its place, and the last argument is
                // the fixed value 49184.
                return new Paragraph(color, sizeBits, weight2, spread, opacity, null, str, spacingBits, floatValue, point2, readOnlyLocaleList2, backgroundColor, count, shadow2, 49184);
            }
            default: {
                // Every $id outside 0 to 28, negative ids included, lands here and treats the
                // input as a Builder: it stores TRUE under Marker.KEY and returns the VoidResult
                // singleton instead of a converted value.
                Builder builder = (Builder) obj;
                builder.getClass();
                KProperty property = Registry.PROPERTIES[0];
                builder.set(Marker.KEY, Boolean.TRUE);
                return VoidResult.INSTANCE;
            }
        }
    }
}
