package br.com.caldador.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field the user types the received verification code into; the screen watches its text.
 */
public class PinEntryView extends AppCompatEditText {

    public PinEntryView(Context context) {
        super(context);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
