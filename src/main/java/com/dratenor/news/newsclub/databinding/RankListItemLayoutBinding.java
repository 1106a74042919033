/*
 * Binds one rank-list row to a RankListItemViewModel: it copies fields of the view model's
 * RankListBean into the row's views through static adapter functions and sends four click targets
 * back to the view model. Changes are tracked in a bitmask. Setting the view model, a change in
 * its likeSuccessEvent observable, or invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the mask under the lock and refreshes only the views
 * those bits cover. Instances come from the inflate and bind factories, which check the root
 * view's tag before the constructor runs.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratenor.news.newsclub.R;

/**
 * Also acts as the click listener target: each of the four OnClickListener objects holds this
 * binding plus a source id, and a click comes back through _internalCallbackOnClick.
 */
public class RankListItemLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expression, keyed by id, with their slot in the
        // bindings array (14, 15, 16), so mapBindings can place them; the other slots are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_info_layout, 14);
        sViewsWithIds.put(R.id.right_info_layout, 15);
        sViewsWithIds.put(R.id.unlike_image, 16);
    }
    // views
    @NonNull
    public final com.dratenor.news.framework.widgets.CircleImageView authorAvatar;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final android.widget.RelativeLayout itemInfoLayout;
    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final android.widget.LinearLayout likeLayout;
    /**
     * Private views with no public name but still bound: mboundView0 is slot 0 (the root, clicked
     * for detail), 9, 11 and 13 receive like, unlike and person text, and 12 is a click target.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final ImageView newsImg;
    @NonNull
    public final TextView rankStatus;
    @NonNull
    public final android.widget.LinearLayout rightInfoLayout;
    @NonNull
    public final ImageView unlikeImage;
    @NonNull
    public final android.widget.LinearLayout unlikeLayout;
    // variables
    @Nullable
    private com.dratenor.news.newsclub.ranklist.RankListItemViewModel mRankItemViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public RankListItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which executeBindings fills with
        // likeSuccessEvent.
        super(bindingComponent, root, 1);
        // Collects 17 views into slots 0 to 16; each cast below depends on the slot order in the
        // layout, so reordering the layout means changing these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.authorAvatar = (com.dratenor.news.framework.widgets.CircleImageView) bindings[2];
        this.authorAvatar.setTag(null);
        this.authorName = (TextView) bindings[3];
        this.authorName.setTag(null);
        this.content = (TextView) bindings[6];
        this.content.setTag(null);
        this.createTime = (TextView) bindings[4];
        this.createTime.setTag(null);
        this.itemInfoLayout = (android.widget.RelativeLayout) bindings[14];
        this.likeImage = (ImageView) bindings[8];
        this.likeImage.setTag(null);
        this.likeLayout = (android.widget.LinearLayout) bindings[7];
        this.likeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newsImg = (ImageView) bindings[1];
        this.newsImg.setTag(null);
        this.rankStatus = (TextView) bindings[5];
        this.rankStatus.setTag(null);
        this.rightInfoLayout = (android.widget.LinearLayout) bindings[15];
        this.unlikeImage = (ImageView) bindings[16];
        this.unlikeLayout = (android.widget.LinearLayout) bindings[10];
        this.unlikeLayout.setTag(null);
        // Steps run in this order: capture the views, tag the root with this binding, create the
        // listeners, then invalidateAll. That last call schedules the first full bind, and it is
        // the only time the listeners get attached.
        setRootTag(root);
        // listeners
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it; bit 0x4 falls inside the 0x7, 0x6
                // and 0x4 tests in executeBindings, so every section runs, including listener
                // setup.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value before the constructor's
            // invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id used for rankItemViewModel; any other id returns false so the caller knows
        // the variable is not in this layout, while a wrong object type for 17 fails at the cast.
        if (17 == variableId) {
            setRankItemViewModel((com.dratenor.news.newsclub.ranklist.RankListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankItemViewModel(@Nullable com.dratenor.news.newsclub.ranklist.RankListItemViewModel RankItemViewModel) {
        // The field is written before the lock and the bit after it; the view picks up the new
        // model only when executeBindings runs.
        this.mRankItemViewModel = RankItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Both notifies listeners of id 17 and schedules a rebind, so a row recycled with a new
        // view model redraws all its text and image.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.dratenor.news.newsclub.ranklist.RankListItemViewModel getRankItemViewModel() {
        return mRankItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that updateRegistration(0, ...) points at likeSuccessEvent;
        // no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeLikeSuccessEvent((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeSuccessEvent(android.databinding.ObservableField<java.lang.Boolean> LikeSuccessEvent, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the mask alone and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask inside the lock means a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every step of this pass uses the same view model even if it is
        // swapped meanwhile.
        com.dratenor.news.newsclub.ranklist.RankListItemViewModel rankItemViewModel = mRankItemViewModel;
        java.lang.String rankItemViewModelRankItemEntityTitle = null;
        android.databinding.ObservableField<java.lang.Boolean> rankItemViewModelLikeSuccessEvent = null;
        java.lang.String rankItemViewModelRankItemEntityAvatar = null;
        java.lang.String rankItemViewModelRankItemEntityUnlike = null;
        java.lang.Boolean rankItemViewModelLikeSuccessEventGet = null;
        java.lang.String rankItemViewModelRankItemEntityLike = null;
        android.graphics.drawable.Drawable likeImageLikeImageDrawable = null;
        com.dratenor.news.newsclub.ranklist.RankListBean rankItemViewModelRankItemEntity = null;
        java.lang.String rankItemViewModelRankItemEntityTime = null;
        java.lang.String rankItemViewModelRankItemEntityNick = null;
        java.lang.String rankItemViewModelRankItemEntityPerson = null;
        java.lang.String rankItemViewModelRankItemEntityDefeat = null;
        java.lang.String rankItemViewModelRankItemEntityImg = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (rankItemViewModel != null) {
                        // read rankItemViewModel.likeSuccessEvent
                        rankItemViewModelLikeSuccessEvent = rankItemViewModel.getLikeSuccessEvent();
                    }
                    // Runs even when the observable is null, so slot 0 always follows the current
                    // view model's likeSuccessEvent, or nothing when there is none.
                    updateRegistration(0, rankItemViewModelLikeSuccessEvent);


                    if (rankItemViewModelLikeSuccessEvent != null) {
                        // read rankItemViewModel.likeSuccessEvent.get()
                        rankItemViewModelLikeSuccessEventGet = rankItemViewModelLikeSuccessEvent.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model,
                    // observable or value shows the plain like drawable.
                    boolean androidDatabindingDynamicUtilSafeUnboxRankItemViewModelLikeSuccessEventGet = DynamicUtil.safeUnbox(rankItemViewModelLikeSuccessEventGet);
                // Records the chosen branch as flag 3 or 4 in the local copy only; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxRankItemViewModelLikeSuccessEventGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // Example: likeSuccessEvent holding TRUE gives like_selected; FALSE or null gives
            // like.
            likeImageLikeImageDrawable = androidDatabindingDynamicUtilSafeUnboxRankItemViewModelLikeSuccessEventGet ? getDrawableFromResource(likeImage, R.drawable.like_selected) : getDrawableFromResource(likeImage, R.drawable.like);
            }
            // Entity fields are read only for bits 0x2 or 0x4. Example: likeSuccessEvent.set(true)
            // leaves mask 0x1, and 0x1 & 0x6 is 0, so the text is skipped while 0x1 & 0x7 still
            // refreshes the icon.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (rankItemViewModel != null) {
                        // read rankItemViewModel.rankItemEntity
                        rankItemViewModelRankItemEntity = rankItemViewModel.getRankItemEntity();
                    }


                    // A null view model or entity leaves all nine strings null, and those nulls
                    // are passed as is to the adapter functions below.
                    if (rankItemViewModelRankItemEntity != null) {
                        // read rankItemViewModel.rankItemEntity.title
                        rankItemViewModelRankItemEntityTitle = rankItemViewModelRankItemEntity.getTitle();
                        // read rankItemViewModel.rankItemEntity.person
                        rankItemViewModelRankItemEntityPerson = rankItemViewModelRankItemEntity.getPerson();
                        // read rankItemViewModel.rankItemEntity.defeat
                        rankItemViewModelRankItemEntityDefeat = rankItemViewModelRankItemEntity.getDefeat();
                        // read rankItemViewModel.rankItemEntity.avatar
                        rankItemViewModelRankItemEntityAvatar = rankItemViewModelRankItemEntity.getAvatar();
                        // read rankItemViewModel.rankItemEntity.time
                        rankItemViewModelRankItemEntityTime = rankItemViewModelRankItemEntity.getTime();
                        // read rankItemViewModel.rankItemEntity.like
                        rankItemViewModelRankItemEntityLike = rankItemViewModelRankItemEntity.getLike();
                        // read rankItemViewModel.rankItemEntity.unlike
                        rankItemViewModelRankItemEntityUnlike = rankItemViewModelRankItemEntity.getUnlike();
                        // read rankItemViewModel.rankItemEntity.nick
                        rankItemViewModelRankItemEntityNick = rankItemViewModelRankItemEntity.getNick();
                        // read rankItemViewModel.rankItemEntity.img
                        rankItemViewModelRankItemEntityImg = rankItemViewModelRankItemEntity.getImg();
                    }
            }
        }
        // Each string goes to its own adapter function; mboundView9, 11 and 13 get like, unlike
        // and person, and rankStatus gets defeat.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setAvatarSmall(this.authorAvatar, rankItemViewModelRankItemEntityAvatar);
            com.dratenor.news.newsclub.ranklist.RankListAdapterKt.setRankListItemNick(this.authorName, rankItemViewModelRankItemEntityNick);
            com.dratenor.news.newsclub.ranklist.RankListAdapterKt.setRankListItemContent(this.content, rankItemViewModelRankItemEntityTitle);
            com.dratenor.news.newsclub.ranklist.RankListAdapterKt.setRankListCreateTime(this.createTime, rankItemViewModelRankItemEntityTime);
            com.dratenor.news.newsclub.ranklist.RankListAdapterKt.setRankListItemUnLike(this.mboundView11, rankItemViewModelRankItemEntityUnlike);
            com.dratenor.news.newsclub.ranklist.RankListAdapterKt.setRankListItemPerson(this.mboundView13, rankItemViewModelRankItemEntityPerson);
            com.dratenor.news.newsclub.ranklist.RankListAdapterKt.setRankListItemLike(this.mboundView9, rankItemViewModelRankItemEntityLike);
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setListItemThumbnail(this.newsImg, rankItemViewModelRankItemEntityImg);
            com.dratenor.news.newsclub.ranklist.RankListAdapterKt.setRankListItemdefeat(this.rankStatus, rankItemViewModelRankItemEntityDefeat);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // likeImageLikeImageDrawable is always computed in the block above under the same 0x7
            // test, so it is never left null here.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeImage, likeImageLikeImageDrawable);
        }
        // Listeners are attached only on the invalidate bit; they look up mRankItemViewModel at
        // click time, so swapping the view model needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.likeLayout.setOnClickListener(mCallback31);
            this.mboundView0.setOnClickListener(mCallback30);
            this.mboundView12.setOnClickListener(mCallback33);
            this.unlikeLayout.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; each case reads the current
        // view model once and does nothing if none is set, so a click before binding is ignored.
        switch(sourceId) {
            // Root row click.
            case 1: {
                // localize variables for thread safety
                com.dratenor.news.newsclub.ranklist.RankListItemViewModel rankItemViewModel = mRankItemViewModel;
                boolean rankItemViewModelJavaLangObjectNull = false;



                rankItemViewModelJavaLangObjectNull = (rankItemViewModel) != (null);
                if (rankItemViewModelJavaLangObjectNull) {


                    rankItemViewModel.toDetail();
                }
                break;
            }
            // likeLayout click.
            case 2: {
                // localize variables for thread safety
                com.dratenor.news.newsclub.ranklist.RankListItemViewModel rankItemViewModel = mRankItemViewModel;
                boolean rankItemViewModelJavaLangObjectNull = false;



                rankItemViewModelJavaLangObjectNull = (rankItemViewModel) != (null);
                if (rankItemViewModelJavaLangObjectNull) {


                    rankItemViewModel.likeAction();
                }
                break;
            }
            // unlikeLayout click.
            case 3: {
                // localize variables for thread safety
                com.dratenor.news.newsclub.ranklist.RankListItemViewModel rankItemViewModel = mRankItemViewModel;
                boolean rankItemViewModelJavaLangObjectNull = false;



                rankItemViewModelJavaLangObjectNull = (rankItemViewModel) != (null);
                if (rankItemViewModelJavaLangObjectNull) {


                    rankItemViewModel.unlikeAction();
                }
                break;
            }
            // mboundView12 click.
            case 4: {
                // localize variables for thread safety
                com.dratenor.news.newsclub.ranklist.RankListItemViewModel rankItemViewModel = mRankItemViewModel;
                boolean rankItemViewModelJavaLangObjectNull = false;



                rankItemViewModelJavaLangObjectNull = (rankItemViewModel) != (null);
                if (rankItemViewModelJavaLangObjectNull) {


                    rankItemViewModel.detailWithTitleList();
                }
                break;
            }
        }
    }

    @NonNull
    public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the version below passes the parent and attach flag
        // on to DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RankListItemLayoutBinding>inflate(inflater, R.layout.rank_list_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.rank_list_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RankListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankListItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a null or different tag throws a RuntimeException
        // naming the tag found, before any view is cast.
        if (!"layout/rank_list_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankListItemLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;    /* flag mapping
        flag 0 (0x1L): rankItemViewModel.likeSuccessEvent
        flag 1 (0x2L): rankItemViewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): rankItemViewModel.likeSuccessEvent.get() is false
        flag 4 (0x10L): rankItemViewModel.likeSuccessEvent.get() is true
    flag mapping end*/
}
