/*
 * Connects the login layout's views to a LoginViewModel. bind() or inflate() checks the root's
 * layout tag and builds the binding, whose constructor collects the views, clears their layout
 * tags and marks a full rebind. The rebind pass reads and clears mDirtyFlags under the object's
 * lock. On the full-rebind bit it puts one tagged click listener on each button. A click comes
 * back through _internalCallbackOnClick with its source id, which picks the handler and calls it
 * on whatever view model is set at that moment.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.login.LoginViewModel;

/**
 * Binds LoginViewModel to activity_login_layout: the WeChat, Weibo and QQ buttons call the view
 * model's three login handlers. Dirty bits: 0x1 view model replaced, 0x2 full rebind. Only 0x2
 * installs the click listeners.
 */
public class ActivityLoginLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings finds bound views by their layout tags; this table adds views that have only
        // a resource id and maps each id to its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_back, 4);
    }
    // views
    @NonNull
    public final ImageView loginBack;
    @NonNull
    public final Button loginQq;
    @NonNull
    public final Button loginWechat;
    @NonNull
    public final Button loginWeibo;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private LoginViewModel mLoginViewModel;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ActivityLoginLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 0 is the count of observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Indexes 0-3 are the root and the three bound buttons; index 4 is login_back, found by
        // id only, and its tag is not cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loginBack = (ImageView) bindings[4];
        this.loginQq = (Button) bindings[3];
        // Clearing the tag set by the layout's binding markers frees the view's tag for other use.
        this.loginQq.setTag(null);
        this.loginWechat = (Button) bindings[1];
        this.loginWechat.setTag(null);
        this.loginWeibo = (Button) bindings[2];
        this.loginWeibo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view; the root's
        // layout tag was cleared just before.
        setRootTag(root);
        // listeners
        // Ids 1, 2 and 3 are the WeChat, Weibo and QQ buttons; the ids choose the click branch.
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Marks the full rebind so the first binding pass installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any earlier bits give
                // way to the single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, so a new view model alone (0x1) reports pending even
            // though that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is loginViewModel; any other id returns false.
        if (11 == variableId) {
            // A non-null object of another type passed with id 11 throws ClassCastException; null
            // is accepted and makes every button do nothing.
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        // Set before the lock because clicks read the field directly, so the new view model takes
        // effect at once, before any rebind.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered for property changes on this binding that variable 11
        // changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change event is reported as unhandled and starts no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a flag set while bindings run is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on full rebind. The handlers read mLoginViewModel at click time,
        // so a new view model needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            // QQ gets id 3, WeChat 1 and Weibo 2, matching the cases in _internalCallbackOnClick;
            // swapping two callbacks here swaps the logins.
            this.loginQq.setOnClickListener(mCallback3);
            this.loginWechat.setOnClickListener(mCallback1);
            this.loginWeibo.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on the Weibo button reaches mCallback2, arrives here as 2 and calls
        // loginByWeiBo; an id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                // loginViewModel
                com.dratenor.news.newsclub.login.LoginViewModel loginViewModel = mLoginViewModel;



                // The field is read once into a local, so setting it to null on another thread
                // between the check and the call cannot cause a NullPointerException.
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.loginByWeiChat();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                // loginViewModel
                com.dratenor.news.newsclub.login.LoginViewModel loginViewModel = mLoginViewModel;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.loginByWeiBo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                // loginViewModel
                com.dratenor.news.newsclub.login.LoginViewModel loginViewModel = mLoginViewModel;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.loginByQQ();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return DataBindingUtil.<ActivityLoginLayoutBinding>inflate(inflater, R.layout.activity_login_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind so the root's tag is checked.
        return bind(inflater.inflate(R.layout.activity_login_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry its layout tag; a view from another layout, or one whose tag
        // was changed, throws here.
        if (!"layout/activity_login_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginLayoutBinding(bindingComponent, view);
    }
}
