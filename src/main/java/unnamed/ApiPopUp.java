/*
 * Immutable pop-up description that kotlinx.serialization decodes through ApiPopUpSerializer into
 * the mask-checked constructor, while the four-argument constructor builds one in code with fixed
 * title and message text. uuid, icon, title and message are required; the six later fields fall
 * back to null, 0 or false when absent. equals, hashCode and toString each cover all ten fields in
 * declaration order, so a new field has to be added to each of them and to the serializer table.
 */
package unnamed;

import java.time.LocalDateTime;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ApiPopUp {
   public static final ApiPopUpCompanion Companion = new ApiPopUpCompanion();
   /**
    * One slot per property in declaration order; only slot 4 (content) holds a lazily created
    * serializer, and the other nine are null.
    */
   public static final LazyValue[] serializers;

   /** The generated serializer, as Kotlin callers reach it (ApiPopUp.serializer()). */
   public static kotlinx.serialization.KSerializer<ApiPopUp> serializer() {
      return ApiPopUpSerializer.INSTANCE;
   }
   public final Uuid uuid;
   public final PopUpIcon icon;
   public final String title;
   public final String message;
   public final PopUpContent content;
   public final ApiPopUpAction action;
   public final PopUpClose closeAction;
   public final int abVariant;
   public final LocalDateTime expiration;
   public final boolean showNotification;

   static {
      // SerializerLambda with tag 10 supplies the content serializer, wrapped lazily so it is
      // built on first use rather than at class load.
      SerializerLambda contentSerializer = new SerializerLambda(10);
      serializers = new LazyValue[]{null, null, null, null, Lazies.create(LazyMode.PUBLICATION, contentSerializer), null, null, null, null, null};
   }

   /**
    * Deserialization constructor: bit i of seenMask is set when property i was present in the
    * input, and bits 0 to 3 (mask 15) are the required fields. For example, seenMask 63 has all
    * four required bits plus 16 (content) and 32 (action), so closeAction, abVariant, expiration
    * and showNotification take their defaults.
    */
   public ApiPopUp(int seenMask, Uuid uuid, PopUpIcon icon, String title, String message, PopUpContent content, ApiPopUpAction action, PopUpClose closeAction, int abVariant, LocalDateTime expiration, boolean showNotification) {
      if ((seenMask & 15) == 15) {
         this.uuid = uuid;
         this.icon = icon;
         this.title = title;
         this.message = message;
         if ((seenMask & 16) == 0) {
            this.content = null;
         } else {
            this.content = content;
         }

         if ((seenMask & 32) == 0) {
            this.action = null;
         } else {
            this.action = action;
         }

         if ((seenMask & 64) == 0) {
            this.closeAction = null;
         } else {
            this.closeAction = closeAction;
         }

         if ((seenMask & 128) == 0) {
            this.abVariant = 0;
         } else {
            this.abVariant = abVariant;
         }

         if ((seenMask & 256) == 0) {
            this.expiration = null;
         } else {
            this.expiration = expiration;
         }

         if ((seenMask & 512) == 0) {
            this.showNotification = false;
         } else {
            this.showNotification = showNotification;
         }
      } else {
         // With seenMask 7, for example, bit 3 (message) is clear, so 7 & 15 is 7 rather than 15
         // and construction ends here; throwMissingFields receives the seen mask, the required
         // mask 15 and the descriptor.
         SerializationErrors.throwMissingFields(seenMask, 15, ApiPopUpSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   /**
    * Optional fields get the same defaults an absent field gets during decoding: null, 0 or false.
    */
   public ApiPopUp(Uuid uuid, PopUpIcon icon, PopUpContent content, ApiPopUpAction action) {
      this.uuid = uuid;
      this.icon = icon;
      this.title = "This is a message from Brightpath";
      this.message = "Do you like Brightpath\u00a0Chat ?";
      this.content = content;
      this.action = action;
      this.closeAction = null;
      this.abVariant = 0;
      this.expiration = null;
      this.showNotification = false;
   }

   public final int getAbVariant() {
      return this.abVariant;
   }

   public final ApiPopUpAction getAction() {
      return this.action;
   }

   public final PopUpContent getContent() {
      return this.content;
   }

   public final LocalDateTime getExpiration() {
      return this.expiration;
   }

   public final PopUpIcon getIcon() {
      return this.icon;
   }

   public final boolean isShowNotification() {
      return this.showNotification;
   }

   public final Uuid getUuid() {
      return this.uuid;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-cuts the check; otherwise fields are compared in declaration order through
      // ErrorHandler.areEqual, with == for abVariant and showNotification.
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiPopUp)) {
         return false;
      } else {
         ApiPopUp popUp = (ApiPopUp)other;
         if (!ErrorHandler.areEqual(this.uuid, popUp.uuid)) {
            return false;
         } else if (!ErrorHandler.areEqual(this.icon, popUp.icon)) {
            return false;
         } else if (!ErrorHandler.areEqual(this.title, popUp.title)) {
            return false;
         } else if (!ErrorHandler.areEqual(this.message, popUp.message)) {
            return false;
         } else if (!ErrorHandler.areEqual(this.content, popUp.content)) {
            return false;
         } else if (!ErrorHandler.areEqual(this.action, popUp.action)) {
            return false;
         } else if (!ErrorHandler.areEqual(this.closeAction, popUp.closeAction)) {
            return false;
         } else if (this.abVariant != popUp.abVariant) {
            return false;
         } else if (!ErrorHandler.areEqual(this.expiration, popUp.expiration)) {
            return false;
         } else {
            return this.showNotification == popUp.showNotification;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier fold over the fields in declaration order. uuid and icon are dereferenced
      // without a null check, while a null content, action, closeAction or expiration adds 0.
      int result = this.uuid.hashCode() * 31;
      int combined = HashHelpers.combine(HashHelpers.combine((this.icon.hashCode() + result) * 31, 31, this.title), 31, this.message);
      PopUpContent content = this.content;
      int withContent = (combined + (content == null ? 0 : content.hashCode())) * 31;
      ApiPopUpAction action = this.action;
      int withAction = (withContent + (action == null ? 0 : action.hashCode())) * 31;
      PopUpClose closeAction = this.closeAction;
      int withVariant = ((withAction + (closeAction == null ? 0 : closeAction.hashCode())) * 31 + this.abVariant) * 31;
      LocalDateTime expiration = this.expiration;
      // showNotification adds 1231 or 1237, the same values Boolean.hashCode returns, so the hash
      // stays consistent with equals.
      return (withVariant + (expiration != null ? expiration.hashCode() : 0)) * 31 + (this.showNotification ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ApiPopUp(uuid=");
      builder.append(this.uuid);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(", title=");
      // appendStrings writes title, the message label, message and the content label in that
      // order, which keeps the output in field order.
      Helpers.appendStrings(builder, this.title, ", message=", this.message, ", content=");
      builder.append(this.content);
      builder.append(", action=");
      builder.append(this.action);
      builder.append(", closeAction=");
      builder.append(this.closeAction);
      builder.append(", abVariant=");
      builder.append(this.abVariant);
      builder.append(", expiration=");
      builder.append(this.expiration);
      builder.append(", showNotification=");
      builder.append(this.showNotification);
      builder.append(")");
      return builder.toString();
   }
}
