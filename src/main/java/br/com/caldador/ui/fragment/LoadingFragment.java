/*
 * Shows a loading animation dialog at maximum priority and blocks touches on the host activity
 * while it is started. Because of that priority, the base class show replaces any dialog under the
 * shared tag. onStart and onStop set and clear the not-touchable window flag as a pair, and
 * dismiss pauses the animation before removal.
 */
package br.com.caldador.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import br.com.caldador.R;

public final class LoadingFragment extends BaseDialogFragment {
  private HashMap viewCache;

  public LoadingFragment() {
    // Maximum means no existing dialog outranks this one in show().
    super(FragmentPriority.maximum);
    setStyle(3, R.style.LoadingDialogTheme);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_animation_loading, container, false);
  }

  @Override
  public void onStart() {
    super.onStart();
    FragmentActivity activity = getActivity();
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        // The flag goes on the activity's window, not the dialog's, so taps on the screen beneath
        // are ignored until onStop clears it.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    FragmentActivity activity = getActivity();
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      }
    }
  }

  // pauses the loading animation before the dialog goes away
  @Override
  public void dismiss() {
    LottieAnimationView animationView = (LottieAnimationView) findCachedView(R.id.animationView);
    if (animationView.isAnimating()) {
      ((LottieAnimationView) findCachedView(R.id.animationView)).pauseAnimation();
    }
    // Removal goes through dismissAllowingStateLoss, so dismissing after the state has been saved
    // does not throw.
    super.dismissAllowingStateLoss();
  }

  @Override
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

  @Override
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
}
