/*
 * Binds one home-list row layout to a HomeListIndexItemViewModel. The constructor maps the
 * inflated views into fields and creates four click listeners. Calling setIndexItemViewModel, or a
 * change in one of the model's four observable fields, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, re-reads only the model values whose
 * bits are set, re-subscribes to the current observable fields, and pushes the values into the
 * views through the app's binding adapters. Clicks come back through _internalCallbackOnClick
 * keyed by a source id and go to the model, or are dropped while no model is set.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.home.HomeListIndexItemViewModel;
import com.dratenor.news.newsclub.home.model.HomeIndexItem;

/**
 * Acts as the OnClickListener.Listener for its own four listeners, so every click on a bound view
 * returns to this object carrying the source id given at construction.
 */
public class ItemIndexListBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the two views that carry no binding tag and are found by id instead. They fill slots
     * 15 and 16 of the 17-entry array built in the constructor, and neither receives values or
     * listeners here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_info_layout, 15);
        sViewsWithIds.put(R.id.right_info_layout, 16);
    }
    // views
    @NonNull
    public final com.dratenor.news.framework.widgets.CircleImageView authorAvatar;
    @NonNull
    public final android.widget.TextView authorName;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView createTime;
    @NonNull
    public final android.widget.RelativeLayout itemInfoLayout;
    @NonNull
    public final android.widget.ImageView likeImage;
    @NonNull
    public final android.widget.LinearLayout likeLayout;
    /**
     * Root of the row; its click listener opens the detail in the default style through the model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the unlike count from the model's unlikeNumber field.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Its click listener, with source id 4, calls detailWithTitleList on the model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows the item's person value.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the like count from the model's likeNumber field.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.ImageView newsImg;
    @NonNull
    public final android.widget.TextView rankStatus;
    @NonNull
    public final android.widget.LinearLayout rightInfoLayout;
    @NonNull
    public final android.widget.ImageView unlikeImage;
    @NonNull
    public final android.widget.LinearLayout unlikeLayout;
    // variables
    @Nullable
    private HomeListIndexItemViewModel mIndexItemViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Carries source id 1 and is set on the root view mboundView0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Carries source id 2 and is set on likeLayout, where it leads to likeAction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Carries source id 3 and is set on unlikeLayout, where it leads to unlikeAction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * The super call reserves 4 observable-field slots: the localFieldId values 0 to 3 used by
     * updateRegistration and onFieldChange. mapBindings fills a 17-entry array with each tagged
     * view at its tag index and the two id-mapped views at 15 and 16. A failing cast below means
     * the layout and these indexes disagree.
     */
    public ItemIndexListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.authorAvatar = (com.dratenor.news.framework.widgets.CircleImageView) bindings[2];
        // Each view found through its binding tag has that tag cleared once it is mapped.
        // itemInfoLayout and rightInfoLayout are found by id and keep their tags.
        this.authorAvatar.setTag(null);
        this.authorName = (android.widget.TextView) bindings[3];
        this.authorName.setTag(null);
        this.content = (android.widget.TextView) bindings[6];
        this.content.setTag(null);
        this.createTime = (android.widget.TextView) bindings[4];
        this.createTime.setTag(null);
        this.itemInfoLayout = (android.widget.RelativeLayout) bindings[15];
        this.likeImage = (android.widget.ImageView) bindings[8];
        this.likeImage.setTag(null);
        this.likeLayout = (android.widget.LinearLayout) bindings[7];
        this.likeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newsImg = (android.widget.ImageView) bindings[1];
        this.newsImg.setTag(null);
        this.rankStatus = (android.widget.TextView) bindings[5];
        this.rankStatus.setTag(null);
        this.rightInfoLayout = (android.widget.LinearLayout) bindings[16];
        this.unlikeImage = (android.widget.ImageView) bindings[11];
        this.unlikeImage.setTag(null);
        this.unlikeLayout = (android.widget.LinearLayout) bindings[10];
        this.unlikeLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 4);
        // Source ids 1 to 4 are the case labels in _internalCallbackOnClick. Field numbers and ids
        // differ: mCallback4 carries id 1 and mCallback7 carries id 4.
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        // Must run after every field above is set, because the pass it schedules reads them. It
        // replaces the all-ones initial flags with bit 0x20 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but it is part of every mask tested in executeBindings
                // (0x31, 0x30, 0x32, 0x34, 0x38 and 0x20 itself). So the next pass re-reads every
                // value and attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        // Schedules a later executeBindings pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set by a model change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // untouched. A value that is not a HomeListIndexItemViewModel throws ClassCastException
        // from the cast.
        if (6 == variableId) {
            setIndexItemViewModel((HomeListIndexItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexItemViewModel(@Nullable HomeListIndexItemViewModel IndexItemViewModel) {
        this.mIndexItemViewModel = IndexItemViewModel;
        synchronized(this) {
            // Bit 0x10 is in every model-derived mask but not in the 0x20 check. A new model
            // therefore refreshes all bound values and re-subscribes the four fields, while the
            // click listeners are not re-attached. They read mIndexItemViewModel at click time, so
            // they still reach the new model.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public HomeListIndexItemViewModel getIndexItemViewModel() {
        return mIndexItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is unlikeNumber, 1 is
        // likeSuccessEvent, 2 is likeNumber and 3 is unlikeSuccessEvent. Returning true makes the
        // base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIndexItemViewModelUnlikeNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIndexItemViewModelLikeSuccessEvent((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIndexItemViewModelLikeNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIndexItemViewModelUnlikeSuccessEvent((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndexItemViewModelUnlikeNumber(android.databinding.ObservableField<java.lang.String> IndexItemViewModelUnlikeNumber, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when set, marks the slot dirty; other
        // ids return false. Example: setting unlikeNumber gives bit 0x1, so the next pass runs
        // only the 0x31 blocks, re-reading unlikeNumber and updating mboundView12.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexItemViewModelLikeSuccessEvent(android.databinding.ObservableField<java.lang.Boolean> IndexItemViewModelLikeSuccessEvent, int fieldId) {
        // Same rule with bit 0x2, which selects the 0x32 blocks that redraw likeImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexItemViewModelLikeNumber(android.databinding.ObservableField<java.lang.String> IndexItemViewModelLikeNumber, int fieldId) {
        // Same rule with bit 0x4, which selects the 0x34 blocks that update the like count in
        // mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexItemViewModelUnlikeSuccessEvent(android.databinding.ObservableField<java.lang.Boolean> IndexItemViewModelUnlikeSuccessEvent, int fieldId) {
        // Same rule with bit 0x8, which selects the 0x38 blocks that redraw unlikeImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> indexItemViewModelUnlikeNumber = null;
        java.lang.String indexItemViewModelUnlikeNumberGet = null;
        android.graphics.drawable.Drawable likeImageAndroidDrawableLikeImageViewAndroidDrawableLikeSelectedLikeImageViewAndroidDrawableLike = null;
        java.lang.Boolean indexItemViewModelLikeSuccessEventGet = null;
        java.lang.String indexItemViewModelLikeNumberGet = null;
        android.graphics.drawable.Drawable unlikeImageAndroidDrawableUnlikeSelectedUnlikeImageViewAndroidDrawableUnlike = null;
        android.databinding.ObservableField<java.lang.Boolean> indexItemViewModelLikeSuccessEvent = null;
        java.lang.String homeIndexItemTime = null;
        HomeIndexItem homeIndexItem = null;
        java.lang.Boolean indexItemViewModelUnlikeSuccessEventGet = null;
        android.databinding.ObservableField<java.lang.String> indexItemViewModelLikeNumber = null;
        java.lang.String homeIndexItemAvatar = null;
        android.databinding.ObservableField<java.lang.Boolean> indexItemViewModelUnlikeSuccessEvent = null;
        // The model is read once, so every block sees the same model even if the setter runs
        // meanwhile. When it is null every value below stays null, and null is what the adapters
        // receive.
        HomeListIndexItemViewModel indexItemViewModel = mIndexItemViewModel;
        boolean indexItemViewModelLikeSuccessEventGetUnboxed;
        boolean indexItemViewModelUnlikeSuccessEventGetUnboxed;
        java.lang.String homeIndexItemImg = null;
        java.lang.String homeIndexItemDefeat = null;
        java.lang.String homeIndexItemTitle = null;
        java.lang.String homeIndexItemPerson = null;
        java.lang.String homeIndexItemNick = null;

        // 0x3f covers bits 0 to 5. A pass with none of them set reads no model value.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after only unlikeNumber changes, dirtyFlags is 0x1 and 0x1 & 0x31 is
            // nonzero, so this block runs while the 0x30, 0x32, 0x34 and 0x38 blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (indexItemViewModel != null) {
                        // read IndexItemViewModel.unlikeNumber
                        indexItemViewModelUnlikeNumber = indexItemViewModel.getUnlikeNumber();
                    }
                    // Points slot 0 at the field just read, dropping any subscription to a
                    // previous model's field. A null field leaves the slot with nothing to
                    // observe.
                    updateRegistration(0, indexItemViewModelUnlikeNumber);


                    if (indexItemViewModelUnlikeNumber != null) {
                        // read IndexItemViewModel.unlikeNumber.get()
                        indexItemViewModelUnlikeNumberGet = indexItemViewModelUnlikeNumber.get();
                    }
            }
            // HomeIndexItem is read only on bit 4 or 5, and nothing subscribes to it. Edits inside
            // an item appear only after a new model is set or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (indexItemViewModel != null) {
                        // read IndexItemViewModel.homeIndexItem
                        homeIndexItem = indexItemViewModel.getHomeIndexItem();
                    }


                    // A null item leaves all seven strings null, and they are passed to the
                    // adapters as they are.
                    if (homeIndexItem != null) {
                        // read IndexItemViewModel.homeIndexItem.img
                        homeIndexItemImg = homeIndexItem.getImg();
                        // read IndexItemViewModel.homeIndexItem.defeat
                        homeIndexItemDefeat = homeIndexItem.getDefeat();
                        // read IndexItemViewModel.homeIndexItem.title
                        homeIndexItemTitle = homeIndexItem.getTitle();
                        // read IndexItemViewModel.homeIndexItem.person
                        homeIndexItemPerson = homeIndexItem.getPerson();
                        // read IndexItemViewModel.homeIndexItem.time
                        homeIndexItemTime = homeIndexItem.getTime();
                        // read IndexItemViewModel.homeIndexItem.nick
                        homeIndexItemNick = homeIndexItem.getNick();
                        // read IndexItemViewModel.homeIndexItem.avatar
                        homeIndexItemAvatar = homeIndexItem.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (indexItemViewModel != null) {
                        // read IndexItemViewModel.likeSuccessEvent
                        indexItemViewModelLikeSuccessEvent = indexItemViewModel.getLikeSuccessEvent();
                    }
                    updateRegistration(1, indexItemViewModelLikeSuccessEvent);


                    // A null field or null value leaves the Boolean null, and safeUnbox then turns
                    // it into false.
                    if (indexItemViewModelLikeSuccessEvent != null) {
                        // read IndexItemViewModel.likeSuccessEvent.get()
                        indexItemViewModelLikeSuccessEventGet = indexItemViewModelLikeSuccessEvent.get();
                    }


                    // read safeUnbox(IndexItemViewModel.likeSuccessEvent.get())
                    indexItemViewModelLikeSuccessEventGetUnboxed = DynamicUtil.safeUnbox(indexItemViewModelLikeSuccessEventGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(indexItemViewModelLikeSuccessEventGetUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(IndexItemViewModel.likeSuccessEvent.get()) ? @drawable/like : @drawable/like_selected
                    likeImageAndroidDrawableLikeImageViewAndroidDrawableLikeSelectedLikeImageViewAndroidDrawableLike = indexItemViewModelLikeSuccessEventGetUnboxed ? getDrawableFromResource(likeImage, R.drawable.like) : getDrawableFromResource(likeImage, R.drawable.like_selected);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (indexItemViewModel != null) {
                        // read IndexItemViewModel.likeNumber
                        indexItemViewModelLikeNumber = indexItemViewModel.getLikeNumber();
                    }
                    updateRegistration(2, indexItemViewModelLikeNumber);


                    if (indexItemViewModelLikeNumber != null) {
                        // read IndexItemViewModel.likeNumber.get()
                        indexItemViewModelLikeNumberGet = indexItemViewModelLikeNumber.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (indexItemViewModel != null) {
                        // read IndexItemViewModel.unlikeSuccessEvent
                        indexItemViewModelUnlikeSuccessEvent = indexItemViewModel.getUnlikeSuccessEvent();
                    }
                    updateRegistration(3, indexItemViewModelUnlikeSuccessEvent);


                    // As with likeSuccessEvent, a missing field or value unboxes to false, which
                    // selects the second drawable below.
                    if (indexItemViewModelUnlikeSuccessEvent != null) {
                        // read IndexItemViewModel.unlikeSuccessEvent.get()
                        indexItemViewModelUnlikeSuccessEventGet = indexItemViewModelUnlikeSuccessEvent.get();
                    }


                    // read safeUnbox(IndexItemViewModel.unlikeSuccessEvent.get())
                    indexItemViewModelUnlikeSuccessEventGetUnboxed = DynamicUtil.safeUnbox(indexItemViewModelUnlikeSuccessEventGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(indexItemViewModelUnlikeSuccessEventGetUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(IndexItemViewModel.unlikeSuccessEvent.get()) ? @drawable/unlike : @drawable/unlike_selected
                    unlikeImageAndroidDrawableUnlikeSelectedUnlikeImageViewAndroidDrawableUnlike = indexItemViewModelUnlikeSuccessEventGetUnboxed ? getDrawableFromResource(unlikeImage, R.drawable.unlike) : getDrawableFromResource(unlikeImage, R.drawable.unlike_selected);
            }
        }
        // Runs only on bit 4 or 5, so the seven item views always refresh together.
        if ((dirtyFlags & 0x30L) != 0) {

                // The avatar and thumbnail go through BindingAdapterUtilsKt, and the text views
                // through HomeIndexAdapterKt.
                com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setAvatarSmall(this.authorAvatar, homeIndexItemAvatar);
                com.dratenor.news.newsclub.home.HomeIndexAdapterKt.setHomeItemNick(this.authorName, homeIndexItemNick);
                com.dratenor.news.newsclub.home.HomeIndexAdapterKt.setHomeItemContent(this.content, homeIndexItemTitle);
                com.dratenor.news.newsclub.home.HomeIndexAdapterKt.setHomeCreateTime(this.createTime, homeIndexItemTime);
                com.dratenor.news.newsclub.home.HomeIndexAdapterKt.setHomeItemPerson(this.mboundView14, homeIndexItemPerson);
                com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setListItemThumbnail(this.newsImg, homeIndexItemImg);
                com.dratenor.news.newsclub.home.HomeIndexAdapterKt.setHomeItemdefeat(this.rankStatus, homeIndexItemDefeat);
        }
        // Redraws likeImage on bit 1, 4 or 5, using the drawable chosen in the 0x32 block above.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeImage, likeImageAndroidDrawableLikeImageViewAndroidDrawableLikeSelectedLikeImageViewAndroidDrawableLike);
        }
        // Only invalidateAll sets bit 0x20, so the listeners are attached once per full pass. The
        // same four instances from the constructor are reused each time, and mCallback7 (id 4)
        // goes on mboundView13.
        if ((dirtyFlags & 0x20L) != 0) {

            this.likeLayout.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback7);
            this.unlikeLayout.setOnClickListener(mCallback6);
        }
        // Updates the unlike count on bit 0, 4 or 5.
        if ((dirtyFlags & 0x31L) != 0) {

            com.dratenor.news.newsclub.home.HomeIndexAdapterKt.setHomeItemUnLike(this.mboundView12, indexItemViewModelUnlikeNumberGet);
        }
        // Updates the like count on bit 2, 4 or 5.
        if ((dirtyFlags & 0x34L) != 0) {

            com.dratenor.news.newsclub.home.HomeIndexAdapterKt.setHomeItemLike(this.mboundView9, indexItemViewModelLikeNumberGet);
        }
        // Redraws unlikeImage on bit 3, 4 or 5.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.unlikeImage, unlikeImageAndroidDrawableUnlikeSelectedUnlikeImageViewAndroidDrawableUnlike);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the id each listener was built with: 1 is the root (toDetailDefaultStyle), 2
        // is likeLayout (likeAction), 3 is unlikeLayout (unlikeAction) and 4 is mboundView13
        // (detailWithTitleList). Each case does nothing while no model is set, and an unknown id
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // IndexItemViewModel
                HomeListIndexItemViewModel indexItemViewModel = mIndexItemViewModel;
                // IndexItemViewModel != null
                boolean indexItemViewModelJavaLangObjectNull2 = false;

                indexItemViewModelJavaLangObjectNull2 = (indexItemViewModel) != (null);
                if (indexItemViewModelJavaLangObjectNull2) {

                    indexItemViewModel.toDetailDefaultStyle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // IndexItemViewModel
                HomeListIndexItemViewModel indexItemViewModel = mIndexItemViewModel;
                // IndexItemViewModel != null
                boolean indexItemViewModelJavaLangObjectNull5 = false;

                indexItemViewModelJavaLangObjectNull5 = (indexItemViewModel) != (null);
                if (indexItemViewModelJavaLangObjectNull5) {

                    indexItemViewModel.likeAction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // IndexItemViewModel
                HomeListIndexItemViewModel indexItemViewModel = mIndexItemViewModel;
                // IndexItemViewModel != null
                boolean indexItemViewModelJavaLangObjectNull8 = false;

                indexItemViewModelJavaLangObjectNull8 = (indexItemViewModel) != (null);
                if (indexItemViewModelJavaLangObjectNull8) {

                    indexItemViewModel.unlikeAction();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // IndexItemViewModel
                HomeListIndexItemViewModel indexItemViewModel = mIndexItemViewModel;
                // IndexItemViewModel != null
                boolean indexItemViewModelJavaLangObjectNull11 = false;

                indexItemViewModelJavaLangObjectNull11 = (indexItemViewModel) != (null);
                if (indexItemViewModelJavaLangObjectNull11) {

                    indexItemViewModel.detailWithTitleList();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemIndexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIndexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates against it and attaches the row only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemIndexListBinding>inflate(inflater, R.layout.item_index_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIndexListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIndexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the row is inflated detached, so it gets no layout params from a
        // parent before bind checks its tag.
        return bind(inflater.inflate(R.layout.item_index_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIndexListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIndexListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only a root whose tag equals "layout/item_index_list_0". A view with any
        // other tag, or none, throws RuntimeException naming the tag found, before any field is
        // mapped.
        if (!"layout/item_index_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndexListBinding(bindingComponent, view);
    }
    // dirty flag
    // bits 0-3: observable fields of the view model, bit 4: the view model, bit 5: initial listener setup
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
