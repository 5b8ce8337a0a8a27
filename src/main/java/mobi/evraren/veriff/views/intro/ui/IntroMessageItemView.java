/*
 * A single numbered row in a vertical list of intro steps. Each constructor inflates the same
 * layout into the view itself, then initViews finds the index badge, the message text and two rail
 * views. It styles the badge and message from the branding resolved for the context. Callers set
 * the text and number, and hide the top or bottom rail on the first or last row.
 */
package mobi.evraren.veriff.views.intro.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veriff.sdk.internal.BrandingHolder;
import com.veriff.sdk.internal.ResourcesProvider;

import mobi.evraren.veriff.R;
import mobi.evraren.veriff.util.BrandingProvider;

public class IntroMessageItemView extends LinearLayout {

  private View topRail;
  private View bottomRail;
  private TextView indexView;
  private TextView messageView;
  private ResourcesProvider resourcesProvider;

  public IntroMessageItemView(Context context) {
    super(context);
    inflate(context, R.layout.vrff_intro_message, this);
    initViews();
  }

  public IntroMessageItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.vrff_intro_message, this);
    initViews();
  }

  public IntroMessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.vrff_intro_message, this);
    initViews();
  }

  /**
   * Must run after inflate, because findViewById only finds the children once the layout is
   * attached to this view. The ResourcesProvider is kept in a field but is only used here.
   */
  private void initViews() {
    final BrandingHolder brandingHolder = BrandingProvider.getBranding(getContext());
    resourcesProvider = new ResourcesProvider(getContext(), brandingHolder);
    indexView = findViewById(R.id.intro_index);
    indexView.setBackground(resourcesProvider.getIndexBackground());
    messageView = findViewById(R.id.intro_message);
    messageView.setBackground(resourcesProvider.getMessageBackground());
    messageView.setTextColor(brandingHolder.getTextColor());
    topRail = findViewById(R.id.top_rail);
    bottomRail = findViewById(R.id.bottom_rail);
  }

  public void setMessage(String message) {
    messageView.setText(message);
  }

  public void setMessageIndex(int index) {
    // The index is shown exactly as given, so the caller decides whether numbering is one-based.
    indexView.setText(String.valueOf(index));
  }

  /**
   * INVISIBLE, unlike GONE, keeps the rail's layout space, so the row's size does not change when
   * a rail is hidden.
   */
  public void hideTopRail() {
    topRail.setVisibility(View.INVISIBLE);
  }

  public void hideBottomRail() {
    bottomRail.setVisibility(View.INVISIBLE);
  }
}
