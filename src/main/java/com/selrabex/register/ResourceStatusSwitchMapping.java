/*
 * A single table mapping Status2 ordinals to case numbers: LOADING to 1, SUCCESS to 2 and ERROR to
 * 3. Constants not listed read 0.
 */
package com.selrabex.register;

import unnamed.Status2;

public final class ResourceStatusSwitchMapping {
   public static final int[] $SwitchMap$unnamed$Status = new int[Status2.values().length];

   static {
      $SwitchMap$unnamed$Status[Status2.LOADING.ordinal()] = 1;
      $SwitchMap$unnamed$Status[Status2.SUCCESS.ordinal()] = 2;
      $SwitchMap$unnamed$Status[Status2.ERROR.ordinal()] = 3;
   }
}
