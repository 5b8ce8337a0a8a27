/*
 * A list-style cell that inflates its own layout into itself and shows an image, a title and a
 * detail text. The child views are looked up in onFinishInflate, so bind works only once inflation
 * from XML has finished. bind makes the cell visible, starts a Picasso load for the icon with an
 * optional placeholder, and hands the title and detail to the attributed text helper.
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
import kotlin.jvm.internal.Intrinsics;
import unnamed.PicassoPlaceholderKt;

public final class BasicCell extends LinearLayout {
    private LinearLayout wrapperLayout;
    private ImageView imageView;
    private TextView titleView;
    private TextView detailView;

    public BasicCell(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");

        // The layout's children are attached directly to this LinearLayout, which becomes their
        // parent.
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public BasicCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Unlike the three-argument constructor, this one also rejects a null attribute set.
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");

        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public BasicCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup throws if the id is missing from the inflated layout, so a renamed id fails
        // here rather than later in bind.
        View view = findViewById(R.id.wrapperLinearLayout);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.wrapperLinearLayout)");
        wrapperLayout = (LinearLayout) view;

        view = findViewById(R.id.imageView);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.imageView)");
        imageView = (ImageView) view;

        view = findViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.title)");
        titleView = (TextView) view;

        view = findViewById(R.id.detail);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.detail)");
        detailView = (TextView) view;
    }

    public void bind(BasicCellConfiguration configuration) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        // Each bind makes the whole cell visible, whatever its earlier state.
        setVisibility(View.VISIBLE);
        RequestCreator request = Picasso.get().load(configuration.getIcon());
        Intrinsics.checkExpressionValueIsNotNull(request, "Picasso.get().load(configuration.icon)");
        PicassoPlaceholderKt.setOptionalPlaceholder(request, configuration.getImage()).into(this.imageView);
        // The image view is only switched on, when getIcon() or getImage() is non-null. Otherwise its
        // visibility is left unchanged.
        if (configuration.getIcon() != null || configuration.getImage() != null) {
            this.imageView.setVisibility(View.VISIBLE);
        }

        AttributedTextKt.setAttributedText(this.titleView, configuration.getTitle());
        AttributedTextKt.setAttributedText(this.detailView, configuration.getDetail());
    }

    /**
     * The single layout that all three constructors inflate.
     */
    private final int getResourceId() {
        return R.layout.basic_cell_component;
    }
}
