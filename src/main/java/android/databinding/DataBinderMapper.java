/*
 * Maps a layoutId to the binding type for that layout: getDataBinder switches on the id and hands
 * the inflated root view plus the DataBindingComponent to that type's static bind method. The
 * mapper holds no state, so one instance can serve every lookup. An id with no case falls through
 * to null, and callers must read null as "no binding for this layout" rather than as an error.
 */
package android.databinding;

import android.view.View;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.databinding.ActivityDetailLayoutBinding;
import com.dratenor.news.newsclub.databinding.ActivityLoginLayoutBinding;
import com.dratenor.news.newsclub.databinding.ActivityMainBinding;
import com.dratenor.news.newsclub.databinding.ActivityOccupyLayoutBinding;
import com.dratenor.news.newsclub.databinding.ActivityPublishSuccessBinding;
import com.dratenor.news.newsclub.databinding.ActivitySettingBinding;
import com.dratenor.news.newsclub.databinding.ActivityUserLikeListBinding;
import com.dratenor.news.newsclub.databinding.DetailHeaderLayoutBinding;
import com.dratenor.news.newsclub.databinding.FragmentCommentListBinding;
import com.dratenor.news.newsclub.databinding.FragmentHomeBinding;
import com.dratenor.news.newsclub.databinding.FragmentMessageBinding;
import com.dratenor.news.newsclub.databinding.FragmentRanklistLayoutBinding;
import com.dratenor.news.newsclub.databinding.FragmentUserBinding;
import com.dratenor.news.newsclub.databinding.HomeTabRankFragmentBinding;
import com.dratenor.news.newsclub.databinding.HomefragmentWebviewLayoutBinding;
import com.dratenor.news.newsclub.databinding.ItemDetailTitleListLayoutBinding;
import com.dratenor.news.newsclub.databinding.ItemIndexListBinding;
import com.dratenor.news.newsclub.databinding.ItemOccupyLayoutBinding;
import com.dratenor.news.newsclub.databinding.ItemOccupyListHeaderBinding;
import com.dratenor.news.newsclub.databinding.ItemUserHeaderLayoutBinding;
import com.dratenor.news.newsclub.databinding.ItemUserLikeListHeaderBinding;
import com.dratenor.news.newsclub.databinding.ItemUserLikeListLayoutBinding;
import com.dratenor.news.newsclub.databinding.PublishActivityBinding;
import com.dratenor.news.newsclub.databinding.RankListItemLayoutBinding;
import com.dratenor.news.newsclub.databinding.SplashLayoutBinding;

/**
 * Stateless and package-private. The switch in getDataBinder is the whole table, so a layout
 * missing from it always yields null here.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 21;
    public DataBinderMapper() {
    }

    /**
     * Single-root lookup: each case pairs one layout id with one binding type, and the result is
     * whatever that type's bind(view, bindingComponent) builds. The view must be the root inflated
     * from the same layout, because nothing here checks that the view matches the id.
     * bindingComponent is passed through unchanged.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Matching is exact int equality on layout constants, and Java rejects duplicate case
        // labels, so no two layouts can share a case.
        switch(layoutId) {
            case R.layout.activity_detail_layout:
                return ActivityDetailLayoutBinding.bind(view, bindingComponent);
            case R.layout.activity_login_layout:
                return ActivityLoginLayoutBinding.bind(view, bindingComponent);
            // Example: a root inflated from activity_main, looked up with R.layout.activity_main,
            // returns the ActivityMainBinding built from that view.
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_occupy_layout:
                return ActivityOccupyLayoutBinding.bind(view, bindingComponent);
            case R.layout.activity_publish_success:
                return ActivityPublishSuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_setting:
                return ActivitySettingBinding.bind(view, bindingComponent);
            case R.layout.activity_user_like_list:
                return ActivityUserLikeListBinding.bind(view, bindingComponent);
            case R.layout.detail_header_layout:
                return DetailHeaderLayoutBinding.bind(view, bindingComponent);
            case R.layout.fragment_comment_list:
                return FragmentCommentListBinding.bind(view, bindingComponent);
            case R.layout.fragment_home:
                return FragmentHomeBinding.bind(view, bindingComponent);
            case R.layout.fragment_message:
                return FragmentMessageBinding.bind(view, bindingComponent);
            case R.layout.fragment_ranklist_layout:
                return FragmentRanklistLayoutBinding.bind(view, bindingComponent);
            case R.layout.fragment_user:
                return FragmentUserBinding.bind(view, bindingComponent);
            case R.layout.home_tab_rank_fragment:
                return HomeTabRankFragmentBinding.bind(view, bindingComponent);
            case R.layout.homefragment_webview_layout:
                return HomefragmentWebviewLayoutBinding.bind(view, bindingComponent);
            case R.layout.item_detail_title_list_layout:
                return ItemDetailTitleListLayoutBinding.bind(view, bindingComponent);
            case R.layout.item_index_list:
                return ItemIndexListBinding.bind(view, bindingComponent);
            case R.layout.item_occupy_layout:
                return ItemOccupyLayoutBinding.bind(view, bindingComponent);
            case R.layout.item_occupy_list_header:
                return ItemOccupyListHeaderBinding.bind(view, bindingComponent);
            case R.layout.item_user_header_layout:
                return ItemUserHeaderLayoutBinding.bind(view, bindingComponent);
            case R.layout.item_user_like_list_header:
                return ItemUserLikeListHeaderBinding.bind(view, bindingComponent);
            case R.layout.item_user_like_list_layout:
                return ItemUserLikeListLayoutBinding.bind(view, bindingComponent);
            case R.layout.publish_activity:
                return PublishActivityBinding.bind(view, bindingComponent);
            case R.layout.rank_list_item_layout:
                return RankListItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.splash_layout:
                return SplashLayoutBinding.bind(view, bindingComponent);
        }
        // Reached for any id not listed above, such as 0. Nothing is thrown; the caller simply
        // gets no binding.
        return null;
    }

    /**
     * The View[] form returns null for every id and every array, so a caller that reaches this
     * path gets no binding.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        return null;
    }
}
