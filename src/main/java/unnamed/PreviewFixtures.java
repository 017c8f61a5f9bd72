/*
 * Provides one fixed sample user and a composable helper that returns either that sample or the
 * resolved user as observable state. The sample is built once when the class loads.
 * rememberDefaultUser chooses between the two according to whether the composition runs in
 * inspection mode.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;

import java.time.LocalDate;
import java.time.Month;

import kotlin.uuid.Uuid;

public abstract class PreviewFixtures {
   /**
    * Built once in the static block below, with fixed fields and a single parent entry; the
    * inspection branch of rememberDefaultUser wraps this same object.
    */
   public static final CallerIdentity DEFAULT_USER;

   static {
      Uuid uuid = UuidUtils.parse("D49CE509-E284-49CB-89EA-AF10EEF9C393");
      LocalDate birthDate = LocalDate.of(2001, Month.JANUARY, 1);
      BlobData profile = new BlobData("John", "Doe", null, "fr_FR", "Europe/Paris", false, null, false);
      Object snapshotCompanion = ApiAccountParent.Companion;
      ParentRelation relation = ParentRelation.Father;
      ApiBasicUserDetails details = new ApiBasicUserDetails();
      ItemList parents = ItemLists.listOf(new ApiAccountParent(0L, null, null, relation, false, false, false, details));
      Object identityCompanion = CallerIdentity.Companion;
      ChannelConfig channelConfig = new ChannelConfig();
      ApiUserCodeValue userKind = ApiUserCodeValue.Boy;
      ClassroomAccess usageLimit = ClassroomAccess.Unlimited;
      DEFAULT_USER = new CallerIdentity(uuid, "john.doe", "abcdef", "John", userKind, birthDate, 1735689600000L, profile, true, null, null, null, null, parents, true, false, false, false, true, usageLimit, null, false, channelConfig);
   }

   public static final MutableState rememberDefaultUser(Composer composer) {
      // In preview mode the fixed sample user is used instead of the resolved one.
      if ((Boolean)composer.consume(InspectionLocals.inspectionMode)) {
         // The two branches open replace groups with different keys, so the composer keeps their
         // remembered slots apart when the mode changes.
         composer.startReplaceGroup(1474961267);
         Object remembered = composer.rememberedValue();
         // The state is created only on first composition, while the slot is still empty, and is
         // reused afterwards. Structural equality means that assigning an equal user does not
         // count as a change.
         if (remembered == Empty.VALUE) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(PreviewFixtures.DEFAULT_USER, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState state = (MutableState)remembered;
         composer.endReplaceGroup();
         return state;
      }

      composer.startReplaceGroup(1475019671);
      Context context = (Context)composer.consume(ResourcesKey.localContext);
      StateFlow resolverState = CallerIdentityResolver.servicesState;
      // Outside inspection mode the resolver's flow is collected as state, starting from the
      // services value read for this context.
      MutableState state = FlowStateAdapter.collectAsState(CallerIdentityResolver.getServicesState(context), CallerIdentityResolver.getServices(context), composer, 0);
      composer.endReplaceGroup();
      return state;
   }
}
