package ib;

import java.util.AbstractSet;
import java.util.Iterator;

import kotlin.collections.EmptySet;

/**
 * Kotlin's shared empty set (kotlin.collections.EmptySet) under the short name the generated code
 * uses; X is the one instance and each read hands on to EmptySet.
 */
public final class u_2 extends AbstractSet {
    public static final u_2 X = new u_2();

    private u_2() {
    }

    @Override
    public Iterator iterator() {
        return EmptySet.INSTANCE.iterator();
    }

    @Override
    public int size() {
        return EmptySet.INSTANCE.size();
    }
}
