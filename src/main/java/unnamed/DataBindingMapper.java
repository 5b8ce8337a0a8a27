/*
 * Resolves the data binding object for a view inflated from one of 23 layouts of this module, and
 * converts between layout tags and layout resource ids. A layout resource id is first turned into
 * a small local number through a sparse table, and that number selects the switch case that checks
 * the root view's tag and builds the binding. Layouts from other modules are not found here and
 * get null; collectDependencies names the other mappers that cover them. A tag-string table
 * answers the reverse question of which layout id a tag belongs to. Adding a layout means a new
 * constant, a new entry in both tables and a new switch case, all kept in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBindingMapper extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 23 and are all positive, because 0 is what the sparse
   * table returns for a layout it does not hold.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYCODELISTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYREFERRAL = 2;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 3;

  private static final int LAYOUT_ACTIVITYWHERETOPARK = 4;

  private static final int LAYOUT_COUPONITEM = 5;

  private static final int LAYOUT_FRAGMENTASKRIDES = 6;

  private static final int LAYOUT_FRAGMENTCODEVALIDATION = 7;

  private static final int LAYOUT_FRAGMENTCOUPONRESPONSE = 8;

  private static final int LAYOUT_FRAGMENTCOUPONS = 9;

  private static final int LAYOUT_FRAGMENTDOCUMENTVALIDATION = 10;

  private static final int LAYOUT_FRAGMENTGENERICMESSAGE = 11;

  private static final int LAYOUT_FRAGMENTMESSAGESENTVALIDATION = 12;

  private static final int LAYOUT_FRAGMENTPHONE = 13;

  private static final int LAYOUT_FRAGMENTREDEEMCOUPON = 14;

  private static final int LAYOUT_FRAGMENTRIDESRESPONSE = 15;

  private static final int LAYOUT_FRAGMENTSENDCODE = 16;

  private static final int LAYOUT_FRAGMENTWALLETHOME = 17;

  private static final int LAYOUT_FRAGMENTWALLETPIN = 18;

  private static final int LAYOUT_FRAGMENTWALLETPINCONTACTSUPPORT = 19;

  private static final int LAYOUT_FRAGMENTWALLETPINSET = 20;

  private static final int LAYOUT_RECYCLERVIEWITEMCOUNTRYCODE = 21;

  private static final int LAYOUT_RECYCLERVIEWITEMPARKINGSTATION = 22;

  private static final int LAYOUT_RECYCLERVIEWITEMWALLETFEATURE = 23;

  /**
   * Sized for the 23 entries put in below. A key that is absent reads back as 0, which
   * getDataBinder treats as "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Keys are the app's layout resource ids and values the local numbers above; each layout
    // appears once, so no key is overwritten.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code_list_layout, LAYOUT_ACTIVITYCOUNTRYCODELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_where_to_park, LAYOUT_ACTIVITYWHERETOPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_item, LAYOUT_COUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_rides, LAYOUT_FRAGMENTASKRIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_validation, LAYOUT_FRAGMENTCODEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_response, LAYOUT_FRAGMENTCOUPONRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_validation, LAYOUT_FRAGMENTDOCUMENTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_message, LAYOUT_FRAGMENTGENERICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_sent_validation, LAYOUT_FRAGMENTMESSAGESENTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_coupon, LAYOUT_FRAGMENTREDEEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rides_response, LAYOUT_FRAGMENTRIDESRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_code, LAYOUT_FRAGMENTSENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_home, LAYOUT_FRAGMENTWALLETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_pin, LAYOUT_FRAGMENTWALLETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_pin_contact_support, LAYOUT_FRAGMENTWALLETPINCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_pin_set, LAYOUT_FRAGMENTWALLETPINSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_item_country_code, LAYOUT_RECYCLERVIEWITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_item_parking_station, LAYOUT_RECYCLERVIEWITEMPARKINGSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_item_wallet_feature, LAYOUT_RECYCLERVIEWITEMWALLETFEATURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_phone gives 13, the case that builds FormBindingImpl, while
    // an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known here go on to the tag checks; everything else falls through to the null
    // at the end.
    if(localizedLayoutId > 0) {
      // The tag identifies which variant of the layout the root came from, and each case below
      // accepts only the variant whose tag ends in _0.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a variant, so this is an error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: the 23 cases cover every value the table can return, and each
      // case either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOUNTRYCODELISTLAYOUT: {
          // The check uses equals on the tag object, so a tag that is not a String, or that names
          // another layout or variant, goes to the throw below.
          if("layout/activity_country_code_list_layout_0".equals(tag)) {
            return new RecyclerLoadingBindingImpl(bindingComponent, view);
          }
          // The message carries the tag actually received, which shows which layout or variant was
          // inflated instead.
          throw new IllegalArgumentException("The tag for activity_country_code_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRAL: {
          if("layout/activity_referral_0".equals(tag)) {
            // The binding class built for each layout is stated only in these cases; the class
            // names do not follow the layout names, so each pairing has to be kept as written.
            return new EmailFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if("layout/activity_subscription_0".equals(tag)) {
            return new ToggleRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHERETOPARK: {
          if("layout/activity_where_to_park_0".equals(tag)) {
            return new SearchListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_where_to_park is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONITEM: {
          if("layout/coupon_item_0".equals(tag)) {
            // Item layouts such as coupon_item and the recycler_view_item ones are bound the same
            // way as whole-screen layouts; nothing in this mapper treats them differently.
            return new IconCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASKRIDES: {
          if("layout/fragment_ask_rides_0".equals(tag)) {
            return new ActionBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ask_rides is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODEVALIDATION: {
          if("layout/fragment_code_validation_0".equals(tag)) {
            // A case differs from its neighbours only in the layout it checks and the binding
            // class it builds, so a new layout copies this shape with its own tag text.
            return new PinEntryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONRESPONSE: {
          if("layout/fragment_coupon_response_0".equals(tag)) {
            return new ButtonPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_response is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONS: {
          if("layout/fragment_coupons_0".equals(tag)) {
            return new RecyclerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTVALIDATION: {
          if("layout/fragment_document_validation_0".equals(tag)) {
            return new InputFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICMESSAGE: {
          if("layout/fragment_generic_message_0".equals(tag)) {
            return new CardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESENTVALIDATION: {
          if("layout/fragment_message_sent_validation_0".equals(tag)) {
            return new SummaryPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_sent_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONE: {
          if("layout/fragment_phone_0".equals(tag)) {
            return new FormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMCOUPON: {
          if("layout/fragment_redeem_coupon_0".equals(tag)) {
            return new TextInputFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDESRESPONSE: {
          if("layout/fragment_rides_response_0".equals(tag)) {
            return new DetailRowStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rides_response is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDCODE: {
          if("layout/fragment_send_code_0".equals(tag)) {
            return new ProgressRowLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETHOME: {
          if("layout/fragment_wallet_home_0".equals(tag)) {
            // The tag text must match the key used for the same layout in InnerLayoutIdLookup, or
            // getLayoutId and this check will disagree.
            return new CheckoutApprovalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETPIN: {
          if("layout/fragment_wallet_pin_0".equals(tag)) {
            return new ActionGridCardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETPINCONTACTSUPPORT: {
          if("layout/fragment_wallet_pin_contact_support_0".equals(tag)) {
            return new ButtonScrollViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_pin_contact_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETPINSET: {
          if("layout/fragment_wallet_pin_set_0".equals(tag)) {
            return new ScrollTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_pin_set is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWITEMCOUNTRYCODE: {
          if("layout/recycler_view_item_country_code_0".equals(tag)) {
            return new ConstraintTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_item_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWITEMPARKINGSTATION: {
          if("layout/recycler_view_item_parking_station_0".equals(tag)) {
            return new ConstraintImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_item_parking_station is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWITEMWALLETFEATURE: {
          if("layout/recycler_view_item_wallet_feature_0".equals(tag)) {
            // Last case: the recycler view item layouts (21 to 23) end the numbering, so a new
            // layout takes 24 and the table capacities grow with it.
            return new CardImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_item_wallet_feature is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every matched case has already
    // returned or thrown.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before indexing, so a null or empty array gives null instead of an index exception
    // at views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts known here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload returns null for every input, including the layouts that the single-view
    // overload binds.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. The list hands the layouts of the androidx base
    // adapters and of the other modules to their own mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ContactChooserBinderMapper());
    result.add(new com.selrabex.vision.VisionDataBinderMapper());
    result.add(new com.selrabex.webview.WebViewBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id without an entry, so every id except 0 maps to null
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 stands for "not found", which cannot clash with a real layout id because resource ids are
    // never 0. For example, "layout/coupon_item_0" gives R.layout.coupon_item, and
    // "layout/coupon_item_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  // The variable names of the bindings, by BR id; only _all is shared by all of them.
  private static class InnerBrLookup {
    /**
     * Capacity 1 holds the single entry put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag text back to its layout resource id, the reverse of the pairing checked in the
   * switch. Being a nested class, its map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 23 tags put below, one per layout in the switch.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_country_code_list_layout_0", R.layout.activity_country_code_list_layout);
      sKeys.put("layout/activity_referral_0", R.layout.activity_referral);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_where_to_park_0", R.layout.activity_where_to_park);
      sKeys.put("layout/coupon_item_0", R.layout.coupon_item);
      sKeys.put("layout/fragment_ask_rides_0", R.layout.fragment_ask_rides);
      sKeys.put("layout/fragment_code_validation_0", R.layout.fragment_code_validation);
      sKeys.put("layout/fragment_coupon_response_0", R.layout.fragment_coupon_response);
      sKeys.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      sKeys.put("layout/fragment_document_validation_0", R.layout.fragment_document_validation);
      sKeys.put("layout/fragment_generic_message_0", R.layout.fragment_generic_message);
      sKeys.put("layout/fragment_message_sent_validation_0", R.layout.fragment_message_sent_validation);
      sKeys.put("layout/fragment_phone_0", R.layout.fragment_phone);
      sKeys.put("layout/fragment_redeem_coupon_0", R.layout.fragment_redeem_coupon);
      sKeys.put("layout/fragment_rides_response_0", R.layout.fragment_rides_response);
      sKeys.put("layout/fragment_send_code_0", R.layout.fragment_send_code);
      sKeys.put("layout/fragment_wallet_home_0", R.layout.fragment_wallet_home);
      sKeys.put("layout/fragment_wallet_pin_0", R.layout.fragment_wallet_pin);
      sKeys.put("layout/fragment_wallet_pin_contact_support_0", R.layout.fragment_wallet_pin_contact_support);
      sKeys.put("layout/fragment_wallet_pin_set_0", R.layout.fragment_wallet_pin_set);
      sKeys.put("layout/recycler_view_item_country_code_0", R.layout.recycler_view_item_country_code);
      sKeys.put("layout/recycler_view_item_parking_station_0", R.layout.recycler_view_item_parking_station);
      sKeys.put("layout/recycler_view_item_wallet_feature_0", R.layout.recycler_view_item_wallet_feature);
    }
  }
}
