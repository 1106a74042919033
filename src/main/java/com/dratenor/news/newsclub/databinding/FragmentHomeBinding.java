/*
 * Connects a HomeViewModel to the home fragment's views: the RecyclerView's data follows the
 * model's observable home list, and clicks on the rank entry go to the model. Each state change
 * sets bits in mDirtyFlags under the object's lock and asks for a rebind. executeBindings later
 * takes and clears those bits in one step and pushes the current list to the RecyclerView. The
 * list observer and the click handler both read the model field when they run, so a model can be
 * set, replaced or cleared at any point after construction.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dratenor.news.framework.widgets.MultiSwipeRefreshLayout;
import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.home.HomeViewModel;
import com.dratenor.news.newsclub.home.model.HomeIndexItem;

import java.util.List;

/**
 * Binds HomeViewModel to fragment_home: the RecyclerView gets homeList and the rank entry calls
 * toRankList. Dirty bits: 0x1 homeList, 0x2 view model replaced, 0x4 full rebind. Only 0x4
 * installs the click listener.
 */
public class FragmentHomeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here have no binding expression but are still captured into the bindings
        // array at the given index, so the constructor can expose them.
        sViewsWithIds.put(R.id.view_flipper, 3);
        sViewsWithIds.put(R.id.swiperefresh, 4);
    }
    // views
    @NonNull
    public final TextView homeRankEntry;
    @NonNull
    public final RecyclerView homeRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MultiSwipeRefreshLayout swiperefresh;
    @NonNull
    public final ViewFlipper viewFlipper;
    // variables
    @Nullable
    private HomeViewModel mHomeModel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observable slot: homeList, localFieldId 0.
        super(bindingComponent, root, 1);
        // Indexes 0-2 are the bound views; 3 and 4 are view_flipper and swiperefresh, found by id
        // only.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Bound views have their lookup tag cleared once captured; the id-only views at indexes 3
        // and 4 are left as they are.
        this.homeRankEntry = (TextView) bindings[1];
        this.homeRankEntry.setTag(null);
        this.homeRecyclerView = (RecyclerView) bindings[2];
        this.homeRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swiperefresh = (MultiSwipeRefreshLayout) bindings[4];
        this.viewFlipper = (ViewFlipper) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings installs the click listener and reads
        // the list even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already causes every step of
                // executeBindings to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since mDirtyFlags
            // starts nonzero and invalidateAll sets 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is homeModel; any other id returns false.
        if (5 == variableId) {
            setHomeModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeModel(@Nullable HomeViewModel HomeModel) {
        // The field is written before the dirty bit, so the rebind this schedules reads the new
        // model; a null model makes the next pass drop the list registration and pass null to the
        // adapter helper.
        this.mHomeModel = HomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's own properties see that homeModel changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public HomeViewModel getHomeModel() {
        return mHomeModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever filled with the homeList field in executeBindings, so the
                // cast matches; any other slot reports no change.
                return onChangeHomeModelHomeList((ObservableField<List<HomeIndexItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeModelHomeList(ObservableField<List<HomeIndexItem>> HomeModelHomeList, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; returning true
        // tells the base class a rebind is needed.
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
            // Copies and clears the flags in one locked step, so a change that arrives while
            // bindings run sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dratenor.news.newsclub.home.model.HomeIndexItem> homeModelHomeListGet = null;
        com.dratenor.news.newsclub.home.HomeViewModel homeModel = mHomeModel;
        android.databinding.ObservableField<java.util.List<com.dratenor.news.newsclub.home.model.HomeIndexItem>> homeModelHomeList = null;

        // Every dirty bit leads here, because 0x1 (list set), 0x2 (model swapped) and 0x4 (full
        // rebind) all need the current list; for example, flags 0x2 after setHomeModel re-read
        // homeList from the new model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (homeModel != null) {
                    // read homeModel.homeList
                    homeModelHomeList = homeModel.getHomeList();
                }
                // Moves the slot 0 listener to the current homeList field, or removes it when
                // there is none, so a list from a replaced model no longer marks this binding
                // dirty.
                updateRegistration(0, homeModelHomeList);


                if (homeModelHomeList != null) {
                    // read homeModel.homeList.get()
                    homeModelHomeListGet = homeModelHomeList.get();
                }
        }
        // batch finished
        // Listeners are set only on full rebind; the handler reads mHomeModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.homeRankEntry.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so the adapter helper gets the list, possibly null, after
            // each change; for example, flags 0x1 alone refresh the data but leave the click
            // listener untouched.
            com.dratenor.news.newsclub.home.HomeIndexAdapterKt.setHomeListData(this.homeRecyclerView, homeModelHomeListGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeModel
        com.dratenor.news.newsclub.home.HomeViewModel homeModel = mHomeModel;
        // homeModel != null
        boolean homeModelJavaLangObjectNull = false;



        // Only one click source exists, so sourceId is not checked; a click with no model set is
        // dropped.
        homeModelJavaLangObjectNull = (homeModel) != (null);
        if (homeModelJavaLangObjectNull) {


            homeModel.toRankList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeModel.homeList
        flag 1 (0x2L): homeModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent and create this binding
        // from the result.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then wraps
        // it through bind.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view makes bind throw before a
        // single child is read.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
