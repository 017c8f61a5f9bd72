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
import kotlin.jvm.functions.Function3;
/**
 * TomComponentFactory's set-aside members. This file stays out of the build: its lines are
 * TomComponentFactory's members as they stood (they read `this` as the TomComponentFactory; put them
 * back, with their interfaces in the class header, to restore a role).
 *
 * TomComponentFactory is R8's merge of many small classes (a grab-bag of static members and of the
 * interfaces it implements). No file in the program's start closure calls these members or creates
 * the kinds that serve these interfaces (HttpSendRegistry's kind 15, PhoneNumberMetadata's 16,
 * LinkedIdentitySet's / SharedDefaults' constants are in no live file), and each needs more than
 * small mends:
 *  FACTORY_15: KindedFactory missing
 *  DEFAULT_SESSIONS, getValue, read, write, rethrowUnchecked (ValueSerializer, Firebase sessions'
 *    store): SessionConfigs, JsonFormat, TextCodec missing
 *  getTypographyTokens: TypographyTokens missing
 *  getColorTokens, getMotionTokens (only caller FieldThemeDefaults, not in the start's closure, reads
 *    obfuscated fields p / B / s): ColorTokens / Shapes are not material3's ColorScheme / Shapes
 *  computeScaleFactor (ScaleStrategy): ScaleFactorHolder missing
 *  create(ComponentLookup) (InstanceFactory, not an interface): ComponentLookup, EasingSegment,
 *    DependentComponent, ComponentDependency, Source missing
 *  getKey, prepare, install(Object, HttpClient) (Ktor HttpClientPlugin) and install(HttpClient,
 *    Object) (Ktor ClientHook): ClientFeature, FeatureInterceptor, HookInterceptor, ClientPhases'
 *    phases missing; HttpClient has no pipeline field
 *  restore, save (Compose Saver): PersistedRecord, PackedPairs missing
 * The class header drops ValueSerializer, HttpClientPlugin, InstanceFactory, ClientHook, Saver and
 * ScaleStrategy with them.
 */
final class TomComponentFactorySetAside {
        public static final KindedFactory FACTORY_15 = new KindedFactory(15);
        public static final SessionConfigs DEFAULT_SESSIONS = new SessionConfigs(null, null, null, null, null);
        public static TypographyTokens getTypographyTokens(Composer composer) {
            return ((MaterialTheme.Values) composer.consume(LocalConfiguration.current)).getTypography();
        }

        public static ColorTokens getColorTokens(Composer composer) {
            return ((MaterialTheme.Values) composer.consume(LocalConfiguration.current)).getColorScheme();
        }

        public static Shapes getMotionTokens(Composer composer) {
            return ((MaterialTheme.Values) composer.consume(LocalConfiguration.current)).getShapes();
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
        public AttributeKey getKey() {
            return ClientFeature.KEY;
        }

        @Override
        public Object getValue() {
            return TomComponentFactory.DEFAULT_SESSIONS;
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
        public Object prepare(Function1 block) {
            block.invoke(new EasingSegment(15));
            return new ClientFeature();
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
        public void install(HttpClient scope, Object handler) {
            scope.pipeline.intercept(ClientPhases.HOOK_PHASE, new HookInterceptor(((Function3)handler), null, 3));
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


        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The generic cast lets a checked exception leave without being declared; the
            // RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
        /**
         * Tom's two waits, set aside: createHandler's registrations of
         * events 1 and 3 (ScriptAction(3), ScriptAction(4)), moved here unchanged. What they wait for is
         * lost: ScriptAction's bodies are in no file (at 1, what Tom waits for before tom_busy_1 at
         * 1001; at 3, what picks event 4 (the countdown) or 5 (the birth date)). So Tom's chat stops at
         * event 1, and Lucy's step 11 (which waits for Tom's first message) does not go on.
         * Stays out of the build with the rest of this file; `builder` is createHandler's Bridge.
         */
        static void registerTomWaits(Bridge builder) {
            builder.enqueueCallback(1, new ScriptAction(3));
            builder.enqueueCallback(3, new ScriptAction(4));
        }
}
