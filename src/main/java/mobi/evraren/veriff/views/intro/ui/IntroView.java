/*
 * Builds the intro screen for a verification session. The constructor inflates the layout and
 * finds its views. showSteps wires the toolbar, start button, privacy link and terms close button
 * to the IntroListener, then turns the session's flags into an ordered list of step texts, each
 * rendered as an IntroMessageItemView. showTos and hideTos animate a terms-of-service container in
 * and out; a WebView is created inside it on the first showTos and reused afterwards. Analytics
 * events are recorded when the steps are shown, when start is tapped and when the terms are shown.
 */
package mobi.evraren.veriff.views.intro.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veriff.sdk.internal.Analytics;
import com.veriff.sdk.internal.AnalyticsEvents;
import com.veriff.sdk.internal.ResourcesProvider;
import com.veriff.sdk.internal.VerificationSession;

import java.util.ArrayList;
import java.util.List;

import mobi.evraren.veriff.R;
import mobi.evraren.veriff.layouts.VeriffButton;
import mobi.evraren.veriff.layouts.VeriffToolbar;
import mobi.evraren.veriff.util.StringUtils;

public class IntroView extends LinearLayout {

  /**
   * Callbacks supplied by the host; this view only forwards clicks and holds no navigation logic
   * of its own.
   */
  public interface IntroListener {
    void onBackClicked();

    void onStartClicked();

    void onHelpClicked();

    void onPrivacyPolicyClicked();

    void onTosCloseClicked();
  }

  private final IntroListener listener;
  private final VeriffToolbar toolbar;
  private final VeriffButton startButton;
  private final ViewGroup tosContainer;
  private WebView webView;
  private final TextView introText;
  private final Analytics analytics;
  /**
   * When true, showSteps hides both the greeting text and the privacy link.
   */
  private final boolean hideInfo;
  private final TextView privacyText;

  public IntroView(final Context context,
                   ResourcesProvider resourcesProvider,
                   IntroListener listener,
                   boolean hideInfo,
                   Analytics analytics) {
    super(context);
    this.listener = listener;
    this.analytics = analytics;
    this.hideInfo = hideInfo;
    inflate(context, R.layout.vrff_view_intro, this);

    toolbar = findViewById(R.id.intro_toolbar);
    startButton = findViewById(R.id.start_verification_from_intro);
    tosContainer = findViewById(R.id.tos_webview_container);
    introText = findViewById(R.id.intro_txt);
    privacyText = findViewById(R.id.intro_privacy_policy);
    privacyText.setTextColor(resourcesProvider.getTheme().getTextColor());
  }

  /**
   * Each call replaces the earlier listeners and clears the step container first, so calling it
   * again redraws the list instead of appending rows.
   */
  public void showSteps(VerificationSession verificationSession, String firstName) {

    toolbar.setCloseListener(new VeriffToolbar.CloseListener() {
      @Override
      public void onClick() {
        listener.onBackClicked();
      }
    });

    // The toolbar's language button is routed to onHelpClicked.
    toolbar.setLanguageListener(new VeriffToolbar.LanguageListener() {
      @Override
      public void onClick() {
        listener.onHelpClicked();
      }
    });

    startButton.setOnClick(new VeriffButton.ClickHandler() {
      @Override
      public void onClick() {
        // The event is tracked before the listener runs, so it is recorded even if the listener
        // leaves the screen.
        analytics.track(AnalyticsEvents.startClicked());
        listener.onStartClicked();
      }
    });

    privacyText.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onPrivacyPolicyClicked();
      }
    });

    findViewById(R.id.tos_btn_webview_close).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(final View v) {
        listener.onTosCloseClicked();
      }
    });

    // Steps are added in a fixed order, and the document step is always added, so the list is
    // never empty. Example: video enabled but not mandatory, selfie enabled, no barcode, and
    // document selfie enabled but not required gives four steps: preferred video, video selfie,
    // document, and video with document selfie.
    final List<String> steps = new ArrayList<>();

    // video
    if(verificationSession.isVideoMandatory() && verificationSession.isVideoEnabled()) {
      // mandatory video only
      steps.add(getContext().getResources().getString(R.string.vrff_handover_step_video_mandatory));
    } else if (!verificationSession.isVideoMandatory() && verificationSession.isVideoEnabled()) {
      // optional video only
      steps.add(getContext().getResources().getString(R.string.vrff_handover_step_video_preferred));
    }

    // video selfie
    if (verificationSession.isSelfieEnabled()) {
      steps.add(getContext().getResources().getString(R.string.vrff_handover_step_video_selfie));
    }

    // document taking
    steps.add(getContext().getResources().getString(R.string.vrff_handover_step_video_doc));

    // driver's license barcode
    if (verificationSession.isDriversLicenseBarcode()) {
      steps.add(getResources().getString(R.string.vrff_handover_step_doc_us_DRIVERS_LICENSE_barcode));
    }

    // pic
    if (verificationSession.isDocumentSelfieRequired()) {
      steps.add(getContext().getResources().getString(R.string.vrff_handover_step_doc_selfie));
    }

    // video selfie & pic
    if (verificationSession.isDocumentSelfieEnabled() // optional picture selfie
      && !verificationSession.isDocumentSelfieRequired() // (optional, mandatory done above)
      && verificationSession.isVideoEnabled() ) { // video enabled
      // This is added only when the document selfie is optional and video is on. A required
      // document selfie was already added above, so at most one of the two document-selfie steps
      // appears.
      steps.add(getContext().getResources().getString(R.string.vrff_handover_step_video_doc_selfie));
    }

    final LinearLayout container = findViewById(R.id.intro_message_container);
    container.removeAllViews();

    // Rows are numbered from one. The first row hides its top rail and the last hides its bottom
    // rail; a single step hides both, since it is first and last at once.
    int stepsSize = steps.size();
    int currentStep = 0;
    for (String step : steps) {
      IntroMessageItemView introMessageItemView = new IntroMessageItemView(getContext());
      introMessageItemView.setMessage(step);
      introMessageItemView.setMessageIndex(currentStep + 1);
      if (currentStep == 0) {
        introMessageItemView.hideTopRail();
      }
      if (currentStep == stepsSize - 1) {
        introMessageItemView.hideBottomRail();
      }
      container.addView(introMessageItemView);
      currentStep++;
    }

    if (hideInfo) {
      introText.setVisibility(GONE);
      privacyText.setVisibility(GONE);
    } else {
      // If hideInfo is false and the name is empty, the greeting keeps the text and visibility set
      // by the layout.
      if (StringUtils.isNotEmpty(firstName)) {
        introText.setText(getContext().getString(R.string.vrff_handover_txt, firstName));
        introText.setVisibility(VISIBLE);
      }
    }
    // Tracked on every call, including calls that only redraw the list.
    analytics.track(AnalyticsEvents.stepsShown(verificationSession));
  }

  /**
   * Loads the URL on every call, then makes the container visible before animating it to zero
   * offset and full opacity.
   */
  public void showTos(String url) {
    loadWebPage(url);

    tosContainer.setVisibility(VISIBLE);
    tosContainer.animate()
      .translationY(0)
      .alpha(1.0f);

    analytics.track(AnalyticsEvents.tosShown());
  }

  public void hideTos() {
    // Animates the container down by its own current height while fading it out.
    tosContainer.animate()
      .translationY(tosContainer.getHeight())
      .alpha(0.0f);
    tosContainer.setVisibility(GONE);
  }

  /**
   * The WebView is created and added to the container only once; later calls reuse it. JavaScript
   * is enabled and a plain WebViewClient is set on every call, so the WebView loads followed pages
   * itself instead of handing them to another app.
   */
  private void loadWebPage(String url) {
    if (webView == null) {
      webView = new WebView(getContext());
      tosContainer.addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient());
    webView.loadUrl(url);
  }
}
