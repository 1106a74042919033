/*
 * Keeps the RecyclerView of the occupy list layout in step with an OccupyListViewModel.
 * executeBindings reads the view model's dataList and listHeader, watches them as fields 0 and 1
 * through updateRegistration, and passes the list and the header's current value to two adapter
 * functions along with the RecyclerView. When a watched field changes, onFieldChange sets its
 * dirty bit and returns true so a rebind is requested, and the next pass redoes only the parts
 * whose mask matches. A new view model or invalidateAll redoes both parts.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.message.occupy.OccupyListViewModel;
import com.dratenor.news.newsclub.user.HeaderData;
import com.dratenor.news.newsclub.user.ListItemBean;

/**
 * Binds OccupyListViewModel to activity_occupy_layout: the RecyclerView gets the rows and the list
 * header. Dirty bits: 0x1 dataList, 0x2 listHeader, 0x4 view model replaced, 0x8 full rebind.
 */
public class ActivityOccupyLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // occupy_back lands in slot 2 of the mapped views.
        sViewsWithIds.put(R.id.occupy_back, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView occupyBack;
    @NonNull
    public final RecyclerView occupyListRecycler;
    // variables
    @Nullable
    private OccupyListViewModel mOccupyViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOccupyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two observable slots: dataList (0) and listHeader (1).
        super(bindingComponent, root, 2);
        // Index 1 is the bound RecyclerView; index 2 is occupy_back, found by id only.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.occupyBack = (ImageView) bindings[2];
        this.occupyListRecycler = (RecyclerView) bindings[1];
        // Bound views have their tags cleared once found.
        this.occupyListRecycler.setTag(null);
        // Marks the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks 0xd and 0xe, so the first pass reads, watches and applies
                // both the list and the header.
                mDirtyFlags = 0x8L;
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
        // 14 is occupyViewModel; any other id returns false.
        if (14 == variableId) {
            setOccupyViewModel((OccupyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOccupyViewModel(@Nullable OccupyListViewModel OccupyViewModel) {
        // 0x4 is in both masks, so the next pass re-reads both fields from the new view model and
        // moves the watches onto them.
        this.mOccupyViewModel = OccupyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 14 changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public OccupyListViewModel getOccupyViewModel() {
        return mOccupyViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for dataList and 1 for
        // listHeader; the casts hold because each slot only ever registers that type.
        switch (localFieldId) {
            case 0 :
                return onChangeOccupyViewModelDataList((ObservableArrayList<ListItemBean>) object, fieldId);
            case 1 :
                return onChangeOccupyViewModelListHeader((ObservableField<HeaderData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOccupyViewModelDataList(ObservableArrayList<ListItemBean> OccupyViewModelDataList, int fieldId) {
        // Any list change arrives with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOccupyViewModelListHeader(ObservableField<HeaderData> OccupyViewModelListHeader, int fieldId) {
        // An ObservableField reports a new value with fieldId 0; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a field change during this pass stay in mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        // These locals stay null unless their part is dirty, and in that case the matching adapter
        // call below is skipped too.
        android.databinding.ObservableArrayList<com.dratenor.news.newsclub.user.ListItemBean> occupyViewModelDataList = null;
        // Read once so the whole pass uses one view model even if another thread replaces it.
        com.dratenor.news.newsclub.message.occupy.OccupyListViewModel occupyViewModel = mOccupyViewModel;
        com.dratenor.news.newsclub.user.HeaderData occupyViewModelListHeaderGet = null;
        android.databinding.ObservableField<com.dratenor.news.newsclub.user.HeaderData> occupyViewModelListHeader = null;

        // 0xf covers all four bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is dataList (0x1), a new view model (0x4) or full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // With no view model, null is registered, which stops watching the earlier
                    // list, and null reaches the adapter function.
                    if (occupyViewModel != null) {
                        // read occupyViewModel.dataList
                        occupyViewModelDataList = occupyViewModel.getDataList();
                    }
                    // Example: dirty 0x2, a header change, matches 0xe but not 0xd, so the list is
                    // not re-read, re-registered or passed again.
                    updateRegistration(0, occupyViewModelDataList);
            }
            // 0xe is listHeader (0x2), a new view model (0x4) or full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (occupyViewModel != null) {
                        // read occupyViewModel.listHeader
                        occupyViewModelListHeader = occupyViewModel.getListHeader();
                    }
                    // Watching the field itself means a later set on it marks 0x2 through
                    // onFieldChange.
                    updateRegistration(1, occupyViewModelListHeader);


                    // A missing header field leaves the value null, and null is passed on.
                    if (occupyViewModelListHeader != null) {
                        // read occupyViewModel.listHeader.get()
                        occupyViewModelListHeaderGet = occupyViewModelListHeader.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.dratenor.news.newsclub.message.occupy.OccupyListAdapterKt.occupyHeaderListData(this.occupyListRecycler, occupyViewModelListHeaderGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs once for any of 0x1, 0x4 or 0x8; e.g. dirty 0x5 still passes the list a single
            // time.
            com.dratenor.news.newsclub.message.occupy.OccupyListAdapterKt.setOccupyListData(this.occupyListRecycler, occupyViewModelDataList);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): occupyViewModel.dataList
        flag 1 (0x2L): occupyViewModel.listHeader
        flag 2 (0x4L): occupyViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
    @NonNull
    public static ActivityOccupyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOccupyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding that matches it.
        return DataBindingUtil.<ActivityOccupyLayoutBinding>inflate(inflater, R.layout.activity_occupy_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOccupyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOccupyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_occupy_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOccupyLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOccupyLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_occupy_layout_0".equals(view.getTag())) {
            // A root with any other tag, or none, throws before a binding is built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOccupyLayoutBinding(bindingComponent, view);
    }
}
