/*
 * Maps each Status2 ordinal to a case number: LOADING 1, SUCCESS 2, ERROR 3, and any other
 * constant 0.
 */
package com.selrabex.register;

import unnamed.Status2;

public final class PhoneStateSwitchMap {
	public static final int[] $SwitchMap$unnamed$Status = new int[Status2.values().length];

	static {
		$SwitchMap$unnamed$Status[Status2.LOADING.ordinal()] = 1;
		$SwitchMap$unnamed$Status[Status2.SUCCESS.ordinal()] = 2;
		$SwitchMap$unnamed$Status[Status2.ERROR.ordinal()] = 3;
	}
}
