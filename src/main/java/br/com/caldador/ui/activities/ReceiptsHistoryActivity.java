/*
 * Lists the user's past trip receipts: onCreate builds a ReceiptsHistoryLoader from this activity
 * and the two services and asks it to load trips, and showTrips fills the list with the trips it
 * is given. Tapping a row opens NewReceiptActivity with that receipt passed as JSON. Both service
 * fields must be assigned before onCreate runs.
 */
package br.com.caldador.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.caldador.service.ReceiptService;
import br.com.caldador.service.UserSession;

import java.util.HashMap;
import java.util.List;

import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeedItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonExtensionsKt;
import br.com.caldador.R;
import unnamed.ReceiptListAdapter;
import unnamed.ReceiptResponse;
import unnamed.ReceiptsHistoryLoader;

public final class ReceiptsHistoryActivity extends BaseActivity {
   private ReceiptsHistoryLoader presenter;
   /**
    * Public and unset here; onCreate throws if either service is still null.
    */
   public ReceiptService receiptService;
   public UserSession usersService;
   private HashMap viewCache;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_trip_history);
      // A missing KEY_TITLE extra passes null to setTitle.
      this.setTitle((CharSequence)this.getIntent().getStringExtra("KEY_TITLE"));
      ReceiptService receiptService = this.receiptService;
      if(receiptService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("receiptService");
      }

      UserSession usersService = this.usersService;
      if(usersService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("usersService");
      }

      // A new loader is built on each onCreate, and loadTrips is called right after.
      this.presenter = new ReceiptsHistoryLoader(this, receiptService, usersService);
      ReceiptsHistoryLoader presenter = this.presenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("receiptsHistoryPresenter");
      }

      presenter.loadTrips();
   }

   /**
    * endedTrips is final because the click listener reads it later by position.
    */
   public final void showTrips(final List<ReceiptResponse> endedTrips) {
      Intrinsics.checkParameterIsNotNull(endedTrips, "endedTrips");
      ReceiptListAdapter listAdapter = new ReceiptListAdapter((List)endedTrips, (Context)this);
      ListView listView = (ListView)this.findCachedViewById(R.id.tripHistoryListView);
      Intrinsics.checkExpressionValueIsNotNull(listView, "tripHistoryListView");
      listView.setAdapter((ListAdapter)listAdapter);
      listView = (ListView)this.findCachedViewById(R.id.tripHistoryListView);
      Intrinsics.checkExpressionValueIsNotNull(listView, "tripHistoryListView");
      // The list is shown and the spinner hidden whatever the list holds, so loading ends even for
      // an empty result.
      listView.setVisibility(View.VISIBLE);
      ProgressBar progressBar = (ProgressBar)this.findCachedViewById(R.id.progressLoading);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressLoading");
      progressBar.setVisibility(View.GONE);
      // An empty list keeps the status text and sets it to the empty-history message; otherwise
      // the text is hidden and rows become clickable.
      if(endedTrips.isEmpty()) {
         ((TextView)this.findCachedViewById(R.id.statusTripText)).setText(R.string.trip_history_empty);
      } else {
         TextView statusText = (TextView)this.findCachedViewById(R.id.statusTripText);
         Intrinsics.checkExpressionValueIsNotNull(statusText, "statusTripText");
         statusText.setVisibility(View.GONE);
         listView = (ListView)this.findCachedViewById(R.id.tripHistoryListView);
         Intrinsics.checkExpressionValueIsNotNull(listView, "tripHistoryListView");
         listView.setOnItemClickListener((AdapterView.OnItemClickListener)(new AdapterView.OnItemClickListener() {
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // position indexes endedTrips directly, matching the adapter built from the same
               // list.
               ReceiptResponse receipt = endedTrips.get(position);
               ReceiptsHistoryActivity.this.openReceipt(receipt);
            }
         }));
      }

   }

   private final void openReceipt(ReceiptResponse receipt) {
      Intent intent = new Intent((Context)this, NewReceiptActivity.class);
      // The extra key is the class's simple name, "ReceiptResponse", so the receiving activity
      // must read the same key.
      String key = ReceiptResponse.class.getSimpleName();
      FeedItem item = (FeedItem)receipt;
      if(item != null) {
         // The receipt travels as a JSON string in the intent.
         intent.putExtra(key, JsonExtensionsKt.toJson3(item));
      }

      this.startActivity(intent);
   }

   @Override
   public View findCachedViewById(int id) {
      // Same per-id cache: the first lookup fills it and later ones reuse it; a null lookup is
      // retried on the next call.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Empty companion that holds no state.
    */
   public static final ReceiptsHistoryActivity.Companion Companion = new ReceiptsHistoryActivity.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
