/*
 * Integer tables that map enum ordinals to small case numbers for switch statements elsewhere.
 * Each array is sized to its enum's values().length and indexed by ordinal(). Case numbers start
 * at 1, so any constant not written keeps Java's default 0 and falls to the switch's default
 * branch. All tables are filled once, in the static initializer, when the class first loads.
 */
package com.selrabex.home.map;

import unnamed.ErrorLinkType;
import unnamed.RiderStatus;
import unnamed.PayMethodType;
import unnamed.ScanType;
import unnamed.Status2;

// Ordinal lookup tables used by switch statements over these enums
public final class MapSwitchMaps
{
  /**
   * Only this table is allocated at its declaration, and the rest are allocated in the static
   * block. It lists just two RiderStatus constants, so every other status reads 0.
   */
  public static final int[] $SwitchMap$unnamed$RiderType = new int[RiderStatus.values().length];
  public static final int[] $SwitchMap$unnamed$Status;
  /**
   * Holds PayMethodType ordinals; the four listed constants get 1 to 4.
   */
  public static final int[] $SwitchMap$unnamed$ScanType;
  /**
   * Covers six RiderStatus constants and numbers them independently of the first table:
   * FIRST_TIME_RIDER is 1 there but 5 here.
   */
  public static final int[] $SwitchMap$unnamed$RiderType$;
  /**
   * Same LOADING, SUCCESS, ERROR numbering as the Status table, kept as a separate array for its
   * own switch.
   */
  public static final int[] $SwitchMap$unnamed$Status$;
  public static final int[] $SwitchMap$unnamed$Status$$;
  public static final int[] $SwitchMap$unnamed$LinkType;
  
  static
  {
    $SwitchMap$unnamed$RiderType[RiderStatus.FIRST_TIME_RIDER.ordinal()] = 1;
    $SwitchMap$unnamed$RiderType[RiderStatus.NEWBIE_FIRST_TIME_RIDER.ordinal()] = 2;
    // Because the size comes from values(), a new Status2 constant still fits and reads 0 until an
    // entry is added.
    $SwitchMap$unnamed$Status = new int[Status2.values().length];
    $SwitchMap$unnamed$Status[Status2.LOADING.ordinal()] = 1;
    $SwitchMap$unnamed$Status[Status2.SUCCESS.ordinal()] = 2;
    $SwitchMap$unnamed$Status[Status2.ERROR.ordinal()] = 3;
    $SwitchMap$unnamed$ScanType = new int[PayMethodType.values().length];
    $SwitchMap$unnamed$ScanType[PayMethodType.VEHICLE.ordinal()] = 1;
    $SwitchMap$unnamed$ScanType[PayMethodType.PROMO_CODE.ordinal()] = 2;
    $SwitchMap$unnamed$ScanType[PayMethodType.PAY_TRANSFER.ordinal()] = 3;
    $SwitchMap$unnamed$ScanType[PayMethodType.UNKNOWN.ordinal()] = 4;
    $SwitchMap$unnamed$RiderType$ = new int[RiderStatus.values().length];
    $SwitchMap$unnamed$RiderType$[RiderStatus.EXPERIENCED_RIDER.ordinal()] = 1;
    $SwitchMap$unnamed$RiderType$[RiderStatus.FRAUDULENT_USER.ordinal()] = 2;
    $SwitchMap$unnamed$RiderType$[RiderStatus.BAD_RIDER.ordinal()] = 3;
    $SwitchMap$unnamed$RiderType$[RiderStatus.NEWBIE_RIDER.ordinal()] = 4;
    $SwitchMap$unnamed$RiderType$[RiderStatus.FIRST_TIME_RIDER.ordinal()] = 5;
    $SwitchMap$unnamed$RiderType$[RiderStatus.NEWBIE_FIRST_TIME_RIDER.ordinal()] = 6;
    $SwitchMap$unnamed$Status$ = new int[Status2.values().length];
    $SwitchMap$unnamed$Status$[Status2.LOADING.ordinal()] = 1;
    $SwitchMap$unnamed$Status$[Status2.SUCCESS.ordinal()] = 2;
    $SwitchMap$unnamed$Status$[Status2.ERROR.ordinal()] = 3;
    $SwitchMap$unnamed$Status$$ = new int[Status2.values().length];
    $SwitchMap$unnamed$Status$$[Status2.LOADING.ordinal()] = 1;
    $SwitchMap$unnamed$Status$$[Status2.SUCCESS.ordinal()] = 2;
    $SwitchMap$unnamed$Status$$[Status2.ERROR.ordinal()] = 3;
    // Only WEB and DEEP_LINK are numbered; any other ErrorLinkType reads 0.
    $SwitchMap$unnamed$LinkType = new int[ErrorLinkType.values().length];
    $SwitchMap$unnamed$LinkType[ErrorLinkType.WEB.ordinal()] = 1;
    $SwitchMap$unnamed$LinkType[ErrorLinkType.DEEP_LINK.ordinal()] = 2;
  }
}
