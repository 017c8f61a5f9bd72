package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.reflect.KClass;
import kotlin.time.Duration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import com.garvivel.android.messenger.R;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.math.RoundingMode;
import java.util.Map;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * BitMath's ContactDetailsContent, findPolymorphicDeserializer, findPolymorphicSerializer, set aside: this
 * file stays out of the build. BitMath is R8's merge of many small classes' static helpers; no file calls
 * these members (no caller under any name, Java or Kotlin), and each needs more than small mends:
 * ContactDetailsContent (8 errors) needs the missing ContactRecord, ContactWrapper, TypographyStyles;
 * findPolymorphicDeserializer (16 errors) and findPolymorphicSerializer (8 errors) are
 * kotlinx.serialization's internal polymorphic lookups and need the missing AbstractPolySerializer,
 * PolySerializer, CompositeReader/Writer, SerializerModule (library-internal; the real library keeps them
 * internal). The lines are BitMath's own, unchanged; they return with the code that calls them.
 */
final class BitMathSetAside {
    private BitMathSetAside() {
    }

    /**
     * Reads contact.child before the group starts, so contact must be non-null.
     */
    public static final void ContactDetailsContent(String name, ContactWrapper contact, Option avatar, Modifier modifier,
            Composer composer, int changed) {
        ChildData child = contact.child;
        composer.startRestartGroup(-800010976);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(contact) ? 32 : 16)
                | (composer.changed(avatar) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally,
                    composer, 48);
            long columnHash = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materializedColumn);
            StyledText.text(StringResources.formattedString(R.string.parent_child_contact_title, new Object[]{name},
                    composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyStyles.titleStyle(((MaterialTheme.Values) composer.consume(ThemeLocals.localTheme)).getTypography()),
                    composer, 0, 0, 131070);
            // Shifting dirty by 6 and masking 0xe000 moves avatar from slot 2 (bits 7-9) to slot 4
            // (bits 13-15), which is avatar's position in ContactBirthInfo. The other slots are
            // passed as 0 so that callee compares them itself.
            ContactBirthInfo(Contacts.nameOf(child), child.gender, child.birthDate, child.memberSince, avatar,
                    PaddingModifiers.paddingSides(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 0.0F, 8.0F, 7), composer,
                    dirty << 6 & 0xe000);
            Gender childGender = child.gender;
            ContactRecord record = contact.record;
            // Passes changed = 0, so ContactStatusSection compares every argument on its own.
            ContactStatusSection(childGender, record.sinceMillis, record.commonContactCount, record.deleted,
                    record.blocked, record.deletedByChild, record.accountDeleted, null, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(changed, 3, name, contact, avatar, modifier));
        }
    }

    /**
     * Looks up a registered subclass serializer by name for the base class. If none is found, it
     * asks the base class's single-argument default provider. If both give nothing, it fails as
     * not registered.
     */
    public static final Serializer findPolymorphicDeserializer(AbstractPolySerializer serializer, CompositeReader reader,
            String className) {
        SerializerModule module = reader.getModule();
        KClass baseClass = ((PolySerializer) serializer).baseClass;
        Map named = (Map) ((Map) module.namedSerializers).get(baseClass);
        Serializer found;
        if (named != null) {
            found = (Serializer) named.get(className);
        } else {
            found = null;
        }
        // A map entry that is not a Serializer is treated as absent, so it falls through to the
        // default provider.
        if (!(found instanceof Serializer)) {
            found = null;
        }
        Serializer result;
        if (found != null) {
            result = (Serializer) found;
        } else {
            Object provider = ((Map) module.defaultProviders).get(baseClass);
            SingleArgFunction defaultProvider;
            // A provider stored in the map is used only if it is a one-argument function. Any
            // other value is ignored.
            if (TypeChecks.isFunctionOfArity(1, provider)) {
                defaultProvider = (SingleArgFunction) provider;
            } else {
                defaultProvider = null;
            }
            if (defaultProvider != null) {
                result = (Serializer) defaultProvider.invoke(className);
            } else {
                result = null;
            }
        }
        if (result == null) {
            SerializationErrors.throwSubtypeNotRegistered(baseClass, className);
            throw null;
        }
        return result;
    }

    public static final Serializer findPolymorphicSerializer(AbstractPolySerializer serializer, CompositeWriter writer,
            Object value) {
        SerializerModule module = writer.getModule();
        KClass baseClass = ((PolySerializer) serializer).baseClass;
        Serializer result = module.getPolymorphic(baseClass, value);
        if (result == null) {
            // Looking up the error name needs value.getClass(), so a null value throws here
            // instead.
            KClass valueClass = ClassRefs.of(value.getClass());
            String simpleName = valueClass.getSimpleName();
            SerializationErrors.throwSubtypeNotRegistered(baseClass,
                    simpleName == null ? String.valueOf(valueClass) : simpleName);
            throw null;
        }
        return result;
    }
}
