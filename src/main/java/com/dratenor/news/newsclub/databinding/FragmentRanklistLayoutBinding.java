/*
 * Keeps the rank list screen's RecyclerView in step with a RankListViewModel's observable rank
 * list. Each change sets bits in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings takes and clears the bits at once, re-reads the list through the current model
 * and hands it to the adapter helper. No click handling is bound here, and swiperefresh and
 * listStatusView are only exposed so the caller can drive them.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.widget.FrameLayout;

import com.dratenor.news.framework.widgets.MultiSwipeRefreshLayout;
import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.ranklist.RankListBean;
import com.dratenor.news.newsclub.ranklist.RankListViewModel;
import com.dratenor.news.newsclub.widgets.ListStateView;

import java.util.ArrayList;

/**
 * Binds RankListViewModel to fragment_ranklist_layout: the RecyclerView gets rankList. Dirty
 * bits: 0x1 rankList, 0x2 view model replaced, 0x4 full rebind.
 */
public class FragmentRanklistLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are captured only by id, at indexes 2 and 3, with no binding expression.
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.list_status_view, 3);
    }
    // views
    @NonNull
    public final ListStateView listStatusView;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView rankRecyclerList;
    @NonNull
    public final MultiSwipeRefreshLayout swiperefresh;
    // variables
    @Nullable
    private RankListViewModel mRankViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRanklistLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observable slot: rankList, localFieldId 0.
        super(bindingComponent, root, 1);
        // Index 1 is the bound RecyclerView; 2 and 3 are swiperefresh and list_status_view, found
        // by id only.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // listStatusView and swiperefresh are found by id and keep their tags; only the bound
        // RecyclerView and the root have their lookup tags cleared.
        this.listStatusView = (ListStateView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankRecyclerList = (RecyclerView) bindings[1];
        this.rankRecyclerList.setTag(null);
        this.swiperefresh = (MultiSwipeRefreshLayout) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already causes every step of
                // executeBindings to run.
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
        // 18 is rankViewModel; any other id returns false.
        if (18 == variableId) {
            setRankViewModel((RankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankViewModel(@Nullable RankListViewModel RankViewModel) {
        // Stores the model before marking it dirty, so the scheduled pass reads this one; passing
        // null makes the next pass unregister slot 0 and give the adapter helper null.
        this.mRankViewModel = RankViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own rankViewModel property.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public RankListViewModel getRankViewModel() {
        return mRankViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever filled with the rankList field, so the cast holds; other
                // slots report no change.
                return onChangeRankViewModelRankList((ObservableField<ArrayList<RankListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankViewModelRankList(ObservableField<ArrayList<RankListBean>> RankViewModelRankList, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set, and returning
        // true asks the base class for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a change that lands mid-pass sets a
            // new bit and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratenor.news.newsclub.ranklist.RankListViewModel rankViewModel = mRankViewModel;
        java.util.ArrayList<com.dratenor.news.newsclub.ranklist.RankListBean> rankViewModelRankListGet = null;
        android.databinding.ObservableField<java.util.ArrayList<com.dratenor.news.newsclub.ranklist.RankListBean>> rankViewModelRankList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, the list field stays null and the steps below carry that null
                // through.
                if (rankViewModel != null) {
                    // read rankViewModel.rankList
                    rankViewModelRankList = rankViewModel.getRankList();
                }
                // Moves the slot 0 observer to the current rankList field, or removes it when
                // null, so a replaced model's list stops triggering rebinds.
                updateRegistration(0, rankViewModelRankList);


                // A field whose value was never set yields null here, and the adapter helper
                // receives that null.
                if (rankViewModelRankList != null) {
                    // read rankViewModel.rankList.get()
                    rankViewModelRankListGet = rankViewModelRankList.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.dratenor.news.newsclub.ranklist.RankListAdapterKt.setRankListData(this.rankRecyclerList, rankViewModelRankListGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankViewModel.rankList
        flag 1 (0x2L): rankViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
    @NonNull
    public static FragmentRanklistLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRanklistLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates this binding from
        // it.
        return DataBindingUtil.<FragmentRanklistLayoutBinding>inflate(inflater, R.layout.fragment_ranklist_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRanklistLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRanklistLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then wraps the detached root through bind.
        return bind(inflater.inflate(R.layout.fragment_ranklist_layout, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRanklistLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRanklistLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view makes bind throw.
        if (!"layout/fragment_ranklist_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRanklistLayoutBinding(bindingComponent, view);
    }
}
