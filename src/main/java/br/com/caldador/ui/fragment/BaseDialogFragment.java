/*
 * Base for dialog fragments that share one fragment tag and a priority, so a new dialog replaces
 * the current one unless the current one ranks higher. Subclasses pass their starting priority to
 * the constructor and may change it before show. findCachedView and clearViewCache form a lazily
 * filled id-to-view map, which subclasses override with maps of their own.
 */
package br.com.caldador.ui.fragment;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 A DialogFragment with a priority attribute,
 which allows to check if lower priority fragments can be dismissed before showing them.
 */
public abstract class BaseDialogFragment extends DialogFragment {
  public static final BaseDialogFragment.Companion COMPANION = new BaseDialogFragment.Companion(null);
  private HashMap viewCache;
  private FragmentPriority priority;

  public BaseDialogFragment(FragmentPriority priority) {
    this.priority = priority;
  }

  public final void setPriority(FragmentPriority priority) {
    this.priority = priority;
  }

  public final FragmentPriority getPriority() {
    return priority;
  }

  /**
   * With a null manager nothing is shown or dismissed. Example: showing a high dialog while a
   * maximum one is present returns early, while showing low over low first dismisses the old one.
   * A fragment under the tag that is not a BaseDialogFragment is left in place.
   */
  public final void show(FragmentManager fm) {
    Fragment existingDialog;
    if (fm != null) {
      existingDialog = fm.findFragmentByTag("yellow_dialog_tag");
    } else {
      existingDialog = null;
    }
    // check if an existing fragment exists
    if (existingDialog != null && existingDialog instanceof BaseDialogFragment) {
      BaseDialogFragment existing = (BaseDialogFragment) existingDialog;
      // a dialog of higher priority stays on screen
      if (existing.priority.compareTo(priority) > 0) {
        return;
      }
      existing.dismissAllowingStateLoss();
    }
    if (fm != null) {
      try {
        super.show(fm, "yellow_dialog_tag");
      } catch (Throwable e) {
        // Any failure from showing is logged at debug level and swallowed, so callers never
        // receive the exception.
        Log.d("yellow_dialog_tag", "Failure showing dialog: " + e);
      }
    }
  }

  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
