/*
 * A LinearLayout row that inflates a title-and-subtitle layout into itself and shows two
 * AttributedText values in it. Both constructors funnel into bindTexts, which stores the texts,
 * inflates the layout, applies each text to its TextView and collapses the subtitle when there is
 * none. Child views are found through getChildView, which caches findViewById results by id.
 */
package br.com.caldador.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AttributedTextKt;
import kotlin.jvm.internal.Intrinsics;
import br.com.caldador.R;

public final class ReceiptRowView extends LinearLayout {
    private AttributedText title;
    private AttributedText subtitle;
    private HashMap viewCache;

    public ReceiptRowView(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.bindTexts(context, (AttributedText)null, (AttributedText)null);
    }

    /**
     * Creates the cache on first use, then returns the cached view for the id or looks it up once
     * and stores it. A failed lookup stores null, so later calls for that id search again.
     */
    public View getChildView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        Map cache = (Map)this.viewCache;
        View view = (View)cache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            cache = (Map)this.viewCache;
            cache.put(id, view);
        }

        return view;
    }

    public ReceiptRowView(@NotNull Context context, @Nullable AttributedText title, @Nullable AttributedText subtitle) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.bindTexts(context, title, subtitle);
    }

    /**
     * Runs after super(context), because inflate attaches the layout's children to this view; each
     * further call would add another copy of them.
     */
    private final void bindTexts(Context context, AttributedText title, AttributedText subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        // row layout with a title and a subtitle
        LayoutInflater.from(context).inflate(R.layout.marker_info_view, (ViewGroup)this);
        TextView textView = (TextView)this.getChildView(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "this.title");
        AttributedTextKt.setAttributedText(textView, this.title);
        textView = (TextView)this.getChildView(R.id.subtitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "this.subtitle");
        AttributedTextKt.setAttributedText(textView, this.subtitle);
        // This lookup hits the cache filled just above, so findViewById runs only once for the
        // subtitle id.
        textView = (TextView)this.getChildView(R.id.subtitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "this.subtitle");
        TextView subtitleView = textView;
        // 0 is View.VISIBLE and 8 is View.GONE, so a null subtitle collapses its TextView instead
        // of leaving empty space.
        byte visibility;
        if(this.subtitle != null) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        subtitleView.setVisibility(visibility);
    }
}
