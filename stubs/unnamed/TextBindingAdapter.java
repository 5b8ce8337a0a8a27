package unnamed;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under the name TextBindingAdapter: the
 * generated bindings' android:text setter, handed on to the served adapter (it skips unchanged text).
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
