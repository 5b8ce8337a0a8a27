/*
 * Associates each BLE command constant with a numeric address and a byte size, both returned as
 * short, so code holding one constant can look up the two values that go with it. Each constant
 * has its own address, except EMPTY and CUSTOM_FEATURE, which share 0. Sizes default to 2 for all
 * but four constants.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public enum BleCommand2 {
   LOCK,
   EMPTY,
   CPU_ID,
   UNLOCK,
   RESTART,
   BATTERY,
   SHUTDOWN,
   WATCH_DOG,
   STATUS,
   REPLY_CODE,
   ERROR_CODE,
   REQUEST_CODE,
   CURRENT_SPEED,
   OPERATION_MODE,
   CUSTOM_FEATURE,
   COMMAND_ENDPOINT,
   FIRMWARE_VERSION,
   INSTRUMENT_PANEL_FIRMWARE_VERSION,
   BLUETOOTH_PAIRING_CODE,
   PREDICTED_REMAINING_MILEAGE,
   PASSWORD_KEY,
   NINEBOT_LOCK,
   NINEBOT_UNLOCK,
   LIGHT,
   MAX_SPEED;

   /**
    * Every constant has its own case, so the default branch, which throws
    * NoWhenBranchMatchedException, is reached only when a constant is added without a matching
    * case here.
    */
   public final short getBleAddress() {
      // The value is held as int and narrowed once on return. Every value lies between 0 and 248,
      // so the cast to short never changes it.
      int address;
      switch (this) {
         case LOCK:
            address = 112;
            break;
         case EMPTY:
         case CUSTOM_FEATURE:
            address = 0;
            break;
         case CPU_ID:
            address = 218;
            break;
         case UNLOCK:
            address = 113;
            break;
         case BATTERY:
            address = 180;
            break;
         case RESTART:
            address = 120;
            break;
         case SHUTDOWN:
            address = 121;
            break;
         case WATCH_DOG:
            address = 131;
            break;
         case STATUS:
            address = 178;
            break;
         case ERROR_CODE:
            address = 27;
            break;
         case REPLY_CODE:
            address = 248;
            break;
         case REQUEST_CODE:
            address = 240;
            break;
         case CURRENT_SPEED:
            address = 38;
            break;
         case OPERATION_MODE:
            address = 117;
            break;
         case COMMAND_ENDPOINT:
            address = 130;
            break;
         case FIRMWARE_VERSION:
            address = 26;
            break;
         case INSTRUMENT_PANEL_FIRMWARE_VERSION:
            address = 104;
            break;
         case BLUETOOTH_PAIRING_CODE:
            address = 23;
            break;
         case PREDICTED_REMAINING_MILEAGE:
            address = 37;
            break;
         case PASSWORD_KEY:
            address = 86;
            break;
         case NINEBOT_LOCK:
            address = 87;
            break;
         case NINEBOT_UNLOCK:
            address = 88;
            break;
         case LIGHT:
            address = 128;
            break;
         case MAX_SPEED:
            address = 114;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return (short)address;
   }

   /**
    * Unlike the address lookup, constants without an explicit case fall to the default of 2
    * instead of throwing, so a newly added constant silently gets size 2. For example, CPU_ID
    * yields 12 and LIGHT yields 2.
    */
   public final short getBleSize() {
      short size;
      switch (this) {
         case CPU_ID:
         case REPLY_CODE:
            size = (short)12;
            break;
         case BLUETOOTH_PAIRING_CODE:
            size = (short)6;
            break;
         case REQUEST_CODE:
            size = (short)8;
            break;
         default:
            size = (short)2;
            break;
      }

      return size;
   }
}
