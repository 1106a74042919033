/*
 * Connects the publish-success screen's views to a PublishSuccessViewModel. The constructor finds
 * the views, builds three click listeners and marks a full rebind; executeBindings later pushes
 * the avatar, nickname, title and two spannable counts into the views. Changes travel through one
 * shared bitmask, mDirtyFlags. setPublishSuccessViewModel, invalidateAll and the onChange handlers
 * set its bits under the object lock, and executeBindings takes and clears them. Clicks come back
 * through _internalCallbackOnClick, which reads the current view model at click time, and the
 * static inflate and bind methods build instances from the activity_publish_success layout.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratenor.news.framework.widgets.CircleImageView;
import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.common.base.viewmodel.SingleLiveEvent;
import com.dratenor.news.newsclub.publish.PublishSuccessViewModel;

import kotlin.Unit;

public class ActivityPublishSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the share_action view id to binding slot 9, so mapBindings finds that view by its id
     * rather than by a binding tag; it is the only view in this binding located that way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView shareAction;
    @NonNull
    public final RelativeLayout successLayout;
    @NonNull
    public final CircleImageView userAvatar;
    /**
     * Bit set of pending work: 0x1 avatar, 0x2 nickName, 0x4 needLikeNum, 0x8 beatNum, 0x10 title,
     * 0x20 view model replaced, 0x40 full rebind including listeners. It starts with every bit
     * set, but the constructor's invalidateAll narrows it to 0x40 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final Button mboundView8;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private PublishSuccessViewModel mPublishSuccessViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_action, 9);
    }

    public ActivityPublishSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable fields this binding can watch, matching local ids 0 to
        // 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Fills a 10-slot array, one slot per bound view: slots 0 to 8 come from binding tags in
        // the layout, slot 9 from the id in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView1 = (ImageView) bindings[1];
        // Each tagged view has its binding tag cleared once captured; shareAction in slot 9 is
        // left alone because it was found by id, not by tag.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.shareAction = (ImageView) bindings[9];
        this.successLayout = (RelativeLayout) bindings[0];
        this.successLayout.setTag(null);
        this.userAvatar = (CircleImageView) bindings[6];
        this.userAvatar.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback5 = new OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for the
        // first ImageView, 2 for the LinearLayout, 3 for the Button, as wired in executeBindings.
        this.mCallback4 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 1);
        // Schedules the first pass, so listeners and all five values are applied before any field
        // has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs the flags. Bit 0x40 alone is enough because every mask
                // tested in executeBindings includes it, so one pass rebinds all views and
                // reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15, the view model, is accepted. Any other id returns false and leaves
        // the binding untouched; a value of another type makes the cast throw.
        if (15 == variableId) {
            setPublishSuccessViewModel((PublishSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPublishSuccessViewModel(@Nullable PublishSuccessViewModel PublishSuccessViewModel) {
        this.mPublishSuccessViewModel = PublishSuccessViewModel;
        synchronized (this) {
            // Bit 0x20 is part of every property mask in executeBindings, so all five fields are
            // re-read and re-registered against the new model. A null model leaves every value
            // null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public PublishSuccessViewModel getPublishSuccessViewModel() {
        return mPublishSuccessViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives change notices from the ObservableField registered under each local id in
        // executeBindings: 0 avatar, 1 nickName, 2 needLikeNum, 3 beatNum, 4 title. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePublishSuccessViewModelAvatar((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePublishSuccessViewModelNickName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePublishSuccessViewModelNeedLikeNum((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangePublishSuccessViewModelBeatNum((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangePublishSuccessViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishSuccessViewModelAvatar(ObservableField<String> PublishSuccessViewModelAvatar, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Only then is the
        // avatar bit 0x1 marked, and true tells the caller the binding is now dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishSuccessViewModelNickName(ObservableField<String> PublishSuccessViewModelNickName, int fieldId) {
        // Same rule as the avatar handler, marking bit 0x2 for nickName.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishSuccessViewModelNeedLikeNum(ObservableField<SpannableStringBuilder> PublishSuccessViewModelNeedLikeNum, int fieldId) {
        // Same rule, marking bit 0x4 for needLikeNum.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishSuccessViewModelBeatNum(ObservableField<SpannableStringBuilder> PublishSuccessViewModelBeatNum, int fieldId) {
        // Same rule, marking bit 0x8 for beatNum.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishSuccessViewModelTitle(ObservableField<String> PublishSuccessViewModelTitle, int fieldId) {
        // Same rule, marking bit 0x10 for title.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while this
        // pass runs then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publishSuccessViewModelNickNameGet = null;
        android.databinding.ObservableField<java.lang.String> publishSuccessViewModelAvatar = null;
        android.text.SpannableStringBuilder publishSuccessViewModelBeatNumGet = null;
        java.lang.String publishSuccessViewModelAvatarGet = null;
        java.lang.String publishSuccessViewModelTitleGet = null;
        com.dratenor.news.newsclub.publish.PublishSuccessViewModel publishSuccessViewModel = mPublishSuccessViewModel;
        android.text.SpannableStringBuilder publishSuccessViewModelNeedLikeNumGet = null;
        android.databinding.ObservableField<java.lang.String> publishSuccessViewModelNickName = null;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> publishSuccessViewModelNeedLikeNum = null;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> publishSuccessViewModelBeatNum = null;
        android.databinding.ObservableField<java.lang.String> publishSuccessViewModelTitle = null;

        // 0x7f covers every bit, so all reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7f) != 0) {

            // Mask 0x61 is avatar (0x1), new model (0x20) and full rebind (0x40). Example: after
            // only the avatar field changes, dirtyFlags is 0x1, so this block and the
            // setAvatarSmall call run while the other four blocks are skipped.
            if ((dirtyFlags & 0x61) != 0) {

                if (publishSuccessViewModel != null) {
                    // read PublishSuccessViewModel.avatar
                    publishSuccessViewModelAvatar = publishSuccessViewModel.getAvatar();
                }
                // Moves the listener for local id 0 onto the field the model now returns and drops
                // any old one. With a null model the field stays null and nothing is watched.
                updateRegistration(0, publishSuccessViewModelAvatar);


                // With a null model or null field the value stays null, and null is what the view
                // receives.
                if (publishSuccessViewModelAvatar != null) {
                    // read PublishSuccessViewModel.avatar.get()
                    publishSuccessViewModelAvatarGet = publishSuccessViewModelAvatar.get();
                }
            }
            // Same pattern for nickName: bits 0x2, 0x20 and 0x40, local id 1.
            if ((dirtyFlags & 0x62) != 0) {
                if (publishSuccessViewModel != null) {
                    // read PublishSuccessViewModel.nickName
                    publishSuccessViewModelNickName = publishSuccessViewModel.getNickName();
                }
                updateRegistration(1, publishSuccessViewModelNickName);


                if (publishSuccessViewModelNickName != null) {
                    // read PublishSuccessViewModel.nickName.get()
                    publishSuccessViewModelNickNameGet = publishSuccessViewModelNickName.get();
                }
            }
            // Same pattern for needLikeNum: bits 0x4, 0x20 and 0x40, local id 2.
            if ((dirtyFlags & 0x64) != 0) {
                if (publishSuccessViewModel != null) {
                    // read PublishSuccessViewModel.needLikeNum
                    publishSuccessViewModelNeedLikeNum = publishSuccessViewModel.getNeedLikeNum();
                }
                updateRegistration(2, publishSuccessViewModelNeedLikeNum);


                if (publishSuccessViewModelNeedLikeNum != null) {
                    // read PublishSuccessViewModel.needLikeNum.get()
                    publishSuccessViewModelNeedLikeNumGet = publishSuccessViewModelNeedLikeNum.get();
                }
            }
            // Same pattern for beatNum: bits 0x8, 0x20 and 0x40, local id 3.
            if ((dirtyFlags & 0x68) != 0) {
                if (publishSuccessViewModel != null) {
                    // read PublishSuccessViewModel.beatNum
                    publishSuccessViewModelBeatNum = publishSuccessViewModel.getBeatNum();
                }
                updateRegistration(3, publishSuccessViewModelBeatNum);


                if (publishSuccessViewModelBeatNum != null) {
                    // read PublishSuccessViewModel.beatNum.get()
                    publishSuccessViewModelBeatNumGet = publishSuccessViewModelBeatNum.get();
                }
            }
            // Same pattern for title: bits 0x10, 0x20 and 0x40, local id 4.
            if ((dirtyFlags & 0x70) != 0) {
                if (publishSuccessViewModel != null) {
                    // read PublishSuccessViewModel.title
                    publishSuccessViewModelTitle = publishSuccessViewModel.getTitle();
                }
                updateRegistration(4, publishSuccessViewModelTitle);


                if (publishSuccessViewModelTitle != null) {
                    // read PublishSuccessViewModel.title.get()
                    publishSuccessViewModelTitleGet = publishSuccessViewModelTitle.get();
                }
            }
        }
        // The listeners are final and never change, so they are attached only on a full rebind:
        // the back action on mboundView1, share on mboundView7 and publish on mboundView8.
        if ((dirtyFlags & 0x40) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x62) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, publishSuccessViewModelNickNameGet);
        }
        if ((dirtyFlags & 0x70) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, publishSuccessViewModelTitleGet);
        }
        // beatNum and needLikeNum hold SpannableStringBuilder values, passed as CharSequence so
        // their spans reach the TextView.
        if ((dirtyFlags & 0x68) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, publishSuccessViewModelBeatNumGet);
        }
        if ((dirtyFlags & 0x64) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, publishSuccessViewModelNeedLikeNumGet);
        }
        // The avatar string goes to setAvatarSmall together with userAvatar, including null when
        // the model or its field is null.
        if ((dirtyFlags & 0x61) != 0) {

            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setAvatarSmall(this.userAvatar, publishSuccessViewModelAvatarGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor. Every case
        // reads mPublishSuccessViewModel at click time, so a click before a model is set, or after
        // it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratenor.news.newsclub.publish.PublishSuccessViewModel viewModel = mPublishSuccessViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backClick();
                }
                break;
            }
            // Share: fires the model's onShareEvent; nothing happens if that event object is null.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratenor.news.newsclub.publish.PublishSuccessViewModel viewModel = mPublishSuccessViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getOnShareEvent() != null
                    boolean viewModelOnShareEventJavaLangObjectNull = false;
                    // viewModel.getOnShareEvent()
                    SingleLiveEvent<Unit> viewModelOnShareEvent = viewModel.getOnShareEvent();



                    viewModelOnShareEventJavaLangObjectNull = (viewModelOnShareEvent) != (null);
                    if (viewModelOnShareEventJavaLangObjectNull) {


                        viewModelOnShareEvent.call();
                    }
                }
                break;
            }
            // Publish: the url field is read at click time and is not bound or observed. A null
            // url field skips the call, but a null value inside the field is passed on to
            // publishSuccess.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratenor.news.newsclub.publish.PublishSuccessViewModel viewModel = mPublishSuccessViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getUrl() != null
                    boolean viewModelUrlJavaLangObjectNull = false;
                    // viewModel.getUrl()
                    android.databinding.ObservableField<java.lang.String> viewModelUrl = viewModel.getUrl();



                    viewModelUrlJavaLangObjectNull = (viewModelUrl) != (null);
                    if (viewModelUrlJavaLangObjectNull) {
                        // viewModel.getUrl().get()
                        java.lang.String viewModelUrlGet = viewModelUrl.get();


                        viewModel.publishSuccess(viewModelUrlGet);
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPublishSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_publish_success into root, attaching it only when
        // attachToRoot is true.
        return (ActivityPublishSuccessBinding)DataBindingUtil.<ActivityPublishSuccessBinding>inflate(inflater, R.layout.activity_publish_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_publish_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishSuccessBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_publish_success carries this tag. Any other view, including
        // one with no tag, fails here with a RuntimeException instead of being bound to the wrong
        // slots.
        if (!"layout/activity_publish_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishSuccessBinding(bindingComponent, view);
    }
}
