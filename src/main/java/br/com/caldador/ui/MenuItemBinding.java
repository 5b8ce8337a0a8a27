/*
 * Turns a menu item into a configuration once, at construction, and hands it to the component each
 * time execute runs.
 */
package br.com.caldador.ui;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MenuItem;

public final class MenuItemBinding extends BaseMenuAction {
   private MenuItemConfiguration item;
   private final MenuItemComponent component;

   public void execute() {
      this.component.bind(this.item);
   }

   public MenuItemBinding(MenuItem menuItem, MenuItemComponent component) {
      // Both arguments are checked; a null throws before any field is set.
      Intrinsics.checkParameterIsNotNull(menuItem, "menuItem");
      Intrinsics.checkParameterIsNotNull(component, "component");
      this.component = component;
      this.item = MenuItemConfiguration.Companion.fromItem(menuItem);
   }
}
