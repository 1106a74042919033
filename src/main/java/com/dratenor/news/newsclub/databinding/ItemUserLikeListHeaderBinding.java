/*
 * Binds a header view model to a row layout of five views. Three observable strings fill three
 * text views, and an observable boolean picks one of two drawables for the image view. Setting the
 * model, or a change in any observed field, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the affected
 * fields, moves its listeners onto the current observables and pushes the values into the views.
 * The static inflate and bind methods create instances, and bind rejects any view whose tag is not
 * this layout's tag.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratenor.news.newsclub.R;

public class ItemUserLikeListHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views
     * for mapBindings to collect.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.dratenor.news.newsclub.user.list.ItemUserListHeaderViewModel mHeaderViewModel;

    /**
     * The 4 passed to super is the number of observable slots, matching the local field ids 0 to 3
     * handled in onFieldChange.
     */
    public ItemUserLikeListHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // mapBindings walks the root and returns 5 slots indexed by binding position, so each cast
        // below must match the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so later DataBindingUtil lookups on that view
        // return this instance.
        setRootTag(root);
        // Sets bit 0x20 so the first executeBindings passes the 0x3f gate and fills all four
        // views, even before any model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Every group mask in executeBindings (0x31, 0x32, 0x34, 0x38)
     * contains 0x20, so this one bit forces every view to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true between any change or invalidation and the next executeBindings, which resets
     * the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. Any other id changes nothing and returns false so the caller
     * knows this layout lacks that variable. A wrong type at id 1 fails with ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setHeaderViewModel((com.dratenor.news.newsclub.user.list.ItemUserListHeaderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x10 is in all four group masks, so replacing the model reloads every field. A null
     * model is allowed: the texts are set to null and currentType reads as false, so the unlike
     * drawable is shown.
     */
    public void setHeaderViewModel(@Nullable com.dratenor.news.newsclub.user.list.ItemUserListHeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.dratenor.news.newsclub.user.list.ItemUserListHeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 titleDetail, 1
     * titleHeader, 2 topListTimes, 3 currentType). Returning true tells the base class a rebind is
     * needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModelTitleDetail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModelTitleHeader((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeaderViewModelTopListTimes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderViewModelCurrentType((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField reports through notifyChange when set, marks the
     * field dirty. Any other id is ignored and returns false.
     */
    private boolean onChangeHeaderViewModelTitleDetail(android.databinding.ObservableField<java.lang.String> HeaderViewModelTitleDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelTitleHeader(android.databinding.ObservableField<java.lang.String> HeaderViewModelTitleHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelTopListTimes(android.databinding.ObservableField<java.lang.String> HeaderViewModelTopListTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelCurrentType(android.databinding.ObservableBoolean HeaderViewModelCurrentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerViewModelTitleHeaderGet = null;
        boolean headerViewModelCurrentTypeGet = false;
        java.lang.String headerViewModelTopListTimesGet = null;
        android.databinding.ObservableField<java.lang.String> headerViewModelTitleDetail = null;
        com.dratenor.news.newsclub.user.list.ItemUserListHeaderViewModel headerViewModel = mHeaderViewModel;
        android.databinding.ObservableField<java.lang.String> headerViewModelTitleHeader = null;
        android.graphics.drawable.Drawable headerViewModelCurrentTypeGetMboundView2AndroidDrawableLikeMboundView2AndroidDrawableUnlike = null;
        android.databinding.ObservableField<java.lang.String> headerViewModelTopListTimes = null;
        java.lang.String headerViewModelTitleDetailGet = null;
        android.databinding.ObservableBoolean headerViewModelCurrentType = null;

        // 0x3f covers bits 0 to 5. If none is set, nothing is read and the view updates below are
        // all skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 combines the titleDetail, model and invalidate bits. Example:
            // titleDetail.set(...) raises only 0x1, so only this block and the mboundView4 update
            // run, and the other views keep their text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.titleDetail
                        headerViewModelTitleDetail = headerViewModel.getTitleDetail();
                    }
                    // Moves slot 0's listener onto the current observable, or drops it when null,
                    // so later set calls reach onFieldChange case 0.
                    updateRegistration(0, headerViewModelTitleDetail);


                    if (headerViewModelTitleDetail != null) {
                        // read headerViewModel.titleDetail.get()
                        headerViewModelTitleDetailGet = headerViewModelTitleDetail.get();
                    }
            }
            // Mask 0x32 combines titleHeader (0x2), model and invalidate. Its value feeds
            // mboundView1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.titleHeader
                        headerViewModelTitleHeader = headerViewModel.getTitleHeader();
                    }
                    updateRegistration(1, headerViewModelTitleHeader);


                    if (headerViewModelTitleHeader != null) {
                        // read headerViewModel.titleHeader.get()
                        headerViewModelTitleHeaderGet = headerViewModelTitleHeader.get();
                    }
            }
            // Mask 0x34 combines topListTimes (0x4), model and invalidate. Its value feeds
            // mboundView3.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.topListTimes
                        headerViewModelTopListTimes = headerViewModel.getTopListTimes();
                    }
                    updateRegistration(2, headerViewModelTopListTimes);


                    if (headerViewModelTopListTimes != null) {
                        // read headerViewModel.topListTimes.get()
                        headerViewModelTopListTimesGet = headerViewModelTopListTimes.get();
                    }
            }
            // Mask 0x38 combines currentType (0x8), model and invalidate. The boolean read here
            // selects the like or unlike drawable for mboundView2.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.currentType
                        headerViewModelCurrentType = headerViewModel.getCurrentType();
                    }
                    updateRegistration(3, headerViewModelCurrentType);


                    if (headerViewModelCurrentType != null) {
                        // read headerViewModel.currentType.get()
                        headerViewModelCurrentTypeGet = headerViewModelCurrentType.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(headerViewModelCurrentTypeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read headerViewModel.currentType.get() ? @drawable/like : @drawable/unlike
                    headerViewModelCurrentTypeGetMboundView2AndroidDrawableLikeMboundView2AndroidDrawableUnlike = headerViewModelCurrentTypeGet ? getDrawableFromResource(mboundView2, R.drawable.like) : getDrawableFromResource(mboundView2, R.drawable.unlike);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView1 shows titleHeader. A null string from a missing model or field is passed
            // straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerViewModelTitleHeaderGet);
        }
        // The image uses the same 0x38 mask as the block that chose the drawable, so it is never
        // set from an unassigned local.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, headerViewModelCurrentTypeGetMboundView2AndroidDrawableLikeMboundView2AndroidDrawableUnlike);
        }
        // mboundView3 shows topListTimes.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headerViewModelTopListTimesGet);
        }
        // mboundView4 shows titleDetail. View order on screen does not follow flag order.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, headerViewModelTitleDetailGet);
        }
    }

    /**
     * Uses the app's default binding component. DataBindingUtil inflates the layout and returns
     * the binding tied to it.
     */
    @NonNull
    public static ItemUserLikeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserLikeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserLikeListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_like_list_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserLikeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then checks and binds the root via bind.
     */
    @NonNull
    public static ItemUserLikeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_user_like_list_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserLikeListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root of this layout carries the tag compared here. A view from another layout throws a
     * RuntimeException naming the tag it actually has.
     */
    @NonNull
    public static ItemUserLikeListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_user_like_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserLikeListHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModel.titleDetail
        flag 1 (0x2L): headerViewModel.titleHeader
        flag 2 (0x4L): headerViewModel.topListTimes
        flag 3 (0x8L): headerViewModel.currentType
        flag 4 (0x10L): headerViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): headerViewModel.currentType.get()
        flag 7 (0x80L): headerViewModel.currentType.get()
    flag mapping end*/
}
