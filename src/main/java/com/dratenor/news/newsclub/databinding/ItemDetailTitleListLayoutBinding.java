/*
 * Shows one DetailTitleListItemViewModel in a layout: eight ObservableField<String> values of the
 * model (rank, avatar, name, time, title, like, unlike and comment counts) go into eight views. A
 * new model arrives through setItemViewModel, which sets dirty bit 0x100. Each field registered in
 * executeBindings calls back through onFieldChange, which sets that field's own bit, from 0x1 to
 * 0x80. executeBindings then takes and clears the dirty mask, re-reads and re-registers only the
 * fields whose mask matches, and writes those values into the matching views.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.common.BindingAdapterUtilsKt;
import com.dratenor.news.newsclub.detail.DetailTitleListItemViewModel;

public class ItemDetailTitleListLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that no expression updates are found by id and placed in slots 9 to 13; slots 1 to 8
     * hold the views that executeBindings writes, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider_line, 9);
        sViewsWithIds.put(R.id.like_layout, 10);
        sViewsWithIds.put(R.id.like_image, 11);
        sViewsWithIds.put(R.id.unlike_layout, 12);
        sViewsWithIds.put(R.id.unlike_image, 13);
    }
    // views
    @NonNull
    public final com.dratenor.news.framework.widgets.CircleImageView avatarItem;
    @NonNull
    public final android.widget.TextView contentTopic;
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final android.widget.TextView itemTime;
    @NonNull
    public final android.widget.ImageView likeImage;
    @NonNull
    public final android.widget.LinearLayout likeLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The three private text views receive the like count (6), unlike count (7) and comment count
     * (8) in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView rankNum;
    @NonNull
    public final android.widget.ImageView unlikeImage;
    @NonNull
    public final android.widget.LinearLayout unlikeLayout;
    // variables
    @Nullable
    private DetailTitleListItemViewModel mItemViewModel;

    // runtime flag
    private long mDirtyFlags = -1;

    public ItemDetailTitleListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed to super is the number of observable fields this binding can listen to,
        // local ids 0 to 7 in onFieldChange; the 14 slots cover indices 0 to 13.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.avatarItem = (com.dratenor.news.framework.widgets.CircleImageView) bindings[2];
        this.avatarItem.setTag(null);
        this.contentTopic = (android.widget.TextView) bindings[5];
        this.contentTopic.setTag(null);
        this.dividerLine = (android.view.View) bindings[9];
        this.itemTime = (android.widget.TextView) bindings[4];
        this.itemTime.setTag(null);
        this.likeImage = (android.widget.ImageView) bindings[11];
        this.likeLayout = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.rankNum = (android.widget.TextView) bindings[1];
        this.rankNum.setTag(null);
        this.unlikeImage = (android.widget.ImageView) bindings[13];
        this.unlikeLayout = (android.widget.LinearLayout) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every mask tested in executeBindings includes it
                // (0x3ff and each 0x3nn), so the next pass re-reads and rewrites all eight views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and is ignored.
        if (8 == variableId) {
            setItemViewModel((DetailTitleListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable DetailTitleListItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x100 is also part of every field mask, so a new model, or null, makes the next
            // pass re-read all eight fields. It also moves the listeners onto the new model's
            // fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings; until it runs, the views still show the previous model.
        super.requestRebind();
    }
    @Nullable
    public DetailTitleListItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 commentNum, 1
        // titleStr, 2 avatar, 3 likeNum, 4 rankNum, 5 unlikeNum, 6 name, 7 timeStr. Returning true
        // makes the base class schedule a rebind, and an unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelCommentNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelTitleStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelAvatar((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelLikeNum((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelRankNum((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelUnlikeNum((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeItemViewModelTimeStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelCommentNum(ObservableField<String> ItemViewModelCommentNum, int fieldId) {
        // ObservableField reports a change of its whole value with field id 0. Only that id sets
        // bit 0x1, the commentNum bit tested by mask 0x301.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTitleStr(ObservableField<String> ItemViewModelTitleStr, int fieldId) {
        // Same rule; bit 0x2 feeds mask 0x302 and so the contentTopic text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatar(ObservableField<String> ItemViewModelAvatar, int fieldId) {
        // Bit 0x4 feeds mask 0x304, the avatar image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelLikeNum(ObservableField<String> ItemViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelRankNum(ObservableField<String> ItemViewModelRankNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelUnlikeNum(ObservableField<String> ItemViewModelUnlikeNum, int fieldId) {
        // Bit 0x20 feeds mask 0x320, the unlike count in mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelName(ObservableField<String> ItemViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimeStr(ObservableField<String> ItemViewModelTimeStr, int fieldId) {
        // Bit 0x80, the highest field bit, feeds mask 0x380 and the itemTime text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step means a field that changes while the views
            // are being written sets a fresh bit for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null when the model or its field is null, and setText with null then
        // empties the view.
        java.lang.String itemViewModelCommentNumGet = null;
        com.dratenor.news.newsclub.detail.DetailTitleListItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelAvatarGet = null;
        java.lang.String itemViewModelTitleStrGet = null;
        java.lang.String itemViewModelLikeNumGet = null;
        java.lang.String itemViewModelRankNumGet = null;
        java.lang.String itemViewModelUnlikeNumGet = null;
        android.databinding.ObservableField<java.lang.String> itemViewModelCommentNum = null;
        android.databinding.ObservableField<java.lang.String> itemViewModelTitleStr = null;
        android.databinding.ObservableField<java.lang.String> itemViewModelAvatar = null;
        android.databinding.ObservableField<java.lang.String> itemViewModelLikeNum = null;
        android.databinding.ObservableField<java.lang.String> itemViewModelRankNum = null;
        android.databinding.ObservableField<java.lang.String> itemViewModelUnlikeNum = null;
        java.lang.String itemViewModelNameGet = null;
        java.lang.String itemViewModelTimeStrGet = null;
        android.databinding.ObservableField<java.lang.String> itemViewModelName = null;
        android.databinding.ObservableField<java.lang.String> itemViewModelTimeStr = null;

        // 0x3ff covers all ten bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is commentNum's bit 0x1 plus the model bit 0x100 and the full-refresh bit
            // 0x200. For example, if only likeNum was set, dirtyFlags is 0x8: only the 0x308 block
            // and its view write run, so mboundView6 alone changes.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.commentNum
                        itemViewModelCommentNum = itemViewModel.getCommentNum();
                    }
                    // Points listener slot 0 at the current model's field, or drops it when the
                    // field is null. Later changes to this field then come back through
                    // onFieldChange case 0.
                    updateRegistration(0, itemViewModelCommentNum);


                    if (itemViewModelCommentNum != null) {
                        // read itemViewModel.commentNum.get()
                        itemViewModelCommentNumGet = itemViewModelCommentNum.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.titleStr
                        itemViewModelTitleStr = itemViewModel.getTitleStr();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or titleStr changes would set the
                    // wrong bit.
                    updateRegistration(1, itemViewModelTitleStr);


                    if (itemViewModelTitleStr != null) {
                        // read itemViewModel.titleStr.get()
                        itemViewModelTitleStrGet = itemViewModelTitleStr.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.avatar
                        itemViewModelAvatar = itemViewModel.getAvatar();
                    }
                    // Slot 2 pairs with case 2, the avatar bit 0x4.
                    updateRegistration(2, itemViewModelAvatar);


                    if (itemViewModelAvatar != null) {
                        // read itemViewModel.avatar.get()
                        itemViewModelAvatarGet = itemViewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.likeNum
                        itemViewModelLikeNum = itemViewModel.getLikeNum();
                    }
                    updateRegistration(3, itemViewModelLikeNum);


                    if (itemViewModelLikeNum != null) {
                        // read itemViewModel.likeNum.get()
                        itemViewModelLikeNumGet = itemViewModelLikeNum.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.rankNum
                        itemViewModelRankNum = itemViewModel.getRankNum();
                    }
                    // Slot 4 pairs with case 4, the rankNum bit 0x10.
                    updateRegistration(4, itemViewModelRankNum);


                    if (itemViewModelRankNum != null) {
                        // read itemViewModel.rankNum.get()
                        itemViewModelRankNumGet = itemViewModelRankNum.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.unlikeNum
                        itemViewModelUnlikeNum = itemViewModel.getUnlikeNum();
                    }
                    updateRegistration(5, itemViewModelUnlikeNum);


                    if (itemViewModelUnlikeNum != null) {
                        // read itemViewModel.unlikeNum.get()
                        itemViewModelUnlikeNumGet = itemViewModelUnlikeNum.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.name
                        itemViewModelName = itemViewModel.getName();
                    }
                    // Slot 6 pairs with case 6, the name bit 0x40.
                    updateRegistration(6, itemViewModelName);


                    if (itemViewModelName != null) {
                        // read itemViewModel.name.get()
                        itemViewModelNameGet = itemViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.timeStr
                        itemViewModelTimeStr = itemViewModel.getTimeStr();
                    }
                    // Slot 7 pairs with case 7, the timeStr bit 0x80.
                    updateRegistration(7, itemViewModelTimeStr);


                    if (itemViewModelTimeStr != null) {
                        // read itemViewModel.timeStr.get()
                        itemViewModelTimeStrGet = itemViewModelTimeStr.get();
                    }
            }
        }
        // Views are written only after all reads. Each write tests the same mask as its read
        // block, so a view is touched only when its value was just re-read.
        if ((dirtyFlags & 0x304L) != 0) {

            // The avatar string goes through the app's setAvatarSmall adapter rather than setText.
            BindingAdapterUtilsKt.setAvatarSmall(this.avatarItem, itemViewModelAvatarGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTopic, itemViewModelTitleStrGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, itemViewModelTimeStrGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // likeNum's text goes to mboundView6, which has no public field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemViewModelLikeNumGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemViewModelUnlikeNumGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // commentNum's text goes to mboundView8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemViewModelCommentNumGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemViewModelNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // rankNum's text is the last write; the order of these writes does not matter, since
            // each view has its own value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankNum, itemViewModelRankNumGet);
        }
    }
    @NonNull
    public static ItemDetailTitleListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailTitleListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDetailTitleListLayoutBinding)DataBindingUtil.<ItemDetailTitleListLayoutBinding>inflate(inflater, R.layout.item_detail_title_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailTitleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailTitleListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_detail_title_list_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDetailTitleListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailTitleListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, naming the found tag in the
        // exception.
        if (!"layout/item_detail_title_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailTitleListLayoutBinding(bindingComponent, view);
    }
}
