/*
 * Describes an argument type for arrays of one Parcelable class. It writes them to a Bundle with
 * putParcelableArray and reads them back by key. The constructor checks that the class implements
 * Parcelable and derives the matching array class by name. That array class then supplies the
 * name, equality and hash. Default values are not supported.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType extends BaseArgType {
    public final Class arrayClass;

    public ParcelableArrayType(Class parcelableClass) {
        super(true);
        // Classes that do not implement Parcelable are rejected. The throw null is reached only if
        // fail returns.
        if (!Parcelable.class.isAssignableFrom(parcelableClass)) {
            Failures.fail(parcelableClass, " does not implement Parcelable.");
            throw null;
        }

        Class arrayClass;
        try {
            // "[L" + name + ";" is the JVM name of a one-dimensional array. For example,
            // android.os.Bundle gives "[Landroid.os.Bundle;".
            arrayClass = Class.forName("[L" + parcelableClass.getName() + ";");
        } catch (ClassNotFoundException e) {
            Failures.rethrow(e);
            throw null;
        }
        this.arrayClass = arrayClass;
    }

    @Override
    public Object get(Bundle bundle, String key) {
        // A missing key gives null. A value that is not a Parcelable array throws
        // ClassCastException.
        return (Parcelable[]) bundle.get(key);
    }

    @Override
    public String getName() {
        return arrayClass.getName();
    }

    @Override
    public Object getDefaultValue(String key) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        Parcelable[] parcelables = (Parcelable[]) value;
        // The result is discarded. The call throws ClassCastException when the array's runtime
        // type is not the element type's array, for example an array built as new Parcelable[n].
        // null passes.
        arrayClass.cast(parcelables);
        bundle.putParcelableArray(key, parcelables);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so subclasses never compare equal.
        if (obj == null || !ParcelableArrayType.class.equals(obj.getClass())) {
            return false;
        }
        ParcelableArrayType that = (ParcelableArrayType) obj;
        return ErrorHandler.equal(this.arrayClass, that.arrayClass);
    }

    @Override
    public boolean valueEquals(Object a, Object b) {
        // Element comparison is delegated to ArrayAccess.arrayEquals.
        return ArrayAccess.arrayEquals((Parcelable[]) a, (Parcelable[]) b);
    }

    @Override
    public int hashCode() {
        return arrayClass.hashCode();
    }
}
