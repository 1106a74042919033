/*
 * Connects the views of one occupy list row to an ItemOccupyVIewModel. The constructor looks up
 * the row's views, and a bit mask in mDirtyFlags records what has changed. executeBindings then
 * copies only the affected values into the views. The view model's topTime, isShowOccupyIcon,
 * beatNum and needDelete observables are watched through onFieldChange, which sets bits 0x1, 0x2,
 * 0x4 and 0x8; replacing the view model sets 0x10, and invalidateAll sets 0x20. Clicks on the row,
 * its share image and its delete text arrive through three numbered listeners and are forwarded by
 * _internalCallbackOnClick to whichever view model is current at click time.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.message.occupy.ItemOccupyVIewModel;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own id.
 */
public class ItemOccupyLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three views that have an id but no bound expression their slots 13, 14 and 15 in
     * the array mapBindings returns; slots 0 to 12 are filled from the views' tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.like_img, 13);
        sViewsWithIds.put(R.id.unlike_img, 14);
        sViewsWithIds.put(R.id.comment_text, 15);
    }
    @NonNull
    public final com.dratenor.news.framework.widgets.CircleImageView avatar;
    @NonNull
    public final android.widget.TextView beatContent;
    @NonNull
    public final android.widget.TextView commentText;
    @NonNull
    public final android.widget.TextView deleteText;
    @NonNull
    public final android.widget.ImageView imgItem;
    @NonNull
    public final android.widget.TextView itemName;
    @NonNull
    public final android.widget.ImageView likeImg;
    @NonNull
    public final android.widget.TextView likeText;
    /**
     * Read both by executeBindings and at click time. When it is null, every text is set to null,
     * the delete text and occupy icon become GONE, and clicks do nothing.
     */
    @Nullable
    private ItemOccupyVIewModel mItemViewModel;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    public final android.widget.ImageView shareImg;
    @NonNull
    public final android.widget.TextView titleContent;
    @NonNull
    public final android.widget.TextView ttText;
    @NonNull
    public final android.widget.ImageView unlikeImg;
    @NonNull
    public final android.widget.TextView unlikeText;
    /**
     * The three listeners are built once in the constructor with ids 1 to 3, attached in
     * executeBindings, and routed by that id in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 topTime, 0x2 isShowOccupyIcon, 0x4 beatNum, 0x8 needDelete, 0x10 view model
     * replaced and 0x20 rebind everything. It starts as all ones, so hasPendingBindings is true
     * until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public ItemOccupyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observables this binding can register at once, matching the local
        // field ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Sixteen slots: 0 to 12 hold views located by their tags, and 13 to 15 hold the id-only
        // views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.avatar = (com.dratenor.news.framework.widgets.CircleImageView) bindings[2];
        // The tag was only needed to find this view in the layout, so it is cleared. Views in
        // slots 13 to 15 were found by id and are left untouched.
        this.avatar.setTag(null);
        this.beatContent = (android.widget.TextView) bindings[5];
        this.beatContent.setTag(null);
        this.commentText = (android.widget.TextView) bindings[15];
        this.deleteText = (android.widget.TextView) bindings[11];
        this.deleteText.setTag(null);
        this.imgItem = (android.widget.ImageView) bindings[1];
        this.imgItem.setTag(null);
        this.itemName = (android.widget.TextView) bindings[3];
        this.itemName.setTag(null);
        this.likeImg = (android.widget.ImageView) bindings[13];
        this.likeText = (android.widget.TextView) bindings[7];
        this.likeText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.shareImg = (android.widget.ImageView) bindings[12];
        this.shareImg.setTag(null);
        this.titleContent = (android.widget.TextView) bindings[6];
        this.titleContent.setTag(null);
        this.ttText = (android.widget.TextView) bindings[10];
        this.ttText.setTag(null);
        this.unlikeImg = (android.widget.ImageView) bindings[14];
        this.unlikeText = (android.widget.TextView) bindings[8];
        this.unlikeText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds every value and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone is enough. Every mask tested in
                // executeBindings includes it; for example, 0x20 & 0x31 is nonzero, so topTime is
                // reread.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 left by invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this binding accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller knows the value was not taken.
        if (8 == variableId) {
            setItemViewModel((ItemOccupyVIewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable ItemOccupyVIewModel ItemViewModel) {
        // The field is written before the lock is taken; the lock only guards the flag word.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies anyone observing this binding that variable 8, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public ItemOccupyVIewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 topTime, 1
        // isShowOccupyIcon, 2 beatNum and 3 needDelete. Returning true means a bit was set and a
        // rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelTopTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelIsShowOccupyIcon((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemViewModelBeatNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelNeedDelete((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelTopTime(ObservableField<String> ItemViewModelTopTime, int fieldId) {
        // Only fieldId 0 counts as a change of the watched value. Any other id returns false and
        // leaves the flags alone; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIsShowOccupyIcon(ObservableBoolean ItemViewModelIsShowOccupyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelBeatNum(ObservableField<String> ItemViewModelBeatNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNeedDelete(ObservableBoolean ItemViewModelNeedDelete, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // sets a fresh bit and is picked up by the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelItemEntityTitle = null;
        int itemViewModelIsShowOccupyIconGetViewVISIBLEViewGONE = 0;
        java.lang.String itemViewModelTopTimeGet = null;
        java.lang.String itemViewModelItemEntityImg = null;
        com.dratenor.news.newsclub.message.occupy.ItemOccupyVIewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelBeatNumGet = null;
        java.lang.String itemViewModelItemEntityTime = null;
        java.lang.String itemViewModelItemEntityLike = null;
        java.lang.String itemViewModelItemEntityNick = null;
        boolean itemViewModelIsShowOccupyIconGet = false;
        android.databinding.ObservableField<java.lang.String> itemViewModelTopTime = null;
        boolean itemViewModelNeedDeleteGet = false;
        com.dratenor.news.newsclub.user.ListItemBean itemViewModelItemEntity = null;
        java.lang.String itemViewModelItemEntityAvatar = null;
        java.lang.String itemViewModelItemEntityUnlike = null;
        android.databinding.ObservableBoolean itemViewModelIsShowOccupyIcon = null;
        android.databinding.ObservableField<java.lang.String> itemViewModelBeatNum = null;
        int itemViewModelNeedDeleteGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean itemViewModelNeedDelete = null;

        // If none of the six change bits 0x3f are set, nothing is read and every view update below
        // is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Set when topTime itself changed (0x1), the view model was replaced (0x10), or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.topTime
                        itemViewModelTopTime = itemViewModel.getTopTime();
                    }
                    // Moves the change listener in slot 0 to the current topTime observable. With
                    // a null view model the slot is cleared, so the old observable can no longer
                    // mark this binding dirty.
                    updateRegistration(0, itemViewModelTopTime);


                    if (itemViewModelTopTime != null) {
                        // read itemViewModel.topTime.get()
                        itemViewModelTopTimeGet = itemViewModelTopTime.get();
                    }
            }
            // The itemEntity fields are plain getters and are not observed. They are reread only
            // when the view model is replaced or everything is invalidated, so changing them in
            // place shows nothing until then.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.itemEntity
                        itemViewModelItemEntity = itemViewModel.getItemEntity();
                    }


                    if (itemViewModelItemEntity != null) {
                        // read itemViewModel.itemEntity.Title
                        itemViewModelItemEntityTitle = itemViewModelItemEntity.getTitle();
                        // read itemViewModel.itemEntity.Img
                        itemViewModelItemEntityImg = itemViewModelItemEntity.getImg();
                        // read itemViewModel.itemEntity.Time
                        itemViewModelItemEntityTime = itemViewModelItemEntity.getTime();
                        // read itemViewModel.itemEntity.Like
                        itemViewModelItemEntityLike = itemViewModelItemEntity.getLike();
                        // read itemViewModel.itemEntity.Nick
                        itemViewModelItemEntityNick = itemViewModelItemEntity.getNick();
                        // read itemViewModel.itemEntity.Avatar
                        itemViewModelItemEntityAvatar = itemViewModelItemEntity.getAvatar();
                        // read itemViewModel.itemEntity.Unlike
                        itemViewModelItemEntityUnlike = itemViewModelItemEntity.getUnlike();
                    }
            }
            // A null view model or observable leaves the value false, which becomes GONE below.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.isShowOccupyIcon
                        itemViewModelIsShowOccupyIcon = itemViewModel.isShowOccupyIcon();
                    }
                    updateRegistration(1, itemViewModelIsShowOccupyIcon);


                    if (itemViewModelIsShowOccupyIcon != null) {
                        // read itemViewModel.isShowOccupyIcon.get()
                        itemViewModelIsShowOccupyIconGet = itemViewModelIsShowOccupyIcon.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(itemViewModelIsShowOccupyIconGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read itemViewModel.isShowOccupyIcon.get() ? View.VISIBLE : View.GONE
                    itemViewModelIsShowOccupyIconGetViewVISIBLEViewGONE = ((itemViewModelIsShowOccupyIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // beatNum is re-registered in slot 2 and read again; a null observable leaves the text
            // null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.beatNum
                        itemViewModelBeatNum = itemViewModel.getBeatNum();
                    }
                    updateRegistration(2, itemViewModelBeatNum);


                    if (itemViewModelBeatNum != null) {
                        // read itemViewModel.beatNum.get()
                        itemViewModelBeatNumGet = itemViewModelBeatNum.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read itemViewModel.needDelete
                    itemViewModelNeedDelete = (itemViewModel != null) ? itemViewModel.getNeedDelete() : null;

                    updateRegistration(3, itemViewModelNeedDelete);


                    if (itemViewModelNeedDelete != null) {
                        // read itemViewModel.needDelete.get()
                        itemViewModelNeedDeleteGet = itemViewModelNeedDelete.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(itemViewModelNeedDeleteGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read itemViewModel.needDelete.get() ? View.VISIBLE : View.GONE
                    itemViewModelNeedDeleteGetViewVISIBLEViewGONE = ((itemViewModelNeedDeleteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update uses the same mask that guarded its read. For example, a beatNum change
        // alone gives 0x4: 0x4 & 0x30 is zero, so the entity texts are not touched, while 0x4 &
        // 0x34 is nonzero, so beatContent is updated.
        if ((dirtyFlags & 0x30L) != 0) {
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setAvatarSmall(this.avatar, itemViewModelItemEntityAvatar);
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setListItemSmallThumbnail(this.imgItem, itemViewModelItemEntityImg);
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setTextViewText(this.itemName, itemViewModelItemEntityNick);
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setTextViewText(this.likeText, itemViewModelItemEntityLike);
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setTextViewText(this.mboundView4, itemViewModelItemEntityTime);
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setTextViewText(this.titleContent, itemViewModelItemEntityTitle);
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setTextViewText(this.unlikeText, itemViewModelItemEntityUnlike);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.beatContent, itemViewModelBeatNumGet);
        }
        // Listeners are attached only on a full invalidation. Replacing the view model does not
        // reattach them, because each click reads mItemViewModel when it happens.
        if ((dirtyFlags & 0x20L) != 0) {
            this.deleteText.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
            this.shareImg.setOnClickListener(mCallback3);
        }
        // Shows the delete text only when needDelete holds true; otherwise it becomes GONE and
        // takes no space.
        if ((dirtyFlags & 0x38L) != 0) {
            this.deleteText.setVisibility(itemViewModelNeedDeleteGetViewVISIBLEViewGONE);
        }
        // Shows the unnamed image view in slot 9 only when isShowOccupyIcon holds true.
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView9.setVisibility(itemViewModelIsShowOccupyIconGetViewVISIBLEViewGONE);
        }
        // Covers topTime changes, view model replacement and full invalidation, so ttText never
        // keeps a value from a previous view model.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ttText, itemViewModelTopTimeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with. Case 1 comes from the root layout,
        // case 2 from deleteText and case 3 from shareImg, and each case does nothing when no view
        // model is set.
        switch(sourceId) {
            case 2: {
                com.dratenor.news.newsclub.message.occupy.ItemOccupyVIewModel itemViewModel = mItemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;



                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {

                    itemViewModel.shareAction();
                }
                break;
            }
            case 3: {
                com.dratenor.news.newsclub.message.occupy.ItemOccupyVIewModel itemViewModel = mItemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;



                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {

                    itemViewModel.shareAction();
                }
                break;
            }
            // A tap anywhere on the row that no child listener consumed reaches the root listener
            // and calls onCellClick.
            case 1: {
                com.dratenor.news.newsclub.message.occupy.ItemOccupyVIewModel itemViewModel = mItemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;



                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {

                    itemViewModel.onCellClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemOccupyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOccupyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_occupy_layout into root, attaching it only if attachToRoot is true, and
        // returns the binding for the inflated view.
        return (ItemOccupyLayoutBinding)DataBindingUtil.<ItemOccupyLayoutBinding>inflate(inflater, com.dratenor.news.newsclub.R.layout.item_occupy_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOccupyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOccupyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the result, so the caller
        // must add the view to a parent itself.
        return bind(inflater.inflate(com.dratenor.news.newsclub.R.layout.item_occupy_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOccupyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOccupyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root view inflated from item_occupy_layout. Any other view, including
        // one whose tag is null, is rejected before the constructor can cast its children to the
        // wrong types.
        if (!"layout/item_occupy_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOccupyLayoutBinding(bindingComponent, view);
    }

}
