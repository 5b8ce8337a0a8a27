/*
 * Shows an email opt-in prompt with three buttons: No records an opt-out and Yes an opt-in with
 * the tracker, each followed by a long toast and closing the screen, while Later only closes it.
 * Buttons are fetched through findViewCached, which keeps one lookup per id.
 */
package br.com.caldador.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import unnamed.AppboyTracker;
import kotlin.jvm.internal.Intrinsics;
import br.com.caldador.R;

public final class MailingOptInActivity extends AppCompatActivity {
   private HashMap viewCache;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_mailing_opt_in);
      ((MaterialButton)this.findViewCached(R.id.mailingOptInNoButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            AppboyTracker tracker = AppboyTracker.INSTANCE;
            Context applicationContext = MailingOptInActivity.this.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
            tracker.optOutEmail(applicationContext);
            // The toast uses the application context, so it
            // stays on screen after finish.
            Toast.makeText(MailingOptInActivity.this.getApplicationContext(), R.string.mailing_opt_in_no_toast, Toast.LENGTH_LONG).show();
            // Finish comes last, after the tracker call and the toast are issued.
            MailingOptInActivity.this.finish();
         }
      }));
      ((MaterialButton)this.findViewCached(R.id.mailingOptInYesButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            AppboyTracker tracker = AppboyTracker.INSTANCE;
            Context applicationContext = MailingOptInActivity.this.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
            // Mirrors the No button with optInEmail and its own toast text.
            tracker.optInEmail(applicationContext);
            Toast.makeText(MailingOptInActivity.this.getApplicationContext(), R.string.mailing_opt_in_yes_toast, Toast.LENGTH_LONG).show();
            MailingOptInActivity.this.finish();
         }
      }));
      ((Button)this.findViewCached(R.id.mailingOptInLaterButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            // Records no choice with the tracker; it only closes the screen.
            MailingOptInActivity.this.finish();
         }
      }));
   }

   public View findViewCached(int id) {
      // The map is created on first use; each id is searched once and then served from the map. A
      // missing view is stored as null and searched again on the next call.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
