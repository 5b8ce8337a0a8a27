package br.com.caldador.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.R;

/**
 * One row of the profile menu: the item's icon, its text and an optional badge. Rows are inflated
 * for a list parent by the factory, which binds the configuration at once.
 */
public final class MenuItemComponent extends LinearLayout {
    public static final MenuItemComponent.Factory Companion = new MenuItemComponent.Factory((DefaultConstructorMarker) null);
    private ImageView iconView;
    private TextView textView;
    private TextView badgeView;

    public MenuItemComponent(Context context) {
        super(context);
    }

    public MenuItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuItemComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View view = findViewById(R.id.menuItemIcon);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.menuItemIcon)");
        iconView = (ImageView) view;

        view = findViewById(R.id.menuItemText);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.menuItemText)");
        textView = (TextView) view;

        view = findViewById(R.id.menuItemBadge);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.menuItemBadge)");
        badgeView = (TextView) view;
    }

    /**
     * Shows the icon and text, and the badge only when it has text.
     */
    public final void bind(MenuItemConfiguration configuration) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        this.iconView.setImageResource(configuration.getImage());
        this.textView.setText(configuration.getText());
        this.badgeView.setText(configuration.getBadgeText());
        this.badgeView.setVisibility(configuration.getBadgeVisibility());
    }

    public static final class Factory {
        private Factory() {
        }

        // synthetic constructor
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflates a row with the parent's layout params, without attaching it, and binds it.
         */
        public final MenuItemComponent create(MenuItemConfiguration configuration, Context context, ViewGroup parent) {
            Intrinsics.checkParameterIsNotNull(configuration, "configuration");
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            View view = LayoutInflater.from(context).inflate(R.layout.menu_item_component, parent, false);
            if (view == null) {
                throw new IllegalStateException("menu_item_component has no root view");
            }
            MenuItemComponent component = (MenuItemComponent) view;
            component.bind(configuration);
            return component;
        }
    }
}
