/*
 * Holds the views of the main layout and connects its bottom navigation to a MainViewModel.
 * Setting the view model or calling invalidateAll sets a bit in mDirtyFlags under the binding's
 * lock and requests a rebind; executeBindings later takes and clears all bits at once and applies
 * them. Item selections come back through the shared callback adapter with source id 1, and the
 * handler reads whichever view model is set at that moment. bind accepts only a root view carrying
 * this layout's binding tag.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnNavigationItemSelectedListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.main.MainViewModel;

/**
 * Binds MainViewModel to activity_main: the bottom navigation forwards item selections to
 * MainViewModel.onMenuClick. Dirty bits: 0x1 view model replaced, 0x2 full rebind. Only 0x2
 * installs the listener.
 */
public class ActivityMainBinding extends ViewDataBinding implements OnNavigationItemSelectedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The value is the view's slot in the array returned by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_container, 2);
    }
    // views
    @NonNull
    public final BottomNavigationView bottomNavigation;
    /**
     * The layout's root view, kept so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout viewContainer;
    // variables
    @Nullable
    private MainViewModel mMainViewModel;
    // values
    // listeners
    @Nullable
    private final android.support.design.widget.BottomNavigationView.OnNavigationItemSelectedListener mCallback1;
    // Inverse Binding Event Handlers

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Zero observable fields: nothing in this layout is watched for changes, so onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        // Index 1 is the bound bottom_navigation; index 2 is view_container, found by id only.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bottomNavigation = (BottomNavigationView) bindings[1];
        // Tags of bound views are cleared once they are found, leaving the tag free for other use.
        this.bottomNavigation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewContainer = (FrameLayout) bindings[2];
        // Marks the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnNavigationItemSelectedListener(this, 1);
        // Starts with the full-rebind bit so the first executeBindings installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops any pending 0x1 bit; 0x2 alone covers
                // everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is mainViewModel; any other id returns false.
        if (12 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // The field is written before the lock is taken; the 0x1 bit makes hasPendingBindings true
        // until the next pass.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener reads mMainViewModel at selection time, so a new view model needs no
        // rewiring.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.bottomNavigation.setOnNavigationItemSelectedListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnNavigationItemSelected(int sourceId , android.view.MenuItem callbackArg_0) {
        // localize variables for thread safety
        // mainViewModel
        com.dratenor.news.newsclub.main.MainViewModel mainViewModel = mMainViewModel;
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;



        mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
        if (mainViewModelJavaLangObjectNull) {



            // BottomNavigationView shows the item as selected only when this returns true, so
            // onMenuClick decides that.
            return mainViewModel.onMenuClick(callbackArg_0);
        }
        // With no view model set, the item is not selected.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding that matches it.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws before a binding is built.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
