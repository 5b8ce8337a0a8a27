/*
 * Builds the navigation action from the ask-rides screen to the rides-response screen. The
 * Companion creates the action, which packs the full-speed flag and the speed into a Bundle under
 * the keys isFullSpeedAllowed and speed; the receiving side must read the same names.
 */
package com.selrabex.speedmanagement;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public final class AskRidesFragmentDirections {
	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final NavDirections actionAskRidesFragmentToRidesResponseFragment(boolean z, int i) {
			return new ActionAskRidesFragmentToRidesResponseFragment(z, i);
		}
	}

	/**
	 * Immutable; two actions are equal when flag and speed match.
	 */
	private static final class ActionAskRidesFragmentToRidesResponseFragment implements NavDirections {
		private final boolean isFullSpeedAllowed;
		private final int speed;

		public ActionAskRidesFragmentToRidesResponseFragment(boolean z, int i) {
			this.isFullSpeedAllowed = z;
			this.speed = i;
		}

		@Override
		public Bundle getArguments() {
			// A new Bundle is made on every call, so changes to it do not reach the action.
			Bundle bundle = new Bundle();
			bundle.putBoolean("isFullSpeedAllowed", this.isFullSpeedAllowed);
			bundle.putInt("speed", this.speed);
			return bundle;
		}

		@Override
		public int getActionId() {
			// Id of the navigation action the NavController follows.
			return R.id.action_ask_rides_to_rides_response;
		}

		public boolean equals(Object obj) {
			if (this != obj) {
				if (obj instanceof ActionAskRidesFragmentToRidesResponseFragment) {
					ActionAskRidesFragmentToRidesResponseFragment other = (ActionAskRidesFragmentToRidesResponseFragment) obj;
					if (this.isFullSpeedAllowed == other.isFullSpeedAllowed) {
						if (this.speed == other.speed) {
							return true;
						}
					}
				}
				return false;
			}
			return true;
		}

		public int hashCode() {
			boolean z = this.isFullSpeedAllowed;
			int i = z ? 1 : 0;
			// 31 * (1 if allowed, else 0) + speed; e.g. true and 50 give 81.
			return (i * 31) + this.speed;
		}

		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("ActionAskRidesFragmentToRidesResponseFragment(isFullSpeedAllowed=");
			sb.append(this.isFullSpeedAllowed);
			sb.append(", speed=");
			sb.append(this.speed);
			sb.append(")");
			return sb.toString();
		}
	}
}
