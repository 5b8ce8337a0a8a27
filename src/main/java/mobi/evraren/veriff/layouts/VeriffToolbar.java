/*
 * A toolbar that inflates a custom layout, shows the branding logo, and reveals back, close or
 * language buttons once a listener for them is registered. The back and close setters each hide
 * the other button, so only one of them is visible at a time. The toolbar view that setBackground
 * changes is looked up only in those two setters, so background changes take effect only after one
 * of them has been called.
 */
package mobi.evraren.veriff.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veriff.sdk.internal.BrandingOptions;
import com.veriff.sdk.internal.VerificationSession;

import mobi.evraren.veriff.R;
import mobi.evraren.veriff.VeriffIcons;
import mobi.evraren.veriff.util.SessionHolder;

import androidx.core.content.res.ResourcesCompat;

public class VeriffToolbar extends LinearLayout {

    private View toolbarView;

    public VeriffToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.vrff_custom_toolbar,this);

        ImageView brandIcon = findViewById(R.id.toolbar_brand_icon);
        BrandingOptions branding = SessionHolder.getBranding(getContext());
        VerificationSession verificationSession = SessionHolder.getSession(getContext());

        // The logo is always set first; the check below may then make it INVISIBLE, which keeps
        // its space in the layout.
        brandIcon.setImageDrawable(ResourcesCompat.getDrawable(getContext().getResources(), branding.getLogo(), null));
        // The logo is hidden when there is no session, or when the session hides the logo and the
        // branding logo is VeriffIcons.veriffIcon; other logos stay visible even if the session
        // hides the logo.
        if (verificationSession == null
                || (verificationSession.isLogoHidden() && branding.getLogo() == VeriffIcons.veriffIcon)) {
            brandIcon.setVisibility(INVISIBLE);
        }
    }

    /**
     * Each call replaces the previous language listener.
     */
    public void setLanguageListener(final LanguageListener languageListener) {
        findViewById(R.id.toolbar_btn_language).setVisibility(VISIBLE);
        findViewById(R.id.toolbar_btn_language).setOnClickListener(v -> languageListener.onClick());
    }

    public void setBackListener(final BackListener backListener) {
        findViewById(R.id.toolbar_btn_close).setVisibility(GONE);
        // Stores the toolbar view so that setBackground can change it from now on.
        toolbarView = findViewById(R.id.toolbar_toolbar);
        View backBtn = findViewById(R.id.toolbar_btn_back);
        backBtn.setVisibility(VISIBLE);
        backBtn.setOnClickListener(v -> backListener.onClick());
    }

    public void setCloseListener(final CloseListener closeListener) {
        findViewById(R.id.toolbar_btn_back).setVisibility(GONE);
        toolbarView = findViewById(R.id.toolbar_toolbar);
        View closeBtn = findViewById(R.id.toolbar_btn_close);
        closeBtn.setVisibility(VISIBLE);
        closeBtn.setOnClickListener(v -> closeListener.onClick());
    }

    /**
     * Takes a drawable resource id. Before setBackListener or setCloseListener has run,
     * toolbarView is null and the call does nothing.
     */
    public void setBackground(int image) {
        if (toolbarView != null) {
            toolbarView.setBackground(getContext().getDrawable(image));
        }
    }

    public interface LanguageListener {
        void onClick();
    }

    public interface CloseListener {
        void onClick();
    }

    public interface BackListener {
        void onClick();
    }
}
