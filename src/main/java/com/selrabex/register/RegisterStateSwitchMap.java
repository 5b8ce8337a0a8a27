/*
 * Holds two identical tables from Status2 ordinals to case numbers: LOADING 1, SUCCESS 2, ERROR 3,
 * and 0 for any other constant.
 */
package com.selrabex.register;

import unnamed.Status2;

public final class RegisterStateSwitchMap {
	public static final int[] $SwitchMap$unnamed$Status = new int[Status2.values().length];
	public static final int[] $SwitchMap$unnamed$Status$;

	static {
		$SwitchMap$unnamed$Status[Status2.LOADING.ordinal()] = 1;
		$SwitchMap$unnamed$Status[Status2.SUCCESS.ordinal()] = 2;
		$SwitchMap$unnamed$Status[Status2.ERROR.ordinal()] = 3;
		// The second table has no initializer, so it is created here, after the first is filled.
		$SwitchMap$unnamed$Status$ = new int[Status2.values().length];
		$SwitchMap$unnamed$Status$[Status2.LOADING.ordinal()] = 1;
		$SwitchMap$unnamed$Status$[Status2.SUCCESS.ordinal()] = 2;
		$SwitchMap$unnamed$Status$[Status2.ERROR.ordinal()] = 3;
	}
}
