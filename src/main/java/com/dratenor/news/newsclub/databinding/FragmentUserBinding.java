/*
 * Ties a UserViewModel to the user screen: the RecyclerView is fed the model's observable list,
 * and taps on the settings entry go to the model. The list is an ObservableArrayList, not an
 * ObservableField, so adds and removes on the list itself mark the binding dirty, and the same
 * list instance is handed on again. executeBindings consumes all dirty bits at once, refreshes the
 * list and attaches the click listener on a full rebind. Every dirty bit is set under the object's
 * lock.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.user.ListItemBean;
import com.dratenor.news.newsclub.user.UserViewModel;

/**
 * Binds UserViewModel to fragment_user: the RecyclerView gets my published titles and the setting
 * entry calls settingClick. Dirty bits: 0x1 dataList, 0x2 view model replaced, 0x4 full rebind.
 * Only 0x4 installs the click listener.
 */
public class FragmentUserBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView publishListRecycler;
    @NonNull
    public final TextView userSetting;
    // variables
    @Nullable
    private UserViewModel mUserViewModel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observable slot: dataList, localFieldId 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Each bound view's lookup tag is cleared once it is captured, and setRootTag then links
        // the root back to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishListRecycler = (RecyclerView) bindings[2];
        this.publishListRecycler.setTag(null);
        this.userSetting = (TextView) bindings[1];
        this.userSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with a full rebind, so the first pass attaches the click listener and hands over
        // the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already makes every step of executeBindings
                // run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is userViewModel; any other id returns false.
        if (20 == variableId) {
            setUserViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        // The field is written before the dirty bit, so the scheduled pass reads this model; a
        // null model makes the next pass drop the list observer and pass null on.
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own userViewModel property.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public UserViewModel getUserViewModel() {
        return mUserViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever filled with dataList, so the cast matches; other slots
                // report no change.
                return onChangeUserViewModelDataList((ObservableArrayList<ListItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelDataList(ObservableArrayList<ListItemBean> UserViewModelDataList, int fieldId) {
        // Any list change arrives with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so a list change during the pass sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<com.dratenor.news.newsclub.user.ListItemBean> userViewModelDataList = null;
        com.dratenor.news.newsclub.user.UserViewModel userViewModel = mUserViewModel;

        // There is no get() step: an ObservableArrayList is itself the list, so the same instance
        // is passed on.
        if ((dirtyFlags & 0x7L) != 0) {



                if (userViewModel != null) {
                    // read userViewModel.dataList
                    userViewModelDataList = userViewModel.getDataList();
                }
                // Registers a list observer on the current dataList, or drops it when null, so a
                // replaced model's list stops marking this binding dirty.
                updateRegistration(0, userViewModelDataList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.dratenor.news.newsclub.user.list.PublishListAdapterKt.setPublishListData(this.publishListRecycler, userViewModelDataList);
        }
        // Listeners are set only on full rebind; the handler reads mUserViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.userSetting.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userViewModel
        com.dratenor.news.newsclub.user.UserViewModel userViewModel = mUserViewModel;
        // userViewModel != null
        boolean userViewModelJavaLangObjectNull = false;



        // Only one click source exists, so sourceId is not checked; a tap with no model set does
        // nothing.
        userViewModelJavaLangObjectNull = (userViewModel) != (null);
        if (userViewModelJavaLangObjectNull) {


            userViewModel.settingClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.dataList
        flag 1 (0x2L): userViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates this binding from
        // it.
        return DataBindingUtil.<FragmentUserBinding>inflate(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then wraps the detached root through bind.
        return bind(inflater.inflate(R.layout.fragment_user, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view makes bind throw.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(bindingComponent, view);
    }
}
