/*
 * Binds the comment list fragment's layout so that its one TextView shows the typeStr field of a
 * CommentListViewModel. Changes are tracked in three mDirtyFlags bits: 0x1 when typeStr changes,
 * 0x2 when the view model is replaced, and 0x4 for a full refresh. Any of them makes
 * executeBindings re-read typeStr, re-attach its listener and rewrite the text. item1 and item2
 * are only looked up by id and never receive values.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.commentlist.CommentListViewModel;

public class FragmentCommentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Located through sViewsWithIds slots 2 and 3 and exposed for callers. They have no bound
     * expressions.
     */
    @Nullable
    public final View item1;
    @Nullable
    public final View item2;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private CommentListViewModel mCommentViewModel;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item1, 2);
        sViewsWithIds.put(R.id.item2, 3);
    }

    public FragmentCommentListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observable slot, slot 0 for typeStr.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four slots: 0 the root RelativeLayout, 1 the bound TextView, 2 and 3 the id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, FragmentCommentListBinding.sIncludes, FragmentCommentListBinding.sViewsWithIds);
        this.item1 = (View)bindings[2];
        this.item2 = (View)bindings[3];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        (this.mboundView1 = (TextView)bindings[1]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. The 0x7 mask in executeBindings includes it, so typeStr
            // is read and shown.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 3 is the variable id for commentViewModel. Any other id is refused with false.
        if (3 == variableId) {
            this.setCommentViewModel((CommentListViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setCommentViewModel(@Nullable final CommentListViewModel commentViewModel) {
        this.mCommentViewModel = commentViewModel;
        synchronized (this) {
            // 0x2 forces typeStr to be re-read from the new model. A null model leads to null
            // text.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Nullable
    public CommentListViewModel getCommentViewModel() {
        return this.mCommentViewModel;
    }
    
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0: {
                // Only slot 0 is ever registered. Any other slot returns false.
                result = this.onChangeCommentViewModelTypeStr((ObservableField<String>)object, fieldId);
                break;
            }
        }
        return result;
    }
    
    private boolean onChangeCommentViewModelTypeStr(final ObservableField<String> commentViewModelTypeStr, final int fieldId) {
        // fieldId 0 signals a whole-value change. Other property ids are ignored and do not cause
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String commentViewModelTypeStrGet = null;
        synchronized (this) {
            // Reading and clearing together under the lock means a change that lands mid-binding
            // triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CommentListViewModel commentViewModel = this.mCommentViewModel;
        ObservableField<String> commentViewModelTypeStr = null;
        // 0x7 covers all three bits. A typeStr change (0x1), a model swap (0x2) or a full refresh
        // (0x4) each re-reads the field.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if (commentViewModel != null) {
                commentViewModelTypeStr = commentViewModel.getTypeStr();
            }
            // Moves the slot 0 listener to the current model's field. Passing null when there is
            // no model drops the previous listener.
            this.updateRegistration(0, commentViewModelTypeStr);
            if (commentViewModelTypeStr != null) {
                commentViewModelTypeStrGet = commentViewModelTypeStr.get();
            }
        }
        // Uses the same mask as the read above. If either the model or its field is null, the text
        // is set to null.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, commentViewModelTypeStrGet);
        }
    }
    
    @NonNull
    public static FragmentCommentListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentCommentListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentCommentListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_comment_list, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentCommentListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentCommentListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates through bind.
        return bind(inflater.inflate(R.layout.fragment_comment_list, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentCommentListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentCommentListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_comment_list_0" is accepted. Any other view throws
        // with the tag it actually had.
        if (!"layout/fragment_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommentListBinding(bindingComponent, view);
    }
}
