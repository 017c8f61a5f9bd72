package unnamed;

import androidx.compose.material3.SheetValue;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.LifecycleRegistry;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.os.Bundle;
import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

/**
 * CountryPickerComponents's rememberProvided, getRegistry, set aside: this file stays out of the build.
 * CountryPickerComponents is R8's merge of many small classes' static helpers; no file calls these members
 * (no caller under any name, Java or Kotlin), and each needs more than small mends: rememberProvided (15
 * errors) needs the missing ProvidedHolder, ProviderStore, ProvidedEffects, ScopedHolder, SimpleHolder,
 * ParentScope, RouteSpec, FileExtensions; getRegistry the missing CachedRegistry, RegistryCache,
 * RegistryKey. The lines are CountryPickerComponents' own, unchanged; they return with the code that calls
 * them.
 *
 * CountryPickerComponents's uncalled members incomingVoipCallToken, incomingGroupCallToken, outgoingVoipCallToken, outgoingGroupCallToken, set aside: this file stays out of the build.
 * CountryPickerComponents is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: PatternToken.
 * The lines are CountryPickerComponents's own, unchanged.
 */
final class CountryPickerComponentsSetAside {
    private CountryPickerComponentsSetAside() {
    }

    /**
     * Remembers a holder for obj. Its store is created once per obj in the provider's registry and
     * reused afterwards. When an owner is present, the holder is tied to that owner's saved state
     * and lifecycle.
     */
    public static final ProvidedHolder rememberProvided(Object obj, Provider provider, SavedStateRegistryOwner owner, Composer composer) {
        boolean invalid = composer.changed(provider) | composer.changed(obj) | composer.changed(owner);
        Object holder = composer.rememberedValue();
        Object empty = Empty.a;
        if (invalid || holder == empty) {
            Bundle extras = provider.c;
            RouteSpec route = provider.d;
            ParentScope parent = provider.e;
            ItemRegistry itemRegistry = provider.a().b;
            Object entry = itemRegistry.get(obj);
            if (entry == null) {
                entry = new CacheEntry(obj);
                itemRegistry.set(obj, entry);
            }
            ProviderStore providerStore = ((CacheEntry) entry).b;
            if (owner == null) {
                holder = new SimpleHolder(providerStore, parent, route, extras);
            } else {
                SavedStateRegistry registry = owner.l();
                LifecycleRegistry lifecycle = owner.d();
                holder = new ScopedHolder(registry, providerStore, lifecycle, parent, route, extras);
            }
            composer.updateRememberedValue(holder);
        }
        ProvidedHolder providedHolder = (ProvidedHolder) holder;
        // The effect is keyed on identity (i) rather than equality (g), unlike the holder above.
        boolean changed = composer.changedInstance(provider) | composer.changedInstance(obj);
        Object effect = composer.rememberedValue();
        if (changed || effect == empty) {
            effect = new FileExtensions(4, provider, obj);
            composer.updateRememberedValue(effect);
        }
        ProvidedEffects.a(providedHolder, (Function1) effect, composer);
        return providedHolder;
    }

    /**
     * The cache is created lazily on first call. The synchronized lock keeps concurrent first
     * calls from creating two caches.
     */
    public static synchronized CachedRegistry getRegistry(RegistryKey key) {
        CachedRegistry cachedRegistry;
        synchronized (CountryPickerComponents.class) {
            RegistryCache registryCache2 = registryCache;
            if (registryCache2 == null) {
                registryCache2 = new RegistryCache(0);
                registryCache = registryCache2;
            }
            cachedRegistry = (CachedRegistry) registryCache2.t(key);
        }
        return cachedRegistry;
    }

    public static PatternToken incomingVoipCallToken() {
        return new PatternToken("incomingVoipCall", 11);
    }

    public static PatternToken incomingGroupCallToken() {
        return new PatternToken("incomingGroupCall", 11);
    }

    public static PatternToken outgoingVoipCallToken() {
        return new PatternToken("outgoingVoipCall", 11);
    }

    public static PatternToken outgoingGroupCallToken() {
        return new PatternToken("outgoingGroupCall", 11);
    }
}
