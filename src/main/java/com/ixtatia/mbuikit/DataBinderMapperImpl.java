/*
 * Picks the binding class for a layout resource id and the tag on that layout's root view, using
 * the Android data binding library. getDataBinder first turns the layout id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before it builds the matching *BindingImpl. getLayoutId goes
 * the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. collectDependencies
 * gives the framework one more mapper, from the library's baseAdapters package.
 */
package com.ixtatia.mbuikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.databinding.ActivityMbBaseToolbarBindingImpl;
import com.ixtatia.mbuikit.databinding.ActivityMbToolbarBindingImpl;
import com.ixtatia.mbuikit.databinding.FragmentMbDialogBindingImpl;
import com.ixtatia.mbuikit.databinding.FragmentMbEmptyBindingImpl;
import com.ixtatia.mbuikit.databinding.ItemMbMenuBindingImpl;
import com.ixtatia.mbuikit.databinding.ItemMbMenuGreyBindingImpl;
import com.ixtatia.mbuikit.databinding.ViewMbMenuBindingImpl;
import com.ixtatia.mbuikit.databinding.ViewPartErrorDialogBindingImpl;
import com.ixtatia.mbuikit.databinding.ViewPartPinDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats any value above 0 as a known layout, so 0 must stay free to mean unknown.
   */
  private static final int LAYOUT_ACTIVITYMBBASETOOLBAR = 1;

  private static final int LAYOUT_ACTIVITYMBTOOLBAR = 2;

  private static final int LAYOUT_FRAGMENTMBDIALOG = 3;

  private static final int LAYOUT_FRAGMENTMBEMPTY = 4;

  private static final int LAYOUT_ITEMMBMENU = 5;

  private static final int LAYOUT_ITEMMBMENUGREY = 6;

  private static final int LAYOUT_VIEWMBMENU = 7;

  private static final int LAYOUT_VIEWPARTERRORDIALOG = 8;

  private static final int LAYOUT_VIEWPARTPINDIALOG = 9;

  /**
   * Maps each R.layout id to one of the local constants above; the capacity of 9 matches the nine
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mb_base_toolbar, LAYOUT_ACTIVITYMBBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mb_toolbar, LAYOUT_ACTIVITYMBTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mb_dialog, LAYOUT_FRAGMENTMBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mb_empty, LAYOUT_FRAGMENTMBEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mb_menu, LAYOUT_ITEMMBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mb_menu_grey, LAYOUT_ITEMMBMENUGREY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mb_menu, LAYOUT_VIEWMBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_part_error_dialog, LAYOUT_VIEWPARTERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_part_pin_dialog, LAYOUT_VIEWPARTPINDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, skips the tag check and the switch, and falls through to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant that was inflated; a missing tag is a hard
      // RuntimeException rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout, and any other tag throws
      // IllegalArgumentException with the received value; for example R.layout.item_mb_menu maps
      // to 5, and a view tagged "layout/item_mb_menu_0" gets a new ItemMbMenuBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMBBASETOOLBAR: {
          if("layout/activity_mb_base_toolbar_0".equals(tag)) {
            return new ActivityMbBaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mb_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMBTOOLBAR: {
          if("layout/activity_mb_toolbar_0".equals(tag)) {
            return new ActivityMbToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mb_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMBDIALOG: {
          if("layout/fragment_mb_dialog_0".equals(tag)) {
            return new FragmentMbDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mb_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMBEMPTY: {
          if("layout/fragment_mb_empty_0".equals(tag)) {
            return new FragmentMbEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mb_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMBMENU: {
          if("layout/item_mb_menu_0".equals(tag)) {
            return new ItemMbMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mb_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMBMENUGREY: {
          if("layout/item_mb_menu_grey_0".equals(tag)) {
            return new ItemMbMenuGreyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mb_menu_grey is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMBMENU: {
          if("layout/view_mb_menu_0".equals(tag)) {
            return new ViewMbMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mb_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTERRORDIALOG: {
          if("layout/view_part_error_dialog_0".equals(tag)) {
            return new ViewPartErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_part_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTPINDIALOG: {
          if("layout/view_part_pin_dialog_0".equals(tag)) {
            return new ViewPartPinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_part_pin_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout the tag is only checked for null and the
      // method still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value that marks a miss in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null, because SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested static class, its table is filled the first time convertBrIdToString touches
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The binding classes in this document compare fieldId against BR._all and variableId
      // against BR.model, the two names held here.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each tag maps back to its layout resource id, and
   * the table is filled on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_mb_base_toolbar_0", R.layout.activity_mb_base_toolbar);
      sKeys.put("layout/activity_mb_toolbar_0", R.layout.activity_mb_toolbar);
      sKeys.put("layout/fragment_mb_dialog_0", R.layout.fragment_mb_dialog);
      sKeys.put("layout/fragment_mb_empty_0", R.layout.fragment_mb_empty);
      sKeys.put("layout/item_mb_menu_0", R.layout.item_mb_menu);
      sKeys.put("layout/item_mb_menu_grey_0", R.layout.item_mb_menu_grey);
      sKeys.put("layout/view_mb_menu_0", R.layout.view_mb_menu);
      sKeys.put("layout/view_part_error_dialog_0", R.layout.view_part_error_dialog);
      sKeys.put("layout/view_part_pin_dialog_0", R.layout.view_part_pin_dialog);
    }
  }
}
