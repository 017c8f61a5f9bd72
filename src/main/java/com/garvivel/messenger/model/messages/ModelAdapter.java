/*
 * Holds Moshi conversion methods between wire strings and the Gender and ParentRelation enums, and
 * between state names and int codes. Moshi builds adapters from the @FromJson and @ToJson methods
 * when this object is registered with it. Enum lookups scan values() comparing each constant's
 * wireName, while states use a fixed string table.
 */
package com.garvivel.messenger.model.messages;

import genders.GenderCodec;

import unnamed.Gender;
import unnamed.ParentRelation;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import relations.RelationCodec;

public final class ModelAdapter {
   public static final ModelAdapter INSTANCE = new ModelAdapter();

   @FromJson
   public final Gender gender(String value) {
      // JSON null maps straight to null; a string matching no wireName also yields null after
      // every constant is checked, so an unknown gender is read as null rather than rejected.
      if (value == null) {
         return null;
      }

      Gender[] values = Gender.values();
      int count = values.length;
      int index = 0;

      Gender result;
      Gender candidate;
      while(true) {
         if (index >= count) {
            result = null;
            break;
         }

         candidate = values[index];
         ++index;
         if (candidate.wireName.equals(value)) {
            result = candidate;
            break;
         }
      }

      return result;
   }

   @FromJson
   public final ParentRelation parentRole(String value) {
      // Same first-match scan as gender, but with no early null check.
      ParentRelation[] values = ParentRelation.values();
      int count = values.length;
      int index = 0;

      ParentRelation result;
      ParentRelation candidate;
      while(true) {
         if (index >= count) {
            result = null;
            break;
         }

         candidate = values[index];
         ++index;
         if (candidate.wireName.equals(value)) {
            result = candidate;
            break;
         }
      }

      return result;
   }

   @MessageState
   @FromJson
   public final int state(String value) {
      byte result;
      // hashCode narrows the candidates and equals confirms the match, since different strings can
      // share a hash; a null value throws NullPointerException at hashCode.
      switch(value.hashCode()) {
      case -867219592:
         if (value.equals("read_all")) {
            result = 3;
            return result;
         }
         break;
      case -808719903:
         if (value.equals("received")) {
            result = 1;
            return result;
         }
         break;
      case 3496342:
         if (value.equals("read")) {
            result = 2;
            return result;
         }
         break;
      case 3526552:
         if (value.equals("sent")) {
            result = 0;
            return result;
         }
         break;
      case 1550463001:
         if (value.equals("deleted")) {
            result = 4;
            return result;
         }
      }

      // Unknown states are treated as read
      result = 2;
      // For example "delivered" reads as 2 and toJson below writes it back as "read", so unknown
      // names do not survive a round trip.
      return result;
   }

   @ToJson
   public final String toJson(Gender value) {
      return GenderCodec.encode(value);
   }

   @ToJson
   public final String toJson(ParentRelation value) {
      return RelationCodec.encode(value);
   }

   @ToJson
   public final String toJson(@MessageState int value_) {
      String name;
      // Inverse of state for codes 0 to 4; any other int, such as 5, becomes "<invalid>", which
      // state would read back as 2.
      switch(value_) {
      case 0:
         name = "sent";
         break;
      case 1:
         name = "received";
         break;
      case 2:
         name = "read";
         break;
      case 3:
         name = "read_all";
         break;
      case 4:
         name = "deleted";
         break;
      default:
         name = "<invalid>";
      }

      return name;
   }
}
