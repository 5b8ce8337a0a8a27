// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.DocumentAdapter (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; shows document types as list rows (title and icon).
package com.veriff.sdk.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import mobi.evraren.veriff.data.DocumentType;

public class DocumentAdapter extends ArrayAdapter<DocumentType> {

    private final BrandingHolder branding;

    public DocumentAdapter(Context context, BrandingHolder branding) {
        super(context, android.R.layout.simple_list_item_1);
        this.branding = branding;
    }

    public void setDocuments(DocumentType[] documents) {
        clear();
        addAll(documents);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        DocumentType type = getItem(position);
        if (type != null) {
            if (type.getTitleRes() != 0) {
                view.setText(type.getTitleRes());
            } else {
                view.setText(type.getDocType());
            }
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(type.getIconRes(), 0, 0, 0);
        }
        return view;
    }
}
