package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference (Kotlin's {@code receiver::name}): Kotlin's
 * {@link FunctionReferenceImpl} under the name the files use. Calling it calls the named method
 * of the receiver, declared on the owner class, with the arguments given; the case number tells
 * the sites apart (join 9, decline 10, logout 15, Content 1, notifyInvalidatedObservers 4).
 * An unbound reference takes the receiver as its first argument.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MethodReference extends FunctionReferenceImpl
        implements Function0, Function1, Function2, Function3, Function4, SuspendFunction2 {
    public final int caseId;
    public final Class ownerClass;
    public final String methodName;
    private Method method;
    private Boolean suspendAdapted;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
        this.ownerClass = owner;
        this.methodName = name;
    }

    /** An unbound reference ({@code Owner::name}): the first argument is the receiver. */
    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.caseId = -1;
        this.ownerClass = owner;
        this.methodName = name;
    }

    private boolean bound() {
        return getBoundReceiver() != NO_RECEIVER;
    }

    /**
     * The owner's method of that name taking as many parameters as the reference's arity. The name
     * is taken from the JVM signature where there is one, since an internal Kotlin member is
     * compiled under a mangled name (setDateOfBirth is setDateOfBirth$coreui).
     */
    private Method target() {
        return target(bound() ? getArity() : getArity() - 1);
    }

    /** The owner's method of that name taking parameterCount parameters (see {@link #target()}). */
    private Method target(int parameterCount) {
        if (method == null) {
            String signature = getSignature();
            int paren = signature == null ? -1 : signature.indexOf('(');
            String jvmName = paren > 0 ? signature.substring(0, paren) : methodName;
            for (Class type = ownerClass; type != null && method == null; type = type.getSuperclass()) {
                for (Method candidate : type.getDeclaredMethods()) {
                    if (candidate.getName().equals(jvmName) && candidate.getParameterCount() == parameterCount) {
                        candidate.setAccessible(true);
                        method = candidate;
                        break;
                    }
                }
            }
            if (method == null) {
                throw new IllegalStateException("MethodReference " + caseId + ": no method " + ownerClass.getName() + "." + methodName);
            }
        }
        return method;
    }

    private boolean hasMethod(int parameterCount) {
        String signature = getSignature();
        int paren = signature == null ? -1 : signature.indexOf('(');
        String jvmName = paren > 0 ? signature.substring(0, paren) : methodName;
        for (Class type = ownerClass; type != null; type = type.getSuperclass()) {
            for (Method candidate : type.getDeclaredMethods()) {
                if (candidate.getName().equals(jvmName) && candidate.getParameterCount() == parameterCount) {
                    return true;
                }
            }
        }
        return false;
    }

    private Object callTarget(Object... arguments) {
        try {
            Object receiver = getBoundReceiver();
            if (!bound()) {
                receiver = arguments[0];
                arguments = java.util.Arrays.copyOfRange(arguments, 1, arguments.length);
            }
            Object result = target().invoke(receiver, arguments);
            return target().getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke() {
        return callTarget();
    }

    @Override
    public Object invoke(Object first) {
        return callTarget(first);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return callTarget(first, second);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return callTarget(first, second, third);
    }

    /**
     * Four arguments: a reference of arity 4, or a suspend-adapted one of a three-argument method
     * whose fourth argument is the continuation (ClassroomEntriesModel's getClassroomEntries); that
     * method does not suspend, so its result is the call's result.
     */
    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        if (suspendAdapted == null) {
            // A suspend-adapted reference (a plain method handed where a suspend function is
            // taken, as Flows.combine's transform): the continuation is the last argument, which
            // the method does not take.
            suspendAdapted = fourth instanceof Continuation && !hasMethod(bound() ? 4 : 3);
        }
        if (suspendAdapted) {
            target(bound() ? 3 : 2);
            return callTarget(first, second, third);
        }
        return callTarget(first, second, third, fourth);
    }
}
