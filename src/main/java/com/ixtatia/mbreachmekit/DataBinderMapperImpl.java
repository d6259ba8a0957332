/*
 * Maps this module's layout resource ids and view tags to binding classes for the data binding
 * library. A layout resource id is first turned into a local number from 1 to 10 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder uses that number to pick a case, checks the root view's
 * tag and then builds the matching ...BindingImpl. getLayoutId maps the other way, from a tag
 * string to a layout resource id, and convertBrIdToString turns a BR variable id into its name.
 * Layouts and ids this mapper does not know give null or 0, and collectDependencies names the
 * other mappers that are consulted along with it.
 */
package com.ixtatia.mbreachmekit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbreachmekit.databinding.ActivityReachmeBindingImpl;
import com.ixtatia.mbreachmekit.databinding.ErrorMessageLoadBindingImpl;
import com.ixtatia.mbreachmekit.databinding.FragmentReachmeInboxBindingImpl;
import com.ixtatia.mbreachmekit.databinding.FragmentReachmeMessagedetailsBindingImpl;
import com.ixtatia.mbreachmekit.databinding.ItemDetailsAttachmentBindingImpl;
import com.ixtatia.mbreachmekit.databinding.ItemInboxAttachmentBindingImpl;
import com.ixtatia.mbreachmekit.databinding.ItemInboxMessageBindingImpl;
import com.ixtatia.mbreachmekit.databinding.ViewDetailHeaderBindingImpl;
import com.ixtatia.mbreachmekit.databinding.ViewNoMessagesBindingImpl;
import com.ixtatia.mbreachmekit.databinding.ViewSwipeRefreshLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as not one of these layouts. A new layout needs a
   * fresh number here, an entry in the static block below and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYREACHME = 1;

  private static final int LAYOUT_ERRORMESSAGELOAD = 2;

  private static final int LAYOUT_FRAGMENTREACHMEINBOX = 3;

  private static final int LAYOUT_FRAGMENTREACHMEMESSAGEDETAILS = 4;

  private static final int LAYOUT_ITEMDETAILSATTACHMENT = 5;

  private static final int LAYOUT_ITEMINBOXATTACHMENT = 6;

  private static final int LAYOUT_ITEMINBOXMESSAGE = 7;

  private static final int LAYOUT_VIEWDETAILHEADER = 8;

  private static final int LAYOUT_VIEWNOMESSAGES = 9;

  private static final int LAYOUT_VIEWSWIPEREFRESHLAYOUT = 10;

  /**
   * Capacity 10 matches the ten layouts registered below; the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Keys are layout resource ids and values are the local numbers above. Each resource id must
    // appear only once, because a second put with the same key overwrites the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbreachmekit.R.layout.activity_reachme, LAYOUT_ACTIVITYREACHME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbreachmekit.R.layout.error_message_load, LAYOUT_ERRORMESSAGELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbreachmekit.R.layout.fragment_reachme_inbox, LAYOUT_FRAGMENTREACHMEINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbreachmekit.R.layout.fragment_reachme_messagedetails, LAYOUT_FRAGMENTREACHMEMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbreachmekit.R.layout.item_details_attachment, LAYOUT_ITEMDETAILSATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbreachmekit.R.layout.item_inbox_attachment, LAYOUT_ITEMINBOXATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbreachmekit.R.layout.item_inbox_message, LAYOUT_ITEMINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbreachmekit.R.layout.view_detail_header, LAYOUT_VIEWDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbreachmekit.R.layout.view_no_messages, LAYOUT_VIEWNOMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.mbreachmekit.R.layout.view_swipe_refresh_layout, LAYOUT_VIEWSWIPEREFRESHLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.error_message_load yields 2, so the second case is taken. A layout from
    // another module yields 0, the if is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a layout, so it fails with a RuntimeException
      // rather than returning null as an unknown layout does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREACHME: {
          // The layout id alone is not enough. The tag must equal exactly the string paired with
          // this layout in InnerLayoutIdLookup, otherwise the view is rejected with an
          // IllegalArgumentException that includes the received tag.
          if ("layout/activity_reachme_0".equals(tag)) {
            return new ActivityReachmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reachme is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORMESSAGELOAD: {
          if ("layout/error_message_load_0".equals(tag)) {
            return new ErrorMessageLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_message_load is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREACHMEINBOX: {
          if ("layout/fragment_reachme_inbox_0".equals(tag)) {
            return new FragmentReachmeInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reachme_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREACHMEMESSAGEDETAILS: {
          if ("layout/fragment_reachme_messagedetails_0".equals(tag)) {
            return new FragmentReachmeMessagedetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reachme_messagedetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSATTACHMENT: {
          if ("layout/item_details_attachment_0".equals(tag)) {
            return new ItemDetailsAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXATTACHMENT: {
          if ("layout/item_inbox_attachment_0".equals(tag)) {
            return new ItemInboxAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inbox_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXMESSAGE: {
          if ("layout/item_inbox_message_0".equals(tag)) {
            return new ItemInboxMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inbox_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILHEADER: {
          if ("layout/view_detail_header_0".equals(tag)) {
            return new ViewDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOMESSAGES: {
          if ("layout/view_no_messages_0".equals(tag)) {
            return new ViewNoMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWIPEREFRESHLAYOUT: {
          if ("layout/view_swipe_refresh_layout_0".equals(tag)) {
            return new ViewSwipeRefreshLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_swipe_refresh_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout this method only checks that the first view has a tag. No case
    // builds a binding, so for this module the result is always null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value callers get for an unknown layout, and so does a tag missing
    // from InnerLayoutIdLookup. The null check on tmpVal comes before unboxing, which keeps an
    // unknown tag from causing a NullPointerException.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; for example 3 gives "viewModel" and 4
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Layouts and BR ids that belong to these modules are answered by their own mappers, which the
    // data binding library queries together with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbuikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 is the library's _all entry; the other entries are the variable names used by this
   * module's layouts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each tag string maps to the layout resource id
   * whose case accepts that tag, so the two tables must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_reachme_0", com.ixtatia.mbreachmekit.R.layout.activity_reachme);
      sKeys.put("layout/error_message_load_0", com.ixtatia.mbreachmekit.R.layout.error_message_load);
      sKeys.put("layout/fragment_reachme_inbox_0", com.ixtatia.mbreachmekit.R.layout.fragment_reachme_inbox);
      sKeys.put("layout/fragment_reachme_messagedetails_0", com.ixtatia.mbreachmekit.R.layout.fragment_reachme_messagedetails);
      sKeys.put("layout/item_details_attachment_0", com.ixtatia.mbreachmekit.R.layout.item_details_attachment);
      sKeys.put("layout/item_inbox_attachment_0", com.ixtatia.mbreachmekit.R.layout.item_inbox_attachment);
      sKeys.put("layout/item_inbox_message_0", com.ixtatia.mbreachmekit.R.layout.item_inbox_message);
      sKeys.put("layout/view_detail_header_0", com.ixtatia.mbreachmekit.R.layout.view_detail_header);
      sKeys.put("layout/view_no_messages_0", com.ixtatia.mbreachmekit.R.layout.view_no_messages);
      sKeys.put("layout/view_swipe_refresh_layout_0", com.ixtatia.mbreachmekit.R.layout.view_swipe_refresh_layout);
    }
  }
}
