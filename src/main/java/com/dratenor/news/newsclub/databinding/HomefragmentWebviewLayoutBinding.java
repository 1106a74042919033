/*
 * Holds direct references to the five views of the homefragment_webview_layout layout, and carries
 * a BaseViewModel variable that no view reads. The static inflate and bind methods create an
 * instance. The constructor maps the view tree into a five-slot array, copies each slot into its
 * view field and marks the binding dirty. executeBindings only clears the dirty flags, so a rebind
 * leaves every view as it was.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.common.base.viewmodel.BaseViewModel;

public class HomefragmentWebviewLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is not listed here
     * and is read below as the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swiperefresh, 1);
        sViewsWithIds.put(R.id.fragment_webview, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
        sViewsWithIds.put(R.id.sec_progress_bar, 4);
    }
    // views
    @NonNull
    public final im.delight.android.webview.AdvancedWebView fragmentWebview;
    @NonNull
    public final android.widget.LinearLayout parent;
    @NonNull
    public final android.widget.FrameLayout progressView;
    @NonNull
    public final android.widget.ProgressBar secProgressBar;
    @NonNull
    public final com.dratenor.news.framework.widgets.MultiSwipeRefreshLayout swiperefresh;
    // variables
    @Nullable
    private BaseViewModel mBaseModel;

    // runtime flag
    private long mDirtyFlags = -1;

    public HomefragmentWebviewLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 5 must exceed the highest slot used, 4; a smaller count would leave views
        // out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fragmentWebview = (im.delight.android.webview.AdvancedWebView) bindings[2];
        this.parent = (android.widget.LinearLayout) bindings[0];
        this.parent.setTag(null);
        this.progressView = (android.widget.FrameLayout) bindings[3];
        this.secProgressBar = (android.widget.ProgressBar) bindings[4];
        this.swiperefresh = (com.dratenor.news.framework.widgets.MultiSwipeRefreshLayout) bindings[1];
        // Attaches this binding to the root view after the tag used for mapping is cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces the next pass and schedules it; only the constructor and callers outside this class
     * use it.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit ever set, and any nonzero value keeps hasPendingBindings
                // true until executeBindings resets it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (2 == variableId) {
            setBaseModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable BaseViewModel BaseModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from it.
        this.mBaseModel = BaseModel;
    }
    @Nullable
    public BaseViewModel getBaseModel() {
        return mBaseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the same lock the setters use, so no view work
            // follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HomefragmentWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomefragmentWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomefragmentWebviewLayoutBinding)DataBindingUtil.<HomefragmentWebviewLayoutBinding>inflate(inflater, R.layout.homefragment_webview_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomefragmentWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomefragmentWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.homefragment_webview_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomefragmentWebviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomefragmentWebviewLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, such as a view from another layout or an
        // untagged one, fails with the found tag in the message.
        if (!"layout/homefragment_webview_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomefragmentWebviewLayoutBinding(bindingComponent, view);
    }
}
