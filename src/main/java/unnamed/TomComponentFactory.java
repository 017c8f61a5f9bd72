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

/**
 * One class serves many roles; the kind chosen at construction picks the branch in create and
 * toString, while the other interface methods ignore it.
 */
public class TomComponentFactory implements TimeSource, ValueSerializer, BotDefinition, HorizontalArranger, HttpClientPlugin, InstanceFactory, TypefaceFactory, ClientHook, SignatureReader, Saver, ScaleStrategy {
        public final int kind;

        public static final KindedFactory FACTORY_15 = new KindedFactory(15);
        public static final TomComponentFactory SESSION_SERIALIZER = new TomComponentFactory(2);
        public static final TomComponentFactory PREFERENCES_FACTORY = new TomComponentFactory(5);
        public static final TomComponentFactory TYPEFACE_FACTORY = new TomComponentFactory(6);
        public static final TomComponentFactory PROGRESS_FACTORY = new TomComponentFactory(7);
        public static final SessionConfigs DEFAULT_SESSIONS = new SessionConfigs(null, null, null, null, null);
        public static final TomComponentFactory ANIMATION_FACTORY = new TomComponentFactory(8);
        public static final TomComponentFactory PERSISTENCE_FACTORY = new TomComponentFactory(9);
        /** Tom's definition (Bot.Tom); the bot members do not read the kind. */
        public static final TomComponentFactory TOM = new TomComponentFactory(0);

        public TomComponentFactory(int kind) {
            super();
            this.kind = kind;
        }

        public static TypographyTokens getTypographyTokens(Composer composer) {
            return ((MaterialTheme.Values) composer.consume(LocalConfiguration.current)).getTypography();
        }

        /**
         * Reuses a fragment found by tag, or builds one with the factory, then makes it the
         * visible fragment in the container in one committed transaction.
         */
        public static Pair swapFragment(FragmentContainerView containerView, FragmentManager fragmentManager, String str, Dialog2 factory, boolean withHistory, SuspendFunction3 actionHandler) {
            containerView.getClass();
            factory.getClass();
            actionHandler.getClass();
            Fragment existing = fragmentManager.findFragmentByTag(str);
            // A tagged fragment whose M0 flag is clear is returned as is, with no transaction, and
            // the result flag is false.
            if (existing != null && !existing.M0) {
                return new Pair(existing, Boolean.FALSE);
            }

            Fragment target;
            if (existing == null) {
                target = (Fragment)factory.invoke();
            } else {
                target = existing;
            }

            FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
            // True when the fragment came from the manager instead of the factory; it decides
            // between re-showing and adding.
            boolean reused = target == existing;
            Fragment current = fragmentManager.findFragmentById(containerView.getId());
            // The hook runs before any operations are queued, so what it adds to the transaction
            // comes first.
            actionHandler.invoke(transaction, target, current);
            // If the target already fills the container, nothing is hidden or added; only a reused
            // target with M0 set gets operation 7.
            if (current == target) {
                if (reused && target.M0) {
                    transaction.addOperation(new FragmentOperation(7, target));
                }
            } else {
                if (current != null && !current.M0) {
                    transaction.hide(current);
                }

                // Detaching only happens with history enabled; the current fragment has already
                // been hidden by the step above when its M0 was clear.
                if (withHistory && current != null && current.D()) {
                    transaction.detach(current);
                }

                if (reused) {
                    transaction.addOperation(new FragmentOperation(7, target));
                } else {
                    // A fresh fragment is added under the given tag, so a later call with the same
                    // tag finds it instead of building another.
                    transaction.add(containerView.getId(), target, str, 1);
                }
            }

            transaction.commit();
            // The flag is true only when the factory built a new fragment.
            return new Pair(target, Boolean.valueOf(target != existing));
        }

        /**
         * Bit 8 of defaults turns history off, and bit 16 replaces the caller's hook with a
         * default one, so the actionHandler argument is ignored then.
         */
        public static Pair swapFragmentDefaults(FragmentContainerView containerView, FragmentManager fragmentManager, String str, Dialog2 factory, SuspendFunction3 actionHandler, int defaults) {
            boolean withHistory = true;

            if((defaults & 8) != 0) {
                withHistory = false;
            }

            if((defaults & 16) != 0) {
                actionHandler = new DefaultTransactionHook(9);
            }

            return TomComponentFactory.swapFragment(containerView, fragmentManager, str, factory, withHistory, actionHandler);
        }

        /**
         * A null or empty family name means the platform default family; with normal weight and
         * style 0 the shared Typeface.DEFAULT is returned unchanged.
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

        public static ColorTokens getColorTokens(Composer composer) {
            return ((MaterialTheme.Values) composer.consume(LocalConfiguration.current)).getColorScheme();
        }

        public static Shapes getMotionTokens(Composer composer) {
            return ((MaterialTheme.Values) composer.consume(LocalConfiguration.current)).getShapes();
        }

        @Override
        public long currentTime() {
            return System.currentTimeMillis();
        }

        @Override
        public long computeScaleFactor(long packedA, long packedB) {
            // Each long packs two floats, high 32 bits first. The larger of the two per-axis
            // ratios B/A is used, so the result covers B on both axes. Example: A=(100,50),
            // B=(200,150) gives ratios 2 and 3, so 3.
            float max = Math.max(Float.intBitsToFloat(((int)(packedB >> 32))) / Float.intBitsToFloat(((int)(packedA >> 32))), Float.intBitsToFloat(((int)(packedB & 0xFFFFFFFFL))) / Float.intBitsToFloat(((int)(packedA & 0xFFFFFFFFL))));
            // The same factor is packed into both halves, giving a uniform scale.
            long scaleFactor = ((long)Float.floatToRawIntBits(max)) << 32 | Float.floatToRawIntBits(max) & 0xFFFFFFFFL;
            int marker = ScaleFactorHolder.marker;
            return scaleFactor;
        }

        @Override
        public float getSpacing() {
            return 0f;
        }

        @Override
        public Typeface createDefault(FontWeight weight, int style) {
            return TomComponentFactory._create(null, weight, style);
        }

        @Override
        public Object create(ComponentLookup lookup) {
            // Kind 9 builds from every registered FontStyleResolver, kind 23 from one dependency,
            // and any other kind from the Context.
            switch(this.kind) {
                case 9: {
                    return new EasingSegment(lookup.getAll(FontStyleResolver.class));
                }
                case 23: {
                    return new DependentComponent(((ComponentDependency)lookup.get(ComponentDependency.class)));
                }
                default: {
                    return new Source(((Context)lookup.get(Context.class)));
                }
            }
        }

        @Override
        public Function2<?, ?, ?> createAction(BotContext coords) {
            coords.getClass();
            return null;
        }

        @Override
        public BotInstance createInstance(Uuid characterId, AvatarCache avatarCache) {
            avatarCache.getClass();
            return new BotInstance(FlowOperators.map(avatarCache.avatarState, (registry, continuation) -> XavatarBuilder.build((NamedRegistryEntry) registry, Gender.Boy, null)), Gender.Boy, new BotAnimation(24), characterId, 0);
        }

        @Override
        public AttributeKey getKey() {
            return ClientFeature.KEY;
        }

        @Override
        public Object getValue() {
            return TomComponentFactory.DEFAULT_SESSIONS;
        }

        @Override
        public Function2<?, ?, ?> createCallback(BotContext coords) {
            coords.getClass();
            return null;
        }

        @Override
        public void install(Object feature, HttpClient scope) {
            scope.pipeline.intercept(ClientPhases.INSTALL_PHASE, new FeatureInterceptor(((ClientFeature)feature), scope, null));
        }

        @Override
        public Object restore(Object input) {
            List segment = (List)input;
            // Reverses save: the eight entries must be in the order save writes them, and the pair
            // fields are rebuilt from two ints each. A list that is too short or has the wrong
            // types throws.
            return new PersistedRecord(((Integer)segment.get(0)).intValue(), ((String)segment.get(1)), ((String)segment.get(2)), InlineClassHelperKt.packInts(((int)(((Integer)segment.get(3)).intValue())), ((int)(((Integer)segment.get(4)).intValue()))), InlineClassHelperKt.packInts(((int)(((Integer)segment.get(5)).intValue())), ((int)(((Integer)segment.get(6)).intValue()))), ((long)(((Long)segment.get(7)).longValue())), false, 64);
        }

        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            int offset = 0;
            int current = 0;
            // Positions are laid out left to right from zero with no gaps; totalSize and direction
            // are not used. Example: sizes {10,20,5} give positions {0,10,30}.
            for (int size : sizes) {
                outPositions[current] = offset;
                offset += size;
                current++;
            }
        }

        @Override
        public Object prepare(Function1 block) {
            block.invoke(new EasingSegment(15));
            return new ClientFeature();
        }

        public float getScale(float f) {
            return 1f;
        }

        @Override
        public String toString() {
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
        public Object save(SaverScope scope, Object object) {
            PersistedRecord record = (PersistedRecord)object;
            int marker = PackedPairs.marker;
            // Each packed long is split into high and low ints so that the list holds only simple
            // values; restore reads them back at indexes 3 to 6.
            return ListUtils.listOf(record.id, record.firstText, record.secondText, (int)(record.firstPacked >> 32), (int)(record.firstPacked & 0xFFFFFFFFL), (int)(record.secondPacked >> 32), (int)(record.secondPacked & 0xFFFFFFFFL), record.timestamp);
        }

        @Override
        public Object read(FileInputStream stream) {
            try {
                try {
                    JsonFormat format = JsonFormat.DEFAULT;
                    String json = TextCodec.fromBytes(StreamUtils.readAllBytes(stream));
                    SerializerRegistry registry = format.registry;
                    return format.decodeFromString(SessionConfigs.Companion.serializer(), json);
                }
                catch(Exception e) {
                    // Any parse failure is reported as a CorruptionException, which DataStore
                    // treats as a corrupt file.
                    throw new CorruptionException("Cannot parse session configs", e);
                }
            }
            catch(Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        public Typeface createNamed(NamedLabel label, FontWeight fontWeight, int style) {
            String fontFamilyName = label.key;
            String name = fontFamilyName;
            // Suffix the family name by weight bucket (hundreds)
            int weightClass = fontWeight.getWeight() / 100;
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

            Typeface candidate = name.length() == 0 ? null : TomComponentFactory._create(name, fontWeight, style);
            if(candidate != null) {
                int nativeStyle = FontStyleResolver.toTypefaceStyle(fontWeight, style);
                // A suffixed name that resolves to the same typeface as the default family is
                // treated as not found, so the unsuffixed family is used instead.
                if(Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, nativeStyle)) || Intrinsics.areEqual(candidate, TomComponentFactory._create(null, fontWeight, style))) {
                    candidate = null;
                }
            }

            return candidate == null ? TomComponentFactory._create(label.key, fontWeight, style) : candidate;
        }

        @Override
        public Object select(SyncState syncState) {
            return syncState.title;
        }

        @Override
        public void install(HttpClient scope, Object handler) {
            scope.pipeline.intercept(ClientPhases.HOOK_PHASE, new HookInterceptor(((SuspendFunction3)handler), null, 3));
        }

        @Override
        public BotUserRecord createUserRecord(Context context, Uuid id) {
            return new BotUserRecord(id, "tom.r2d2", Gender.Boy, "Tom");
        }

        @Override
        public void write(Object value, UncloseableOutputStream io) {
            try {
                SessionConfigs sessions = (SessionConfigs)value;
                io.getFileOutputStream().write(TextCodec.toBytes(JsonFormat.DEFAULT.encodeToString(SessionConfigs.Companion.serializer(), sessions)));
            }
            catch(Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        public Signature[] getSignatures(PackageManager packageManager, String pkgName) throws PackageManager.NameNotFoundException {
            // Flag 64 is PackageManager.GET_SIGNATURES; it throws NameNotFoundException for an
            // unknown package.
            return packageManager.getPackageInfo(pkgName, 64).signatures;
        }

        @Override
        public BotHandler createHandler(BotContext coords) {
            coords.getClass();
            // Lines go from one id to the next: 1001 to 1002 to 2 to 3; line 6 asks again and
            // loops back to action 3.
            Bridge builder = new Bridge(13, ((byte)0));
            builder.enqueueCallback(1, new ScriptAction(3));
            builder.enqueueRange(1001, R.string.tom_busy_1, 1002);
            builder.enqueueRange(1002, R.string.tom_busy_2, 2);
            builder.enqueueRange(2, R.string.tom_countdown_intro, 3);
            builder.enqueueCallback(3, new ScriptAction(4));
            builder.enqueueTask(4, new ChristmasCountdown(builder, null, 0));
            builder.enqueueTask(5, new ChristmasCountdown(builder, null, 1));
            builder.enqueueRange(6, R.string.tom_ask_again, 3);
            return new BotHandler(builder.getFlow());
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The generic cast lets a checked exception leave without being declared; the
            // RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
}
