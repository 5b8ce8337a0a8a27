/*
 * Screen that shows the user's subscription and reacts to its status. onCreate binds the layout
 * and obtains the view model from the injected factory. It attaches the same handler to four
 * resource streams (active, pending charge, detail, cancellation) and then requests the detail.
 * Each successful result flows into handleSubscriptionState, which either redraws the card through
 * bindSubscriptionState or, for cancelled, overdue or non-existing subscriptions, opens the
 * subscription-plan page in a web view with token, location and country parameters and closes the
 * activity. Buttons on the card call back into the view model, whose next result takes the same
 * path again.
 */
package com.selrabex.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import com.google.android.material.button.MaterialButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import unnamed.AbstractToggleBinding;
import unnamed.ApiToken;
import unnamed.BaseActivity;
import unnamed.DisplayFormatter;
import unnamed.LocationServiceTask;
import unnamed.LocationUpdate;
import unnamed.MapViewModelFactory;
import unnamed.QueryParameterTransformer;
import unnamed.Resource;
import unnamed.Status2;
import unnamed.StringUtilsKt;
import unnamed.Subscription;
import unnamed.SubscriptionStatus;
import unnamed.UrlTransformer;
import unnamed.UserAccount;
import unnamed.UserLocaleResponse;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.R;

public final class SubscriptionActivity extends BaseActivity {
   /**
    * Injected dependencies, each of which must be set before onCreate runs; a read throws an
    * uninitialized-property exception while the field is still null.
    */
   public MapViewModelFactory viewModelFactory;
   public UserSession usersService;
   public WebViewLauncher webViewService;
   public LocationServiceTask locationServiceTask;
   /**
    * Assigned in onCreate; each later use checks it again and throws if it is still unset.
    */
   private AbstractToggleBinding binding;
   private SubscriptionViewModel viewModel;
   /**
    * Lazily created map from view id to the view found for it, used by _$_findCachedViewById.
    */
   private HashMap _$_findViewCache;

   /**
    * Used by click listeners once onCreate has assigned the view model; it throws before that.
    */
   private final SubscriptionViewModel getViewModel() {
      SubscriptionViewModel viewModel = this.viewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      return viewModel;
   }

   public final UserSession getUsersService() {
      UserSession usersService = this.usersService;
      if(usersService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("usersService");
      }

      return usersService;
   }

   public final WebViewLauncher getWebViewService() {
      WebViewLauncher webViewService = this.webViewService;
      if(webViewService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("webViewService");
      }

      return webViewService;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflates the layout and keeps its binding before anything else touches the views.
      AbstractToggleBinding binding = (AbstractToggleBinding)DataBindingUtil.setContentView((Activity)this, R.layout.activity_subscription);
      Intrinsics.checkExpressionValueIsNotNull(binding, "it");
      this.binding = binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Starting flags show loading, with nothing selected, expanded or in error, until the first
      // result arrives.
      binding.setSelected(false);
      binding.setExpanded(Boolean.valueOf(false));
      binding.setError(Boolean.valueOf(false));
      binding.setLoading(Boolean.valueOf(true));
      MapViewModelFactory viewModelFactory = this.viewModelFactory;
      if(viewModelFactory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("factory");
      }

      // The view model is scoped to this activity, so it survives configuration changes and its
      // live data can still hold results from before a recreation.
      ViewModel model = ViewModelProviders.of((FragmentActivity)this, (ViewModelProvider.Factory)viewModelFactory).get(SubscriptionViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th\u2026ionViewModel::class.java]");
      SubscriptionViewModel viewModel = (SubscriptionViewModel)model;
      this.viewModel = viewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      LifecycleOwner owner = (LifecycleOwner)this;
      // All four observers share one mapping. SUCCESS passes the subscription to
      // handleSubscriptionState and then clears loading, ERROR only clears loading, LOADING shows
      // it, and a null resource or status is ignored.
      viewModel.getActiveState().observe(owner, (Observer)(new Observer() {
         public final void handleResource(Resource result) {
            Status2 status;
            if(result != null) {
               status = result.getStatus();
            } else {
               status = null;
            }

            if(status != null) {
               switch(status) {
               case SUCCESS:
                  // Runs before loading is cleared, so for a status that finishes the activity,
                  // setLoading still runs after finish has been requested.
                  SubscriptionActivity.this.handleSubscriptionState((Subscription)result.getData());
                  SubscriptionActivity.this.setLoading(false);
                  return;
               // An error keeps whatever the card already showed and only removes the loading
               // state.
               case ERROR:
                  SubscriptionActivity.this.setLoading(false);
                  return;
               case LOADING:
                  SubscriptionActivity.this.setLoading(true);
                  return;
               }
            }

         }

         @Override
         public void onChanged(Object value) {
            this.handleResource((Resource)value);
         }
      }));
      viewModel = this.viewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      viewModel.getPendingChargeState().observe(owner, (Observer)(new Observer() {
         public final void handleResource(Resource result) {
            Status2 status;
            if(result != null) {
               status = result.getStatus();
            } else {
               status = null;
            }

            if(status != null) {
               switch(status) {
               case SUCCESS:
                  SubscriptionActivity.this.handleSubscriptionState((Subscription)result.getData());
                  SubscriptionActivity.this.setLoading(false);
                  return;
               case ERROR:
                  SubscriptionActivity.this.setLoading(false);
                  return;
               case LOADING:
                  SubscriptionActivity.this.setLoading(true);
                  return;
               }
            }

         }

         @Override
         public void onChanged(Object value) {
            this.handleResource((Resource)value);
         }
      }));
      viewModel = this.viewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      viewModel.getDetailState().observe(owner, (Observer)(new Observer() {
         public final void handleResource(Resource result) {
            Status2 status;
            if(result != null) {
               status = result.getStatus();
            } else {
               status = null;
            }

            if(status != null) {
               switch(status) {
               case SUCCESS:
                  SubscriptionActivity.this.handleSubscriptionState((Subscription)result.getData());
                  SubscriptionActivity.this.setLoading(false);
                  return;
               case ERROR:
                  SubscriptionActivity.this.setLoading(false);
                  return;
               case LOADING:
                  SubscriptionActivity.this.setLoading(true);
                  return;
               }
            }

         }

         @Override
         public void onChanged(Object value) {
            this.handleResource((Resource)value);
         }
      }));
      viewModel = this.viewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      viewModel.getCancellationState().observe(owner, (Observer)(new Observer() {
         public final void handleResource(Resource result) {
            Status2 status;
            if(result != null) {
               status = result.getStatus();
            } else {
               status = null;
            }

            if(status != null) {
               switch(status) {
               case SUCCESS:
                  SubscriptionActivity.this.handleSubscriptionState((Subscription)result.getData());
                  SubscriptionActivity.this.setLoading(false);
                  return;
               case ERROR:
                  SubscriptionActivity.this.setLoading(false);
                  return;
               case LOADING:
                  SubscriptionActivity.this.setLoading(true);
                  return;
               }
            }

         }

         @Override
         public void onChanged(Object value) {
            this.handleResource((Resource)value);
         }
      }));
      viewModel = this.viewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // The detail request starts only after all four observers are attached.
      viewModel.loadSubscriptionDetail();
   }

   /**
    * Sets the flag and then runs executePendingBindings, so the view shows the change at once
    * instead of at the next frame.
    */
   private final void setLoading(boolean isLoading) {
      AbstractToggleBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.setLoading(Boolean.valueOf(isLoading));
      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.executePendingBindings();
   }

   /**
    * Builds the web-view query parameters first, even for statuses that never use them. The token
    * comes first and is null when no API token is stored; lat and lng follow when a last location
    * exists, and countryId follows when the session has one.
    */
   private final void handleSubscriptionState(Subscription subscription) {
      UrlTransformer[] transformers = new UrlTransformer[1];
      UserSession usersService = this.usersService;
      if(usersService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("usersService");
      }

      ApiToken apiToken = usersService.getApiToken();
      SubscriptionStatus status = null;
      String token = apiToken != null ? apiToken.getApiToken() : null;
      transformers[0] = (UrlTransformer)(new QueryParameterTransformer("token", token));
      ArrayList parameters = CollectionsKt.arrayListOf(transformers);
      LocationServiceTask locationServiceTask = this.locationServiceTask;
      if(locationServiceTask == null) {
         Intrinsics.throwUninitializedPropertyAccessException("locationServiceTask");
      }

      // Coordinates are written with String.valueOf, so a latitude of -23.5 becomes the text
      // "-23.5".
      LocationUpdate location = locationServiceTask.getLastLocation();
      if(location != null) {
         QueryParameterTransformer[] coordinates = new QueryParameterTransformer[2];
         String latitude = String.valueOf(location.getLatitude());
         coordinates[0] = new QueryParameterTransformer("lat", latitude);
         String longitude = String.valueOf(location.getLongitude());
         coordinates[1] = new QueryParameterTransformer("lng", longitude);
         parameters.addAll((Collection)CollectionsKt.arrayListOf(coordinates));
      }

      usersService = this.usersService;
      if(usersService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("usersService");
      }

      UserLocaleResponse session = usersService.getSession();
      if(session != null) {
         String countryId = session.getCountryId();
         if(countryId != null) {
            parameters.add(new QueryParameterTransformer("countryId", countryId));
         }
      }

      if(subscription != null) {
         status = subscription.getStatus();
      }

      // A null subscription or status, or any status not listed, leaves the screen unchanged.
      if(status != null) {
         switch(status) {
         // These three statuses keep the user on this screen and redraw the card.
         case PENDING_CANCELLATION:
         case PENDING_CHARGE:
         case ACTIVE:
            this.bindSubscriptionState(subscription);
            return;
         // These statuses send the user to the subscription-plan page with the collected
         // parameters and close this screen, so nothing is drawn here.
         case CANCELLED:
         case OVERDUE:
         case NON_EXISTING:
            WebViewLauncher webViewService = this.webViewService;
            if(webViewService == null) {
               Intrinsics.throwUninitializedPropertyAccessException("webViewService");
            }

            WebViewLauncher.openUrl$default(webViewService, "https://subscription-plan.example", (String)null, parameters, (Integer)null, true, 10, (Object)null);
            this.finish();
            return;
         default:
         }
      }

   }

   /**
    * Wires the card's click handlers and fills texts and flags for the three on-screen statuses.
    * The disclaimer link is set up on every call, whatever the status.
    */
   private final void bindSubscriptionState(final Subscription subscription) {
      AbstractToggleBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Opens the help-center page taken from the subscription, adding countryId when known and
      // then a fixed target_url. It does nothing when the subscription or its URL is null.
      binding.icon.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            if(subscription != null) {
               String helpCenterUrl = subscription.getHelpCenterUrl();
               if(helpCenterUrl != null) {
                  ArrayList parameters = new ArrayList();
                  UserLocaleResponse session = SubscriptionActivity.this.getUsersService().getSession();
                  if(session != null) {
                     String countryId = session.getCountryId();
                     if(countryId != null) {
                        parameters.add(new QueryParameterTransformer("countryId", countryId));
                     }
                  }

                  parameters.add(new QueryParameterTransformer("target_url", "account_payments:prime"));
                  WebViewLauncher.openUrl$default(SubscriptionActivity.this.getWebViewService(), helpCenterUrl, (String)null, parameters, (Integer)null, false, 26, (Object)null);
               }
            }

         }
      }));
      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The action button only asks for confirmation; the request itself is sent from the dialog.
      binding.actionButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SubscriptionActivity.this.buildCancelDialog();
         }
      }));
      SubscriptionStatus status;
      if(subscription != null) {
         status = subscription.getStatus();
      } else {
         status = null;
      }

      // Inside the cases the subscription is non-null, because the status was read from it; the
      // price and date reads below depend on this.
      if(status != null) {
         switch(status) {
         case PENDING_CANCELLATION: {
            binding = this.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView titleView = binding.counter;
            Intrinsics.checkExpressionValueIsNotNull(titleView, "subscriptionTitleTextView");
            titleView.setText((CharSequence)this.getString(R.string.subscription_pending_cancellation_title));
            TextView subtitleView = binding.caption;
            Intrinsics.checkExpressionValueIsNotNull(subtitleView, "subscriptionSubtitleTextView");
            subtitleView.setText((CharSequence)this.getString(R.string.subscription_pending_cancellation_subtitle));
            TextView messageView = binding.subtitle;
            Intrinsics.checkExpressionValueIsNotNull(messageView, "subscriptionMessageTextView");
            messageView.setText((CharSequence)this.getString(R.string.subscription_pending_cancellation_message));
            MaterialButton renewButton = binding.toggleButton;
            Intrinsics.checkExpressionValueIsNotNull(renewButton, "renewSubscriptionButton");
            renewButton.setText((CharSequence)this.getString(R.string.subscription_renew));
            // Pending cancellation: selected and in error, not expanded. The toggle button asks
            // the view model for the active subscription.
            binding.setSelected(true);
            binding.setExpanded(Boolean.valueOf(false));
            binding.setError(Boolean.valueOf(true));
            binding.toggleButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  SubscriptionActivity.this.getViewModel().loadActiveSubscription();
               }
            }));
            break;
         }
         case PENDING_CHARGE: {
            binding = this.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView titleView = binding.counter;
            Intrinsics.checkExpressionValueIsNotNull(titleView, "subscriptionTitleTextView");
            titleView.setText((CharSequence)this.getString(R.string.subscription_pending_charge_title));
            TextView subtitleView = binding.caption;
            Intrinsics.checkExpressionValueIsNotNull(subtitleView, "subscriptionSubtitleTextView");
            subtitleView.setText((CharSequence)this.getString(R.string.subscription_pending_charge_subtitle));
            TextView messageView = binding.subtitle;
            Intrinsics.checkExpressionValueIsNotNull(messageView, "subscriptionMessageTextView");
            Object[] messageArgs = new Object[1];
            DisplayFormatter formatter = DisplayFormatter.INSTANCE;
            // The pricing amount is wrapped in BigDecimal and formatted together with the pricing
            // currency for the message argument.
            BigDecimal amount = BigDecimal.valueOf(subscription.getPricing().getAmount());
            Intrinsics.checkExpressionValueIsNotNull(amount, "BigDecimal.valueOf(this.toLong())");
            messageArgs[0] = formatter.formatCurrency(amount, subscription.getPricing().getCurrency(), (String)null);
            messageView.setText((CharSequence)this.getString(R.string.subscription_pending_charge_message, messageArgs));
            MaterialButton renewButton = binding.toggleButton;
            Intrinsics.checkExpressionValueIsNotNull(renewButton, "renewSubscriptionButton");
            renewButton.setText((CharSequence)this.getString(R.string.subscription_renew));
            // Pending charge: selected and expanded, not in error. The toggle button starts the
            // cancellation load.
            binding.setSelected(true);
            binding.setExpanded(Boolean.valueOf(true));
            binding.setError(Boolean.valueOf(false));
            binding.toggleButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  SubscriptionActivity.this.getViewModel().loadCancellation();
               }
            }));
            break;
         }
         case ACTIVE: {
            binding = this.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView titleView = binding.counter;
            Intrinsics.checkExpressionValueIsNotNull(titleView, "subscriptionTitleTextView");
            Object[] titleArgs = new Object[1];
            UserSession usersService = this.usersService;
            if(usersService == null) {
               Intrinsics.throwUninitializedPropertyAccessException("usersService");
            }

            // The title greets the user by first name and falls back to a default string when no
            // profile or name is stored.
            UserAccount account = usersService.getProfile();
            String firstName;
            if(account != null) {
               firstName = account.getName();
               if(firstName != null) {
                  // Keep only the leading letters of the name as the first name
                  int length = firstName.length();
                  // Example: "Ana Maria" stops at the space at index 3 and keeps "Ana". A name
                  // made only of letters is kept whole, and one that starts with a digit or space
                  // becomes empty.
                  for(int index = 0; index < length; index++) {
                     if(!Character.isLetter(firstName.charAt(index))) {
                        firstName = firstName.substring(0, index);
                        Intrinsics.checkExpressionValueIsNotNull(firstName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        break;
                     }
                  }

                  if(firstName == null) {
                     firstName = this.getString(R.string.subscription_default_first_name);
                  }
               } else {
                  firstName = this.getString(R.string.subscription_default_first_name);
               }
            } else {
               firstName = this.getString(R.string.subscription_default_first_name);
            }

            titleArgs[0] = firstName;
            titleView.setText((CharSequence)this.getString(R.string.subscription_active_title, titleArgs));
            TextView subtitleView = binding.caption;
            Intrinsics.checkExpressionValueIsNotNull(subtitleView, "subscriptionSubtitleTextView");
            Object[] subtitleArgs = new Object[1];
            DisplayFormatter formatter = DisplayFormatter.INSTANCE;
            BigDecimal amount = BigDecimal.valueOf(subscription.getPricing().getAmount());
            Intrinsics.checkExpressionValueIsNotNull(amount, "BigDecimal.valueOf(this.toLong())");
            subtitleArgs[0] = formatter.formatCurrency(amount, subscription.getPricing().getCurrency(), (String)null);
            subtitleView.setText((CharSequence)this.getString(R.string.subscription_active_subtitle, subtitleArgs));
            TextView messageView = binding.subtitle;
            Intrinsics.checkExpressionValueIsNotNull(messageView, "subscriptionMessageTextView");
            // The message shows the creation date, formatted by formatDate with its default
            // arguments.
            messageView.setText((CharSequence)this.getString(R.string.subscription_active_message, StringUtilsKt.formatDate$default(subscription.getCreatedAt(), (String)null, (String)null, (java.util.TimeZone)null, 7, (Object)null)));
            // Active: expanded and in error, not selected. No new listener is set on the toggle
            // button in this case.
            binding.setSelected(false);
            binding.setExpanded(Boolean.valueOf(true));
            binding.setError(Boolean.valueOf(true));
            break;
         }
         default:
         }
      }

      String disclaimerMessage = this.getString(R.string.subscription_disclaimer);
      String disclaimerMatcher = this.getString(R.string.subscription_disclaimer_link);
      Intrinsics.checkExpressionValueIsNotNull(disclaimerMessage, "disclaimerMessage");
      CharSequence message = (CharSequence)disclaimerMessage;
      Intrinsics.checkExpressionValueIsNotNull(disclaimerMatcher, "disclaimerMatcher");
      // The link text must occur in the disclaimer text. Its first case-sensitive match, searched
      // from index 0, gives the start of the clickable span, and adding its length gives the end.
      // For example, a match at 20 with length 9 covers characters 20 to 28.
      final int matchStart = StringsKt.indexOf(message, disclaimerMatcher, 0, false);
      SpannableString spannable = new SpannableString(message);
      // Text inserted at either edge does not join the span.
      spannable.setSpan(new ClickableSpan() {
         @Override
         public void onClick(View widget) {
            // Opens the terms page taken from the subscription with a fixed target_url, but only
            // when both the subscription and its terms URL are present.
            Intrinsics.checkParameterIsNotNull(widget, "widget");
            if(subscription != null) {
               String termsUrl = subscription.getTermsAndConditionsUrl();
               if(termsUrl != null) {
                  ArrayList parameters = CollectionsKt.arrayListOf(new UrlTransformer[]{(UrlTransformer)(new QueryParameterTransformer("target_url", "account_payments:prime:availability"))});
                  WebViewLauncher.openUrl$default(SubscriptionActivity.this.getWebViewService(), termsUrl, (String)null, parameters, (Integer)null, false, 26, (Object)null);
               }
            }

         }

         @Override
         public void updateDrawState(TextPaint ds) {
            Intrinsics.checkParameterIsNotNull(ds, "ds");
            // Only turns on the underline; the other paint settings stay as the text view set
            // them.
            ds.setUnderlineText(true);
         }
      }, matchStart, disclaimerMatcher.length() + matchStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      AbstractToggleBinding disclaimerBinding = this.binding;
      if(disclaimerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      TextView disclaimerView = disclaimerBinding.label;
      // LinkMovementMethod lets the clickable span respond to taps; without it the text would only
      // show the underline.
      disclaimerView.setText((CharSequence)spannable, TextView.BufferType.SPANNABLE);
      disclaimerView.setMovementMethod(LinkMovementMethod.getInstance());
   }

   /**
    * Confirmation dialog. Yes asks the view model for the pending-charge state, and No has no
    * listener, so it only closes the dialog.
    */
   private final void buildCancelDialog() {
      (new AlertDialog.Builder((Context)this)).setMessage(R.string.common_cancel_subscription_message).setPositiveButton(R.string.common_alert_action_yes, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            SubscriptionActivity.this.getViewModel().loadPendingCharge();
         }
      })).setNegativeButton(R.string.common_alert_action_no, (DialogInterface.OnClickListener)null).create().show();
   }

   /**
    * Looks up a view once and reuses it. A null lookup result is stored, but get then returns null
    * again, so the id is searched anew on the next call.
    */
   @Override
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }
}
