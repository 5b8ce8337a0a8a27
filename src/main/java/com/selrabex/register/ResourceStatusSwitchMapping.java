package com.selrabex.register;

import unnamed.Status;

/**
 * Same ordinal-to-case mapping as ResourceStatusSwitchMap, kept in a single table.
 */
public final class ResourceStatusSwitchMapping {
   public static final int[] $SwitchMap$unnamed$Status = new int[Status.values().length];

   static {
      $SwitchMap$unnamed$Status[Status.LOADING.ordinal()] = 1;
      $SwitchMap$unnamed$Status[Status.SUCCESS.ordinal()] = 2;
      $SwitchMap$unnamed$Status[Status.ERROR.ordinal()] = 3;
   }
}
