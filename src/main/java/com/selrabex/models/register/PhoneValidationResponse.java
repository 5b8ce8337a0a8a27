/*
 * Gson-mapped reply to a phone validation call. It carries a success flag, an optional message,
 * nested PhoneValidationErrors, a token and a User. Only success and message have getters. equals,
 * hashCode and toString cover all five fields in declaration order. Fields missing from the JSON
 * stay null, or false for success.
 */
package com.selrabex.models.register;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.User;

public final class PhoneValidationResponse {
   @SerializedName(
      value = "success"
   )
   private boolean success;
   @SerializedName(
      value = "message"
   )
   private String message;
   @SerializedName(
      value = "errors"
   )
   private PhoneValidationErrors errors;
   @SerializedName(
      value = "token"
   )
   private String token;
   @SerializedName(
      value = "user"
   )
   private User user;

   public final boolean isSuccess() {
      return this.success;
   }

   /**
    * May be null when the server sends no "message" key.
    */
   public final String getMessage() {
      return this.message;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PhoneValidationResponse) {
            PhoneValidationResponse other = (PhoneValidationResponse)o;
            // the Object casts select the equality overload rather than the (Object, String) one
            if (this.success == other.success && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.errors, other.errors) && Intrinsics.areEqual(this.token, other.token) && Intrinsics.areEqual(this.user, other.user)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int successHash = this.success ? 1 : 0;

      String message = this.message;
      int messageHash;
      if (message != null) {
         messageHash = message.hashCode();
      } else {
         messageHash = 0;
      }

      PhoneValidationErrors errors = this.errors;
      int errorsHash;
      if (errors != null) {
         errorsHash = errors.hashCode();
      } else {
         errorsHash = 0;
      }

      String token = this.token;
      int tokenHash;
      if (token != null) {
         tokenHash = token.hashCode();
      } else {
         tokenHash = 0;
      }

      User user = this.user;
      int userHash = 0;
      if (user != null) {
         userHash = user.hashCode();
      }

      // Folds five hashes with multiplier 31. For example, success true with every other field
      // null gives (((1*31)*31)*31)*31 = 923521.
      return (((successHash * 31 + messageHash) * 31 + errorsHash) * 31 + tokenHash) * 31 + userHash;
   }

   @Override
   public String toString() {
      // Includes token and user, so the printed text holds whatever those values contain.
      return "PhoneValidationResponse(success=" + this.success + ", message=" + this.message + ", errors=" + this.errors + ", token=" + this.token + ", user=" + this.user + ")";
   }
}
