package com.selrabex.home.map;

import unnamed.LinkType;
import unnamed.RiderType;
import unnamed.ScanType;
import unnamed.Status;

// Ordinal lookup tables used by switch statements over these enums
public final class MapSwitchMaps
{
  /**
   * Each table is sized by values().length, so every ordinal is a valid index. Constants not
   * listed stay 0, which matches no case label.
   */
  public static final int[] $SwitchMap$unnamed$RiderType = new int[RiderType.values().length];
  public static final int[] $SwitchMap$unnamed$Status;
  public static final int[] $SwitchMap$unnamed$ScanType;
  public static final int[] $SwitchMap$unnamed$RiderType$;
  public static final int[] $SwitchMap$unnamed$Status$;
  public static final int[] $SwitchMap$unnamed$Status$$;
  public static final int[] $SwitchMap$unnamed$LinkType;
  
  /**
   * Filled from ordinal() when the class loads, so the tables follow any reordering of the enum
   * constants.
   */
  static
  {
    // Only two rider types are mapped here; every other RiderType constant reads 0.
    $SwitchMap$unnamed$RiderType[RiderType.FIRST_TIME_RIDER.ordinal()] = 1;
    $SwitchMap$unnamed$RiderType[RiderType.NEWBIE_FIRST_TIME_RIDER.ordinal()] = 2;
    $SwitchMap$unnamed$Status = new int[Status.values().length];
    $SwitchMap$unnamed$Status[Status.LOADING.ordinal()] = 1;
    $SwitchMap$unnamed$Status[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$unnamed$Status[Status.ERROR.ordinal()] = 3;
    $SwitchMap$unnamed$ScanType = new int[ScanType.values().length];
    $SwitchMap$unnamed$ScanType[ScanType.VEHICLE.ordinal()] = 1;
    $SwitchMap$unnamed$ScanType[ScanType.PROMO_CODE.ordinal()] = 2;
    $SwitchMap$unnamed$ScanType[ScanType.PAY_TRANSFER.ordinal()] = 3;
    $SwitchMap$unnamed$ScanType[ScanType.UNKNOWN.ordinal()] = 4;
    // A separate RiderType table with its own labels: FIRST_TIME_RIDER is 1 in the first table but
    // 5 here.
    $SwitchMap$unnamed$RiderType$ = new int[RiderType.values().length];
    $SwitchMap$unnamed$RiderType$[RiderType.EXPERIENCED_RIDER.ordinal()] = 1;
    $SwitchMap$unnamed$RiderType$[RiderType.FRAUDULENT_USER.ordinal()] = 2;
    $SwitchMap$unnamed$RiderType$[RiderType.BAD_RIDER.ordinal()] = 3;
    $SwitchMap$unnamed$RiderType$[RiderType.NEWBIE_RIDER.ordinal()] = 4;
    $SwitchMap$unnamed$RiderType$[RiderType.FIRST_TIME_RIDER.ordinal()] = 5;
    $SwitchMap$unnamed$RiderType$[RiderType.NEWBIE_FIRST_TIME_RIDER.ordinal()] = 6;
    $SwitchMap$unnamed$Status$ = new int[Status.values().length];
    $SwitchMap$unnamed$Status$[Status.LOADING.ordinal()] = 1;
    $SwitchMap$unnamed$Status$[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$unnamed$Status$[Status.ERROR.ordinal()] = 3;
    // The three Status tables hold identical values but are independent arrays; changing one
    // leaves the others as they are.
    $SwitchMap$unnamed$Status$$ = new int[Status.values().length];
    $SwitchMap$unnamed$Status$$[Status.LOADING.ordinal()] = 1;
    $SwitchMap$unnamed$Status$$[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$unnamed$Status$$[Status.ERROR.ordinal()] = 3;
    $SwitchMap$unnamed$LinkType = new int[LinkType.values().length];
    $SwitchMap$unnamed$LinkType[LinkType.WEB.ordinal()] = 1;
    $SwitchMap$unnamed$LinkType[LinkType.DEEP_LINK.ordinal()] = 2;
  }
}
