/*
 * Binds the user like-list screen's layout to a `UserLikeListViewModel`. It connects a title
 * `TextView` and a `RecyclerView` to three observables on the model: the current type, the list
 * header and the data list. Each change, whether a new model or a change to one observable, sets a
 * bit in `mDirtyFlags` and requests a rebind. `executeBindings` then takes and clears those bits,
 * reads only the values they cover, re-registers listeners and pushes the results to the views.
 * Instances come from the static `inflate` or `bind` methods, which check the root view's tag
 * before the constructor maps the views.
 */
package com.dratenor.news.newsclub.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratenor.news.newsclub.R;

public class ActivityUserLikeListBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are passed to `mapBindings`, so every view is located in this layout
     * alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; `like_list_back` is found by id and lands in
     * slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
            sViewsWithIds.put(R.id.like_list_back, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView likeListBack;
    @NonNull
    public final android.support.v7.widget.RecyclerView likeListRecycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.dratenor.news.newsclub.user.list.UserLikeListViewModel mListViewModel;

    public ActivityUserLikeListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable fields this binding tracks, matching local field ids 0
        // to 2 in `onFieldChange`.
        super(bindingComponent, root, 3);
        // Creates 4 slots, 0 to 3, which the casts below read by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.likeListBack = (android.widget.ImageView) bindings[3];
        this.likeListRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.likeListRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // `invalidateAll` runs last, so the first `executeBindings` fills every view, even before
        // a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in `executeBindings` includes. One full
                // rebind therefore refreshes the title, the header and the list together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means changes are still waiting for `executeBindings`, which resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted; any other id returns false and leaves the binding
     * unchanged. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setListViewModel((com.dratenor.news.newsclub.user.list.UserLikeListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListViewModel(@Nullable com.dratenor.news.newsclub.user.list.UserLikeListViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            // Bit 0x8 is included in all three masks 0x19, 0x1a and 0x1c, so a new model re-reads
            // all three observables.
            mDirtyFlags |= 0x8L;
        }
        // Reports the same id 10 that `setVariable` accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.dratenor.news.newsclub.user.list.UserLikeListViewModel getListViewModel() {
        return mListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the slots passed to `updateRegistration` in `executeBindings`; an unknown
        // id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelCurrentType((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeListViewModelListHeader((android.databinding.ObservableField<com.dratenor.news.newsclub.user.HeaderData>) object, fieldId);
            case 2 :
                return onChangeListViewModelDataList((android.databinding.ObservableArrayList<com.dratenor.news.newsclub.user.ListItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModelCurrentType(android.databinding.ObservableBoolean ListViewModelCurrentType, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModelListHeader(android.databinding.ObservableField<com.dratenor.news.newsclub.user.HeaderData> ListViewModelListHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModelDataList(android.databinding.ObservableArrayList<com.dratenor.news.newsclub.user.ListItemBean> ListViewModelDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the rebind sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxListViewModelCurrentTypeGet = false;
        android.databinding.ObservableBoolean ListViewModelCurrentType = null;
        java.lang.String ListViewModelCurrentTypeGetMboundView1AndroidStringTitleLikeMboundView1AndroidStringTitleUnlike = null;
        android.databinding.ObservableField<com.dratenor.news.newsclub.user.HeaderData> ListViewModelListHeader = null;
        // Reads the model once into a local, so the whole pass uses one model even if the setter
        // runs meanwhile.
        com.dratenor.news.newsclub.user.list.UserLikeListViewModel listViewModel = mListViewModel;
        com.dratenor.news.newsclub.user.HeaderData listViewModelListHeaderGet = null;
        android.databinding.ObservableArrayList<com.dratenor.news.newsclub.user.ListItemBean> ListViewModelDataList = null;

        // 0x1f covers bits 0 to 4; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is bits 0x1, 0x8 and 0x10: the current type changed, a new model was set,
                // or all were invalidated.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (listViewModel != null) {
                            // read ListViewModel.currentType
                            ListViewModelCurrentType = listViewModel.getCurrentType();
                        }
                        // Called even with null, so the listener on a previous model's observable
                        // is moved to the current one or dropped.
                        updateRegistration(0, ListViewModelCurrentType);


                        // With no model or no observable the flag stays false, so the title falls
                        // back to `title_unlike`.
                        if (ListViewModelCurrentType != null) {
                            // read ListViewModel.currentType.get()
                            androidDatabindingViewDataBindingSafeUnboxListViewModelCurrentTypeGet = ListViewModelCurrentType.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxListViewModelCurrentTypeGet) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }

                    // For example, true yields the `title_like` string and false yields
                    // `title_unlike`, both read from the title view's resources.
                    if (androidDatabindingViewDataBindingSafeUnboxListViewModelCurrentTypeGet) {
                            ListViewModelCurrentTypeGetMboundView1AndroidStringTitleLikeMboundView1AndroidStringTitleUnlike = mboundView1.getResources().getString(R.string.title_like);
                    }
                    else {
                            ListViewModelCurrentTypeGetMboundView1AndroidStringTitleLikeMboundView1AndroidStringTitleUnlike = mboundView1.getResources().getString(R.string.title_unlike);
                    }
                }
                // 0x1a is 0x2, 0x8 and 0x10. With no model, `listViewModelListHeaderGet` stays
                // null and null is passed on to the adapter method.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (listViewModel != null) {
                            // read ListViewModel.listHeader
                            ListViewModelListHeader = listViewModel.getListHeader();
                        }
                        updateRegistration(1, ListViewModelListHeader);


                        if (ListViewModelListHeader != null) {
                            // read ListViewModel.listHeader.get()
                            listViewModelListHeaderGet = ListViewModelListHeader.get();
                        }
                }
                // 0x1c is 0x4, 0x8 and 0x10. Only the list reference is read here, and the list
                // itself goes to the adapter unread.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (listViewModel != null) {
                            // read ListViewModel.dataList
                            ListViewModelDataList = listViewModel.getDataList();
                        }
                        updateRegistration(2, ListViewModelDataList);
                }
        }
        // View writes reuse the same masks as the reads above, so each view is touched only when
        // its source may have changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Sends the list to a Kotlin top-level function on the recycler; the list may be null.
            com.dratenor.news.newsclub.user.list.LikeListAdapterKt.setUserLikeListData(this.likeListRecycler, ListViewModelDataList);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Sends the unwrapped header value, not its observable wrapper.
            com.dratenor.news.newsclub.user.list.LikeListAdapterKt.setHeaderListData(this.likeListRecycler, listViewModelListHeaderGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ListViewModelCurrentTypeGetMboundView1AndroidStringTitleLikeMboundView1AndroidStringTitleUnlike);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewModel.currentType
        flag 1 (0x2L): listViewModel.listHeader
        flag 2 (0x4L): listViewModel.dataList
        flag 3 (0x8L): listViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): listViewModel.currentType.get() ? @string/title_like : @string/title_unlike
        flag 6 (0x40L): listViewModel.currentType.get() ? @string/title_like : @string/title_unlike
    flag mapping end*/
    @NonNull
    public static ActivityUserLikeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserLikeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // `DataBindingUtil` inflates `activity_user_like_list` and returns the binding, attaching
        // to `root` only when `attachToRoot` is true.
        return android.databinding.DataBindingUtil.<ActivityUserLikeListBinding>inflate(inflater, com.dratenor.news.newsclub.R.layout.activity_user_like_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserLikeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserLikeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and binds through `bind`.
        return bind(inflater.inflate(com.dratenor.news.newsclub.R.layout.activity_user_like_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserLikeListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserLikeListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, including an untagged one,
        // throws a `RuntimeException` naming the tag found.
        if (!"layout/activity_user_like_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserLikeListBinding(bindingComponent, view);
    }
}
