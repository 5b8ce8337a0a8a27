/*
 * A compound LinearLayout that draws a separator line whose padding and color come from a
 * SeparatorLineConfiguration. onFinishInflate resolves the wrapper and the line view, then binds
 * the all-defaults configuration. This styles the line before any caller binds its own, and a
 * later bindSeparatorLine call overwrites both properties.
 */
package br.com.caldador.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensionsKt;

public final class SeparatorLineComponent extends LinearLayout {

    private LinearLayout wrapperLayout;
    private View separatorView;

    public SeparatorLineComponent(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public SeparatorLineComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public SeparatorLineComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View view;
        view = findViewById(R.id.wrapperLinearLayout);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.wrapperLinearLayout)");
        this.wrapperLayout = (LinearLayout) view;

        view = findViewById(R.id.separatorView);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.separatorView)");
        this.separatorView = view;

        // Bind the default configuration (mask 3: both arguments left at their defaults)
        SeparatorLineConfiguration configuration = SeparatorLineConfiguration.Companion.create$default(SeparatorLineConfiguration.Companion, 0, null, 3, null);
        // Must come after both lookups above, since bindSeparatorLine reads wrapperLayout and
        // separatorView.
        bindSeparatorLine(configuration);
    }

    public void bindSeparatorLine(SeparatorLineConfiguration configuration) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");

        LinearLayout wrapperLayout = this.wrapperLayout;
        if (wrapperLayout == null) Intrinsics.throwUninitializedPropertyAccessException("wrapperLinearLayout");
        // Padding is set on the wrapper, not on the line view itself.
        ViewExtensionsKt.setPaddingDp(wrapperLayout, configuration.getPadding());

        View separatorView = this.separatorView;
        if (separatorView == null) Intrinsics.throwUninitializedPropertyAccessException("separatorView");
        // The configuration's color is a resource id, resolved here through Resources to the
        // actual color before it is applied.
        separatorView.setBackgroundColor(getResources().getColor(configuration.getColor()));
    }

    private int getResourceId() {
        return R.layout.separator_line_component;
    }

}
