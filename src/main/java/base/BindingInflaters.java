package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function3;

/**
 * The inflater of a screen declared as Base&lt;FooBinding&gt;() with no inflater: the binding class
 * is the type argument given in the screen's superclass chain (or its interfaces, for sections
 * declared as ExpandableSection&lt;FooBinding&gt;), and its static
 * inflate(LayoutInflater, ViewGroup, boolean) makes the binding.
 */
public final class BindingInflaters {
    private BindingInflaters() {
    }

    /** The inflate method of the first view-binding type argument above screenClass. */
    static <B extends ViewBinding> Function3<LayoutInflater, ViewGroup, Boolean, B> fromTypeArgument(Class<?> screenClass) {
        @SuppressWarnings("unchecked")
        Class<B> bindingClass = (Class<B>) bindingClass(screenClass);
        return (inflater, parent, attachToParent) -> inflate(inflater, bindingClass, parent, attachToParent);
    }

    /** Makes a binding of bindingClass through its static inflate(LayoutInflater, ViewGroup, boolean). */
    public static <B extends ViewBinding> B inflate(LayoutInflater inflater, Class<B> bindingClass, ViewGroup parent, boolean attachToParent) {
        final Method inflate;
        try {
            inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(bindingClass.getName() + " has no inflate(LayoutInflater, ViewGroup, boolean)", e);
        }
        try {
            return bindingClass.cast(inflate.invoke(null, inflater, parent, attachToParent));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view-binding type argument that screenClass or a superclass gives its superclass or interfaces. */
    public static <B extends ViewBinding> Class<B> bindingClass(Class<?> screenClass) {
        for (Class<?> c = screenClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Class<B> found = bindingArgument(c.getGenericSuperclass());
            for (Type type : c.getGenericInterfaces()) {
                if (found == null) {
                    found = bindingArgument(type);
                }
            }
            if (found != null) {
                return found;
            }
        }
        throw new IllegalStateException(screenClass.getName() + " names no view-binding type argument and gives no inflater");
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewBinding> Class<B> bindingArgument(Type type) {
        if (type instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<B>) argument;
                }
            }
        }
        return null;
    }
}
