/*
 * Connects the settings screen's views to a SettingViewModel: a TextView shows the version string
 * and two buttons call publish and loginOut on the model. The constructor finds the views and
 * marks a full rebind. setSettingViewModel, invalidateAll and changes to the version field set
 * bits in mDirtyFlags under the lock, and executeBindings takes and clears them. Clicks are routed
 * by source id through _internalCallbackOnClick, and the static inflate and bind methods build
 * instances from the activity_setting layout.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.user.setting.SettingViewModel;

public class ActivitySettingBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps setting_back to slot 4, so that view is found by id. Its tag is never cleared and this
     * binding attaches no listener to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView settingBack;
    /**
     * Bits: 0x1 version field changed, 0x2 view model replaced, 0x4 full rebind including
     * listeners. invalidateAll in the constructor narrows the initial all-ones value to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback35;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    @Nullable
    private final View.OnClickListener mCallback34;
    @Nullable
    private SettingViewModel mSettingViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_back, 4);
    }

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field is watched, under local id 0: the version field.
        super(bindingComponent, root, 1);
        // Five slots: 0 to 3 come from binding tags, and 4 comes from the id in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.settingBack = (ImageView) bindings[4];
        setRootTag(root);
        // listeners
        this.mCallback35 = new OnClickListener(this, 2);
        // Source id 1 goes to mboundView2 and calls publish; source id 2 goes to mboundView3 and
        // calls loginOut.
        this.mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 alone suffices because the 0x7 mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19, the view model, is accepted; other ids return false.
        if (19 == variableId) {
            setSettingViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSettingViewModel(@Nullable SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read and re-register the version field of the new
            // model; a null model shows null text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public SettingViewModel getSettingViewModel() {
        return mSettingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModelVersion((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingViewModelVersion(ObservableField<String> SettingViewModelVersion, int fieldId) {
        // fieldId 0 is reported when the field's value is set; only then is bit 0x1 marked and
        // true returned.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together so that changes arriving mid-pass wait for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> settingViewModelVersion = null;
        com.dratenor.news.newsclub.user.setting.SettingViewModel settingViewModel = mSettingViewModel;
        java.lang.String settingViewModelVersionGet = null;

        // 0x7 covers all three bits, so any pending bit re-reads the version and re-sets the text.
        // Example: when only the version changes, flags are 0x1, so the text updates but the
        // listeners are not reattached, since 0x4 is clear.
        if ((dirtyFlags & 0x7L) != 0) {


                if (settingViewModel != null) {
                    // read SettingViewModel.version
                    settingViewModelVersion = settingViewModel.getVersion();
                }
                // Moves the local id 0 listener to the current version field, or drops it when the
                // model or field is null.
                updateRegistration(0, settingViewModelVersion);


                if (settingViewModelVersion != null) {
                    // read SettingViewModel.version.get()
                    settingViewModelVersionGet = settingViewModelVersion.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingViewModelVersionGet);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback34);
            this.mboundView3.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time; while it is null, neither button does anything.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratenor.news.newsclub.user.setting.SettingViewModel viewModel = mSettingViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.publish();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratenor.news.newsclub.user.setting.SettingViewModel viewModel = mSettingViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loginOut();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_setting carries this tag; any other view fails with a
        // RuntimeException.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
