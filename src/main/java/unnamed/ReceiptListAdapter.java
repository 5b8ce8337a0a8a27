/*
 * ListView adapter that shows one trip-history row per ReceiptResponse, filling the row's text
 * views from a ReceiptViewModel. The receipts list is kept as given, and getCount, getItem and
 * getView all index into it by position. Rows come from adapter_trip_history, and the convert view
 * is reused when the list passes one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptListAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<ReceiptResponse> receipts;

    public ReceiptListAdapter(List<ReceiptResponse> receipts, Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(receipts, "receipts");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.receipts = receipts;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkExpressionValueIsNotNull(inflater, "LayoutInflater.from(context)");
        this.inflater = inflater;
    }

    @Override
    public Object getItem(int position) {
        return getReceipt(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the id 0.
        return 0L;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused as it is; only a missing one is inflated, and a null result
        // from inflate throws.
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_trip_history, parent, false);
            if (view == null) {
                Intrinsics.throwNpe();
            }
        }
        // Every receipt is wrapped in a view model on each call, and only the one at position is
        // used; a position past the end of the list throws IndexOutOfBoundsException.
        Iterable<ReceiptResponse> receiptList = (Iterable) this.receipts;
        // The new list is presized to the receipt count, or to 10 if the source were not a
        // Collection.
        Collection collection = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receiptList, 10));
        for (ReceiptResponse receipt : receiptList) {
            collection.add(new ReceiptViewModel(receipt));
        }
        ReceiptViewModel viewModel = (ReceiptViewModel) ((List) collection).get(position);
        // Views are filled by id from the view model: distanceValue gets the amount text,
        // startDateValue the date, durationValue the formatted total and priceValue the card text.
        View view1 = view.findViewById(R.id.distanceValue);
        Intrinsics.checkExpressionValueIsNotNull(view1, "newConvertView.findViewById(R.id.distanceValue)");
        ((TextView) view1).setText((CharSequence) viewModel.getAmountText());
        View view2 = view.findViewById(R.id.startDateValue);
        Intrinsics.checkExpressionValueIsNotNull(view2, "newConvertView.findViewById(R.id.startDateValue)");
        ((TextView) view2).setText(viewModel.getDateText(context));
        View view3 = view.findViewById(R.id.bikingTypeText);
        Intrinsics.checkExpressionValueIsNotNull(view3, "newConvertView.findViewById(R.id.bikingTypeText)");
        TextView view4 = (TextView) view3;
        Integer integer = viewModel.getDayPartTitleRes();
        // Falls back to "-" when the view model has no day-part resource.
        String string = integer == null || (string = context.getString(((Number) integer).intValue())) == null ? "-" : string;
        view4.setText((CharSequence) string);
        View view5 = view.findViewById(R.id.durationValue);
        Intrinsics.checkExpressionValueIsNotNull(view5, "newConvertView.findViewById(R.id.durationValue)");
        ((TextView) view5).setText((CharSequence) viewModel.getFormattedTotal());
        View view6 = view.findViewById(R.id.priceValue);
        Intrinsics.checkExpressionValueIsNotNull(view6, "newConvertView.findViewById(R.id.priceValue)");
        ((TextView) view6).setText((CharSequence) viewModel.getCardText());
        return view;
    }

    /**
     * Throws for a position outside the list.
     */
    public ReceiptResponse getReceipt(int position) {
        return receipts.get(position);
    }

    @Override
    public int getCount() {
        return receipts.size();
    }
}
