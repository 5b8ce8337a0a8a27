/*
 * Activity that shows the speed-management layout on creation and caches views looked up by id.
 */
package com.selrabex.speedmanagement;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpeedManagementActivity extends BaseActivity {
	public static final Companion Companion = new Companion(null);
	private HashMap _$_findViewCache;

	@Override
	public View _$_findCachedViewById(int i) {
		// The cache is made on the first lookup; a found view is stored so later calls skip
		// findViewById, while a null result is stored but searched again next time.
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
		View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
		if (view == null) {
			view = findViewById(i);
			this._$_findViewCache.put(Integer.valueOf(i), view);
		}
		return view;
	}

	// Back navigation is ignored on this screen.
	public void onBackPressed() {
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_speed_management);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
