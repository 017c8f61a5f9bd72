/*
 * One class that implements several interfaces at once. It provides a clock, the Tom bot's
 * definition (user record, avatar instance and scripted handler), a horizontal arranger that packs
 * children from the left, typeface creation by family and weight, and a reader for package
 * signatures. Instances differ only by kind, which only toString reads. Static helpers swap
 * fragments inside a FragmentContainerView and expose the theme typography.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.api.ClientHook;
import io.ktor.util.AttributeKey;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.util.InlineClassHelperKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.UncloseableOutputStream;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvivel.android.messenger.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.Pair;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import bots.BotInstance;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public class TomComponentFactory implements TimeSource, BotDefinition, HorizontalArranger, TypefaceFactory, SignatureReader {
        public final int kind;

        public static final TomComponentFactory SESSION_SERIALIZER = new TomComponentFactory(2);
        public static final TomComponentFactory PREFERENCES_FACTORY = new TomComponentFactory(5);
        public static final TomComponentFactory TYPEFACE_FACTORY = new TomComponentFactory(6);
        public static final TomComponentFactory PROGRESS_FACTORY = new TomComponentFactory(7);
        public static final TomComponentFactory ANIMATION_FACTORY = new TomComponentFactory(8);
        public static final TomComponentFactory PERSISTENCE_FACTORY = new TomComponentFactory(9);
        /** Tom's definition (Bot.Tom); the bot members do not read the kind. */
        public static final TomComponentFactory TOM = new TomComponentFactory(0);

        public TomComponentFactory(int kind) {
            super();
            this.kind = kind;
        }

        /**
         * When nothing is asked for (style 0, normal weight, null or empty name), it returns
         * Typeface.DEFAULT. Otherwise FontStyleResolver folds weight and style into one native
         * style. A non-empty name is created as a family with that style, and a null or empty name
         * gets the system default face of that style.
         */
        public static Typeface _create(String str, FontWeight fontWeight, int fontStyle) {
            if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, FontWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
                return Typeface.DEFAULT;
            }

            int native_style = FontStyleResolver.toTypefaceStyle(fontWeight, fontStyle);
            if (str != null && str.length() != 0) {
                return Typeface.create(str, native_style);
            }

            return Typeface.defaultFromStyle(native_style);
        }

        @Override
        public long currentTime() {
            // Wall-clock milliseconds since the epoch, so the value can jump if the device clock
            // is changed.
            return System.currentTimeMillis();
        }

        @Override
        public float getSpacing() {
            // No gap between children, which matches arrange placing them edge to edge.
            return 0f;
        }

        @Override
        public Typeface createDefault(FontWeight weight, int style) {
            return TomComponentFactory._create(null, weight, style);
        }

        @Override
        public Function2<?, ?, ?> createAction(BotContext coords) {
            // The getClass call only forces a null check on coords; no action is created.
            coords.getClass();
            return null;
        }

        @Override
        public BotInstance createInstance(Uuid characterId, AvatarCache avatarCache) {
            // Each avatar state the cache emits is mapped to a boy avatar built from that registry
            // entry, so the instance's picture follows cache updates.
            avatarCache.getClass();
            // Tom's icon renderer is lost with its body (as Lucy's): he has none.
            return new BotInstance(FlowOperators.map(avatarCache.getAvatarState(), (registry, continuation) -> XavatarBuilder.build((NamedRegistryEntry) registry, Gender.Boy, null)), Gender.Boy, null, characterId, 0);
        }

        @Override
        public Function2<?, ?, ?> createCallback(BotContext coords) {
            // Only a null check; no callback is created.
            coords.getClass();
            return null;
        }

        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            // Positions are the running sum of sizes from the left, and totalSize, density and
            // layout direction are ignored. For example, sizes [10, 20, 5] give positions [0, 10,
            // 30]. outPositions must be at least as long as sizes.
            int offset = 0;
            int current = 0;
            for (int size : sizes) {
                outPositions[current] = offset;
                offset += size;
                current++;
            }
        }

        public float getScale(float f) {
            // The scale is fixed at 1, whatever the input.
            return 1f;
        }

        @Override
        public String toString() {
            // Kind 10 prints as AbsoluteArrangement#Left; every other kind uses Object's default
            // text.
            switch(this.kind) {
                case 10: {
                    return "AbsoluteArrangement#Left";
                }
                default: {
                    return super.toString();
                }
            }
        }

        @Override
        public Typeface createNamed(NamedLabel label, FontWeight fontWeight, int style) {
            String fontFamilyName = label.key;
            String name = fontFamilyName;
            // Suffix the family name by weight bucket (hundreds)
            int weightClass = fontWeight.getWeight() / 100;
            // Buckets 0 and 1 get -thin, 2 and 3 get -light, 5 gets -medium, and 8 to 10 get
            // -black. Bucket 4, buckets 6 and 7, and any bucket outside 0 to 10 keep the bare
            // name. For example, family "sans" at weight 250 becomes "sans-light", and at weight
            // 700 it stays "sans".
            if(0 <= weightClass && weightClass < 2) {
                name = fontFamilyName.concat("-thin");
            }
            else if(2 <= weightClass && weightClass < 4) {
                name = fontFamilyName.concat("-light");
            }
            else if(weightClass != 4) {
                switch(weightClass) {
                    case 5: {
                        name = fontFamilyName.concat("-medium");
                        break;
                    }
                    case 8: 
                    case 9: 
                    case 10: {
                        name = fontFamilyName.concat("-black");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            // An empty name skips the suffixed lookup. A suffixed typeface equal to the default
            // face of that style, or to the unnamed _create result, counts as not found, so a
            // suffix that only resolves to a default face is discarded.
            Typeface candidate = name.length() == 0 ? null : TomComponentFactory._create(name, fontWeight, style);
            if(candidate != null) {
                int nativeStyle = FontStyleResolver.toTypefaceStyle(fontWeight, style);
                if(Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, nativeStyle)) || Intrinsics.areEqual(candidate, TomComponentFactory._create(null, fontWeight, style))) {
                    candidate = null;
                }
            }

            // If the suffixed lookup was discarded, the plain family key is created with the same
            // weight and style.
            return candidate == null ? TomComponentFactory._create(label.key, fontWeight, style) : candidate;
        }

        public Object select(SyncState syncState) {
            return syncState.title;
        }

        @Override
        public BotUserRecord createUserRecord(Context context, Uuid id) {
            // Each call returns a new record for the given id, with a fixed handle, gender and
            // display name.
            return new BotUserRecord(id, "tom.r2d2", Gender.Boy, "Tom");
        }

        public Signature[] getSignatures(PackageManager packageManager, String pkgName) throws PackageManager.NameNotFoundException {
            // Flag 64 is PackageManager.GET_SIGNATURES. An unknown package makes getPackageInfo
            // throw NameNotFoundException, which propagates to the caller.
            return packageManager.getPackageInfo(pkgName, 64).signatures;
        }

        @Override
        public BotHandler createHandler(BotContext coords) {
            coords.getClass();
            // Each enqueueRange gets a step number, a string resource and a second number. The
            // pairs registered here are 1001 with 1002, 1002 with 2, 2 with 3, and 6 with 3. Steps
            // 4 and 5 get the two ChristmasCountdown variants. The handler wraps the builder's
            // flow, which is taken only after all six steps are registered.
            Bridge builder = new Bridge(13, ((byte)0));
            builder.enqueueRange(1001, R.string.tom_busy_1, 1002);
            builder.enqueueRange(1002, R.string.tom_busy_2, 2);
            builder.enqueueRange(2, R.string.tom_countdown_intro, 3);
            builder.enqueueTask(4, new ChristmasCountdown(builder, null, 0));
            builder.enqueueTask(5, new ChristmasCountdown(builder, null, 1));
            builder.enqueueRange(6, R.string.tom_ask_again, 3);
            return new BotHandler(builder.getFlow());
        }

        /**
         * Applies default arguments from a bit mask. Mask 8 turns history off, and mask 16
         * replaces the handler with DefaultTransactionHook(9). For example, defaults 24 gives no
         * history and the default hook, while defaults 0 keeps history on and the given handler.
         */
        public static Pair swapFragmentDefaults(FragmentContainerView containerView, FragmentManager fragmentManager, String str, Function0 factory, Function3 actionHandler, int defaults) {
            boolean withHistory = true;

            if((defaults & 8) != 0) {
                withHistory = false;
            }

            if((defaults & 16) != 0) {
                actionHandler = new DefaultTransactionHook(9);
            }

            return TomComponentFactory.swapFragment(containerView, fragmentManager, str, factory, withHistory, actionHandler);
        }

        public static Pair swapFragment(FragmentContainerView containerView, FragmentManager fragmentManager, String str, Function0 factory, boolean withHistory, Function3 actionHandler) {
            // The three getClass calls only force null checks on the container, factory and
            // handler.
            containerView.getClass();
            factory.getClass();
            actionHandler.getClass();
            Fragment existing = fragmentManager.findFragmentByTag(str);
            // A tagged fragment that is neither detached nor hidden is returned as is, with no
            // transaction, and the result flag is false.
            if (existing != null && !existing.isDetached() && !existing.isHidden()) {
                return new Pair(existing, Boolean.FALSE);
            }

            Fragment target;
            if (existing == null) {
                // The factory runs only when no fragment carries the tag.
                target = (Fragment)factory.invoke();
            } else {
                target = existing;
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            boolean reused = target == existing;
            // findFragmentById gives a starting guess. The loop below replaces it with the last
            // visible fragment in this container, if there is one.
            Fragment current = fragmentManager.findFragmentById(containerView.getId());
            // Without history, earlier fragments stay added but hidden, so the last added one may
            // be hidden; the one shown in the container is the current one.
            for (Fragment added : fragmentManager.getFragments()) {
                if (added.getId() == containerView.getId() && !added.isHidden()) {
                    current = added;
                }
            }
            // The handler sees the transaction before any hide, detach, attach or add is queued.
            // It gets the target and the current fragment, which can be null.
            actionHandler.invoke(transaction, target, current);
            // If the target already fills the container, nothing is hidden or added; only a reused
            // target that is detached is attached again.
            if (current == target) {
                if (reused && target.isDetached()) {
                    transaction.attach(target);
                }
            } else {
                if (current != null && !current.isDetached()) {
                    transaction.hide(current);
                }

                // Detaching only happens with history enabled; the current fragment has already
                // been hidden by the step above when it was not detached.
                if (withHistory && current != null && current.isAdded()) {
                    transaction.detach(current);
                }

                // A reused fragment was hidden or detached, so it is both attached and shown. A
                // new one is added under the tag, so a later call finds it by that tag.
                if (reused) {
                    transaction.attach(target);
                    transaction.show(target);
                } else {
                    transaction.add(containerView.getId(), target, str);
                }
            }

            // commit schedules the transaction; it does not run it immediately.
            transaction.commit();
            // The flag is true only when a new fragment came from the factory. A hidden or
            // detached tagged fragment that is brought back returns false.
            return new Pair(target, Boolean.valueOf(target != existing));
        }

    /**
     * The app theme's text styles under the names the dialogs read them by (title, body, caption),
     * taken from material3's typography (ThemeTypography).
     */
    public static ThemeTypography typography(androidx.compose.runtime.Composer composer) {
        return ThemeTypography.current(composer);
    }
}
