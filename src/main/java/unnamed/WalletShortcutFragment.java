/*
 * Shows a tappable wallet card that slides in from the right whenever new balance content arrives.
 * onCreate injects members and gets a WalletShortcutViewModel from the injected factory.
 * onViewCreated hides the root, passes taps to the click listener and starts observing. Each
 * configuration fills the headline and title, forces a layout pass, and registers a one-shot
 * global layout listener that moves the view offscreen by its measured width and animates it back.
 * onResume triggers a refresh and onStop parks the view offscreen again.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import dagger.android.support.AndroidSupportInjection;

public final class WalletShortcutFragment extends Fragment {
    /**
     * Maps a layout id to its looked-up view; emptied in onDestroyView.
     */
    private HashMap viewCache;
    public MapViewModelFactory viewModelFactory;
    public WalletShortcutViewModel viewModel;
    /**
     * Returns null until a listener is set; taps are then ignored.
     */
    public final ShortcutClickListener getClickListener() {
        return this.clickListener;
    }

    private ShortcutClickListener clickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_wallet_shortcut, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…ortcut, container, false)");
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to run before viewModelFactory is read; otherwise the
        // uninitialized-property exception is thrown.
        AndroidSupportInjection.inject((Fragment)this);
        super.onCreate(savedInstanceState);
        MapViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        ViewModel provided = ViewModelProviders.of((Fragment)this, (ViewModelProvider.Factory)factory).get(WalletShortcutViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProviders.of(th…cutViewModel::class.java]");
        this.viewModel = (WalletShortcutViewModel)provided;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The card keeps its layout size, so its measured width is known for the slide, but
        // nothing shows until slideIn makes it visible.
        view.setVisibility(View.INVISIBLE);
        view.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ShortcutClickListener listener = WalletShortcutFragment.this.getClickListener();
                if (listener != null) {
                    listener.onClick();
                }

            }
        }));
        this.observeViewModel();
    }

    private final void observeViewModel() {
        WalletShortcutViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Uses the view's lifecycle owner, so the observer is removed when the view is destroyed
        // and a recreated view registers a fresh one.
        model.getConfiguration().observe(this.getViewLifecycleOwner(), (Observer)(new Observer<WalletShortcutFragmentConfiguration>() {
            @Override
            public final void onChanged(WalletShortcutFragmentConfiguration it) {

                // A null configuration leaves the card unchanged.
                if (it != null) {
                    TextView headlineView = (TextView)WalletShortcutFragment.this.findCachedViewById(R.id.headlineTextView);
                    Intrinsics.checkExpressionValueIsNotNull(headlineView, "headlineTextView");
                    TextViewExtensionsKt.setAttributedText(headlineView, it.getHeadline());
                    TextView titleView = (TextView)WalletShortcutFragment.this.findCachedViewById(R.id.titleTextView);
                    Intrinsics.checkExpressionValueIsNotNull(titleView, "titleTextView");
                    TextViewExtensionsKt.setAttributedText(titleView, it.getTitle());
                    ((TextView)WalletShortcutFragment.this.findCachedViewById(R.id.headlineTextView)).forceLayout();
                    ((TextView)WalletShortcutFragment.this.findCachedViewById(R.id.titleTextView)).forceLayout();
                    // The texts are marked for a new measure, and requestLayout on the root makes
                    // that layout pass happen, which the listener below waits for.
                    View root = WalletShortcutFragment.this.getView();
                    if (root != null) {
                        root.requestLayout();
                    }
                    View observedView = WalletShortcutFragment.this.getView();
                    if (observedView != null) {
                        ViewTreeObserver observer = observedView.getViewTreeObserver();
                        if (observer != null) {
                            // Once the new texts are laid out, park the view offscreen and slide it back in.
                            ViewTreeObserver.OnGlobalLayoutListener layoutListener = (ViewTreeObserver.OnGlobalLayoutListener)(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    View view = WalletShortcutFragment.this.getView();
                                    if (view != null) {
                                        ViewTreeObserver treeObserver = view.getViewTreeObserver();
                                        if (treeObserver != null) {
                                            // Removing itself first keeps the listener one-shot;
                                            // otherwise every later layout pass would restart the
                                            // slide.
                                            treeObserver.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
                                        }
                                    }

                                    // Parking the view first gives the animation a fixed starting
                                    // point.
                                    WalletShortcutFragment.access$moveOffscreen(WalletShortcutFragment.this);
                                    WalletShortcutFragment.access$slideIn(WalletShortcutFragment.this);
                                }
                            });
                            observer.addOnGlobalLayoutListener(layoutListener);
                        }
                    }
                }

            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        WalletShortcutViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        model.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Parks the card offscreen when the fragment stops; the next configuration slides it back
        // in.
        this.moveOffscreen();
    }

    private final void moveOffscreen() {
        View view = this.getView();
        if (view != null) {
            Intrinsics.checkExpressionValueIsNotNull(view, "this.view ?: return");
            // Shifts the view right by its full measured width. Before the first measure that
            // width is 0 and the view does not move.
            view.setTranslationX((float)view.getMeasuredWidth());
        }

    }

    private final void slideIn() {
        View view = this.getView();
        if (view != null) {
            Intrinsics.checkExpressionValueIsNotNull(view, "this.view ?: return");
            view.setVisibility(View.VISIBLE);
            // The resting offset is half the width minus 30 dp. For example, a width of 600 px at
            // a density where 30 dp is 90 px gives 300 - 90 = 210 px, so the card stays shifted
            // right with its left part showing.
            float startBound = (float)view.getMeasuredWidth() / (float)2;
            Resources resources = this.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            float endBound = startBound - DimensionConverter.INSTANCE.dpToPx(30.0F, resources);
            // With only an end value given, the animation starts from the current translation set
            // by moveOffscreen.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", new float[]{endBound});
            Intrinsics.checkExpressionValueIsNotNull(objectAnimator, "objectAnimator");
            objectAnimator.setDuration(1000L);
            // A tension of 3 makes the card pass its end point and settle back.
            objectAnimator.setInterpolator((TimeInterpolator)(new OvershootInterpolator(3.0F)));
            objectAnimator.start();
        }

    }

    /**
     * Static accessors that let the anonymous layout listener call the private methods.
     */
    public static final void access$moveOffscreen(WalletShortcutFragment fragment) {
        fragment.moveOffscreen();
    }

    public static final void access$slideIn(WalletShortcutFragment fragment) {
        fragment.slideIn();
    }

    /**
     * Returns the cached view for an id, or finds it under the root view and caches it. Returns
     * null when there is no view. A lookup that finds nothing is cached as null and looked up
     * again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public void clearCachedViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }
}
