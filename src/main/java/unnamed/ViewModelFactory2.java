package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * One factory class covers four behaviours picked by variant; 3 and above create by reflection.
 */
public class ViewModelFactory2 implements TypeResolver {
    public static ViewModelFactory2 sharedInstance;
    public final int variant;

    public ViewModelFactory2(int variant) {
        this.variant = variant;
    }

    @Override
    public ViewModelBase getProvider(Class clazz) {
        return switch (this.variant) {
            case 0 -> new StateViewModel(true);
            case 1 -> new ClearableRegistry();
            // Variant 2 cannot create by class alone and always throws.
            case 2 -> throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default -> ModelInstantiator.newInstance(clazz);
        };
    }

    @Override
    public final ViewModelBase createFactory(ClassReference clazz, CreationExtras extras) {
        return switch (this.variant) {
            case 0 -> ReflectionUtils.create(this, clazz, extras);
            case 1 -> ReflectionUtils.create(this, clazz, extras);
            // Variant 2 handles class references itself, returning an empty view model.
            case 2 -> new EmptyViewModel();
            default -> createProvider(ClassReferences.toJavaClass(clazz), extras);
        };
    }

    @Override
    public ViewModelBase createProvider(Class clazz, CreationExtras extras) {
        return switch (this.variant) {
            case 0 -> getProvider(clazz);
            case 1 -> getProvider(clazz);
            case 2 -> {
                // For variant 2 this call always throws, so the following throw is never reached.
                getProvider(clazz);
                throw null;
            }
            default -> getProvider(clazz);
        };
    }
}
