/*
 * Wraps another AnnotatedType under a new name. getName returns the stored name, and every other
 * query (nullability, element names and indices, size, annotations, nested types, kind) is
 * forwarded unchanged to the delegate. Equality and hashing combine the name with the delegate.
 * toString passes the wrapper itself to TypeStrings.describe, so the description can reflect the
 * wrapper's name.
 */
package unnamed;

import java.util.List;

public final class AnnotatedTypeWrapper implements AnnotatedType {
    public final String name;
    public final AnnotatedType delegate;

    public AnnotatedTypeWrapper(String str, AnnotatedType annotatedType) {
        // getClass() is called only to throw NullPointerException early when the delegate is null;
        // the name is stored without a check.
        annotatedType.getClass();
        this.name = str;
        this.delegate = annotatedType;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.delegate.isMarkedNullable();
    }

    @Override
    public final int indexOf(String str) {
        // The lookup string is null-checked the same way before it reaches the delegate.
        str.getClass();
        return this.delegate.indexOf(str);
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnnotatedTypeWrapper) {
                AnnotatedTypeWrapper annotatedTypeWrapper = (AnnotatedTypeWrapper) obj;
                // Two wrappers are equal only when their names match by equals and their delegates
                // compare equal through Objects3.areEqual; an object of any other class, including
                // a bare delegate, never equals a wrapper.
                if (this.name.equals(annotatedTypeWrapper.name) && Objects3.areEqual(this.delegate, annotatedTypeWrapper.delegate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final List getAnnotationsAt(int i) {
        return this.delegate.getAnnotationsAt(i);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * name hash + delegate hash. For example, a name hash of 2 and a delegate
        // hash of 5 give 67.
        return this.delegate.hashCode() + ((this.name.hashCode() + 0) * 31);
    }

    @Override
    public final AnnotatedType getTypeAt(int i) {
        return this.delegate.getTypeAt(i);
    }

    @Override
    public final boolean isNullableAt(int i) {
        return this.delegate.isNullableAt(i);
    }

    @Override
    public final OptionsAccessor getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String toString() {
        return TypeStrings.describe(this);
    }
}
