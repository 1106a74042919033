/*
 * Binds a header row layout to an ItemMineHeaderViewModel: it shows an avatar, a name, an
 * introduction, a sex icon and three count texts, and sends clicks on four views to the view
 * model. Each observable the view model exposes is watched through a numbered local field. A
 * change sets one bit in a shared dirty mask, and executeBindings later reads and clears that mask
 * and refreshes only the views whose bits are set. Bit 0x80 marks a replaced view model and bit
 * 0x100 a full rebind, so either one refreshes every observable-backed view, while click listeners
 * are attached only on a full rebind. Instances come from the static inflate and bind methods,
 * which check the root view's layout tag first.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.user.list.ItemMineHeaderViewModel;

public class ItemUserHeaderLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by their id instead of a binding tag; each value is the view's slot in the
     * array returned by mapBindings, so topInfo, likeInfo and unlikeInfo land at slots 11, 12 and
     * 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_info, 11);
        sViewsWithIds.put(R.id.like_info, 12);
        sViewsWithIds.put(R.id.unlike_info, 13);
    }
    @NonNull
    public final android.widget.ImageView likeInfo;
    @NonNull
    public final android.widget.TextView likeTime;
    /**
     * The private views are the ones this binding writes to but does not expose: the sex icon, the
     * introduction text and the three clickable rows. The root layout is held only so its tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * The avatar view both receives the avatar value and is clickable, forwarding to login.
     */
    @NonNull
    public final com.dratenor.news.framework.widgets.CircleImageView mineAvatar;
    @NonNull
    public final android.widget.TextView mineName;
    @NonNull
    public final android.widget.ImageView topInfo;
    @NonNull
    public final android.widget.TextView topTime;
    @NonNull
    public final android.widget.ImageView unlikeInfo;
    @NonNull
    public final android.widget.TextView unlikeTime;
    // variables
    @Nullable
    private ItemMineHeaderViewModel mItemUserHeaderViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 7 passed to super is the count of observable local fields, matching cases 0 to 6 in
     * onFieldChange; root must carry this layout's binding tags.
     */
    public ItemUserHeaderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        // Collects 14 views into an array indexed by slot; each cast below assumes the slot holds
        // that widget type and throws ClassCastException otherwise.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.likeInfo = (android.widget.ImageView) bindings[12];
        this.likeTime = (android.widget.TextView) bindings[8];
        // Views found through binding tags have the tag cleared once stored; the three views found
        // by id are left as they are.
        this.likeTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mineAvatar = (com.dratenor.news.framework.widgets.CircleImageView) bindings[1];
        this.mineAvatar.setTag(null);
        this.mineName = (android.widget.TextView) bindings[3];
        this.mineName.setTag(null);
        this.topInfo = (android.widget.ImageView) bindings[11];
        this.topTime = (android.widget.TextView) bindings[6];
        this.topTime.setTag(null);
        this.unlikeInfo = (android.widget.ImageView) bindings[13];
        this.unlikeTime = (android.widget.TextView) bindings[10];
        this.unlikeTime.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Ends by scheduling a full rebind, which overwrites the all-ones starting mask with
        // 0x100. With no view model set yet, that pass gives every text null and the sex icon the
        // sex_male drawable.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the full-rebind bit instead of OR-ing it in; every mask tested
     * in executeBindings includes 0x100, so that bit alone refreshes every view and reattaches the
     * four click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings resets the mask to 0, so
     * this turns false after a pass unless a change arrived in the meantime.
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
     * Only variable id 7 is accepted, the same id the setter reports through
     * notifyPropertyChanged. Any other id leaves the binding unchanged and returns false. The cast
     * throws ClassCastException if id 7 arrives with an object of another type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItemUserHeaderViewModel((ItemMineHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x80, which every observable mask in executeBindings includes.
     * The next pass therefore re-reads all seven observables from the new model and moves the
     * registrations over to them; null is accepted and blanks the views.
     */
    public void setItemUserHeaderViewModel(@Nullable ItemMineHeaderViewModel ItemUserHeaderViewModel) {
        this.mItemUserHeaderViewModel = ItemUserHeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public ItemMineHeaderViewModel getItemUserHeaderViewModel() {
        return mItemUserHeaderViewModel;
    }

    /**
     * Called when an observable registered under a local id in executeBindings changes. The local
     * id selects the helper that marks its dirty bit, and the result tells the caller whether a
     * rebind is needed; ids outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemUserHeaderViewModelUserAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemUserHeaderViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemUserHeaderViewModelUnlikeCountObservalbe((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeItemUserHeaderViewModelItemSexFamale((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemUserHeaderViewModelIntroduce((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemUserHeaderViewModelTopTimeObservalbe((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 6 :
                return onChangeItemUserHeaderViewModelLikeCountObservalbe((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper marks only its own bit, 1 shifted left by its local id (here 0x1 for id 0), and
     * only when fieldId is 0. A change reported under any other property id returns false and
     * schedules nothing.
     */
    private boolean onChangeItemUserHeaderViewModelUserAvatar(android.databinding.ObservableField<java.lang.String> ItemUserHeaderViewModelUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserHeaderViewModelUserName(android.databinding.ObservableField<java.lang.String> ItemUserHeaderViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserHeaderViewModelUnlikeCountObservalbe(android.databinding.ObservableField<android.text.SpannableStringBuilder> ItemUserHeaderViewModelUnlikeCountObservalbe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is the only input to the sex icon, so it alone decides whether the drawable is
     * reloaded.
     */
    private boolean onChangeItemUserHeaderViewModelItemSexFamale(android.databinding.ObservableBoolean ItemUserHeaderViewModelItemSexFamale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserHeaderViewModelIntroduce(android.databinding.ObservableField<java.lang.String> ItemUserHeaderViewModelIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserHeaderViewModelTopTimeObservalbe(android.databinding.ObservableField<android.text.SpannableStringBuilder> ItemUserHeaderViewModelTopTimeObservalbe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserHeaderViewModelLikeCountObservalbe(android.databinding.ObservableField<android.text.SpannableStringBuilder> ItemUserHeaderViewModelLikeCountObservalbe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it snapshots the dirty mask, reads the observables whose bits are
     * set, then pushes the read values into the matching views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit in mDirtyFlags and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a missing view model or observable yields null
        // text and a false sex flag rather than an exception.
        android.databinding.ObservableField<java.lang.String> itemUserHeaderViewModelUserAvatar = null;
        android.databinding.ObservableField<java.lang.String> itemUserHeaderViewModelUserName = null;
        android.text.SpannableStringBuilder itemUserHeaderViewModelLikeCountObservalbeGet = null;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> itemUserHeaderViewModelUnlikeCountObservalbe = null;
        java.lang.String itemUserHeaderViewModelUserNameGet = null;
        java.lang.String itemUserHeaderViewModelIntroduceGet = null;
        java.lang.String itemUserHeaderViewModelUserAvatarGet = null;
        android.databinding.ObservableBoolean itemUserHeaderViewModelItemSexFamale = null;
        android.databinding.ObservableField<java.lang.String> itemUserHeaderViewModelIntroduce = null;
        boolean itemUserHeaderViewModelItemSexFamaleGet = false;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> itemUserHeaderViewModelTopTimeObservalbe = null;
        android.text.SpannableStringBuilder itemUserHeaderViewModelTopTimeObservalbeGet = null;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> itemUserHeaderViewModelLikeCountObservalbe = null;
        android.text.SpannableStringBuilder itemUserHeaderViewModelUnlikeCountObservalbeGet = null;
        android.graphics.drawable.Drawable itemUserHeaderViewModelItemSexFamaleViewVISIBLEViewGONEBooleanItemSexMaleMainSkinAttItemSexFamaleViewVISIBLEViewGONE = null;

        // The model is read once into a local so a setter running meanwhile cannot swap it halfway
        // through the pass.
        ItemMineHeaderViewModel itemUserHeaderViewModel = mItemUserHeaderViewModel;

        // 0x1ff covers bits 0 to 8; each inner mask combines one observable's bit with 0x80 (new
        // model) and 0x100 (full rebind).
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after setItemUserHeaderViewModel the mask is 0x80, and 0x80 & 0x181 is
            // non-zero, so the avatar is re-read. A userName change alone gives 0x2, and 0x2 &
            // 0x181 is 0, so this block is skipped.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (itemUserHeaderViewModel != null) {
                        // read ItemUserHeaderViewModel.userAvatar
                        itemUserHeaderViewModelUserAvatar = itemUserHeaderViewModel.getUserAvatar();
                    }
                    // Registers local id 0 on the avatar observable so its later changes reach
                    // onFieldChange. Passing null when the model or field is missing drops any
                    // earlier registration for that id.
                    updateRegistration(0, itemUserHeaderViewModelUserAvatar);


                    if (itemUserHeaderViewModelUserAvatar != null) {
                        // read ItemUserHeaderViewModel.userAvatar.get()
                        itemUserHeaderViewModelUserAvatarGet = itemUserHeaderViewModelUserAvatar.get();
                    }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (itemUserHeaderViewModel != null) {
                        // read ItemUserHeaderViewModel.userName
                        itemUserHeaderViewModelUserName = itemUserHeaderViewModel.getUserName();
                    }
                    updateRegistration(1, itemUserHeaderViewModelUserName);


                    if (itemUserHeaderViewModelUserName != null) {
                        // read ItemUserHeaderViewModel.userName.get()
                        itemUserHeaderViewModelUserNameGet = itemUserHeaderViewModelUserName.get();
                    }
            }
            // The unlike, top and like counts are SpannableStringBuilder values, read as they are
            // without conversion to String.
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (itemUserHeaderViewModel != null) {
                        // read ItemUserHeaderViewModel.unlikeCountObservalbe
                        itemUserHeaderViewModelUnlikeCountObservalbe = itemUserHeaderViewModel.getUnlikeCountObservalbe();
                    }
                    updateRegistration(2, itemUserHeaderViewModelUnlikeCountObservalbe);


                    if (itemUserHeaderViewModelUnlikeCountObservalbe != null) {
                        // read ItemUserHeaderViewModel.unlikeCountObservalbe.get()
                        itemUserHeaderViewModelUnlikeCountObservalbeGet = itemUserHeaderViewModelUnlikeCountObservalbe.get();
                    }
            }
            // The icon is picked during the read phase: a true flag selects sex_famele and false
            // selects sex_male. A null model or observable leaves the flag false, so the male
            // drawable is loaded.
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (itemUserHeaderViewModel != null) {
                        // read ItemUserHeaderViewModel.itemSexFamale
                        itemUserHeaderViewModelItemSexFamale = itemUserHeaderViewModel.getItemSexFamale();
                    }
                    updateRegistration(3, itemUserHeaderViewModelItemSexFamale);


                    if (itemUserHeaderViewModelItemSexFamale != null) {
                        // read ItemUserHeaderViewModel.itemSexFamale.get()
                        itemUserHeaderViewModelItemSexFamaleGet = itemUserHeaderViewModelItemSexFamale.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(itemUserHeaderViewModelItemSexFamaleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ItemUserHeaderViewModel.itemSexFamale.get() ? @drawable/sex_famele : @drawable/sex_male
                    itemUserHeaderViewModelItemSexFamaleViewVISIBLEViewGONEBooleanItemSexMaleMainSkinAttItemSexFamaleViewVISIBLEViewGONE = ((itemUserHeaderViewModelItemSexFamaleGet) ? (getDrawableFromResource(mboundView2, R.drawable.sex_famele)) : (getDrawableFromResource(mboundView2, R.drawable.sex_male)));
            }
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (itemUserHeaderViewModel != null) {
                        // read ItemUserHeaderViewModel.introduce
                        itemUserHeaderViewModelIntroduce = itemUserHeaderViewModel.getIntroduce();
                    }
                    updateRegistration(4, itemUserHeaderViewModelIntroduce);


                    if (itemUserHeaderViewModelIntroduce != null) {
                        // read ItemUserHeaderViewModel.introduce.get()
                        itemUserHeaderViewModelIntroduceGet = itemUserHeaderViewModelIntroduce.get();
                    }
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (itemUserHeaderViewModel != null) {
                        // read ItemUserHeaderViewModel.topTimeObservalbe
                        itemUserHeaderViewModelTopTimeObservalbe = itemUserHeaderViewModel.getTopTimeObservalbe();
                    }
                    updateRegistration(5, itemUserHeaderViewModelTopTimeObservalbe);


                    if (itemUserHeaderViewModelTopTimeObservalbe != null) {
                        // read ItemUserHeaderViewModel.topTimeObservalbe.get()
                        itemUserHeaderViewModelTopTimeObservalbeGet = itemUserHeaderViewModelTopTimeObservalbe.get();
                    }
            }
            // 0x1c0 is bit 0x40 for the like count plus the model and full-rebind bits, the same
            // shape as every block above.
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (itemUserHeaderViewModel != null) {
                        // read ItemUserHeaderViewModel.likeCountObservalbe
                        itemUserHeaderViewModelLikeCountObservalbe = itemUserHeaderViewModel.getLikeCountObservalbe();
                    }
                    updateRegistration(6, itemUserHeaderViewModelLikeCountObservalbe);


                    if (itemUserHeaderViewModelLikeCountObservalbe != null) {
                        // read ItemUserHeaderViewModel.likeCountObservalbe.get()
                        itemUserHeaderViewModelLikeCountObservalbeGet = itemUserHeaderViewModelLikeCountObservalbe.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Writes run only after all reads, each guarded by the same mask as its read, so a
            // view is touched only when a value it shows may have changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeTime, itemUserHeaderViewModelLikeCountObservalbeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The drawable was loaded against this same view during the read phase.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemUserHeaderViewModelItemSexFamaleViewVISIBLEViewGONEBooleanItemSexMaleMainSkinAttItemSexFamaleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The introduction and the name go through the app's own setTextViewText adapter. The
            // three counts go through the library's TextViewBindingAdapter.setText, which takes
            // them as CharSequence.
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setTextViewText(this.mboundView4, itemUserHeaderViewModelIntroduceGet);
        }
        // Listeners depend on no observable, so they are attached only on a full rebind, not when
        // the model is replaced. This still works because each click reads the current model.
        if ((dirtyFlags & 0x100L) != 0) {

            // The row at slot 5 goes to the top list, slot 7 to the like list, slot 9 to the
            // unlike list, and the avatar to login.
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            this.mboundView9.setOnClickListener(mCallback17);
            this.mineAvatar.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The avatar string, which may be null, goes to the app's setAvatarbig adapter.
            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setAvatarbig(this.mineAvatar, itemUserHeaderViewModelUserAvatarGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.dratenor.news.newsclub.common.BindingAdapterUtilsKt.setTextViewText(this.mineName, itemUserHeaderViewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topTime, itemUserHeaderViewModelTopTimeObservalbeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.unlikeTime, itemUserHeaderViewModelUnlikeCountObservalbeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemUserHeaderViewModel
        ItemMineHeaderViewModel itemUserHeaderViewModel = mItemUserHeaderViewModel;
        // itemUserHeaderViewModel != null
        boolean itemUserHeaderViewModelJavaLangObjectNull = false;



        // Each source id matches one listener built in the constructor. The model was read once
        // above; when it is null a click does nothing, and an unknown id matches no case and also
        // does nothing.
        switch(sourceId) {
            case 1: {
                // itemUserHeaderViewModel != null
                itemUserHeaderViewModelJavaLangObjectNull = (itemUserHeaderViewModel) != (null);
                if (itemUserHeaderViewModelJavaLangObjectNull) {


                    itemUserHeaderViewModel.login();
                }
                break;
            }
            case 2: {
                // itemUserHeaderViewModel != null
                itemUserHeaderViewModelJavaLangObjectNull = (itemUserHeaderViewModel) != (null);
                if (itemUserHeaderViewModelJavaLangObjectNull) {


                    itemUserHeaderViewModel.jumpTopList();
                }
                break;
            }
            case 3: {
                // itemUserHeaderViewModel != null
                itemUserHeaderViewModelJavaLangObjectNull = (itemUserHeaderViewModel) != (null);
                if (itemUserHeaderViewModelJavaLangObjectNull) {


                    itemUserHeaderViewModel.jumpLikeList();
                }
                break;
            }
            case 4: {
                // itemUserHeaderViewModel != null
                itemUserHeaderViewModelJavaLangObjectNull = (itemUserHeaderViewModel) != (null);
                if (itemUserHeaderViewModelJavaLangObjectNull) {


                    itemUserHeaderViewModel.jumpUnLikeList();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and keeps the caller's parent and attach choice.
     */
    @NonNull
    public static ItemUserHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given parent and attach flag; the cast assumes the
     * layout resolves to this binding type.
     */
    @NonNull
    public static ItemUserHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserHeaderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_user_header_layout,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the view through bind, so the
     * root tag check applies here too.
     */
    @NonNull
    public static ItemUserHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_user_header_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserHeaderLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag; a view with no tag fails with a
     * message ending in null. A matching view gets a new binding, which schedules a full rebind.
     */
    @NonNull
    public static ItemUserHeaderLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_user_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserHeaderLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ItemUserHeaderViewModel.userAvatar
        flag 1 (0x2L): ItemUserHeaderViewModel.userName
        flag 2 (0x4L): ItemUserHeaderViewModel.unlikeCountObservalbe
        flag 3 (0x8L): ItemUserHeaderViewModel.itemSexFamale
        flag 4 (0x10L): ItemUserHeaderViewModel.introduce
        flag 5 (0x20L): ItemUserHeaderViewModel.topTimeObservalbe
        flag 6 (0x40L): ItemUserHeaderViewModel.likeCountObservalbe
        flag 7 (0x80L): ItemUserHeaderViewModel
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): ItemUserHeaderViewModel.itemSexFamale.get() ? @drawable/sex_famele : @drawable/sex_male
        flag 10 (0x400L): ItemUserHeaderViewModel.itemSexFamale.get() ? @drawable/sex_famele : @drawable/sex_male
    flag mapping end*/
}
