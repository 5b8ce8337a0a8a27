/*
 * Holds two lookup tables that map each Status2 constant's ordinal to a case number: LOADING to 1,
 * SUCCESS to 2 and ERROR to 3. A switch can then branch on fixed ints instead of on ordinals,
 * which change if the enum is reordered.
 */
package com.selrabex.register;

import unnamed.Status2;

public final class ResourceStatusSwitchMap {
   /**
    * Sized by the enum's number of constants; any constant not assigned below maps to 0.
    */
   public static final int[] $SwitchMap$unnamed$Status = new int[Status2.values().length];
   public static final int[] $SwitchMap$unnamed$Status$;

   static {
      $SwitchMap$unnamed$Status[Status2.LOADING.ordinal()] = 1;
      $SwitchMap$unnamed$Status[Status2.SUCCESS.ordinal()] = 2;
      $SwitchMap$unnamed$Status[Status2.ERROR.ordinal()] = 3;
      $SwitchMap$unnamed$Status$ = new int[Status2.values().length];
      $SwitchMap$unnamed$Status$[Status2.LOADING.ordinal()] = 1;
      $SwitchMap$unnamed$Status$[Status2.SUCCESS.ordinal()] = 2;
      $SwitchMap$unnamed$Status$[Status2.ERROR.ordinal()] = 3;
   }
}
