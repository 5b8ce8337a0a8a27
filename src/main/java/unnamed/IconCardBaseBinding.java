/*
 * Abstract holder for a card layout with three image views, a badge image, four text views, a
 * guideline and a confirm button, all kept in final fields by the constructor. The two static
 * inflate methods build a binding from R.layout.coupon_item through
 * ViewDataBinding.inflateInternal. The caller chooses the parent view and whether the card is
 * attached to it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView footer;

    @NonNull
    public final Guideline topGuide;

    @NonNull
    public final Button confirmButton;

    /**
     * Positional order that subclasses must match. It puts subtitle before badgeIcon and caption
     * before footer, and the four TextView parameters can be swapped without a compile error.
     */
    protected IconCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftIcon, ImageView rightIcon, ImageView closeIcon, TextView title, TextView subtitle,
        ImageView badgeIcon, TextView caption, TextView footer, Guideline topGuide, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeIcon = closeIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.badgeIcon = badgeIcon;
        this.caption = caption;
        this.footer = footer;
        this.topGuide = topGuide;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    @NonNull
    public static IconCardBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconCardBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
        // inflated card is added to root. A null root gives no layout parameters at all.
        return ViewDataBinding.inflateInternal(inflater, R.layout.coupon_item, root, attachToRoot, component);
    }
}
