/*
 * Connects the detail header layout's views to a DetailViewModel so that its eight observable
 * fields appear in an image view and seven text views. The constructor finds every view by slot
 * index. Changes are recorded as bits in mDirtyFlags, which is shared and guarded by
 * synchronized(this): invalidateAll sets 0x200, setDetailViewModel sets 0x100, and onFieldChange
 * sets one bit per field, from 0x1 for topic to 0x80 for unlikeNum. executeBindings takes and
 * clears those bits in one step. It then re-reads only the fields whose own bit, 0x100 or 0x200 is
 * set, re-attaches listeners to them, and writes their values to the matching views.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.common.BindingAdapterUtilsKt;
import com.dratenor.news.newsclub.detail.DetailViewModel;

public class DetailHeaderLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView avatarImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView optionTitle;
    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final ImageView unlikeImage;
    @NonNull
    public final LinearLayout unlikeLayout;
    @Nullable
    private DetailViewModel mDetailViewModel;
    /**
     * Pending-change bits: 0x1 topic, 0x2 commentNum, 0x4 likeNum, 0x8 avatarUrl, 0x10 beatNum,
     * 0x20 topAllTime, 0x40 nickName, 0x80 unlikeNum, 0x100 view model replaced, 0x200 full
     * refresh. For example, a nickName change followed by a likeNum change before a rebind leaves
     * 0x44.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Lists the views that have ids but no bound expressions, so mapBindings also places them,
        // in slots 9 to 12. Slots 0 to 8 hold the root and the views whose values are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.like_layout, 9);
        sViewsWithIds.put(R.id.like_image, 10);
        sViewsWithIds.put(R.id.unlike_layout, 11);
        sViewsWithIds.put(R.id.unlike_image, 12);
    }

    public DetailHeaderLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 8 is the number of observable slots this binding can watch, which matches
        // localFieldId 0 to 7 in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 8);
        // Starts with every bit set so the binding reads as pending before invalidateAll narrows
        // the value to 0x200.
        this.mDirtyFlags = -1L;
        // Thirteen slots, indexed 0 to 12. The casts below depend on each view being at the index
        // that the layout and sViewsWithIds give it.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, DetailHeaderLayoutBinding.sIncludes, DetailHeaderLayoutBinding.sViewsWithIds);
        this.avatarImg = (ImageView) bindings[2];
        // Clears the tag mapBindings used to find this view so it no longer carries a binding
        // marker.
        this.avatarImg.setTag((Object)null);
        this.likeImage = (ImageView)bindings[10];
        this.likeLayout = (LinearLayout)bindings[9];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        (this.mboundView4 = (TextView)bindings[4]).setTag((Object)null);
        (this.mboundView5 = (TextView)bindings[5]).setTag((Object)null);
        (this.mboundView6 = (TextView)bindings[6]).setTag((Object)null);
        (this.mboundView7 = (TextView)bindings[7]).setTag((Object)null);
        (this.mboundView8 = (TextView)bindings[8]).setTag((Object)null);
        this.name = (TextView)bindings[3];
        this.name.setTag((Object)null);
        this.optionTitle = (TextView)bindings[1];
        this.optionTitle.setTag((Object)null);
        this.unlikeImage = (ImageView)bindings[12];
        this.unlikeLayout = (LinearLayout)bindings[11];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, a bit that every field mask in executeBindings includes, so the next
            // pass re-reads and rewrites all eight fields. It assigns rather than ORs because this
            // bit already covers every case.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any recorded change has not yet been applied by executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }
    
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 4 is the variable id for detailViewModel. Any other id is left alone and false is
        // returned, so the caller can tell the variable was not accepted.
        if (4 == variableId) {
            this.setDetailViewModel((DetailViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setDetailViewModel(@Nullable final DetailViewModel detailViewModel) {
        this.mDetailViewModel = detailViewModel;
        synchronized (this) {
            // 0x100 is part of every per-field mask, so swapping the view model, even to null,
            // re-reads all eight fields and rebinds all eight views.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Nullable
    public DetailViewModel getDetailViewModel() {
        return this.mDetailViewModel;
    }
    
    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 topic, 1
     * commentNum, 2 likeNum, 3 avatarUrl, 4 beatNum, 5 topAllTime, 6 nickName, 7 unlikeNum. An
     * unknown slot returns false and records nothing.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0: {
                result = this.onChangeDetailViewModelTopic((ObservableField<String>)object, fieldId);
                break;
            }
            case 1: {
                result = this.onChangeDetailViewModelCommentNum((ObservableField<String>)object, fieldId);
                break;
            }
            case 2: {
                result = this.onChangeDetailViewModelLikeNum((ObservableField<String>)object, fieldId);
                break;
            }
            case 3: {
                result = this.onChangeDetailViewModelAvatarUrl((ObservableField<String>)object, fieldId);
                break;
            }
            case 4: {
                result = this.onChangeDetailViewModelBeatNum((ObservableField<SpannableStringBuilder>)object, fieldId);
                break;
            }
            case 5: {
                result = this.onChangeDetailViewModelTopAllTime((ObservableField<SpannableStringBuilder>)object, fieldId);
                break;
            }
            case 6: {
                result = this.onChangeDetailViewModelNickName((ObservableField<String>)object, fieldId);
                break;
            }
            case 7: {
                result = this.onChangeDetailViewModelUnlikeNum((ObservableField<String>)object, fieldId);
                break;
            }
        }
        return result;
    }
    
    private boolean onChangeDetailViewModelTopic(final ObservableField<String> detailViewModelTopic, final int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id is ignored
        // and false is returned, so it marks nothing dirty. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDetailViewModelCommentNum(final ObservableField<String> detailViewModelCommentNum, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the comment count, so the next pass touches only mboundView8.
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDetailViewModelLikeNum(final ObservableField<String> detailViewModelLikeNum, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the like count, shown in mboundView6.
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDetailViewModelAvatarUrl(final ObservableField<String> detailViewModelAvatarUrl, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks the avatar URL, so only avatarImg is reloaded.
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDetailViewModelBeatNum(final ObservableField<SpannableStringBuilder> detailViewModelBeatNum, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks beatNum, shown in mboundView4.
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDetailViewModelTopAllTime(final ObservableField<SpannableStringBuilder> detailViewModelTopAllTime, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks topAllTime, shown in mboundView5.
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDetailViewModelNickName(final ObservableField<String> detailViewModelNickName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks the nickname, shown in the name view.
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDetailViewModelUnlikeNum(final ObservableField<String> detailViewModelUnlikeNum, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks the unlike count, shown in mboundView7.
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String topicGet = null;
        String detailViewModelCommentNumGet = null;
        String detailViewModelLikeNumGet = null;
        String detailViewModelAvatarUrlGet = null;
        SpannableStringBuilder detailViewModelBeatNumGet = null;
        SpannableStringBuilder detailViewModelTopAllTimeGet = null;
        String detailViewModelNickNameGet = null;
        String detailViewModelUnlikeNumGet = null;
        // Snapshot and reset happen under the same lock as the setters. A change that arrives
        // while views are being written sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DetailViewModel detailViewModel = this.mDetailViewModel;
        ObservableField<String> detailViewModelTopic = null;
        ObservableField<String> detailViewModelCommentNum = null;
        ObservableField<String> detailViewModelLikeNum = null;
        ObservableField<String> detailViewModelNickName = null;
        ObservableField<String> detailViewModelAvatarUrl = null;
        ObservableField<String> detailViewModelUnlikeNum = null;
        ObservableField<SpannableStringBuilder> detailViewModelBeatNum = null;
        ObservableField<SpannableStringBuilder> detailViewModelTopAllTime = null;
        // 0x3FF covers all ten flag bits. With nothing pending, no field is read and no listener
        // is changed.
        if ((0x3FFL & dirtyFlags) != 0x0L) {
            // Each mask is the field's own bit plus 0x100 and 0x200. For example, after a topic
            // change dirtyFlags is 0x1: 0x301 & 0x1 is nonzero, so topic is re-read, but 0x302 &
            // 0x1 is zero, so commentNum is skipped. After invalidateAll, 0x200 matches every
            // mask.
            if ((0x301L & dirtyFlags) != 0x0L) {
                if (detailViewModel != null) {
                    detailViewModelTopic = detailViewModel.getTopic();
                }
                // Points slot 0's listener at the field of the current view model, so after a swap
                // the old model's field no longer triggers onFieldChange.
                this.updateRegistration(0, detailViewModelTopic);
                if (detailViewModelTopic != null) {
                    // With no view model or no field, topicGet stays null and null is written to
                    // optionTitle below.
                    topicGet = detailViewModelTopic.get();
                }
            }
            if ((0x302L & dirtyFlags) != 0x0L) {
                if (detailViewModel != null) {
                    detailViewModelCommentNum = detailViewModel.getCommentNum();
                }
                this.updateRegistration(1, detailViewModelCommentNum);
                if (detailViewModelCommentNum != null) {
                    detailViewModelCommentNumGet = detailViewModelCommentNum.get();
                }
            }
            if ((0x304L & dirtyFlags) != 0x0L) {
                if (detailViewModel != null) {
                    detailViewModelLikeNum = detailViewModel.getLikeNum();
                }
                this.updateRegistration(2, detailViewModelLikeNum);
                if (detailViewModelLikeNum != null) {
                    detailViewModelLikeNumGet = detailViewModelLikeNum.get();
                }
            }
            if ((0x308L & dirtyFlags) != 0x0L) {
                if (detailViewModel != null) {
                    detailViewModelAvatarUrl = detailViewModel.getAvatarUrl();
                }
                this.updateRegistration(3, detailViewModelAvatarUrl);
                if (detailViewModelAvatarUrl != null) {
                    detailViewModelAvatarUrlGet = detailViewModelAvatarUrl.get();
                }
            }
            if ((0x310L & dirtyFlags) != 0x0L) {
                if (detailViewModel != null) {
                    detailViewModelBeatNum = detailViewModel.getBeatNum();
                }
                this.updateRegistration(4, detailViewModelBeatNum);
                if (detailViewModelBeatNum != null) {
                    detailViewModelBeatNumGet = detailViewModelBeatNum.get();
                }
            }
            if ((0x320L & dirtyFlags) != 0x0L) {
                if (detailViewModel != null) {
                    detailViewModelTopAllTime = detailViewModel.getTopAllTime();
                }
                this.updateRegistration(5, detailViewModelTopAllTime);
                if (detailViewModelTopAllTime != null) {
                    detailViewModelTopAllTimeGet = detailViewModelTopAllTime.get();
                }
            }
            if ((0x340L & dirtyFlags) != 0x0L) {
                if (detailViewModel != null) {
                    detailViewModelNickName = detailViewModel.getNickName();
                }
                this.updateRegistration(6, detailViewModelNickName);
                if (detailViewModelNickName != null) {
                    detailViewModelNickNameGet = detailViewModelNickName.get();
                }
            }
            if ((0x380L & dirtyFlags) != 0x0L) {
                if (detailViewModel != null) {
                    detailViewModelUnlikeNum = detailViewModel.getUnlikeNum();
                }
                this.updateRegistration(7, detailViewModelUnlikeNum);
                if (detailViewModelUnlikeNum != null) {
                    detailViewModelUnlikeNumGet = detailViewModelUnlikeNum.get();
                }
            }
        }
        // The view writes reuse the read masks, so a view is touched only when its source was just
        // re-read. The avatar goes through the app's setAvatarMiddle adapter rather than a plain
        // setter.
        if ((dirtyFlags & 0x308L) != 0x0L) {
            BindingAdapterUtilsKt.setAvatarMiddle(this.avatarImg, detailViewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            // mboundView4 shows beatNum as a SpannableStringBuilder, which keeps any styling spans
            // in the text.
            TextViewBindingAdapter.setText(this.mboundView4, detailViewModelBeatNumGet);
        }
        if ((dirtyFlags & 0x320L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView5, detailViewModelTopAllTimeGet);
        }
        if ((dirtyFlags & 0x304L) != 0x0L) {
            // mboundView6 carries the like count and mboundView7 the unlike count. Both are plain
            // strings.
            TextViewBindingAdapter.setText(this.mboundView6, detailViewModelLikeNumGet);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView7, detailViewModelUnlikeNumGet);
        }
        if ((dirtyFlags & 0x302L) != 0x0L) {
            // mboundView8 shows the comment count.
            TextViewBindingAdapter.setText(this.mboundView8, detailViewModelCommentNumGet);
        }
        if ((dirtyFlags & 0x340L) != 0x0L) {
            TextViewBindingAdapter.setText(this.name, detailViewModelNickNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            // optionTitle shows the topic.
            TextViewBindingAdapter.setText(this.optionTitle, topicGet);
        }
    }
    
    @NonNull
    public static DetailHeaderLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DetailHeaderLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates detail_header_layout and returns its binding. The cast holds
        // only because that layout maps to this class.
        return (DetailHeaderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.detail_header_layout, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static DetailHeaderLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DetailHeaderLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // is checked.
        return bind(inflater.inflate(R.layout.detail_header_layout, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static DetailHeaderLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DetailHeaderLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/detail_header_layout_0". A view from any other
        // layout, or one with no tag, fails here with a RuntimeException that shows the tag
        // actually found.
        if (!"layout/detail_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailHeaderLayoutBinding(bindingComponent, view);
    }
}
