/*
 * View model factory whose behavior is picked by variant across three create overloads; the
 * Class-with-extras form always passes on to the single-Class form.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ViewModelFactory2 implements TypeResolver {
    public static ViewModelFactory2 sharedInstance;
    public final int variant;

    public ViewModelFactory2(int variant) {
        this.variant = variant;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> clazz) {
        // Variant 0 throws IllegalStateException, 1 returns a new ClearableRegistry whatever class
        // is asked for, 2 throws UnsupportedOperationException, and others build the class through
        // JvmViewModelProviders.
        return (T) switch (this.variant) {
            case 0 -> throw new IllegalStateException("ViewModelFactory2 kind 0");
            case 1 -> new ClearableRegistry();
            case 2 -> throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default -> JvmViewModelProviders.INSTANCE.createViewModel(clazz);
        };
    }

    @Override
    public final <T extends ViewModel> T create(KClass<T> clazz, CreationExtras extras) {
        // Only variant 2 answers here directly, with a new SavedStateHandlesVM; variants 0 and 1
        // hand off to ReflectionUtils.resolveWith, and others convert the KClass to a Java Class
        // and use the overload below.
        return (T) switch (this.variant) {
            case 0 -> ReflectionUtils.resolveWith(this, clazz, extras);
            case 1 -> ReflectionUtils.resolveWith(this, clazz, extras);
            case 2 -> new SavedStateHandlesVM();
            default -> create(JvmClassMappingKt.getJavaClass(clazz), extras);
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> clazz, CreationExtras extras) {
        return switch (this.variant) {
            case 0 -> create(clazz);
            case 1 -> create(clazz);
            case 2 -> {
                create(clazz);
                throw null;
            }
            default -> create(clazz);
        };
    }
}
