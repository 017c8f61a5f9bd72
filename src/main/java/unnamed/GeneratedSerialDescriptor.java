/*
 * Describes a serializable class using element data collected in a NamedElementRegistry. The
 * constructor copies the registry's names, descriptors, per-element annotations and optional flags
 * into arrays indexed by element position. It also builds a name-to-index map. The getters read
 * these arrays by index, and equals compares name, type parameters and each element's name and
 * kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GeneratedSerialDescriptor implements SerialDescriptor, KeySource {
    public final String serialName;
    public final OptionsAccessor kind;
    public final List classAnnotations;
    public final String[] elementNameArray;
    public final List[] elementAnnotations;
    public final SerialDescriptor[] elementDescriptors;
    public final boolean[] elementOptional;
    public final HashSet elementNames;
    public final Map indexByName;
    public final SerialDescriptor[] typeParameters;
    public final int elementCount;
    /**
     * The hash code is read through this holder each time hashCode is called.
     */
    public final BindingHolder hashCodeValue = new BindingHolder(
      new SwitchTask3(
        8, this));

    /**
     * elementCount comes from elementsCount, not from the size of the name list, and the
     * index-based getters and equals rely on it.
     */
    public GeneratedSerialDescriptor(
      String serialName,
      OptionsAccessor kind,
      int elementsCount,
      List<? extends SerialDescriptor> typeParameters,
      NamedElementRegistry builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementsCount;
        this.classAnnotations = builder.defaultValues;
        List<String> _names = builder.names;
        // A set of names for getKeys, kept beside the ordered array.
        this.elementNames = CollectionsKt.toHashSet(_names);
        List<String> _namesList = builder.names;
        Object[] namesArray = _namesList.toArray(new String[0]);
        this.elementNameArray = (String[]) namesArray;
        // Descriptors, annotations and optional flags are all indexed in the registry's element
        // order, matching elementNameArray.
        this.elementDescriptors = MiscUtils.toArray(builder.elements);
        this.elementAnnotations = (List[]) builder.elementDefaults.toArray(new List[0]);
        this.elementOptional = CollectionsKt.toBooleanArray(builder.elementFlags);
        // Each name is paired with its position. For example, names id and name produce id to 0
        // and name to 1 in indexByName.
        IterableAdapter indexedNames =
            new IterableAdapter(
              0, new ProducerSwitch(5, this.elementNameArray));
        ArrayList pairs =
          new ArrayList(CollectionUtilsKt.sizeOrDefault(indexedNames, 10));
        Iterator iterator = indexedNames.iterator();
        while (iterator.hasNext()) {
            IndexedValue2 it = (IndexedValue2) iterator.next();
            Argument pair = new Argument(it.value, it.index);
            pairs.add(pair);
        }
        this.indexByName = SerializationUtilsKt.listToMap(pairs);
        this.typeParameters = MiscUtils.toArray(typeParameters);
    }

    @Override // unnamed.SerialDescriptor
    public String getSerialName() {
         return this.serialName;
    }

    @Override
    public Set getKeys() {
        return this.elementNames;
    }

    @Override // unnamed.SerialDescriptor
    public boolean isNullable() {
        return false;
    }

    /**
     * Returns -3 for a name that is not known.
     */
    @Override // unnamed.SerialDescriptor
    public int getElementIndex(String name) {
        // A null name fails here before the map lookup.
        name.getClass();
        Integer num = (Integer) this.indexByName.get(name);
        return num != null ? num.intValue() : -3;
    }

    @Override // unnamed.SerialDescriptor
    public int getElementsCount() {
        return this.elementCount;
    }

    /**
     * Equal when both are GeneratedSerialDescriptors with the same serial name, equal
     * type-parameter arrays and the same element count. Each element's descriptor must also match
     * by serial name and kind. Element names and annotations are not compared.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GeneratedSerialDescriptor) {
                SerialDescriptor otherDesc = (SerialDescriptor) other;
                if (Intrinsics.areEqual(getSerialName(), otherDesc.getSerialName())) {
                    GeneratedSerialDescriptor otherGenerated = (GeneratedSerialDescriptor) other;
                    boolean sameTypeParameters = Arrays.equals(this.typeParameters, otherGenerated.typeParameters);
                    if (sameTypeParameters && otherDesc.getElementsCount() == getElementsCount()) {
                        int count = getElementsCount();
                        for (int i = 0; i < count; i++) {
                            // Stops at the first element whose serial name or kind differs.
                            if (!Intrinsics.areEqual(getElementDescriptor(i).getSerialName(), otherDesc.getElementDescriptor(i).getSerialName())
                                    || !Intrinsics.areEqual(getElementDescriptor(i).getKind(), otherDesc.getElementDescriptor(i).getKind())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.SerialDescriptor
    public String getElementName(int index) {
        return this.elementNameArray[index];
    }

    @Override // unnamed.SerialDescriptor
    public boolean isInline() {
        return false;
    }

    @Override // unnamed.SerialDescriptor
    public List getAnnotations() {
        return this.classAnnotations;
    }

    @Override // unnamed.SerialDescriptor
    public List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public int hashCode() {
        return ((Number) hashCodeValue.getValue()).intValue();
    }

    @Override // unnamed.SerialDescriptor
    public SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override // unnamed.SerialDescriptor
    public boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    @Override // unnamed.SerialDescriptor
    public OptionsAccessor getKind() {
        return this.kind;
    }

    @Override
    public String toString() {
        return ArrangementFactory.describe(this);
    }
}
