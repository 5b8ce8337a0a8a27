package br.com.caldador.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.caldador.R;

public abstract class ActivityWhereToParkBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewWhereToPark;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewPointsOfInterest;

  @NonNull
  public final TextView textViewEmptyResultsMessage;

  @NonNull
  public final TextView textViewWhereToParkSubtitle;

  @NonNull
  public final TextView textViewWhereToParkTitle;

  @NonNull
  public final View viewCloseButton;

  @NonNull
  public final View viewSeparator;

  protected ActivityWhereToParkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextSearch, AppCompatImageView imageViewWhereToPark,
      ProgressBar progressBar, RecyclerView recyclerViewPointsOfInterest,
      TextView textViewEmptyResultsMessage, TextView textViewWhereToParkSubtitle,
      TextView textViewWhereToParkTitle, View viewCloseButton, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageViewWhereToPark = imageViewWhereToPark;
    this.progressBar = progressBar;
    this.recyclerViewPointsOfInterest = recyclerViewPointsOfInterest;
    this.textViewEmptyResultsMessage = textViewEmptyResultsMessage;
    this.textViewWhereToParkSubtitle = textViewWhereToParkSubtitle;
    this.textViewWhereToParkTitle = textViewWhereToParkTitle;
    this.viewCloseButton = viewCloseButton;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ActivityWhereToParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWhereToParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityWhereToParkBinding>inflateInternal(inflater, br.com.caldador.R.layout.activity_where_to_park, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWhereToParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWhereToParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityWhereToParkBinding>inflateInternal(inflater, br.com.caldador.R.layout.activity_where_to_park, null, false, bindingComponent);
  }

  public static ActivityWhereToParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhereToParkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityWhereToParkBinding)bind(bindingComponent, view, br.com.caldador.R.layout.activity_where_to_park);
  }
}
