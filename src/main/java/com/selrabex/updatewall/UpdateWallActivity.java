/*
 * Shows a screen with one update button that opens the store details page for this app's own
 * package and then closes the screen. onCreate sets the layout and wires the button. The button is
 * found through findCachedView, and a click goes through the static startPlayStore to the private
 * openPlayStoreListing.
 */
package com.selrabex.updatewall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import br.com.caldador.R;

public final class UpdateWallActivity extends AppCompatActivity {
   /**
    * Maps view ids, boxed as Integer, to views. It stays null until the first findCachedView call
    * creates it.
    */
   private HashMap viewCache;

   public static final void startPlayStore(UpdateWallActivity activity) {
      activity.openPlayStoreListing();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_update_wall);
      this.setupUpdateButton();
   }

   private final void setupUpdateButton() {
      ((MaterialButton)this.findCachedView(R.id.updateWallButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            UpdateWallActivity.startPlayStore(UpdateWallActivity.this);
         }
      }));
   }

   private final void openPlayStoreListing() {
      Intent intent = new Intent("android.intent.action.VIEW");
      StringBuilder url = new StringBuilder();
      url.append("https://play.google.com/store/apps/details?id=");
      // getPackageName supplies the id query value, so the link targets this installed app.
      url.append(this.getPackageName());
      intent.setData(Uri.parse(url.toString()));
      // setPackage restricts resolution to that one package instead of offering any app that can
      // view the link.
      intent.setPackage("com.android.vending");
      this.startActivity(intent);
      this.finish();
   }

   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View view = cached;
      // A null result is stored too, but get then returns null again, so a missing id is looked up
      // anew on each call.
      if (cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
