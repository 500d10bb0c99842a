/*
 * Picks the generated binding class to build for an inflated layout. A layout resource id is first
 * turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * matched against the expected tag string before the matching BindingImpl is constructed.
 * InnerLayoutIdLookup answers the reverse question, from tag to layout id, and InnerBrLookup turns
 * binding variable ids into names. The lookup table, the switch in getDataBinder and the tag table
 * must list the same layouts with the same tag strings, or a layout will return null or throw.
 */
package musically.musically.musically;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import musically.musically.musically.databinding.ActivityMainBindingImpl;
import musically.musically.musically.databinding.ActivityMyVideosStatusBindingImpl;
import musically.musically.musically.databinding.ContentCategoryDataBindingImpl;
import musically.musically.musically.databinding.ContentCategoryListBindingImpl;
import musically.musically.musically.databinding.PlayerCategoryDataBindingImpl;
import musically.musically.musically.databinding.PlayerCategoryListBindingImpl;
import musically.musically.musically.databinding.PlayerPlayMyVideoBindingImpl;
import musically.musically.musically.databinding.PlayerPlayVideoBindingImpl;
import musically.musically.musically.databinding.PlayerSearchBindingImpl;
import musically.musically.musically.databinding.PlayerVideoPreviewBindingImpl;
import musically.musically.musically.databinding.RowLayoutVideoListBindingImpl;
import musically.musically.musically.databinding.StartactivityBindingImpl;
import musically.musically.musically.databinding.StatusAppBarHomeBindingImpl;
import musically.musically.musically.databinding.StatusContentHomeBindingImpl;
import musically.musically.musically.databinding.StatusLayoutExportVideoBindingImpl;
import musically.musically.musically.databinding.StatusLayoutNoCreationsBindingImpl;
import musically.musically.musically.databinding.StatusLayoutNoInternetBindingImpl;
import musically.musically.musically.databinding.StatusRowLayoutCategoryListBindingImpl;
import musically.musically.musically.databinding.StatusRowLayoutImageListBindingImpl;
import musically.musically.musically.databinding.StatusRowLayoutSearchListBindingImpl;
import musically.musically.musically.databinding.StatusRowLayoutVideoListBindingImpl;
import musically.musically.musically.databinding.StatusVideoMakingBindingImpl;

/**
 * Layouts not listed in this class give null from getDataBinder and 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean that the layout is not handled here. Each constant holds a distinct value from 1 to 22,
   * and the numbering need not follow the order of the switch cases.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMYVIDEOSSTATUS = 2;

  private static final int LAYOUT_CONTENTCATEGORYLIST = 3;

  private static final int LAYOUT_PLAYERCATEGORYDATA = 4;

  private static final int LAYOUT_PLAYERCATEGORYLIST = 5;

  private static final int LAYOUT_PLAYERPLAYMYVIDEO = 6;

  private static final int LAYOUT_PLAYERPLAYVIDEO = 7;

  private static final int LAYOUT_PLAYERSEARCH = 8;

  private static final int LAYOUT_PLAYERVIDEOPREVIEW = 9;

  private static final int LAYOUT_ROWLAYOUTVIDEOLIST = 10;

  private static final int LAYOUT_STARTACTIVITY = 11;

  private static final int LAYOUT_STATUSCONTENTHOME = 12;

  private static final int LAYOUT_STATUSLAYOUTEXPORTVIDEO = 13;

  private static final int LAYOUT_STATUSLAYOUTNOCREATIONS = 14;

  private static final int LAYOUT_STATUSLAYOUTNOINTERNET = 15;

  private static final int LAYOUT_STATUSROWLAYOUTCATEGORYLIST = 16;

  private static final int LAYOUT_STATUSROWLAYOUTIMAGELIST = 17;

  private static final int LAYOUT_STATUSROWLAYOUTSEARCHLIST = 18;

  private static final int LAYOUT_STATUSROWLAYOUTVIDEOLIST = 19;

  private static final int LAYOUT_STATUSVIDEOMAKING = 20;

  /**
   * The values 21 and 22 come after the others in numbering but are registered and switched on
   * like the rest; only their uniqueness matters.
   */
  private static final int LAYOUT_CONTENTCATEGORYDATA = 21;

  private static final int LAYOUT_STATUSAPPBARHOME = 22;

  /**
   * Maps R.layout ids to the local ids above. The capacity argument is only an initial size, and
   * the 22 puts below grow the array as needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // A layout must be registered here to be built by getDataBinder; a case with no entry here is
    // never reached, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_videos_status, LAYOUT_ACTIVITYMYVIDEOSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_category_data, LAYOUT_CONTENTCATEGORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_category_list, LAYOUT_CONTENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_category_data, LAYOUT_PLAYERCATEGORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_category_list, LAYOUT_PLAYERCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_play_my_video, LAYOUT_PLAYERPLAYMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_play_video, LAYOUT_PLAYERPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_search, LAYOUT_PLAYERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_video_preview, LAYOUT_PLAYERVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_video_list, LAYOUT_ROWLAYOUTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.startactivity, LAYOUT_STARTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_app_bar_home, LAYOUT_STATUSAPPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_content_home, LAYOUT_STATUSCONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_export_video, LAYOUT_STATUSLAYOUTEXPORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_no_creations, LAYOUT_STATUSLAYOUTNOCREATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_no_internet, LAYOUT_STATUSLAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_row_layout_category_list, LAYOUT_STATUSROWLAYOUTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_row_layout_image_list, LAYOUT_STATUSROWLAYOUTIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_row_layout_search_list, LAYOUT_STATUSROWLAYOUTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_row_layout_video_list, LAYOUT_STATUSROWLAYOUTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_video_making, LAYOUT_STATUSVIDEOMAKING);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id returns null, a known layout
   * with a null tag throws RuntimeException, and a known layout with any other tag throws
   * IllegalArgumentException. Example: the id of R.layout.player_search maps to 8, the tag must
   * equal "layout/player_search_0", and a PlayerSearchBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 skips every check, including the tag check, and falls through to the
    // null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked once before the switch, so every recognized layout fails the same way
      // when its root view carries no tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal compares a tag of any type without a cast; a tag that is
          // not a String simply fails to match.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reaching this line means the layout id was recognized but the view carries another
          // tag, so the tag received is put in the message.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIDEOSSTATUS: {
          if ("layout/activity_my_videos_status_0".equals(tag)) {
            return new ActivityMyVideosStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_videos_status is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCATEGORYDATA: {
          if ("layout/content_category_data_0".equals(tag)) {
            return new ContentCategoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_category_data is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCATEGORYLIST: {
          if ("layout/content_category_list_0".equals(tag)) {
            return new ContentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERCATEGORYDATA: {
          if ("layout/player_category_data_0".equals(tag)) {
            return new PlayerCategoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_category_data is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERCATEGORYLIST: {
          if ("layout/player_category_list_0".equals(tag)) {
            return new PlayerCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERPLAYMYVIDEO: {
          if ("layout/player_play_my_video_0".equals(tag)) {
            return new PlayerPlayMyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_play_my_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERPLAYVIDEO: {
          if ("layout/player_play_video_0".equals(tag)) {
            return new PlayerPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERSEARCH: {
          if ("layout/player_search_0".equals(tag)) {
            return new PlayerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERVIDEOPREVIEW: {
          if ("layout/player_video_preview_0".equals(tag)) {
            return new PlayerVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTVIDEOLIST: {
          if ("layout/row_layout_video_list_0".equals(tag)) {
            return new RowLayoutVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTACTIVITY: {
          if ("layout/startactivity_0".equals(tag)) {
            return new StartactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for startactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSAPPBARHOME: {
          if ("layout/status_app_bar_home_0".equals(tag)) {
            return new StatusAppBarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSCONTENTHOME: {
          if ("layout/status_content_home_0".equals(tag)) {
            return new StatusContentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_content_home is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTEXPORTVIDEO: {
          if ("layout/status_layout_export_video_0".equals(tag)) {
            return new StatusLayoutExportVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_layout_export_video is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTNOCREATIONS: {
          if ("layout/status_layout_no_creations_0".equals(tag)) {
            return new StatusLayoutNoCreationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_layout_no_creations is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTNOINTERNET: {
          if ("layout/status_layout_no_internet_0".equals(tag)) {
            return new StatusLayoutNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_layout_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSROWLAYOUTCATEGORYLIST: {
          if ("layout/status_row_layout_category_list_0".equals(tag)) {
            return new StatusRowLayoutCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_row_layout_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSROWLAYOUTIMAGELIST: {
          if ("layout/status_row_layout_image_list_0".equals(tag)) {
            return new StatusRowLayoutImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_row_layout_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSROWLAYOUTSEARCHLIST: {
          if ("layout/status_row_layout_search_list_0".equals(tag)) {
            return new StatusRowLayoutSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_row_layout_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSROWLAYOUTVIDEOLIST: {
          if ("layout/status_row_layout_video_list_0".equals(tag)) {
            return new StatusRowLayoutVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_row_layout_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSVIDEOMAKING: {
          if ("layout/status_video_making_0".equals(tag)) {
            return new StatusVideoMakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_video_making is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of
    // the 22 registered local ids has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. A null or empty array returns null, and
   * a recognized layout whose first view has no tag throws. Every other path returns null, so no
   * layout listed here is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id; null or an unknown tag gives 0.
   * Example: "layout/startactivity_0" gives R.layout.startactivity.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, because unboxing a missing entry directly
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Id 0 gives "_all" and any other id gives null,
   * since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, naming the androidx base-adapters mapper as the
   * only dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested holder class, so it is built when convertBrIdToString first touches
   * it, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Matches BR._all, the only variable id defined.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId; like InnerBrLookup, it is initialized
   * on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key must equal, character for character, the tag tested in the matching getDataBinder
      // case, or a layout found by its tag here will be rejected with IllegalArgumentException
      // there.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_videos_status_0", R.layout.activity_my_videos_status);
      sKeys.put("layout/content_category_data_0", R.layout.content_category_data);
      sKeys.put("layout/content_category_list_0", R.layout.content_category_list);
      sKeys.put("layout/player_category_data_0", R.layout.player_category_data);
      sKeys.put("layout/player_category_list_0", R.layout.player_category_list);
      sKeys.put("layout/player_play_my_video_0", R.layout.player_play_my_video);
      sKeys.put("layout/player_play_video_0", R.layout.player_play_video);
      sKeys.put("layout/player_search_0", R.layout.player_search);
      sKeys.put("layout/player_video_preview_0", R.layout.player_video_preview);
      sKeys.put("layout/row_layout_video_list_0", R.layout.row_layout_video_list);
      sKeys.put("layout/startactivity_0", R.layout.startactivity);
      sKeys.put("layout/status_app_bar_home_0", R.layout.status_app_bar_home);
      sKeys.put("layout/status_content_home_0", R.layout.status_content_home);
      sKeys.put("layout/status_layout_export_video_0", R.layout.status_layout_export_video);
      sKeys.put("layout/status_layout_no_creations_0", R.layout.status_layout_no_creations);
      sKeys.put("layout/status_layout_no_internet_0", R.layout.status_layout_no_internet);
      sKeys.put("layout/status_row_layout_category_list_0", R.layout.status_row_layout_category_list);
      sKeys.put("layout/status_row_layout_image_list_0", R.layout.status_row_layout_image_list);
      sKeys.put("layout/status_row_layout_search_list_0", R.layout.status_row_layout_search_list);
      sKeys.put("layout/status_row_layout_video_list_0", R.layout.status_row_layout_video_list);
      sKeys.put("layout/status_video_making_0", R.layout.status_video_making);
    }
  }
}
