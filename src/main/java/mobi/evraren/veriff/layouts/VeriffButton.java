/*
 * A branded button made of a frame, a shadow, a text, an image and a progress loader, inflated
 * from a layout and styled by ButtonStyles using the session branding. Each constructor inflates
 * the layout first; loadAttributes then finds the child views and reads XML attributes that pick
 * one of four visual styles and whether text or an image is shown. setOnClick accepts only one
 * click, then swaps the content for the loader. hideLoading restores the style's background and
 * content but leaves the clicked flag set, and only another setOnClick call clears it.
 */
package mobi.evraren.veriff.layouts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veriff.sdk.internal.BrandingOptions;
import com.veriff.sdk.internal.ButtonStyles;

import mobi.evraren.veriff.R;
import mobi.evraren.veriff.util.SessionHolder;

public class VeriffButton extends FrameLayout {
    // values of the vrff_button_ui attribute
    private static final int UI_FILL_DEFAULT = 10;
    private static final int UI_FILL_TRANSPARENT = 11;
    private static final int UI_TRANSPARENT_TEXT_FILL_BORDER = 12;
    private static final int UI_TRANSPARENT_ICON_FILL_BORDER = 13;

    // values of the vrff_button_type attribute
    private static final int TYPE_TEXT = 20;
    private static final int TYPE_IMAGE = 21;

    /**
     * Both stay 0 when the button is built without attributes; 0 matches no style case, and
     * because 0 is not TYPE_IMAGE, hideLoading then shows the text.
     */
    private int uiStyle;
    private int buttonType;
    private ButtonStyles buttonStyles;

    private View frameView;
    private View shadowView;
    private TextView textView;
    private ImageView imageView;
    private ProgressBar loaderView;

    /**
     * Set after the first accepted click in setOnClick and cleared only when setOnClick is called
     * again.
     */
    private boolean clicked = false;

    public VeriffButton(Context context) {
        super(context);
        // Inflation must come before loadAttributes, because its findViewById calls need the
        // inflated children.
        inflate(context, R.layout.vrff_button,this);
        loadAttributes(null);
    }

    public VeriffButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context,R.layout.vrff_button,this);
        loadAttributes(attrs);
    }

    public VeriffButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context,R.layout.vrff_button,this);
        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet attrs) {
        BrandingOptions branding = SessionHolder.getBranding(getContext());
        buttonStyles = new ButtonStyles(getContext(), branding);

        frameView = findViewById(R.id.button_frame);
        textView = findViewById(R.id.button_text);
        imageView = findViewById(R.id.button_image);
        loaderView = findViewById(R.id.button_loader);
        shadowView = findViewById(R.id.button_shadow);

        // Without attributes, the child references are still set, but no background, text or image
        // is applied.
        if (attrs == null) {
            return;
        }

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.vrffButton);
        // Missing attributes fall back to the filled style and a text button.
        uiStyle = a.getInt(R.styleable.vrffButton_vrff_button_ui, UI_FILL_DEFAULT);
        buttonType = a.getInt(R.styleable.vrffButton_vrff_button_type, TYPE_TEXT);
        String text = a.getString(R.styleable.vrffButton_vrff_button_text);
        // This is 0 when no image attribute is given.
        int image = a.getResourceId(R.styleable.vrffButton_vrff_button_img, 0);
        a.recycle();

        switch (uiStyle) {
            case UI_FILL_DEFAULT:
                frameView.setBackground(buttonStyles.getFilledBackground());
                break;

            case UI_FILL_TRANSPARENT:
                frameView.setBackground(buttonStyles.getTransparentBackground());
                break;

            case UI_TRANSPARENT_TEXT_FILL_BORDER:
                frameView.setBackground(buttonStyles.getTextBorderBackground());
                // The two border styles hide the shadow; setButtonEnabled later changes only its
                // alpha, not this visibility.
                shadowView.setVisibility(GONE);
                break;

            case UI_TRANSPARENT_ICON_FILL_BORDER:
                frameView.setBackground(buttonStyles.getIconBorderBackground());
                shadowView.setVisibility(GONE);
                break;
        }

        // Any type value other than TYPE_IMAGE is treated as a text button.
        if (buttonType == TYPE_IMAGE) {
            setupImageButton(image);
        } else {
            setupTextButton(text);
        }
    }

    /**
     * Calling this again clears the clicked flag, so the button accepts one more click.
     */
    public void setOnClick(final ClickHandler clickHandler) {
        clicked = false;

        // only the first click is handled, after which the button shows the loader
        frameView.setOnClickListener(view -> {
            // The check uses this view's enabled state, not the frame's. The handler runs before
            // the loader is shown and the flag is set.
            if (isEnabled() && !clicked) {
                clickHandler.onClick();
                showLoading();
                clicked = true;
            }
        });
    }

    /**
     * With animation false, every click calls the handler directly; no loader is shown and the
     * clicked flag is left untouched.
     */
    public void setClickListener(boolean animation, final ClickHandler clickHandler) {
        if (animation) {
            setOnClick(clickHandler);
        } else {
            frameView.setOnClickListener(view -> clickHandler.onClick());
        }
    }


    public boolean isClicked() {
        return clicked;
    }

    /**
     * The text-border style uses its own loading background together with the transparent style's
     * loader drawable. With a uiStyle of 0, no case matches, but the content is still swapped for
     * the loader.
     */
    private void showLoading() {
        switch (uiStyle) {
            case UI_FILL_DEFAULT:
                frameView.setBackground(buttonStyles.getFilledLoadingBackground());
                loaderView.setIndeterminateDrawable(buttonStyles.getFilledLoader());
                break;

            case UI_FILL_TRANSPARENT:
                frameView.setBackground(buttonStyles.getTransparentLoadingBackground());
                loaderView.setIndeterminateDrawable(buttonStyles.getTransparentLoader());
                break;

            case UI_TRANSPARENT_ICON_FILL_BORDER:
                frameView.setBackground(buttonStyles.getIconBorderLoadingBackground());
                loaderView.setIndeterminateDrawable(buttonStyles.getIconBorderLoader());
                break;

            case UI_TRANSPARENT_TEXT_FILL_BORDER:
                frameView.setBackground(buttonStyles.getTextBorderLoadingBackground());
                loaderView.setIndeterminateDrawable(buttonStyles.getTransparentLoader());
                break;
        }

        // Both content views are hidden whatever the button type, so the loader replaces either of
        // them.
        imageView.setVisibility(GONE);
        textView.setVisibility(GONE);
        loaderView.setVisibility(VISIBLE);
    }

    private void setupImageButton(int image) {
        // Only the icon-border style tints the image with the primary colour; other styles show
        // the resource untinted.
        if (uiStyle == UI_TRANSPARENT_ICON_FILL_BORDER) {
            imageView.setImageDrawable(buttonStyles.getTintedDrawable(image, buttonStyles.getColorScheme().getPrimaryColor()));
        } else {
            imageView.setImageResource(image);
        }
        imageView.setVisibility(VISIBLE);
        textView.setVisibility(GONE);
        loaderView.setVisibility(GONE);
    }

    private void setupTextButton(String text) {
        textView.setText(text);

        // The three non-filled styles use the primary colour and the filled style uses white. Any
        // other value keeps the colour set in the layout.
        if (uiStyle == UI_FILL_TRANSPARENT
                || uiStyle == UI_TRANSPARENT_ICON_FILL_BORDER
                || uiStyle == UI_TRANSPARENT_TEXT_FILL_BORDER) {
            textView.setTextColor(buttonStyles.getColorScheme().getPrimaryColor());
        }

        if (uiStyle == UI_FILL_DEFAULT) {
            textView.setTextColor(getContext().getResources().getColor(R.color.vrffWhite));
        }

        textView.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
        loaderView.setVisibility(GONE);
    }

    /**
     * Both this view and the frame are updated: the click listener sits on the frame but checks
     * this view's isEnabled. When disabled, the shadow is made fully transparent rather than
     * hidden.
     */
    public void setButtonEnabled(boolean enabled) {
        setEnabled(enabled);
        frameView.setEnabled(enabled);
        shadowView.setAlpha(enabled ? 1.0f : 0.0f);
    }

    /**
     * The background is restored for the current style, but the clicked flag stays true, so a
     * listener set by setOnClick still ignores clicks.
     */
    public void hideLoading() {
        switch (uiStyle) {
            case UI_FILL_DEFAULT:
                frameView.setBackground(buttonStyles.getFilledBackground());
                break;

            case UI_FILL_TRANSPARENT:
                frameView.setBackground(buttonStyles.getTransparentBackground());
                break;

            case UI_TRANSPARENT_TEXT_FILL_BORDER:
                frameView.setBackground(buttonStyles.getTextBorderBackground());
                break;

            case UI_TRANSPARENT_ICON_FILL_BORDER:
                frameView.setBackground(buttonStyles.getIconBorderBackground());
                break;
        }

        loaderView.setVisibility(GONE);
        // Content is restored by buttonType, so a text button that was given a drawable through
        // setImageDrawable shows its text again here.
        if (buttonType == TYPE_IMAGE) {
            imageView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(VISIBLE);
        }
    }

    /**
     * Takes a string resource id; visibility is unchanged, so it has no visible effect while an
     * image or the loader is shown.
     */
    public void setText(int text) {
        textView.setText(text);
    }

    /**
     * Switches the content to the image without changing buttonType.
     */
    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(VISIBLE);
        textView.setVisibility(GONE);
        loaderView.setVisibility(GONE);
    }

    public interface ClickHandler {
        void onClick();
    }
}
