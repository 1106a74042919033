/*
 * Holds the views of a screen with a title text and an AdvancedWebView, with nothing bound to
 * data. Construction finds the two views by id, clears the root's lookup tag and runs the usual
 * invalidate step. After that, executeBindings only clears the single dirty bit. The inflate and
 * bind entry points work as in the other bindings and check the root tag before wrapping a view.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratenor.news.newsclub.R;

/**
 * Binding for home_tab_rank_fragment. It declares no variables and no expressions; appName and
 * fragment_webview are only looked up by id.
 */
public class HomeTabRankFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to fixed array slots, so appName is bindings[1] and fragmentWebview is
        // bindings[2] below.
        sViewsWithIds.put(R.id.appName, 1);
        sViewsWithIds.put(R.id.fragment_webview, 2);
    }
    // views
    @NonNull
    public final TextView appName;
    @NonNull
    public final im.delight.android.webview.AdvancedWebView fragmentWebview;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeTabRankFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Zero observable slots, since nothing here is watched for changes.
        super(bindingComponent, root, 0);
        // Slot 0 is the root; slots 1 and 2 come from sViewsWithIds and keep their ids.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appName = (TextView) bindings[1];
        this.fragmentWebview = (im.delight.android.webview.AdvancedWebView) bindings[2];
        // Only the root is taken from slot 0 and has its lookup tag cleared; the two id-only views
        // keep theirs.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable or observable to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // False only once executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so every id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
    @NonNull
    public static HomeTabRankFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTabRankFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates this binding from
        // it.
        return DataBindingUtil.<HomeTabRankFragmentBinding>inflate(inflater, R.layout.home_tab_rank_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeTabRankFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTabRankFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then wraps the detached root through bind.
        return bind(inflater.inflate(R.layout.home_tab_rank_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HomeTabRankFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTabRankFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view makes bind throw.
        if (!"layout/home_tab_rank_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTabRankFragmentBinding(bindingComponent, view);
    }
}
