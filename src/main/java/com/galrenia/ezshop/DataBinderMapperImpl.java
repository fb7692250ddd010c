/*
 * Turns Android layout resource ids into binding objects for 27 layouts, and turns tags back into
 * ids. getDataBinder translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 27. It checks that the root view's tag equals that layout's "layout/<name>_0"
 * string and constructs the matching binding class. getLayoutId runs the reverse path through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup. The
 * tables are static and filled once, and they must list the same layouts for the forward and
 * reverse lookups to agree.
 */
package com.galrenia.ezshop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrenia.ezshop.databinding.ActivityAuthBindingImpl;
import com.galrenia.ezshop.databinding.ActivityMainBindingImpl;
import com.galrenia.ezshop.databinding.ActivitySplashBindingImpl;
import com.galrenia.ezshop.databinding.FragmentAddProductBindingImpl;
import com.galrenia.ezshop.databinding.FragmentArchiveOrdersBindingImpl;
import com.galrenia.ezshop.databinding.FragmentCategoriesBindingImpl;
import com.galrenia.ezshop.databinding.FragmentCreateCategoryBindingImpl;
import com.galrenia.ezshop.databinding.FragmentCreateFilterBindingImpl;
import com.galrenia.ezshop.databinding.FragmentCreatePromoBindingImpl;
import com.galrenia.ezshop.databinding.FragmentCreateSlideBindingImpl;
import com.galrenia.ezshop.databinding.FragmentInformationBindingImpl;
import com.galrenia.ezshop.databinding.FragmentLoginBindingImpl;
import com.galrenia.ezshop.databinding.FragmentManageCategoriesBindingImpl;
import com.galrenia.ezshop.databinding.FragmentManagePromosBindingImpl;
import com.galrenia.ezshop.databinding.FragmentMyProductBindingImpl;
import com.galrenia.ezshop.databinding.FragmentNotificationsBindingImpl;
import com.galrenia.ezshop.databinding.FragmentProductFiltersBindingImpl;
import com.galrenia.ezshop.databinding.FragmentSettingsBindingImpl;
import com.galrenia.ezshop.databinding.FragmentSlidesBindingImpl;
import com.galrenia.ezshop.databinding.FragmentSocialSettingsBindingImpl;
import com.galrenia.ezshop.databinding.FragmentViewOrderDetailsBindingImpl;
import com.galrenia.ezshop.databinding.FragmentViewOrdersBindingImpl;
import com.galrenia.ezshop.databinding.FragmentViewPromoBindingImpl;
import com.galrenia.ezshop.databinding.ItemAddFilterOptionBindingImpl;
import com.galrenia.ezshop.databinding.ItemAddImageBindingImpl;
import com.galrenia.ezshop.databinding.ItemSlideBindingImpl;
import com.galrenia.ezshop.databinding.ItemViewFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts". Each constant appears once as a value in INTERNAL_LAYOUT_ID_LOOKUP
   * and once as a case label in getDataBinder, and the two uses must stay in step.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_ACTIVITYSPLASH = 3;
  private static final int LAYOUT_FRAGMENTADDPRODUCT = 4;
  private static final int LAYOUT_FRAGMENTARCHIVEORDERS = 5;
  private static final int LAYOUT_FRAGMENTCATEGORIES = 6;
  private static final int LAYOUT_FRAGMENTCREATECATEGORY = 7;
  private static final int LAYOUT_FRAGMENTCREATEFILTER = 8;
  private static final int LAYOUT_FRAGMENTCREATEPROMO = 9;
  private static final int LAYOUT_FRAGMENTCREATESLIDE = 10;
  private static final int LAYOUT_FRAGMENTINFORMATION = 11;
  private static final int LAYOUT_FRAGMENTLOGIN = 12;
  private static final int LAYOUT_FRAGMENTMANAGECATEGORIES = 13;
  private static final int LAYOUT_FRAGMENTMANAGEPROMOS = 14;
  private static final int LAYOUT_FRAGMENTMYPRODUCT = 15;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 16;
  private static final int LAYOUT_FRAGMENTPRODUCTFILTERS = 17;
  private static final int LAYOUT_FRAGMENTSETTINGS = 18;
  private static final int LAYOUT_FRAGMENTSLIDES = 19;
  private static final int LAYOUT_FRAGMENTSOCIALSETTINGS = 20;
  private static final int LAYOUT_FRAGMENTVIEWORDERDETAILS = 21;
  private static final int LAYOUT_FRAGMENTVIEWORDERS = 22;
  private static final int LAYOUT_FRAGMENTVIEWPROMO = 23;
  private static final int LAYOUT_ITEMADDFILTEROPTION = 24;
  private static final int LAYOUT_ITEMADDIMAGE = 25;
  private static final int LAYOUT_ITEMSLIDE = 26;
  private static final int LAYOUT_ITEMVIEWFILTER = 27;
  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity 27 equals
   * the number of entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);
  static {
    // Runs once when the class is initialised, before any method here can read the table. Adding a
    // layout needs a new constant, an entry here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup; a layout missing from this table makes getDataBinder return null
    // instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_product, LAYOUT_FRAGMENTADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_orders, LAYOUT_FRAGMENTARCHIVEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_category, LAYOUT_FRAGMENTCREATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_filter, LAYOUT_FRAGMENTCREATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_promo, LAYOUT_FRAGMENTCREATEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_slide, LAYOUT_FRAGMENTCREATESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_categories, LAYOUT_FRAGMENTMANAGECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_promos, LAYOUT_FRAGMENTMANAGEPROMOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_product, LAYOUT_FRAGMENTMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filters, LAYOUT_FRAGMENTPRODUCTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slides, LAYOUT_FRAGMENTSLIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_settings, LAYOUT_FRAGMENTSOCIALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_order_details, LAYOUT_FRAGMENTVIEWORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_orders, LAYOUT_FRAGMENTVIEWORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_promo, LAYOUT_FRAGMENTVIEWPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_filter_option, LAYOUT_ITEMADDFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_image, LAYOUT_ITEMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide, LAYOUT_ITEMSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_filter, LAYOUT_ITEMVIEWFILTER);
  }

  /**
   * Returns a fresh binding for a view inflated from layoutId, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout the tag must equal the one string its case
   * accepts: a null tag raises RuntimeException, and any other tag raises IllegalArgumentException
   * naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, which fails the positive check and falls through to return null.
    // Example: R.layout.activity_splash yields 3, which selects the LAYOUT_ACTIVITYSPLASH case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from any layout outside the table gets
      // null here even when it has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so none falls into the next. No default is needed
      // because the table only holds the values 1 to 27, and every one of them has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // The string literal calls equals, so a tag of any other type, such as an Integer,
          // simply fails to match and reaches the throw below. The same string is this layout's
          // key in InnerLayoutIdLookup, so getLayoutId on this tag returns the id that led here.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // Reached when the id maps here but the root carries some other non-null tag; every
          // later case ends with the same kind of throw for its own layout.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_main maps to 2 and lands here. A view tagged
        // "layout/activity_main_0" yields an ActivityMainBindingImpl, while a view tagged
        // "layout/activity_auth_0" throws IllegalArgumentException, because each case accepts only
        // its own layout's tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPRODUCT: {
          if ("layout/fragment_add_product_0".equals(tag)) {
            return new FragmentAddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVEORDERS: {
          if ("layout/fragment_archive_orders_0".equals(tag)) {
            return new FragmentArchiveOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECATEGORY: {
          if ("layout/fragment_create_category_0".equals(tag)) {
            return new FragmentCreateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEFILTER: {
          if ("layout/fragment_create_filter_0".equals(tag)) {
            return new FragmentCreateFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPROMO: {
          if ("layout/fragment_create_promo_0".equals(tag)) {
            return new FragmentCreatePromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESLIDE: {
          if ("layout/fragment_create_slide_0".equals(tag)) {
            return new FragmentCreateSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGECATEGORIES: {
          if ("layout/fragment_manage_categories_0".equals(tag)) {
            return new FragmentManageCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEPROMOS: {
          if ("layout/fragment_manage_promos_0".equals(tag)) {
            return new FragmentManagePromosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_promos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPRODUCT: {
          if ("layout/fragment_my_product_0".equals(tag)) {
            return new FragmentMyProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTFILTERS: {
          if ("layout/fragment_product_filters_0".equals(tag)) {
            return new FragmentProductFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDES: {
          if ("layout/fragment_slides_0".equals(tag)) {
            return new FragmentSlidesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slides is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALSETTINGS: {
          if ("layout/fragment_social_settings_0".equals(tag)) {
            return new FragmentSocialSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWORDERDETAILS: {
          if ("layout/fragment_view_order_details_0".equals(tag)) {
            return new FragmentViewOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWORDERS: {
          if ("layout/fragment_view_orders_0".equals(tag)) {
            return new FragmentViewOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPROMO: {
          if ("layout/fragment_view_promo_0".equals(tag)) {
            return new FragmentViewPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDFILTEROPTION: {
          if ("layout/item_add_filter_option_0".equals(tag)) {
            return new ItemAddFilterOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_filter_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDIMAGE: {
          if ("layout/item_add_image_0".equals(tag)) {
            return new ItemAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDE: {
          if ("layout/item_slide_0".equals(tag)) {
            return new ItemSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide is invalid. Received: " + tag);
        }
        // Last of the 27 cases; its constant, 27, is the largest value INTERNAL_LAYOUT_ID_LOOKUP
        // can return.
        case  LAYOUT_ITEMVIEWFILTER: {
          if ("layout/item_view_filter_0".equals(tag)) {
            return new ItemViewFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_filter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from the table, since every known id either returns a
    // binding or throws above.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array.
   * For a known layoutId it throws RuntimeException when the first view has no tag, and it returns
   * null in every other case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot index past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a tag such as "layout/fragment_login_0" into
   * R.layout.fragment_login. A null tag, or any string that is not one of the 27 keys, gives 0,
   * the same value INTERNAL_LAYOUT_ID_LOOKUP uses for absent entries.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null into the int result would
    // throw NullPointerException, so the null test picks 0 before any unboxing happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Only 0, the value of BR._all, is
   * present, and SparseArray.get returns null for every other id, so callers can receive null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new two-element list holding fresh instances of the mappers from
   * androidx.databinding.library.baseAdapters and omari.hamza.storyview.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new omari.hamza.storyview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static table is built on the first access to sKeys, which happens in
   * convertBrIdToString, not when DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 equals BR._all, the only constant BR declares.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-id table, initialised on first use by getLayoutId. Each key is the exact
   * tag that some case in getDataBinder accepts, and each value is an id that
   * INTERNAL_LAYOUT_ID_LOOKUP also holds. A tag that resolves here therefore leads to a case whose
   * check it passes.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Example round trip: getLayoutId("layout/activity_auth_0") returns R.layout.activity_auth,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, whose case accepts that same tag and builds an
      // ActivityAuthBindingImpl.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_add_product_0", R.layout.fragment_add_product);
      sKeys.put("layout/fragment_archive_orders_0", R.layout.fragment_archive_orders);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_create_category_0", R.layout.fragment_create_category);
      sKeys.put("layout/fragment_create_filter_0", R.layout.fragment_create_filter);
      sKeys.put("layout/fragment_create_promo_0", R.layout.fragment_create_promo);
      sKeys.put("layout/fragment_create_slide_0", R.layout.fragment_create_slide);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_manage_categories_0", R.layout.fragment_manage_categories);
      sKeys.put("layout/fragment_manage_promos_0", R.layout.fragment_manage_promos);
      sKeys.put("layout/fragment_my_product_0", R.layout.fragment_my_product);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_product_filters_0", R.layout.fragment_product_filters);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_slides_0", R.layout.fragment_slides);
      sKeys.put("layout/fragment_social_settings_0", R.layout.fragment_social_settings);
      sKeys.put("layout/fragment_view_order_details_0", R.layout.fragment_view_order_details);
      sKeys.put("layout/fragment_view_orders_0", R.layout.fragment_view_orders);
      sKeys.put("layout/fragment_view_promo_0", R.layout.fragment_view_promo);
      sKeys.put("layout/item_add_filter_option_0", R.layout.item_add_filter_option);
      sKeys.put("layout/item_add_image_0", R.layout.item_add_image);
      sKeys.put("layout/item_slide_0", R.layout.item_slide);
      sKeys.put("layout/item_view_filter_0", R.layout.item_view_filter);
    }
  }
}
