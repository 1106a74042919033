/*
 * Connects the views of the activity_detail_layout layout to a DetailViewModel and keeps them in
 * step with four of its observables: a title list, a Boolean switch, a show-list flag and a title
 * string. A bind or inflate call builds the instance, and the constructor finds every view by
 * index and schedules a full rebind. Property changes arrive through onFieldChange, which only
 * marks bits in mDirtyFlags; executeBindings later reads and clears those bits, updates just the
 * views whose inputs changed, then runs the included header binding. Clicks on two views come back
 * through _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.dratenor.news.newsclub.detail.DetailViewModel;

/**
 * Implements the click Listener interface so the two OnClickListener objects built in the
 * constructor can route clicks back here by source id.
 */
public class ActivityDetailLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside this one: the view at index 4 hosts
     * detail_header_layout, and that layout's binding lands at index 10.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no bound expressions to slots 11 to 16, so
     * mapBindings can still find them for the public fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 17 is the total number of view slots, matching the count passed to mapBindings in the
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4,
                new String[]{"detail_header_layout"},
                new int[]{10},
                new int[]{com.dratenor.news.newsclub.R.layout.detail_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratenor.news.newsclub.R.id.linearLayout, 11);
        sViewsWithIds.put(com.dratenor.news.newsclub.R.id.danmu_swich, 12);
        sViewsWithIds.put(com.dratenor.news.newsclub.R.id.frameLayout2, 13);
        sViewsWithIds.put(com.dratenor.news.newsclub.R.id.tips_layout, 14);
        sViewsWithIds.put(com.dratenor.news.newsclub.R.id.button_view, 15);
        sViewsWithIds.put(com.dratenor.news.newsclub.R.id.danmaku_container_room, 16);
    }

    @NonNull
    public final com.dratenor.news.newsclub.detail.widgets.CircleBgTextView buttonView;
    @NonNull
    public final com.dratenor.news.newsclub.detail.widgets.NoScrollWebView contentWeb;
    @NonNull
    public final android.widget.LinearLayout danmakuContainer;
    @NonNull
    public final com.anbetter.danmuku.DanMuView danmakuContainerRoom;
    @NonNull
    public final android.widget.CheckBox danmuSwich;
    @NonNull
    public final android.widget.LinearLayout detailListLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView detailTitleRecyclerlist;
    @NonNull
    public final android.widget.FrameLayout frameLayout2;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    /**
     * Click listener with source id 2, attached to mboundView9 and dispatched to publishClick.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Click listener with source id 1, attached to shareAction and dispatched to shareEvent.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    @Nullable
    private DetailViewModel mDetailViewModel;
    /**
     * Bit set of pending work: 0x1 title list, 0x2 switch, 0x4 show-list flag, 0x8 title string,
     * 0x10 view model replaced, 0x20 full rebind. It starts at -1, so every bit is set until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the included header layout; its dirty state is checked in hasPendingBindings and
     * flushed at the end of executeBindings.
     */
    @Nullable
    private final com.dratenor.news.newsclub.databinding.DetailHeaderLayoutBinding mboundView4;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final android.widget.ImageView shareAction;
    @NonNull
    public final android.widget.LinearLayout tipsLayout;
    @NonNull
    public final android.widget.TextView title;

    public ActivityDetailLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots tracked through updateRegistration, indices 0 to
        // 3, as handled in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree once and returns views indexed 0 to 16; each cast below depends on
        // its index matching the layout, so reordering the layout's views requires matching
        // changes here.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.buttonView = (com.dratenor.news.newsclub.detail.widgets.CircleBgTextView) bindings[15];
        this.contentWeb = (com.dratenor.news.newsclub.detail.widgets.NoScrollWebView) bindings[5];
        // Clears the tag mapBindings used to locate this view; the other setTag(null) calls below
        // do the same for their views.
        this.contentWeb.setTag(null);
        this.danmakuContainer = (android.widget.LinearLayout) bindings[6];
        this.danmakuContainer.setTag(null);
        this.danmakuContainerRoom = (com.anbetter.danmuku.DanMuView) bindings[16];
        this.danmuSwich = (android.widget.CheckBox) bindings[12];
        this.detailListLayout = (android.widget.LinearLayout) bindings[7];
        this.detailListLayout.setTag(null);
        this.detailTitleRecyclerlist = (android.support.v7.widget.RecyclerView) bindings[8];
        this.detailTitleRecyclerlist.setTag(null);
        this.frameLayout2 = (android.widget.FrameLayout) bindings[13];
        this.linearLayout = (android.widget.LinearLayout) bindings[11];
        this.mboundView1 = (android.widget.ScrollView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.dratenor.news.newsclub.databinding.DetailHeaderLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView4);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.parentLayout = (ConstraintLayout) bindings[0];
        this.parentLayout.setTag(null);
        this.shareAction = (android.widget.ImageView) bindings[2];
        this.shareAction.setTag(null);
        this.tipsLayout = (android.widget.LinearLayout) bindings[14];
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        // Stores this binding on the root view so a later lookup of the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; until it runs, the views show layout defaults and the click
        // listeners are not attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone satisfies every mask tested in
            // executeBindings (0x31, 0x32, 0x34, 0x38, 0x30, 0x20), forcing a re-read of all four
            // observables and an update of every bound view.
            mDirtyFlags = 0x20L;
        }
        // The included header keeps its own flags, so it has to be invalidated separately.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has work left; the header is asked only when
            // this binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the variable id this binding maps to the view model; any other id returns false to
        // tell the caller the variable was not accepted. A value of another type fails the cast
        // with ClassCastException.
        if (4 == variableId) {
            setDetailViewModel((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed: every lookup in executeBindings then falls back to null, which drops the
     * four observable registrations and leaves the views in their false or empty state.
     */
    public void setDetailViewModel(@Nullable DetailViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized (this) {
            // 0x10 is part of every observable mask and of 0x30, so a new view model re-reads all
            // four observables and is passed to the header. Click listeners, tied to 0x20 alone,
            // are not reattached; they read mDetailViewModel at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public DetailViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 list, 1
        // switch, 2 show-list flag, 3 title string. Returning true tells the caller a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeDetailTitleList((android.databinding.ObservableArrayList<com.dratenor.news.newsclub.detail.TitleListEntity>) object, fieldId);
            case 1:
                return onChangeDanmuSwitch((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeShowListAction((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTitleStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailTitleList(android.databinding.ObservableArrayList<com.dratenor.news.newsclub.detail.TitleListEntity> DetailTitleList, int fieldId) {
        // Only fieldId 0 dirties the list; any other id returns false and leaves the flags
        // untouched. The other three handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDanmuSwitch(ObservableField<Boolean> DanmuSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowListAction(ObservableBoolean ShowListAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleStr(ObservableField<String> TitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<com.dratenor.news.newsclub.detail.TitleListEntity> detailTitleList = null;
        int danmakuContainerAndroidVisibility = 0;
        com.dratenor.news.newsclub.detail.DetailViewModel detailViewModel = mDetailViewModel;
        float contentWebMargin = 0.0f;
        android.databinding.ObservableBoolean showListAction = null;
        boolean viewModelShowListActionGet0 = false;
        java.lang.String viewModelTitleStrGet = null;
        android.databinding.ObservableField<java.lang.String> titleStr = null;
        android.databinding.ObservableField<java.lang.Boolean> danmuSwitch = null;
        int detailListLayoutAndroidVisibility = 0;
        java.lang.Boolean danmuSwitchJavaLangBooleanGet = null;
        boolean viewModelDanmuSwitchJavaLangBooleanGet0 = false;
        int detailListActionMboundView2AndroidColorColorTrans9fMboundView2AndroidColorCommonDivideLine = 0;

        // 0x3f covers bits 0x1 through 0x20, so the value lookups are skipped when no input bit is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is the observable's own bit plus 0x10 and 0x20, so a changed observable, a
            // new view model or a full rebind all re-read it. Example: after only the title string
            // changes, the flags are 0x8, only the 0x38 branch reads a value, and only the title
            // text is set below.
            if ((dirtyFlags & 0x31L) != 0) {
                detailTitleList = detailViewModel == null ? null : detailViewModel.getDetailTitleList();
                // Moves the slot 0 listener to the current list, so a list from a replaced view
                // model no longer triggers rebinds; a null list clears the slot.
                updateRegistration(0, detailTitleList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                danmuSwitch = detailViewModel == null ? null : detailViewModel.getDanmuSwitch();
                updateRegistration(1, danmuSwitch);
                danmuSwitchJavaLangBooleanGet = danmuSwitch == null ? null : danmuSwitch.get();

                // A missing switch, or a null value inside it, unboxes to false, which hides the
                // container with GONE.
                viewModelDanmuSwitchJavaLangBooleanGet0 = android.databinding.DynamicUtil.safeUnbox(danmuSwitchJavaLangBooleanGet);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelDanmuSwitchJavaLangBooleanGet0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                danmakuContainerAndroidVisibility = viewModelDanmuSwitchJavaLangBooleanGet0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                showListAction = detailViewModel == null ? null : detailViewModel.getShowListAction();
                updateRegistration(2, showListAction);
                // With no observable the flag stays false, giving item_margin on both sides, the
                // common_divide_line background and a GONE list.
                if (showListAction != null) {
                    viewModelShowListActionGet0 = showListAction.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelShowListActionGet0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The dimension is resolved through contentWeb's resources: a true flag selects
                // item_margin0 and false selects item_margin. The same value feeds both the left
                // and the right margin below.
                contentWebMargin = viewModelShowListActionGet0 ? contentWeb.getResources().getDimension(com.dratenor.news.newsclub.R.dimen.item_margin0) : contentWeb.getResources().getDimension(com.dratenor.news.newsclub.R.dimen.item_margin);
                // The color is looked up through mboundView1 but is applied, converted to a
                // drawable, as the background of mboundView2.
                detailListActionMboundView2AndroidColorColorTrans9fMboundView2AndroidColorCommonDivideLine = viewModelShowListActionGet0 ? getColorFromResource(mboundView1, com.dratenor.news.newsclub.R.color.detail_trans9f_color) : getColorFromResource(mboundView1, com.dratenor.news.newsclub.R.color.common_divide_line);
                detailListLayoutAndroidVisibility = viewModelShowListActionGet0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                titleStr = detailViewModel == null ? null : detailViewModel.getTitleStr();
                updateRegistration(3, titleStr);
                // A null field, or null contents, yields null text for the title.
                viewModelTitleStrGet = titleStr == null ? null : titleStr.get();
            }
        }
        // Applies the show-list results, using only locals computed in the 0x34 branch above,
        // which ran for the same mask.
        if ((dirtyFlags & 0x34L) != 0) {
            com.dratenor.news.newsclub.detail.DetailViewModelKt.setLeftMargin(this.contentWeb, contentWebMargin);
            com.dratenor.news.newsclub.detail.DetailViewModelKt.setRightMargin(this.contentWeb, contentWebMargin);
            this.detailListLayout.setVisibility(detailListLayoutAndroidVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(detailListActionMboundView2AndroidColorColorTrans9fMboundView2AndroidColorCommonDivideLine));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.danmakuContainer.setVisibility(danmakuContainerAndroidVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes the list, which is null when there is no view model, to setTitleListData
            // along with the RecyclerView.
            com.dratenor.news.newsclub.detail.TitleListAdapterKt.setTitleListData(this.detailTitleRecyclerlist, detailTitleList);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 means a replaced view model or a full rebind; observable changes alone do not
            // re-send the view model to the header.
            this.mboundView4.setDetailViewModel(detailViewModel);
        }
        // Listeners are attached only on a full rebind, which happens once from the constructor
        // and again on each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView9.setOnClickListener(mCallback3);
            this.shareAction.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleStrGet);
        }
        // Runs on every pass, after this layout's updates, so the header can flush its own pending
        // work even when this binding had none.
        executeBindingsOn(mboundView4);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 for mboundView9
        // and 1 for shareAction.
        switch (sourceId) {
            case 2: {
                // Reads the view model at click time, so a click before setDetailViewModel, or
                // after setting null, does nothing.
                com.dratenor.news.newsclub.detail.DetailViewModel viewModel = mDetailViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.publishClick();
                }
                break;
            }
            case 1: {
                com.dratenor.news.newsclub.detail.DetailViewModel viewModel = mDetailViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareEvent();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the other overloads differ only in where the
        // component and the parent come from.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; with attachToRoot false,
        // root only supplies layout parameters.
        return (ActivityDetailLayoutBinding)android.databinding.DataBindingUtil.<ActivityDetailLayoutBinding>inflate(inflater, com.dratenor.news.newsclub.R.layout.activity_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container,
        // then hands the view to bind.
        return bind(inflater.inflate(com.dratenor.news.newsclub.R.layout.activity_detail_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDetailLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_detail_layout_0. Any other view,
        // including an untagged one or the root of a different layout, makes bind throw rather
        // than cast mismatched views.
        if (!"layout/activity_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailLayoutBinding(bindingComponent, view);
    }
}
