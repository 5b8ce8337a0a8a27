package unnamed

import android.widget.TextView
import br.com.caldador.ui.AttributedText

// The Kotlin form of AttributedTextKt.setAttributedText; Java callers (the wallet shortcuts) name its
// file class, TextViewExtensionsKt.
fun TextView.setAttributedText(attributedText: AttributedText?) = AttributedTextKt.setAttributedText(this, attributedText)
