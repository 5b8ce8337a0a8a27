package com.selrabex.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.caldador.R;
import br.com.caldador.ui.activities.CouponsActivity;
import br.com.caldador.ui.activities.UnlockingActivity;
import unnamed.GsonProvider;
import unnamed.ScanResponse;
import unnamed.ScannedCode;

/**
 * MainActivity's part of the unlock and deep-link flows, run when the tab the destination listener
 * checks is reached: the web onboarding's "rules accepted" broadcast (WebAppInterface) resumes the
 * unlock of the code scanned before it, and a promo code deep link opens the coupons screen.
 */
public final class MainActivityHelper implements LifecycleObserver {
   private final MainActivity activity;
   private ScannedCode pendingScan;
   private ScanResponse pendingScanResponse;
   private boolean receiverRegistered;

   private final BroadcastReceiver unlockReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         MainActivityHelper.this.openUnlocking();
      }
   };

   public MainActivityHelper(MainActivity activity) {
      this.activity = activity;
   }

   /** The scanned code whose unlock waits for the onboarding rules to be accepted. */
   public final void setPendingScan(ScannedCode scannedCode) {
      this.pendingScan = scannedCode;
   }

   /** The same, with the server's answer to the scan, which the unlocking screen needs too (MapFragment). */
   public final void setPendingScan(ScannedCode scannedCode, ScanResponse scanResponse) {
      this.pendingScan = scannedCode;
      this.pendingScanResponse = scanResponse;
   }

   /** Registers once; the receiver is removed when the activity is destroyed. */
   public final void registerUnlockReceiver() {
      if (this.receiverRegistered) {
         return;
      }
      this.receiverRegistered = true;
      LocalBroadcastManager.getInstance(this.activity)
              .registerReceiver(this.unlockReceiver, new IntentFilter("BROADCAST_ACTION_SCOOTER_UNLOCK_RULES_ACCEPTED"));
      this.activity.getLifecycle().addObserver(this);
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public final void unregisterUnlockReceiver() {
      if (this.receiverRegistered) {
         this.receiverRegistered = false;
         LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.unlockReceiver);
      }
   }

   private void openUnlocking() {
      ScannedCode scannedCode = this.pendingScan;
      if (scannedCode == null) {
         return;
      }
      this.pendingScan = null;
      Intent intent = new Intent(this.activity, UnlockingActivity.class);
      intent.putExtra(ScannedCode.class.getSimpleName(), GsonProvider.getGson().toJson(scannedCode));
      if (this.pendingScanResponse != null) {
         intent.putExtra(ScanResponse.class.getSimpleName(), GsonProvider.getGson().toJson(this.pendingScanResponse));
         this.pendingScanResponse = null;
      }
      this.activity.startActivityForResult(intent, 3);
   }

   /**
    * The wallet links are read by WalletHomeBaseFragment from the same intent; a promo code link
    * opens the coupons screen with the code, once: the extra is removed after use.
    */
   public final void handleDeepLink() {
      Intent intent = this.activity.getIntent();
      if (intent == null || !"promo_code".equals(intent.getStringExtra("DeepLinkPathData"))) {
         return;
      }
      String code = intent.getStringExtra("promo_code_data");
      intent.removeExtra("DeepLinkPathData");
      intent.removeExtra("promo_code_data");
      if (code != null) {
         Intent coupons = new Intent(this.activity, CouponsActivity.class);
         coupons.putExtra("KEY_TITLE", this.activity.getString(R.string.page_title_coupons));
         coupons.putExtra("KEY_CODE", code);
         this.activity.startActivity(coupons);
      }
   }
}
