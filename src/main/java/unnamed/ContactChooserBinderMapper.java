/*
 * Maps this module's three layouts to their generated binding classes for the data binding
 * library. getDataBinder turns a layout id into a case number through layoutIds, checks the root
 * view's tag against the tag expected for that layout, and builds the matching BindingImpl.
 * getLayoutId and convertBrIdToString answer the reverse lookups from the two static tables at the
 * bottom. Layouts it does not know are left to the mappers returned by collectDependencies.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class ContactChooserBinderMapper extends androidx.databinding.DataBinderMapper {


    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
     * layout that is not one of these three.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(3);
    static  {
        layoutIds.put(R.layout.fragment_contact_chooser, 1);
        layoutIds.put(R.layout.fragment_generic_message_dialog, 2);
        layoutIds.put(R.layout.recycler_view_item_contact_chooser, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int i) {
        // Example: fragment_generic_message_dialog gives 2 and builds the dialog binding, while an
        // unknown layout gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(i);
        if (localizedLayoutId > 0) {
            // The tag is checked before any binding is built, so a view inflated from another
            // layout fails here with an IllegalArgumentException naming the tag it received.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                if ("layout/fragment_contact_chooser_0".equals(tag)) {
                    return new FragmentContactChooserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_chooser is invalid. Received: " + tag);
            } else if (localizedLayoutId == 2) {
                if ("layout/fragment_generic_message_dialog_0".equals(tag)) {
                    return new FragmentGenericMessageDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_generic_message_dialog is invalid. Received: " + tag);
            } else if (localizedLayoutId == 3) {
                if ("layout/recycler_view_item_contact_chooser_0".equals(tag)) {
                    return new RecyclerViewItemContactChooserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_view_item_contact_chooser is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // No layout here is handled as a multi-view root, so this overload only checks that the
        // first view carries a tag and then returns null.
        if (viewArr != null && viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The data binding library also consults these two mappers, so layouts from the base
        // adapters and the webview module still resolve.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.selrabex.webview.WebViewBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get gives null for an unknown tag, and that becomes 0, the same answer as a null
        // tag.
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

    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/fragment_contact_chooser_0", R.layout.fragment_contact_chooser);
            sKeys.put("layout/fragment_generic_message_dialog_0", R.layout.fragment_generic_message_dialog);
            sKeys.put("layout/recycler_view_item_contact_chooser_0", R.layout.recycler_view_item_contact_chooser);
        }
    }
}
