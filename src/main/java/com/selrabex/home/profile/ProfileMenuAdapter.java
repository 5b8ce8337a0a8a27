/*
 * Adapts a list of MenuItemConfiguration entries for a ListView-style widget, with one row per
 * entry. getView asks the MenuItemFactory for a fresh MenuItemViewHolder on every call, ignoring
 * convertView. It runs that holder's presenter action when there is one and returns the holder's
 * view. Every holder built is appended to menuViews, so that list grows by one on each getView
 * call.
 */
package com.selrabex.home.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import br.com.caldador.ui.BaseMenuAction;
import br.com.caldador.ui.MenuItemConfiguration;
import br.com.caldador.ui.MenuItemFactory;
import br.com.caldador.ui.MenuItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ProfileMenuAdapter extends BaseAdapter {
  private final List<MenuItemConfiguration> mainMenuItems;
  private final ArrayList<MenuItemViewHolder> menuViews;
  private final MenuItemFactory viewFactory;

  public ProfileMenuAdapter(Context context, List<MenuItemConfiguration> mainMenuItems) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(mainMenuItems, "mainMenuItems");
    this.mainMenuItems = mainMenuItems;
    this.menuViews = new ArrayList<>();
    this.viewFactory = new MenuItemFactory(context);
  }

  @Override
  public Object getItem(int position) {
    return this.getMenuItem(position);
  }

  @Override
  public int getCount() {
    return this.mainMenuItems.size();
  }

  public MenuItemConfiguration getMenuItem(int position) {
    return this.mainMenuItems.get(position);
  }

  @Override
  public long getItemId(int id) {
    // The position itself serves as the row id, so ids are only stable while the list order stays
    // the same.
    return id;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    MenuItemConfiguration itemConfig = getMenuItem(position);
    MenuItemViewHolder itemView = this.viewFactory.createView(itemConfig, parent);
    // A holder may have no presenter; in that case the row is shown and no action runs.
    BaseMenuAction menuAction = itemView.getPresenter();
    if (menuAction != null) {
      menuAction.execute();
    }
    // Holders are kept in creation order, and the same position can appear more than once after
    // repeated getView calls.
    this.menuViews.add(itemView);
    return itemView.getView();
  }
}
