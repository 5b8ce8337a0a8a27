/*
 * A view with an image beside or above a title and subtitle. Its layout direction, alignment and
 * image size come from an ImageWithTitleAndSubtitleConfiguration. The constructors inflate the
 * layout into this view, onFinishInflate caches the wrapper, the info container, the image and the
 * two texts, and bind applies a configuration to them. bind forces the view visible, stores the
 * configuration, sets orientation and gravity, starts a transformed Picasso load and sets the
 * image size.
 */
package br.com.caldador.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import unnamed.AttributedTextKt;
import unnamed.ContextTransformation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PicassoPlaceholderKt;
import unnamed.ViewExtensionsKt;

public final class ImageWithTitleAndSubtitleComponent extends LinearLayout {
    /**
     * The last configuration passed to bind; null until the first bind.
     */
    private ImageWithTitleAndSubtitleConfiguration configuration;
    private LinearLayout wrapperLayout;
    private LinearLayout userInfoContainer;
    private ImageView imageView;
    private TextView titleView;
    private TextView subtitleView;

    public ImageWithTitleAndSubtitleComponent(Context context) {
        super(context);

        Intrinsics.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public ImageWithTitleAndSubtitleComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Only this constructor rejects a null attribute set; the other two accept none or a null
        // one.
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");

        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public ImageWithTitleAndSubtitleComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Five lookups follow, and each throws if its id is missing from the inflated layout.
        View view = findViewById(R.id.wrapperLinearLayout);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.wrapperLinearLayout)");
        wrapperLayout = (LinearLayout) view;

        view = findViewById(R.id.userInfoContainer);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.userInfoContainer)");
        userInfoContainer = (LinearLayout) view;

        view = findViewById(R.id.imageView);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.imageView)");
        imageView = (ImageView) view;

        view = findViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.title)");
        titleView = (TextView) view;

        view = findViewById(R.id.subtitle);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.subtitle)");
        subtitleView = (TextView) view;
    }

    public void bind(ImageWithTitleAndSubtitleConfiguration configuration) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        // The whole component is shown on every bind, even if it was gone before.
        super.setVisibility(View.VISIBLE);
        this.configuration = configuration;

        // getOrientation() must be LinearLayout.HORIZONTAL or VERTICAL. The one gravity getGravity() is applied to the
        // wrapper, the info container and both texts so they stay aligned together.
        this.wrapperLayout.setOrientation(configuration.getOrientation());
        this.wrapperLayout.setGravity(configuration.getGravity());
        this.userInfoContainer.setGravity(configuration.getGravity());
        this.titleView.setGravity(configuration.getGravity());
        this.subtitleView.setGravity(configuration.getGravity());

        RequestCreator request = Picasso.get().load(configuration.getIcon());
        Intrinsics.checkExpressionValueIsNotNull(request, "Picasso.get().load(configuration.icon)");

        // The optional placeholder from getImage() and the transformation are set before into(), which
        // starts the load.
        PicassoPlaceholderKt.setOptionalPlaceholder(request, configuration.getImage())
                .transform(new ContextTransformation(getContext()))
                .into(this.imageView);

        // The image size is taken from the configuration on every bind, so a reused view does not
        // keep an older size.
        ViewExtensionsKt.setSizeDp(this.imageView, configuration.getImageSize());
        AttributedTextKt.setAttributedText(this.titleView, configuration.getTitle());
        AttributedTextKt.setAttributedText(this.subtitleView, configuration.getSubtitle());
    }

    /**
     * The layout resource shared by all three constructors.
     */
    private final int getResourceId() {
        return R.layout.image_with_title_and_subtitle_component;
    }
}
