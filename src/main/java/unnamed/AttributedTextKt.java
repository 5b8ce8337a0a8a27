/*
 * Applies an AttributedText to a TextView, taking the text, size, color, typeface and paint flags
 * from the object; a null object only clears the text, and the earlier size, color, typeface and
 * flags stay on the view.
 */
package unnamed;

import android.widget.TextView;

import br.com.caldador.ui.AttributedText;
import kotlin.jvm.internal.Intrinsics;
import android.util.TypedValue;

public final class AttributedTextKt {
    public static final void setAttributedText(TextView textView, AttributedText attributedText) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$attributedText");
        if (attributedText != null) {
            textView.setText(attributedText.getText());
            // The size is in scaled pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, attributedText.getAttributes().getSize());
            // The color attribute is read as a color resource id and resolved through the view's
            // own resources.
            textView.setTextColor(textView.getResources().getColor(attributedText.getAttributes().getColor()));
            textView.setTypeface(attributedText.getAttributes().getTypeface());
            // Replaces the whole flag set, so flags already on the view are not kept.
            textView.setPaintFlags(attributedText.getAttributes().getPaintFlags());
            return;
        }
        textView.setText((CharSequence) null);
    }
}
