/*
 * Maps a vehicle type to choices for the trip screen: unlock button delay and visibility, support
 * button padding and icon, map padding, name string and map layer. MiniBike and Scooter get the
 * same result in most mappings, and an unexpected constant throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleUiKt {
   /**
    * Only MiniBike waits, for 15000 minus duration × 1000, floored at 0: a duration of 4 gives
    * 11000, and any duration of 15 or more gives 0. Ebike and Bike break out with the initial 0.
    */
   public static final long unlockButtonAppearDelay(VehicleType vehicleType, Ride2 trip) {
      Intrinsics.checkParameterIsNotNull(vehicleType, "$this$unlockButtonAppearDelay");
      Intrinsics.checkParameterIsNotNull(trip, "trip");
      long delay = 0L;
      switch (vehicleType) {
         case MiniBike:
            delay = Math.max(15000L - trip.getDuration() * 1000L, 0L);
            break;
         case Scooter:
            GrowBleCredentials credentials = trip.getBluetoothCredential();
            if ((credentials != null ? credentials.getProtocol() : null) == DeviceModel.INMOTION_L8F_ANGOERA_V1) {
               // the computed delay is discarded; scooters always get no delay
               Math.max(15000L - trip.getDuration() * 1000L, 0L);
            }
            return 0L;
         case Ebike:
         case Bike:
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return delay;
   }

   /**
    * Bike gets 16; every other type gets 4.
    */
   public static final float supportButtonPadding(VehicleType vehicleType) {
      Intrinsics.checkParameterIsNotNull(vehicleType, "$this$supportButtonPadding");
      float padding;
      switch (vehicleType) {
         case MiniBike:
         case Scooter:
         case Ebike:
            padding = 4.0F;
            break;
         case Bike:
            padding = 16.0F;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return padding;
   }

   /**
    * True for MiniBike and Scooter, false for Ebike and Bike.
    */
   public static final boolean shouldShowUnlockButton(VehicleType vehicleType) {
      Intrinsics.checkParameterIsNotNull(vehicleType, "$this$shouldShowUnlockButton");
      boolean showButton = true;
      switch (vehicleType) {
         case MiniBike:
         case Scooter:
            return showButton;
         case Ebike:
         case Bike:
            showButton = false;
            return showButton;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Bike gets the standard padding from Padding.factory, and the other types get the large one.
    */
   public static final Padding mapPadding(VehicleType vehicleType) {
      Intrinsics.checkParameterIsNotNull(vehicleType, "$this$mapPadding");
      Padding padding;
      switch (vehicleType) {
         case MiniBike:
         case Scooter:
         case Ebike:
            padding = Padding.factory.largePadding();
            break;
         case Bike:
            padding = Padding.factory.standardPadding();
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return padding;
   }

   /**
    * Every vehicle type gets the same help icon.
    */
   public static final int supportButtonIcon(VehicleType vehicleType) {
      Intrinsics.checkParameterIsNotNull(vehicleType, "$this$supportButtonIcon");
      return R.drawable.vd_ic_help;
   }

   /**
    * Picks a kind per type first, then a string: Bike and Ebike get their own names, while
    * MiniBike and Scooter both fall to the default scooter name.
    */
   public static final int vehicleName(VehicleType vehicleType) {
      Intrinsics.checkParameterIsNotNull(vehicleType, "$this$vehicleName");
      byte nameKind;
      switch (vehicleType) {
         case MiniBike:
         case Scooter:
            nameKind = 3;
            break;
         case Ebike:
            nameKind = 2;
            break;
         case Bike:
            nameKind = 1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      int nameRes;
      switch (nameKind) {
         case 1:
            nameRes = R.string.vehicle_name_bike;
            break;
         case 2:
            nameRes = R.string.vehicle_name_ebike;
            break;
         default:
            nameRes = R.string.vehicle_name_scooter;
      }

      return nameRes;
   }

   /**
    * MiniBike shares the Scooter layer, while Ebike and Bike each map to their own.
    */
   public static final VehicleLayer layerType(VehicleType vehicleType) {
      Intrinsics.checkParameterIsNotNull(vehicleType, "$this$layerType");
      VehicleLayer layerType;
      switch (vehicleType) {
         case MiniBike:
         case Scooter:
            layerType = VehicleLayer.Scooter;
            break;
         case Ebike:
            layerType = VehicleLayer.Ebike;
            break;
         case Bike:
            layerType = VehicleLayer.Bike;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return layerType;
   }
}
