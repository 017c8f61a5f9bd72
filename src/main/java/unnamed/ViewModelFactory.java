/*
 * Creates ViewModels by handing the class to JvmViewModelProviders; CreationExtras are ignored,
 * and the KClass overload goes through ReflectionUtils.resolveWith with this factory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements TypeResolver {

    /**
     * The class has no fields, so this single instance can be shared by every caller.
     */
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final <T extends ViewModel> T create(Class<T> type) {
        return JvmViewModelProviders.INSTANCE.createViewModel(type);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> type, CreationExtras context) {
        return create(type);
    }

    @Override
    public final <T extends ViewModel> T create(KClass<T> classReference, CreationExtras context) {
        return (T) ReflectionUtils.resolveWith(this, classReference, context);
    }
}
