// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.DocumentSelectionView (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the document list screen, built in code.
package com.veriff.sdk.internal;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import mobi.evraren.veriff.data.DocumentType;

public class DocumentSelectionView extends LinearLayout {

    private final DocumentAdapter adapter;
    private final EventTracker tracker;

    public DocumentSelectionView(Context context, boolean isRoot, DocumentAdapter adapter, EventTracker tracker,
                                 Listener listener) {
        super(context);
        this.adapter = adapter;
        this.tracker = tracker;
        setOrientation(VERTICAL);
        Button back = new Button(context);
        back.setText(isRoot ? "X" : "<");
        back.setOnClickListener(v -> {
            if (isRoot) {
                listener.onCloseClicked();
            } else {
                listener.onBackClicked();
            }
        });
        addView(back);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> listener.onDocumentSelected(adapter.getItem(position)));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setDocuments(DocumentType[] documents) {
        adapter.setDocuments(documents);
    }

    public interface Listener {
        void onBackClicked();

        void onLanguageClicked();

        void onDocumentSelected(DocumentType documentType);

        void onCloseClicked();
    }
}
