/*
 * Binds one liked-item view model to a row of seven views. Fields of the model's item entity fill
 * the title, time and nickname texts, the thumbnail and the avatar, and an observable boolean
 * chooses one of two string resources for replayContent. Only that boolean is observed, so the
 * entity's views refresh only when the model is replaced or everything is invalidated. A click on
 * the root row goes through mCallback29 to _internalCallbackOnClick, which calls the model's
 * cellClick. The static inflate and bind methods create instances after checking the root's layout
 * tag.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratenor.news.newsclub.R;

/**
 * Implements the click Listener so the OnClickListener wrapper built in the constructor can route
 * root clicks back into _internalCallbackOnClick.
 */
public class ItemUserLikeListLayoutBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView articleTitle;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView replayContent;
    @NonNull
    public final android.widget.TextView timeStr;
    @NonNull
    public final com.dratenor.news.framework.widgets.CircleImageView userAvatar;
    @NonNull
    public final android.widget.TextView userName;
    // variables
    @Nullable
    private com.dratenor.news.newsclub.user.list.UserLikeListItemViewModel mLikeItemViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * One observable slot (currentListType) and seven mapped views. Binding indexes do not follow
     * field order: for example, the avatar is at slot 1 and articleTitle at slot 6.
     */
    public ItemUserLikeListLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.articleTitle = (android.widget.TextView) bindings[6];
        this.articleTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.replayContent = (android.widget.TextView) bindings[4];
        this.replayContent.setTag(null);
        this.timeStr = (android.widget.TextView) bindings[3];
        this.timeStr.setTag(null);
        this.userAvatar = (com.dratenor.news.framework.widgets.CircleImageView) bindings[1];
        this.userAvatar.setTag(null);
        this.userName = (android.widget.TextView) bindings[2];
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Runs after mCallback29 exists, because the first bind pass attaches that listener to the
        // root under bit 0x4.
        invalidateAll();
    }

    /**
     * Bit 0x4 passes the 0x7 gate and belongs to masks 0x6, 0x4 and 0x7, so a full invalidation
     * refreshes every view and re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted. Other ids return false without touching state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (9 == variableId) {
                setLikeItemViewModel((com.dratenor.news.newsclub.user.list.UserLikeListItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x2 falls in masks 0x6 and 0x7, refreshing the entity views and replayContent but not
     * the listener. The click path reads mLikeItemViewModel at click time, so it needs no rebind.
     */
    public void setLikeItemViewModel(@Nullable com.dratenor.news.newsclub.user.list.UserLikeListItemViewModel LikeItemViewModel) {
        this.mLikeItemViewModel = LikeItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.dratenor.news.newsclub.user.list.UserLikeListItemViewModel getLikeItemViewModel() {
        return mLikeItemViewModel;
    }

    /**
     * Slot 0 is the only registered observable. Any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLikeItemViewModelCurrentListType((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableBoolean reports when set, and it raises bit
     * 0x1.
     */
    private boolean onChangeLikeItemViewModelCurrentListType(android.databinding.ObservableBoolean LikeItemViewModelCurrentListType, int fieldId) {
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
        // The flags are taken and cleared under the lock, so updates arriving mid-pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String likeItemViewModelCurrentListTypeGetReplayContentAndroidStringLikeActionStrReplayContentAndroidStringUnlikeActionStr = null;
        java.lang.String likeItemViewModelItemEntityAvatar = null;
        boolean likeItemViewModelCurrentListTypeGet = false;
        java.lang.String likeItemViewModelItemEntityTitle = null;
        java.lang.String likeItemViewModelItemEntityTime = null;
        com.dratenor.news.newsclub.user.list.UserLikeListItemViewModel likeItemViewModel = mLikeItemViewModel;
        java.lang.String likeItemViewModelItemEntityImg = null;
        java.lang.String likeItemViewModelItemEntityNick = null;
        com.dratenor.news.newsclub.user.ListItemBean likeItemViewModelItemEntity = null;
        android.databinding.ObservableBoolean likeItemViewModelCurrentListType = null;

        // 0x7 covers the list type, model and invalidate bits. Without any of them, none of the
        // views below is touched.
        if ((dirtyFlags & 0x7L) != 0) {


            // A list type change alone (0x1) skips this block, leaving the entity locals null. The
            // entity views are safe because their update block below needs the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (likeItemViewModel != null) {
                        // read likeItemViewModel.itemEntity
                        likeItemViewModelItemEntity = likeItemViewModel.getItemEntity();
                    }


                    // A null model or entity leaves all five strings null, and each view is then
                    // given null.
                    if (likeItemViewModelItemEntity != null) {
                        // read likeItemViewModel.itemEntity.title
                        likeItemViewModelItemEntityTitle = likeItemViewModelItemEntity.getTitle();
                        // read likeItemViewModel.itemEntity.time
                        likeItemViewModelItemEntityTime = likeItemViewModelItemEntity.getTime();
                        // read likeItemViewModel.itemEntity.img
                        likeItemViewModelItemEntityImg = likeItemViewModelItemEntity.getImg();
                        // read likeItemViewModel.itemEntity.avatar
                        likeItemViewModelItemEntityAvatar = likeItemViewModelItemEntity.getAvatar();
                        // read likeItemViewModel.itemEntity.nick
                        likeItemViewModelItemEntityNick = likeItemViewModelItemEntity.getNick();
                    }
            }
            // The list type is read and re-registered for any 0x7 bit, so even a model swap moves
            // the listener to the new model's observable.
            if (likeItemViewModel != null) {
                // read likeItemViewModel.currentListType
                likeItemViewModelCurrentListType = likeItemViewModel.getCurrentListType();
            }
            // Keeps slot 0's listener on the current model's list type, or removes it when there
            // is none.
            updateRegistration(0, likeItemViewModelCurrentListType);


            if (likeItemViewModelCurrentListType != null) {
                // read likeItemViewModel.currentListType.get()
                likeItemViewModelCurrentListTypeGet = likeItemViewModelCurrentListType.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(likeItemViewModelCurrentListTypeGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read likeItemViewModel.currentListType.get() ? @string/like_action_str : @string/unlike_action_str
                likeItemViewModelCurrentListTypeGetReplayContentAndroidStringLikeActionStrReplayContentAndroidStringUnlikeActionStr = likeItemViewModelCurrentListTypeGet ? replayContent.getResources().getString(R.string.like_action_str) : replayContent.getResources().getString(R.string.unlike_action_str);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The thumbnail and avatar receive the raw img and avatar strings, and how they are
            // shown is decided by those app adapters.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, likeItemViewModelItemEntityTitle);
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setListItemSmallThumbnail(this.mboundView5, likeItemViewModelItemEntityImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeStr, likeItemViewModelItemEntityTime);
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setAvatarSmall(this.userAvatar, likeItemViewModelItemEntityAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, likeItemViewModelItemEntityNick);
        }
        // Only bit 0x4 attaches the root click listener, which in practice means the first pass
        // after construction or a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: currentListType true gives like_action_str. False, or no model or
            // observable, gives unlike_action_str.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replayContent, likeItemViewModelCurrentListTypeGetReplayContentAndroidStringLikeActionStrReplayContentAndroidStringUnlikeActionStr);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // likeItemViewModel
        com.dratenor.news.newsclub.user.list.UserLikeListItemViewModel likeItemViewModel = mLikeItemViewModel;
        // likeItemViewModel != null
        boolean likeItemViewModelJavaLangObjectNull = false;



        // The model is copied into a local before the null check, so a concurrent
        // setLikeItemViewModel(null) cannot null it between check and call. sourceId is not
        // consulted because the only callback has id 1.
        likeItemViewModelJavaLangObjectNull = (likeItemViewModel) != (null);
        if (likeItemViewModelJavaLangObjectNull) {



            likeItemViewModel.cellClick();
        }
    }

    /**
     * Uses the app's default binding component, and DataBindingUtil returns the binding tied to
     * this layout.
     */
    @NonNull
    public static ItemUserLikeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserLikeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserLikeListLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_like_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserLikeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, then verifies the tag and wraps the root via bind.
     */
    @NonNull
    public static ItemUserLikeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_user_like_list_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserLikeListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not this layout's root tag throws a RuntimeException that shows the tag
     * found.
     */
    @NonNull
    public static ItemUserLikeListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_user_like_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserLikeListLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeItemViewModel.currentListType
        flag 1 (0x2L): likeItemViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): likeItemViewModel.currentListType.get()
        flag 4 (0x10L): likeItemViewModel.currentListType.get()
    flag mapping end*/
}
