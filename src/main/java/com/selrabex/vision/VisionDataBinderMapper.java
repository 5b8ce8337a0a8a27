/*
 * Maps this module's four layout resources to their generated binding classes for the data binding
 * runtime. A layout id is first turned into a private constant, then the root view's tag is
 * checked against the expected layout/name_0 string before the matching binding is built.
 * Tag-to-layout and BR-id-to-name lookups serve the reverse direction, and the library's base
 * adapter mapper is reported as a dependency.
 */
package com.selrabex.vision;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BalanceInfoBinding;
import unnamed.CaptureBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import unnamed.ScanBindingImpl;
import unnamed.ScanPaymentBinding;

public class VisionDataBinderMapper extends DataBinderMapper {
	/**
	 * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
	 * layout does not belong to this module.
	 */
	private static final int LAYOUT_ACTIVITYIMAGEANALYSIS = 1;

	private static final int LAYOUT_ACTIVITYIMAGEANALYSISPAY = 2;

	private static final int LAYOUT_ACTIVITYIMAGECAPTURE = 3;

	private static final int LAYOUT_BOTTOMSHEET = 4;

	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

	static {
		INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
		VisionDataBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_analysis, LAYOUT_ACTIVITYIMAGEANALYSIS);
		VisionDataBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_analysis_pay, LAYOUT_ACTIVITYIMAGEANALYSISPAY);
		VisionDataBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_capture, LAYOUT_ACTIVITYIMAGECAPTURE);
		VisionDataBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
	}

	@Override
	public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
			final int layoutId) {
		// Example: R.layout.bottom_sheet maps to 4 and needs the tag layout/bottom_sheet_0 to
		// build BalanceInfoBinding, while a layout id from elsewhere maps to 0 and falls through
		// to return null.
		final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (localizedLayoutId > 0) {
			final Object tag = view.getTag();
			if (tag == null) {
				// A layout that this module owns but whose root has no tag cannot be matched to a
				// binding, so it fails loudly instead of returning null.
				throw new RuntimeException("view must have a tag");
			}
			switch (localizedLayoutId) {
				case LAYOUT_ACTIVITYIMAGEANALYSIS: {
					if ("layout/activity_image_analysis_0".equals(tag)) {
						return new ScanBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(
							"The tag for activity_image_analysis is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYIMAGEANALYSISPAY: {
					if ("layout/activity_image_analysis_pay_0".equals(tag)) {
						return new ScanPaymentBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(
							"The tag for activity_image_analysis_pay is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYIMAGECAPTURE: {
					if ("layout/activity_image_capture_0".equals(tag)) {
						return new CaptureBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(
							"The tag for activity_image_capture is invalid. Received: " + tag);
				}
				case LAYOUT_BOTTOMSHEET: {
					if ("layout/bottom_sheet_0".equals(tag)) {
						return new BalanceInfoBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	/**
	 * No layout here is handled as multi-root: after the tag check on the first view, every path
	 * either throws or returns null.
	 */
	@Override
	public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views,
			final int layoutId) {
		if (views == null || views.length == 0) {
			return null;
		}
		final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (localizedLayoutId > 0) {
			if (views[0].getTag() == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		final ArrayList<DataBinderMapper> result = new ArrayList<>(1);
		result.add(new DataBinderMapperImpl());
		return result;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Only id 0 is known; SparseArray.get gives null for any other id.
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag and any tag absent from the lookup both yield 0, the not-found value.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	// The variable names of the bindings, by BR id; only _all is shared by all of them.
	private static class InnerBrLookup {
		static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

		static {
			sKeys.put(0, "_all");
		}
	}

	/**
	 * Inverse of the tag check in getDataBinder: each expected root tag maps to its layout
	 * resource id.
	 */
	private static class InnerLayoutIdLookup {
		static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

		static {
			sKeys.put("layout/activity_image_analysis_0", R.layout.activity_image_analysis);
			sKeys.put("layout/activity_image_analysis_pay_0", R.layout.activity_image_analysis_pay);
			sKeys.put("layout/activity_image_capture_0", R.layout.activity_image_capture);
			sKeys.put("layout/bottom_sheet_0", R.layout.bottom_sheet);
		}
	}
}
