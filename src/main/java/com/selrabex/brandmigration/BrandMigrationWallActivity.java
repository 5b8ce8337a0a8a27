/*
 * Shows a wall screen with a user header, a button that opens an external download link, and a web
 * view that loads a fixed migration page. onCreate injects dependencies first, then fills the
 * header and configures the web view before loading the page. Back presses step through the web
 * view's history before leaving the activity. The nested web client shows the progress bar when a
 * page starts loading and hides it when the page finishes. Views are reached through a
 * per-activity map cache.
 */
package com.selrabex.brandmigration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import br.com.caldador.service.UserSession;
import br.com.caldador.ui.ImageWithTitleAndSubtitleComponent;
import br.com.caldador.ui.ImageWithTitleAndSubtitleConfiguration;

import com.google.android.material.button.MaterialButton;

import dagger.android.AndroidInjection;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GeolocationChromeClient;
import kotlin.jvm.internal.Intrinsics;
import unnamed.R;
import unnamed.UserAccount;

public final class BrandMigrationWallActivity extends AppCompatActivity {
   // The page the wall loads, and the one origin that its web view lets read the location.
   private static final String MIGRATION_PAGE = "https://www.brand.example/migration/";
   public static final BrandMigrationWallActivity.Companion Companion = new BrandMigrationWallActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Set from outside through UsersServiceInjector; onCreate reaches setupUserHeader, which throws
    * if this is still null.
    */
   public UserSession usersService;
   /**
    * Created on the first findCachedView call, keyed by boxed view id.
    */
   private HashMap viewCache;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must run before setupUserHeader, since that method reads usersService and throws when
      // injection has not filled it.
      AndroidInjection.inject((Activity)this);
      this.setContentView(R.layout.activity_brand_migration_wall);
      this.setupUserHeader();
      // Runs before loadUrl so the client and settings already apply to the first load, and its
      // onPageStarted shows the progress bar.
      this.setupWebView();
      ((WebView)this.findCachedView(R.id.webView)).loadUrl(MIGRATION_PAGE);
   }

   private final void setupUserHeader() {
      UserSession service = this.usersService;
      if (service == null) {
         Intrinsics.throwUninitializedPropertyAccessException("usersService");
      }

      UserAccount user = service.getProfile();
      // With no profile the header's visibility is left as the layout sets it; it is made visible
      // only when a user exists.
      if (user != null) {
         ImageWithTitleAndSubtitleConfiguration configuration = ImageWithTitleAndSubtitleConfiguration.ConfigurationFactory.fromUser(user);
         ((ImageWithTitleAndSubtitleComponent)this.findCachedView(R.id.userHeader)).bind(configuration);
         ImageWithTitleAndSubtitleComponent header = (ImageWithTitleAndSubtitleComponent)this.findCachedView(R.id.userHeader);
         Intrinsics.checkExpressionValueIsNotNull(header, "userHeader");
         header.setVisibility(View.VISIBLE);
      }

      ((MaterialButton)this.findCachedView(R.id.downloadAppButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Hands the link to whichever app handles ACTION_VIEW for it, outside this activity.
            BrandMigrationWallActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://links.example/download")));
         }
      }));
   }

   @Override
   public void onBackPressed() {
      // Each back press first walks back one page in the web view; only when there is no earlier
      // page does the activity handle back.
      if (((WebView)this.findCachedView(R.id.webView)).canGoBack()) {
         ((WebView)this.findCachedView(R.id.webView)).goBack();
      } else {
         super.onBackPressed();
      }

   }

   public final void setProgressVisible(boolean visible) {
      ProgressBar progressBar = (ProgressBar)this.findCachedView(R.id.progressWebView);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressWebView");
      byte visibility;
      // A hidden bar takes no space.
      if (visible) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      progressBar.setVisibility(visibility);
   }

   private final void setupWebView() {
      WebView webView = (WebView)this.findCachedView(R.id.webView);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
      webView.setWebViewClient((WebViewClient)(new MigrationWebViewClient()));
      WebSettings settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
      settings.setJavaScriptEnabled(true);
      // Location requests from the page also pass through the chrome client set next, which
      // receives the page address.
      webView.getSettings().setGeolocationEnabled(true);
      webView.setWebChromeClient((WebChromeClient)(new GeolocationChromeClient(MIGRATION_PAGE)));
      settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
      settings.setDomStorageEnabled(true);
      settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
      settings.setDatabaseEnabled(true);
   }

   // Looks up a view by id, caching the result (including a missing view).
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   // Shows the progress bar while a page is loading.
   public final class MigrationWebViewClient extends WebViewClient {
      @Override
      public void onPageFinished(WebView view, String url) {
         super.onPageFinished(view, url);
         // Calls back into the outer activity, so this client only works attached to an instance
         // of it.
         BrandMigrationWallActivity.this.setProgressVisible(false);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
         super.onPageStarted(view, url, favicon);
         BrandMigrationWallActivity.this.setProgressVisible(true);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
