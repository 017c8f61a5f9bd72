/*
 * Runs one of several suspend bodies, chosen by stage, as a two-argument coroutine lambda. invoke
 * never runs a body on itself: it calls create to get a fresh instance with the same stage, with
 * the first argument stored as input, and then runs invokeSuspend on that instance. Only two
 * stages have bodies. Stage 0 picks a random gender and writes its wire name into the given
 * MutablePreferences. Stage 5 passes a user id to the crash reporter. Every other stage throws
 * IllegalStateException as soon as its body runs.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.random.Random;

import androidx.datastore.preferences.core.Preferences;
import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActionContinuation4 extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which of the merged lambda bodies runs.
   public final int stage;
   /**
    * First argument handed to create. The body casts it by stage: to MutablePreferences in stage 0
    * and to a possibly null Uuid in stage 5.
    */
   public Object input;

   /**
    * arity goes to SuspendLambda unchanged. create always passes 2, which matches the two
    * parameters of Function2. completion is the continuation that receives the body's outcome.
    */
   public ActionContinuation4(int arity, int stage, Continuation completion) {
      super(arity, completion);
      this.stage = stage;
   }

   /**
    * Stages 2, 9 and 10 and the default branch return the body's result, stage 1 returns null, and
    * all other stages return Unit.INSTANCE whatever the body produced.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      // Every case builds a new instance through create and runs it with Unit.INSTANCE as the
      // resume result, so the body on this path always starts from a normal result. For stages
      // without a body, the invokeSuspend call throws before any of the returns below is reached.
      switch (this.stage) {
         case 0: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return null;
         }
         case 2: {
            return ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 3: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 4: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 5: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 6: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 7: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 8: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 9: {
            return ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 10: {
            return ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         }
         case 11: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 12: {
            ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
      // Reached for stage 13 and any other value outside 0 to 12; such stages throw in
      // invokeSuspend.
      return ((ActionContinuation4)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      // Each case copies its own stage into the new instance, so a stage 7 instance yields another
      // stage 7 instance. Values outside 0 to 12 fall through to stage 13, and a stage 13 instance
      // then maps to 13 again on its next create.
      switch (this.stage) {
         case 0: {
            ActionContinuation4 next = new ActionContinuation4(2, 0, continuation);
            next.input = object;
            return next;
         }
         case 1: {
            ActionContinuation4 next = new ActionContinuation4(2, 1, continuation);
            next.input = object;
            return next;
         }
         case 2: {
            ActionContinuation4 next = new ActionContinuation4(2, 2, continuation);
            next.input = object;
            return next;
         }
         case 3: {
            ActionContinuation4 next = new ActionContinuation4(2, 3, continuation);
            next.input = object;
            return next;
         }
         case 4: {
            ActionContinuation4 next = new ActionContinuation4(2, 4, continuation);
            next.input = object;
            return next;
         }
         case 5: {
            ActionContinuation4 next = new ActionContinuation4(2, 5, continuation);
            next.input = object;
            return next;
         }
         case 6: {
            ActionContinuation4 next = new ActionContinuation4(2, 6, continuation);
            next.input = object;
            return next;
         }
         case 7: {
            ActionContinuation4 next = new ActionContinuation4(2, 7, continuation);
            next.input = object;
            return next;
         }
         case 8: {
            ActionContinuation4 next = new ActionContinuation4(2, 8, continuation);
            next.input = object;
            return next;
         }
         case 9: {
            ActionContinuation4 next = new ActionContinuation4(2, 9, continuation);
            next.input = object;
            return next;
         }
         case 10: {
            ActionContinuation4 next = new ActionContinuation4(2, 10, continuation);
            next.input = object;
            return next;
         }
         case 11: {
            ActionContinuation4 next = new ActionContinuation4(2, 11, continuation);
            next.input = object;
            return next;
         }
         case 12: {
            ActionContinuation4 next = new ActionContinuation4(2, 12, continuation);
            next.input = object;
            return next;
         }
      }
      ActionContinuation4 next = new ActionContinuation4(2, 13, continuation);
      next.input = object;
      return next;
   }

   /**
    * Stage 0 ends with one preference write and stage 5 with one reporter call, and both return
    * Unit.INSTANCE. Every other stage reaches the throw at the end.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.stage) {
         case 0: {
            MutablePreferences target = (MutablePreferences)this.input;
            ResultUtils.throwOnFailure(result);
            Random.Default random = Random.Default;
            // enumEntries wraps Gender.values() as a list in declaration order, so the random
            // index below addresses a fixed order of constants.
            EnumEntries genders = EnumEntriesKt.enumEntries(Gender.values());
            if (!genders.isEmpty()) {
               // Store the value mapped from a randomly picked gender.
               int count = genders.size();
               // nextInt(count) returns a value from 0 up to count minus one. With three genders
               // it yields 0, 1 or 2, so get never goes out of range.
               Gender body = (Gender)genders.get(Random.Default.nextInt(count));
               // The stored value is the gender's wireName string, not its ordinal or constant
               // name.
               target.set(ContainerProvider.genderKey, body.wireName);
               return Unit.INSTANCE;
            }
            // Reached only if Gender declares no constants.
            Unreachable.fail("Collection is empty.");
            return null;
         }
         case 5: {
            Uuid id = (Uuid)this.input;
            ResultUtils.throwOnFailure(result);
            // A null id is sent to the reporter as an empty string instead of null.
            if (id != null) {
               id.toString();
            }
            // The signed-in user's id goes to the crash reporter (Crashlytics' user id).
            CrashReporter.instance().setUserId(id != null ? id.toString() : "");
            return Unit.INSTANCE;
         }
      }
      // Every other stage is set aside (ActionContinuation4SetAside): nothing creates it. Stage 0
      // (a random gender into the onboarding preferences) is made by OnboardingCoroutine kind 1, the
      // xavatar creator's gender step, when no gender is stored yet.
      throw new IllegalStateException("ActionContinuation4 stage " + this.stage);
   }
}
