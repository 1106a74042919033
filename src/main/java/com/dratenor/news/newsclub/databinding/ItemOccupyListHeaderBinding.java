/*
 * Binds a header row, a LinearLayout holding three TextViews, to a header view model whose three
 * ObservableField<String> values supply the texts. Shared state is a bit set of dirty flags,
 * guarded by synchronizing on the binding. Setting the model, a change in a watched field or a
 * full invalidation sets a bit and requests a rebind. executeBindings then takes and clears the
 * flags, re-reads only the marked fields, re-registers listeners on the current model's field
 * objects and writes the strings to the matching views. Instances come from inflate or bind, which
 * require the root view to carry this layout's tag.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratenor.news.newsclub.BR;
import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.message.occupy.ItemOccupyListHeaderViewModel;

public class ItemOccupyListHeaderBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null: the layout has no included layouts and no views looked up by id beyond the
    // four mapped below.
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 titleDetail changed, 0x2 titleHeader changed, 0x4 topListTimes changed, 0x8 model
   * replaced, 0x10 full invalidation.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mRootLayout;
  @NonNull
  private final TextView mTitleHeaderView;
  @NonNull
  private final TextView mTopListTimesView;
  @NonNull
  private final TextView mTitleDetailView;
  @Nullable
  private ItemOccupyListHeaderViewModel mHeaderViewModel;

  public ItemOccupyListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of observable slots, the local field ids 0 to 2 used by updateRegistration
    // and onFieldChange.
    super(bindingComponent, root, 3);
    // 4 views are mapped, and indexes 0 to 3 fill the four view fields in order.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mTitleHeaderView = (TextView) bindings[1];
    this.mTitleHeaderView.setTag(null);
    this.mTopListTimesView = (TextView) bindings[2];
    this.mTopListTimesView.setTag(null);
    this.mTitleDetailView = (TextView) bindings[3];
    this.mTitleDetailView.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to fill all three views even before a model is set, leaving
    // null texts if none is.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone matches every mask in executeBindings, so
        // older bits add nothing.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including the 0x10 set by the constructor.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id 1 is headerViewModel
    if (1 == variableId) {
      setHeaderViewModel((ItemOccupyListHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeaderViewModel(@Nullable ItemOccupyListHeaderViewModel HeaderViewModel) {
    this.mHeaderViewModel = HeaderViewModel;
    synchronized(this) {
      // 0x8 appears in all three masks, so a new model, or null, re-reads and re-registers all
      // three fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public ItemOccupyListHeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot is the one given to updateRegistration: 0 titleDetail, 1 titleHeader, 2
    // topListTimes. An unknown slot returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderViewModelTitleDetail((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeHeaderViewModelTitleHeader((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeHeaderViewModelTopListTimes((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderViewModelTitleDetail(ObservableField<String> HeaderViewModelTitleDetail, int fieldId) {
    // Only a whole-value change (BR._all) marks the field dirty and returns true to request a
    // rebind. Any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderViewModelTitleHeader(ObservableField<String> HeaderViewModelTitleHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderViewModelTopListTimes(ObservableField<String> HeaderViewModelTopListTimes, int fieldId) {
    if (fieldId == BR._all) {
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
    // The flags are read and cleared in one locked step, so a change arriving mid-pass sets fresh
    // bits for a later pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerViewModelTopListTimesGet = null;
    android.databinding.ObservableField<java.lang.String> headerViewModelTitleDetail = null;
    android.databinding.ObservableField<java.lang.String> headerViewModelTitleHeader = null;
    android.databinding.ObservableField<java.lang.String> headerViewModelTopListTimes = null;
    java.lang.String headerViewModelTitleDetailGet = null;
    // The model is read once, so every read in this pass comes from the same object.
    com.dratenor.news.newsclub.message.occupy.ItemOccupyListHeaderViewModel headerViewModel = mHeaderViewModel;
    java.lang.String headerViewModelTitleHeaderGet = null;

    // 0x1f is the union of all five bits.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is 0x10, 0x8 and 0x1. For example, flags 0x2 after a titleHeader-only change give
        // 0x2 & 0x19 = 0, which skips this block, while 0x2 & 0x1a = 0x2 re-reads the title header
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (headerViewModel != null) {
                    // read headerViewModel.titleDetail
                    headerViewModelTitleDetail = headerViewModel.getTitleDetail();
                }
                // Registration runs even when the field is null, which replaces any listener on
                // the previous model's field in slot 0.
                updateRegistration(0, headerViewModelTitleDetail);


                if (headerViewModelTitleDetail != null) {
                    // read headerViewModel.titleDetail.get()
                    headerViewModelTitleDetailGet = headerViewModelTitleDetail.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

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
        if ((dirtyFlags & 0x1cL) != 0) {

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
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {

        // The write masks match the read masks, so a view is written only when its value was read
        // in this pass. A null model or field sets null text.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleHeaderView, headerViewModelTitleHeaderGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mTopListTimesView, headerViewModelTopListTimesGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleDetailView, headerViewModelTitleDetailGet);
    }
  }
  @NonNull
  public static ItemOccupyListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOccupyListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
    return DataBindingUtil.<ItemOccupyListHeaderBinding>inflate(inflater, R.layout.item_occupy_list_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemOccupyListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOccupyListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent and then passes through the tag check in bind.
    return bind(inflater.inflate(R.layout.item_occupy_list_header, null, false), bindingComponent);
  }
  @NonNull
  public static ItemOccupyListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOccupyListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of this layout, tagged with variant 0. Any other view, including
    // an untagged one, throws with its tag in the message.
    if (!"layout/item_occupy_list_header_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemOccupyListHeaderBinding(bindingComponent, view);
  }
}
