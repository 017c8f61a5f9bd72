/*
 * Creates a Typeface by reflection from a single font family object by calling
 * Typeface.createFromFamiliesWithDefault. findMethod locates that method and makes it accessible,
 * and createTypeface invokes it.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamilyTypefaceCreator extends ReflectiveTypefaceFactory {
    @Override // unnamed.ReflectiveTypefaceFactory
    public final Typeface createTypeface(Object obj) {
        Integer num = -1;
        try {
            // The method takes an array, so the one family is wrapped in a length-1 array of the
            // family class.
            Object objNewInstance = Array.newInstance(familyClass, 1);
            Array.set(objNewInstance, 0, obj);
            return (Typeface) createMethod.invoke(null, objNewInstance, "sans-serif", num, num);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // On a reflection failure, the handler is called and null is returned.
            Assertions.handle(e);
            return null;
        }
    }

    @Override // unnamed.ReflectiveTypefaceFactory
    public final Method findMethod(Class cls) throws NoSuchMethodException {
        // The class of a length-1 array of cls is the array type cls[] that the lookup needs.
        Class<?> componentType = Array.newInstance((Class<?>) cls, 1).getClass();
        Class cls2 = Integer.TYPE;
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", componentType, String.class, cls2, cls2);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
