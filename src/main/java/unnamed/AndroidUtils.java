/*
 * Reflection and small Android helpers. appendTypeDescriptor writes the JVM type descriptor of a
 * class. findMethod rebuilds that descriptor for each same-named declared method and matches it
 * against a signature string. The other methods stand alone: a zoom-order check that throws
 * through ThrowHelper, two field setters on BotFragment, an Intent factory for QuizActivity
 * carrying a quiz id, and a CloseReason factory that pairs a decoded name with a descriptor's
 * index.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garvivel.messenger.quiz.ui.QuizActivity;

import java.io.IOException;
import java.lang.reflect.Method;

import kotlin.uuid.Uuid;

public abstract class AndroidUtils {

    /**
     * Emits one '[' per array dimension, then a single letter for primitives and void, or 'L' plus
     * the slash-separated name plus ';' for any other class. For example, int[][] gives "[[I" and
     * String gives "Ljava/lang/String;".
     */
    public static final void appendTypeDescriptor(StringBuilder builder, Class type) throws IOException {
        Class currentType = type;
        while (currentType.isArray()) {
            builder.append((CharSequence) "[");
            currentType = currentType.getComponentType();
            currentType.getClass();
        }
        if (currentType.equals(Void.TYPE)) {
            builder.append((CharSequence) "V");
        } else if (currentType.equals(Integer.TYPE)) {
            builder.append((CharSequence) "I");
        } else if (currentType.equals(Long.TYPE)) {
            builder.append((CharSequence) "J");
        } else if (currentType.equals(Short.TYPE)) {
            builder.append((CharSequence) "S");
        } else if (currentType.equals(Byte.TYPE)) {
            builder.append((CharSequence) "B");
        } else if (currentType.equals(Boolean.TYPE)) {
            builder.append((CharSequence) "Z");
        } else if (currentType.equals(Character.TYPE)) {
            builder.append((CharSequence) "C");
        } else if (currentType.equals(Float.TYPE)) {
            builder.append((CharSequence) "F");
        } else if (currentType.equals(Double.TYPE)) {
            builder.append((CharSequence) "D");
        } else {
            builder.append((CharSequence) "L");
            // getName returns the binary name, so a nested class keeps its '$', as in
            // "Lpkg/Outer$Inner;".
            String name = currentType.getName();
            String replace = name.replace('.', '/');
            replace.getClass();
            builder.append((CharSequence) replace);
            builder.append((CharSequence) ";");
            return;
        }
    }

    /**
     * Returns the first declared method (getDeclaredMethods, so inherited ones are not searched)
     * whose rebuilt descriptor equals signature exactly. It returns null when nothing matches or
     * LayoutUtils.isNotNull rejects type. The signature is the name plus a JVM descriptor, e.g.
     * "send(ILjava/lang/String;)Z" for boolean send(int, String).
     */
    public static final Method findMethod(TypeRef type, String signature) throws IOException {
        Method[] declaredMethods = null;
        if (LayoutUtils.isNotNull(type)) {
            String methodName = StringSplitter.substringBefore(signature, '(');
            // getDeclaredMethods never lists constructors, so an "<init>" signature could not
            // match; it is rejected with UnsupportedOperationException instead of yielding null.
            if (methodName.equals("<init>")) {
                throw new UnsupportedOperationException("Generic Java constructors are not supported: " + type + "/" + signature);
            }
            Class javaClass = type.getJavaClass();

            declaredMethods = javaClass.getDeclaredMethods();
            declaredMethods.getClass();
            for (Method method : declaredMethods) {
                // A descriptor is built only for methods with the same name. Overloads share that
                // name and are told apart by the full string comparison below.
                if (Objects3.isEqual(method.getName(), methodName)) {
                    StringBuilder methodSignature = new StringBuilder();
                    methodSignature.append(method.getName());
                    methodSignature.append("(");
                    Class[] parameterTypes = method.getParameterTypes();
                    parameterTypes.getClass();
                    for (Class paramType : parameterTypes ) {
                        paramType.getClass();
                        appendTypeDescriptor(methodSignature, paramType);
                    }
                    methodSignature.append(")");
                    Class returnType = method.getReturnType();
                    returnType.getClass();
                    appendTypeDescriptor(methodSignature, returnType);
                    if (methodSignature.toString().equals(signature)) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Requires strictly increasing levels. The minimum is checked against the medium first, so (2,
     * 2, 5) fails with the minimum message and (1, 3, 3) with the medium one. Because each test is
     * a negated >=, a NaN never triggers the comparison it takes part in.
     */
    public static final void checkZoomLevels(float minimumZoom, float mediumZoom, float maximumZoom) {
        if (!(minimumZoom >= mediumZoom)) {
            if (!(mediumZoom >= maximumZoom)) {
                return;
            }
            ThrowHelper.throwIllegalArgument("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
            return;
        }
        ThrowHelper.throwIllegalArgument("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
    }


    /**
     * Field injection: each of these two helpers assigns one dependency directly to a public
     * BotFragment field.
     */
    public static void setPrimaryEffect(BotFragment botFragment, AnalyticsTracker analyticsTracker) {
        botFragment.analytics = analyticsTracker;
    }

    public static void setSecondaryEffect(BotFragment botFragment, BotAvatarRepository botAvatarRepository) {
        botFragment.botManager = botAvatarRepository;
    }

    /**
     * The quiz Uuid is stored under the "quiz" extra. putExtra returns the same Intent, so the
     * Intent created here is the one returned.
     */
    public static final Intent createQuizIntent(Context context, Uuid quiz) {
        context.getClass();
        Intent intent = new Intent(context, QuizActivity.class).putExtra("quiz", quiz);
        intent.getClass();
        return intent;
    }

    /**
     * Decodes nameText through ItemDecoder and pairs it with the descriptor's short nameIndex in a
     * new CloseReason.
     */
    public static CloseReason createNameAndType(FileDescriptorRef fileDescriptorRef, String nameText) {
        String name = ItemDecoder.decode(nameText);
        short nameIndex = fileDescriptorRef.nameIndex;
        return new CloseReason(nameIndex, name);
    }
}
