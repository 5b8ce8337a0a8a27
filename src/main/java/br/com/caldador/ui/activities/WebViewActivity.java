/*
 * Shows a web page in an in-app WebView. onCreate reads a required URLRequest and a required list
 * of URL transformers from the intent, sets up the toolbar and the WebView, then loads the
 * request's URL with its headers. The WebView gets a WebViewNavigationClient built with the user
 * session, a JavaScript bridge named Android, and JavaScript, geolocation, DOM storage and
 * database support. The back key and the toolbar's home item both step back through page history
 * before closing the screen, and activity results go to the navigation client first. Public
 * methods let other code load URLs, run JavaScript and toggle the progress spinner.
 */
package br.com.caldador.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;

import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import kotlin.Unit;

import unnamed.BaseActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GeolocationChromeClient;
import unnamed.QueryParameterTransformer;
import br.com.caldador.R;
import kotlin.text.StringsKt;
import unnamed.URLRequest;
import unnamed.UrlTransformer;
import unnamed.WebAppInterface;
import unnamed.WebViewNavigationClient;

public final class WebViewActivity extends BaseActivity {
   public static final WebViewActivity.Companion companion = new WebViewActivity.Companion((DefaultConstructorMarker)null);
   public UserSession usersService;
   public WebViewLauncher webViewService;
   private WebViewNavigationClient webClient;
   private URLRequest urlRequest;
   private ArrayList<UrlTransformer> urlTransformers;
   private HashMap _$_findViewCache;

   /**
    * Static accessor used from the help button listener; throws if called before onCreate has set
    * urlRequest.
    */
   public static final URLRequest getUrlRequest(WebViewActivity activity) {
      URLRequest request = activity.urlRequest;
      if (request == null) {
         Intrinsics.throwUninitializedPropertyAccessException("urlRequest");
      }

      return request;
   }

   /**
    * Throws if webViewService was never set on this activity.
    */
   public final WebViewLauncher getWebViewService() {
      WebViewLauncher launcher = this.webViewService;
      if (launcher == null) {
         Intrinsics.throwUninitializedPropertyAccessException("webViewService");
      }

      return launcher;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_web_view);
      Parcelable requestExtra = this.getIntent().getParcelableExtra("KEY_PAGE_URL_REQUEST");
      // Both extras are required: a missing one makes its check throw before any view is set up.
      Intrinsics.checkExpressionValueIsNotNull(requestExtra, "intent.getParcelableExtra(KEY_PAGE_URL_REQUEST)");
      this.urlRequest = (URLRequest)requestExtra;
      // An empty list is accepted; only a missing extra throws.
      ArrayList transformersExtra = this.getIntent().getParcelableArrayListExtra("URL_REQUEST_TRANSFOMERS");
      Intrinsics.checkExpressionValueIsNotNull(transformersExtra, "intent.getParcelableArra…(URL_REQUEST_TRANSFOMERS)");
      this.urlTransformers = transformersExtra;
      // Both setup steps read urlRequest, so they must follow its assignment above.
      this.setupToolbar();
      this.setupWebView();
      WebView webView = (WebView)this.findCachedView(R.id.webview);
      URLRequest request = this.urlRequest;
      if (this.urlRequest == null) {
         Intrinsics.throwUninitializedPropertyAccessException("urlRequest");
      }

      String url = request.getUrl();
      request = this.urlRequest;
      if (this.urlRequest == null) {
         Intrinsics.throwUninitializedPropertyAccessException("urlRequest");
      }

      // This first load sends the request's headers; later loadUrl calls do not.
      webView.loadUrl(url, request.getHeaders());
      StringBuilder logMessage = (new StringBuilder()).append("Final (transformed) URL: ");
      request = this.urlRequest;
      if (this.urlRequest == null) {
         Intrinsics.throwUninitializedPropertyAccessException("urlRequest");
      }

      Log.d("WebViewActivity", logMessage.append(request.getUrl()).toString());
   }

   private final void setupToolbar() {
      boolean showToolbar;
      // The toolbar is shown unless KEY_HIDE_TOOLBAR is present and true.
      if (this.getIntent().hasExtra("KEY_HIDE_TOOLBAR")) {
         showToolbar = !this.getIntent().getBooleanExtra("KEY_HIDE_TOOLBAR", false);
      } else {
         showToolbar = true;
      }

      String title;
      if (showToolbar) {
         this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
         ActionBar actionBar = this.getSupportActionBar();
         if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
         }

         actionBar = this.getSupportActionBar();
         if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
         }

         actionBar = this.getSupportActionBar();
         if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
         }

         // A missing KEY_TITLE leaves the title text empty.
         title = this.getIntent().getStringExtra("KEY_TITLE");
         TextView titleView = (TextView)this.findCachedView(R.id.textViewToolbarTitle);
         Intrinsics.checkExpressionValueIsNotNull(titleView, "textViewToolbarTitle");
         titleView.setText((CharSequence)title);
      } else {
         Toolbar toolbar = (Toolbar)this.findCachedView(R.id.toolbar);
         Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
         // Hidden with GONE, so the toolbar takes no layout space.
         toolbar.setVisibility(View.GONE);
      }

      URLRequest request = this.urlRequest;
      if (this.urlRequest == null) {
         Intrinsics.throwUninitializedPropertyAccessException("urlRequest");
      }

      // The help button appears only when the request URL contains the wallet receipt address; the
      // match is case-sensitive.
      if (StringsKt.contains((CharSequence)request.getUrl(), (CharSequence)"https://wallet.example/autorefill/receipt", false)) {
         ImageView helpCenterButton = (ImageView)this.findCachedView(R.id.imageViewWalletHomeHelpCenter);
         Intrinsics.checkExpressionValueIsNotNull(helpCenterButton, "imageViewWalletHomeHelpCenter");
         helpCenterButton.setVisibility(View.VISIBLE);
         ((ImageView)this.findCachedView(R.id.imageViewWalletHomeHelpCenter)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               WebViewActivity.this.getAnalyticsTracker().trackHelpCenterClicked();
               String helpCenterTitle = WebViewActivity.this.getString(R.string.web_view_help_center_title);
               // Two query parameter transformers tag the help center link with a source and an
               // action value.
               ArrayList transformers = CollectionsKt.arrayListOf(new UrlTransformer[]{(UrlTransformer)(new QueryParameterTransformer("source", "autorefill_executed")), (UrlTransformer)(new QueryParameterTransformer("action", "pay:home:hm_025_cta"))});
               WebViewLauncher launcher = WebViewActivity.this.getWebViewService();
               Intrinsics.checkExpressionValueIsNotNull(helpCenterTitle, "helpCenterTitle");
               // Opens the help center through the launcher with the localised title and the two
               // transformers.
               WebViewLauncher.openUrl(launcher, "https://help.example", helpCenterTitle, transformers, null, false, 24, null);
               String transformedHelpCenterUrl = WebViewActivity.getUrlRequest(WebViewActivity.this).getUrl();
               for (UrlTransformer transformer : (ArrayList<UrlTransformer>)transformers) {
                  if (transformer.shouldTransform(transformedHelpCenterUrl)) {
                     transformedHelpCenterUrl = transformer.transform(transformedHelpCenterUrl);
                  }
               }

            }
         }));
      }
   }

   @Override
   public void onBackPressed() {
      // Back first walks the WebView's history; the activity closes only when there is no earlier
      // page.
      if (((WebView)this.findCachedView(R.id.webview)).canGoBack()) {
         ((WebView)this.findCachedView(R.id.webview)).goBack();
      } else {
         super.onBackPressed();
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      boolean handled;
      // Only this one item id is handled here, with the same history-first back as the back key,
      // and reported as handled; every other item goes to the default handling.
      if (item.getItemId() != 16908332) {
         handled = super.onOptionsItemSelected(item);
      } else {
         if (((WebView)this.findCachedView(R.id.webview)).canGoBack()) {
            ((WebView)this.findCachedView(R.id.webview)).goBack();
         } else {
            super.onBackPressed();
         }

         handled = true;
      }

      return handled;
   }

   /**
    * showProgress and hideProgress only switch the visibility of the progressWebview spinner.
    */
   public final void showProgress() {
      ProgressBar progressBar = (ProgressBar)this.findCachedView(R.id.progressWebview);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressWebview");
      int visibility = 0;
      progressBar.setVisibility(visibility);
   }

   public final void hideProgress() {
      ProgressBar progressBar = (ProgressBar)this.findCachedView(R.id.progressWebview);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressWebview");
      int visibility = 8;
      progressBar.setVisibility(visibility);
   }

   /**
    * Requires usersService to be set before onCreate; the navigation client is created first and
    * then attached to the view.
    */
   private final void setupWebView() {
      UserSession session = this.usersService;
      if (this.usersService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("usersService");
      }

      this.webClient = new WebViewNavigationClient(this, session);
      WebView webView = (WebView)this.findCachedView(R.id.webview);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webview");
      WebViewNavigationClient client = this.webClient;
      if (this.webClient == null) {
         Intrinsics.throwUninitializedPropertyAccessException("webClient");
      }

      webView.setWebViewClient((WebViewClient)client);
      ((WebView)this.findCachedView(R.id.webview)).addJavascriptInterface((Object)(new WebAppInterface((Context)this)), "Android");
      webView = (WebView)this.findCachedView(R.id.webview);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webview");
      WebSettings settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webview.settings");
      settings.setJavaScriptEnabled(true);
      webView = (WebView)this.findCachedView(R.id.webview);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webview");
      webView.getSettings().setGeolocationEnabled(true);
      webView = (WebView)this.findCachedView(R.id.webview);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webview");
      // Reads urlRequest without a null check, relying on onCreate having assigned it before
      // calling setupWebView.
      webView.setWebChromeClient((WebChromeClient)(new GeolocationChromeClient(this.urlRequest.getUrl())));
      webView = (WebView)this.findCachedView(R.id.webview);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webview");
      settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webview.settings");
      settings.setDomStorageEnabled(true);
      webView = (WebView)this.findCachedView(R.id.webview);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webview");
      settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webview.settings");
      settings.setDatabaseEnabled(true);
      // This static switch applies to every WebView in the app process, not just this one.
      WebView.setWebContentsDebuggingEnabled(false);
   }

   /**
    * Loads without the headers from the original URLRequest.
    */
   public final void loadUrl(String url) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      ((WebView)this.findCachedView(R.id.webview)).loadUrl(url);
   }

   public final void runJavascript(String javascript) {
      Intrinsics.checkParameterIsNotNull(javascript, "javascript");
      // Fire-and-forget: the script's result goes to IgnoreResultFunction, which drops it.
      this.evaluateJavascript(javascript, (Function1)IgnoreResultFunction.INSTANCE);
   }

   /**
    * Wraps the Kotlin function in a ValueCallbackAdapter so the WebView can hand the script's
    * result string to it.
    */
   public final void evaluateJavascript(String javascript, Function1<? super String, Unit> function) {
      Intrinsics.checkParameterIsNotNull(javascript, "javascript");
      Intrinsics.checkParameterIsNotNull(function, "function");
      ((WebView)this.findCachedView(R.id.webview)).evaluateJavascript(javascript, (ValueCallback)(new ValueCallbackAdapter(function)));
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // The navigation client gets first claim on each result; only results it reports as
      // unhandled reach the base activity.
      WebViewNavigationClient client = this.webClient;
      if (this.webClient == null) {
         Intrinsics.throwUninitializedPropertyAccessException("webClient");
      }

      if (!client.onActivityResult(requestCode, resultCode, data)) {
         super.onActivityResult(requestCode, resultCode, data);
      }

   }

   /**
    * Memoises findViewById per id; a null lookup is stored but treated as a miss and retried next
    * time.
    */
   @Override
   public View findCachedView(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
