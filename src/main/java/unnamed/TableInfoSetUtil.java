/*
 * Gives the encoders' static blocks many names for three operations: wrap a class and a value in a
 * one-entry map, make an AnnotationFactory from an int tag, and pass a map to
 * ReflectionRegistry.register. Every alias that takes (Class, Object) ends in pairOf, so a change
 * to pairOf reaches all of them at once. Every alias that takes (Map, int) builds its result from
 * the tag alone. The class keeps no state, so its calls can come in any order.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Builds the property maps of the Firebase encoders' field descriptors: a property class with the
 * value it has for the field (ReflectionRegistry.register makes the descriptor's map of them).
 */
public final class TableInfoSetUtil {
    /**
     * Private, so the class is reached only through its static members.
     */
    private TableInfoSetUtil() {
    }

    /** The one-entry property map: key (the property's class) to value. */
    public static Map pairOf(Class key, Object value) {
        // The map is immutable: a later put on it throws UnsupportedOperationException. For
        // example, pairOf(Foo.class, 7) gives a map of size 1 holding Foo.class to 7. Two such
        // calls give two separate maps that are equal by equals.
        return Collections.singletonMap(key, value);
    }

    // The same two steps under the other names the encoders' static blocks use: a property keyed by
    // class (pairOf), and the protobuf tag the nested properties end with (the map is not kept).

    public static Map add(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map annotate(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map bind(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map bindType(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map builderFor(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map chain(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map create(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map createFactory(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map createInfo(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map entry(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map forClass(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map forType(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map g(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map of(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map ofType(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map register(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map root(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map typed(Class key, Object value) {
        return pairOf(key, value);
    }

    /**
     * This overload takes (Class, Object), and a second wrap further down takes (Map, int); the
     * compiler picks one by argument types. So wrap(Foo.class, x) returns a map, while
     * wrap(someMap, 2) returns an AnnotationFactory.
     */
    public static Map wrap(Class key, Object value) {
        return pairOf(key, value);
    }

    /**
     * Each call makes a new factory. The tag is passed on unchanged, zero and negative values
     * included, so at(m, 5) becomes new AnnotationFactory(5).
     */
    public static AnnotationFactory at(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory atLevel(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory bindIndex(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory indexed(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory j(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory link(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory nest(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory repeat(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    /**
     * The parameter shares the method's name; inside the body, tag means the int.
     */
    public static AnnotationFactory tag(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory tagged(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory withDepth(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory withFlags(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory withIndex(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory withLevel(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory withOrder(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory withPosition(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    /**
     * This is the (Map, int) overload of the wrap above. Swapping the argument order will not
     * compile, since an int is neither a Class nor a Map.
     */
    public static AnnotationFactory wrap(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static Map singletonMap(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map withAnnotation(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map with(Class key, Object value) {
        return pairOf(key, value);
    }

    public static Map C(Class key, Object value) {
        return pairOf(key, value);
    }

    /**
     * This is the (Class, Object) overload of the link declared earlier with (Map, int). A call
     * with a Class first returns a map, and a call with a Map and an int returns an
     * AnnotationFactory.
     */
    public static Map link(Class key, Object value) {
        return pairOf(key, value);
    }

    public static AnnotationFactory withArity(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory withPriority(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory withOption(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory createWithSize(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory withTag(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory level(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    public static AnnotationFactory D(Map properties, int tag) {
        return new AnnotationFactory(tag);
    }

    // The descriptor's property map made from them (ReflectionRegistry.register), under the names the
    // static blocks use.

    public static Map register(Map properties) {
        // This one-argument register is told apart from the two-argument register(Class, Object)
        // by arity. Its result is whatever ReflectionRegistry.register returns for the map.
        return ReflectionRegistry.register(properties);
    }

    /**
     * Behaves exactly like register(Map): both pass the map straight through to
     * ReflectionRegistry.register.
     */
    public static Map b(Map properties) {
        return ReflectionRegistry.register(properties);
    }
}
