/*
 * Immutable value pairing a ConnectionState with a nullable date, serialized by Gson under the
 * names state and lastConnectionDateEvent. The date it reports depends on the state: a connected
 * status reads the clock on every call instead of returning its stored date. equals and hashCode
 * both use the two fields, and the companion builds statuses stamped with the current time.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BluetoothConnectionStatus {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   @SerializedName("lastConnectionDateEvent")
   private final Date lastConnectionDate;
   @SerializedName(
      value = "state"
   )
   private final ConnectionState state;

   public BluetoothConnectionStatus(ConnectionState state, Date lastConnectionDate) {
      Intrinsics.checkParameterIsNotNull(state, "state");
      this.state = state;
      this.lastConnectionDate = lastConnectionDate;
   }

   /**
    * Equal when identical, or when both state and stored date match; Intrinsics.areEqual treats
    * two nulls as equal, so two unknown statuses without dates compare equal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BluetoothConnectionStatus) {
            BluetoothConnectionStatus status = (BluetoothConnectionStatus)other;
            if (Intrinsics.areEqual(this.state, status.state) && Intrinsics.areEqual(this.lastConnectionDate, status.lastConnectionDate)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * connected returns a fresh clock reading passed through NtpTimeKt.addNtpDelta, so two calls
    * can give different values; disconnected returns the stored date, which may be null; unknown
    * always returns null.
    */
   public final Date getLastConnectionDate() {
      ConnectionState state = this.state;
      switch (state) {
      case connected:
         return NtpTimeKt.addNtpDelta(new Date());
      case disconnected:
         return this.lastConnectionDate;
      case unknown:
         return null;
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Null whenever getLastConnectionDate is null, for example for every unknown status; otherwise
    * the date is wrapped in a Joda DateTime and formatted by DateFormatUtils.toIsoString.
    */
   public final String getLastConnectionDateText() {
      Date date = this.getLastConnectionDate();
      return date != null ? DateFormatUtils.toIsoString(new DateTime(date)) : null;
   }

   public final ConnectionState getState() {
      return this.state;
   }

   /**
    * Combines as 31 * stateHash + dateHash, with 0 for a null part, over the same fields equals
    * compares.
    */
   public int hashCode() {
      ConnectionState state = this.state;
      int dateHash = 0;
      int result;
      if (state != null) {
         result = state.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      Date date = this.lastConnectionDate;
      if (date != null) {
         dateHash = date.hashCode();
      }

      return result + dateHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BluetoothConnectionStatus(state=");
      builder.append(this.state);
      builder.append(", lastConnectionDateEvent=");
      builder.append(this.lastConnectionDate);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Both factories stamp the stored date with the current time through addNtpDelta; for
       * connected, getLastConnectionDate later ignores that stamp.
       */
      public final BluetoothConnectionStatus connectedNow() {
         return new BluetoothConnectionStatus(ConnectionState.connected, NtpTimeKt.addNtpDelta(new Date()));
      }

      public final BluetoothConnectionStatus disconnectedNow() {
         return new BluetoothConnectionStatus(ConnectionState.disconnected, NtpTimeKt.addNtpDelta(new Date()));
      }
   }
}
