/*
 * Binds the fragment_message layout to a MessageViewModel. Four count TextViews take their text
 * and visibility from eight observable fields of the view model, and four row containers pass taps
 * to the view model's click actions. The constructor maps the layout's views into fields, builds
 * four click listeners and marks everything dirty. Setting the view model, or a change in any
 * observed field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads and re-observes only the affected fields, and writes
 * the results into the views. Taps arrive in _internalCallbackOnClick, keyed by listener id.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.message.MessageViewModel;

/**
 * Also serves as the target of its own click listeners: each OnClickListener built in the
 * constructor holds this binding and an id, and routes taps back here.
 */
public class FragmentMessageBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * No included layouts, so mapBindings is given null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps the ids of views that carry no binding expression to the bindings array slots 9 to 21;
     * slots 0 to 8 hold the views the bindings below write to or listen on.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appName, 9);
        sViewsWithIds.put(R.id.toplist_img, 10);
        sViewsWithIds.put(R.id.toplist_text, 11);
        sViewsWithIds.put(R.id.toplist_right_arrow, 12);
        sViewsWithIds.put(R.id.like_img, 13);
        sViewsWithIds.put(R.id.like_text, 14);
        sViewsWithIds.put(R.id.like_right_arrow, 15);
        sViewsWithIds.put(R.id.unlike_img, 16);
        sViewsWithIds.put(R.id.unlike_text, 17);
        sViewsWithIds.put(R.id.unlike_right_arrow, 18);
        sViewsWithIds.put(R.id.commenttab_img, 19);
        sViewsWithIds.put(R.id.commenttab_text, 20);
        sViewsWithIds.put(R.id.right_arrow, 21);
    }
    // views
    @NonNull
    public final TextView appName;
    /**
     * Shows the comment tab count; its text follows local field 2 (bit 0x4) and its visibility
     * follows local field 7 (bit 0x80).
     */
    @NonNull
    public final TextView commentTabMsg;
    @NonNull
    public final ImageView commenttabImg;
    @NonNull
    public final TextView commenttabText;
    @NonNull
    public final ImageView likeImg;
    /**
     * Shows the like count; its text follows local field 4 (bit 0x10) and its visibility follows
     * local field 6 (bit 0x40).
     */
    @NonNull
    public final TextView likeMsg;
    @NonNull
    public final ImageView likeRightArrow;
    @NonNull
    public final TextView likeText;
    /**
     * Root of the layout, stored in slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Row container that receives mCallback18, so a tap on it reaches onTopListClickAction.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Row container that receives mCallback19, so a tap on it reaches onLikeClickAction.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Row container that receives mCallback20, so a tap on it reaches onUnLikeClickAction.
     */
    @NonNull
    private final RelativeLayout mboundView5;
    /**
     * Row container that receives mCallback21, so a tap on it reaches onTabCommentClickAction.
     */
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    public final ImageView rightArrow;
    /**
     * Shows the top list count; its text follows local field 0 (bit 0x1) and its visibility
     * follows local field 1 (bit 0x2).
     */
    @NonNull
    public final TextView topListMsg;
    @NonNull
    public final ImageView toplistImg;
    @NonNull
    public final ImageView toplistRightArrow;
    @NonNull
    public final TextView toplistText;
    @NonNull
    public final ImageView unlikeImg;
    /**
     * Shows the unlike count; its text follows local field 5 (bit 0x20) and its visibility follows
     * local field 3 (bit 0x8).
     */
    @NonNull
    public final TextView unlikeMsg;
    @NonNull
    public final ImageView unlikeRightArrow;
    @NonNull
    public final TextView unlikeText;
    // variables
    @Nullable
    private MessageViewModel mMeessageViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * The listener ids given in the constructor (18 gets 1, 19 gets 2, 20 gets 3, 21 gets 4)
     * select the case in _internalCallbackOnClick, so the field names and the ids do not follow
     * the same order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed up is the number of observable slots, which are the local field ids 0 to 7
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // 22 is the size of the bindings array: slots 0 to 21, covering both the bound views and
        // the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.appName = (android.widget.TextView) bindings[9];
        this.commentTabMsg = (android.widget.TextView) bindings[8];
        // Clears the tag that mapBindings used to find this view, so the view's tag is left free;
        // the same is done for every view that is bound.
        this.commentTabMsg.setTag(null);
        this.commenttabImg = (android.widget.ImageView) bindings[19];
        this.commenttabText = (android.widget.TextView) bindings[20];
        this.likeImg = (android.widget.ImageView) bindings[13];
        this.likeMsg = (android.widget.TextView) bindings[4];
        this.likeMsg.setTag(null);
        this.likeRightArrow = (android.widget.ImageView) bindings[15];
        this.likeText = (android.widget.TextView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rightArrow = (android.widget.ImageView) bindings[21];
        this.topListMsg = (android.widget.TextView) bindings[2];
        this.topListMsg.setTag(null);
        this.toplistImg = (android.widget.ImageView) bindings[10];
        this.toplistRightArrow = (android.widget.ImageView) bindings[12];
        this.toplistText = (android.widget.TextView) bindings[11];
        this.unlikeImg = (android.widget.ImageView) bindings[16];
        this.unlikeMsg = (android.widget.TextView) bindings[6];
        this.unlikeMsg.setTag(null);
        this.unlikeRightArrow = (android.widget.ImageView) bindings[18];
        this.unlikeText = (android.widget.TextView) bindings[17];
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        // Starts the first pass with a full refresh, so the views receive their values and the
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings, so
            // this one bit makes the next pass re-read all eight fields, rewrite all views and
            // attach the four click listeners, which no other bit does.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings sets the flags back to 0
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id under which the view model variable is known; any other id leaves the
        // binding untouched and returns false, so the caller can tell the variable was not
        // accepted here.
        if (13 == variableId) {
            setMeessageViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeessageViewModel(@Nullable MessageViewModel MeessageViewModel) {
        // The view model may be null; executeBindings then treats all its fields as absent, so the
        // counts are cleared and hidden.
        this.mMeessageViewModel = MeessageViewModel;
        synchronized(this) {
            // 0x100 is in every field mask but does not trigger listener attachment, so a new view
            // model refreshes all eight fields; the listeners need no change because they read
            // mMeessageViewModel at click time.
            mDirtyFlags |= 0x100L;
        }
        // Tells anyone observing this binding that property 13 has changed, before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public MessageViewModel getMeessageViewModel() {
        return mMeessageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under in executeBindings, so the case
        // number decides both the cast and which dirty bit is set; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMeessageViewModelOnTopListMessageNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMeessageViewModelTopListMessageViewNum((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeMeessageViewModelOnTabCommentMessageNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMeessageViewModelUnlikeMessageViewNum((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeMeessageViewModelOnLikeMessageNum((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMeessageViewModelOnUnLikeMessageNum((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeMeessageViewModelLikeMessageViewNum((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeMeessageViewModelCommentTabMessageViewNum((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeessageViewModelOnTopListMessageNum(ObservableField<String> MeessageViewModelOnTopListMessageNum, int fieldId) {
        // Only fieldId 0 counts as a change to the field's value; any other id returns false and
        // sets no bit. The same rule holds in each of the handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the top list count text for rewrite; as an example, with flags
                    // 0 this gives 0x1, and in the next pass only the 0x301 block and the
                    // topListMsg text write run.
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeMeessageViewModelTopListMessageViewNum(ObservableField<Boolean> MeessageViewModelTopListMessageViewNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass recompute topListMsg visibility.
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeMeessageViewModelOnTabCommentMessageNum(ObservableField<String> MeessageViewModelOnTabCommentMessageNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes the next pass rewrite the commentTabMsg text.
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeMeessageViewModelUnlikeMessageViewNum(ObservableField<Boolean> MeessageViewModelUnlikeMessageViewNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 makes the next pass recompute unlikeMsg visibility.
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeMeessageViewModelOnLikeMessageNum(ObservableField<String> MeessageViewModelOnLikeMessageNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 makes the next pass rewrite the likeMsg text.
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeMeessageViewModelOnUnLikeMessageNum(ObservableField<String> MeessageViewModelOnUnLikeMessageNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 makes the next pass rewrite the unlikeMsg text.
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeMeessageViewModelLikeMessageViewNum(ObservableField<Boolean> MeessageViewModelLikeMessageViewNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 makes the next pass recompute likeMsg visibility.
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeMeessageViewModelCommentTabMessageViewNum(ObservableField<Boolean> MeessageViewModelCommentTabMessageViewNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 makes the next pass recompute commentTabMsg visibility.
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them inside one lock, so a change that arrives
        // during this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meessageViewModelOnTopListMessageNumGet = null;
        android.databinding.ObservableField<java.lang.String> meessageViewModelOnLikeMessageNum = null;
        java.lang.String meessageViewModelOnLikeMessageNumGet = null;
        java.lang.String meessageViewModelOnTabCommentMessageNumGet = null;
        int meessageViewModelUnlikeMessageViewNumViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> meessageViewModelTopListMessageViewNum = null;
        android.databinding.ObservableField<java.lang.Boolean> meessageViewModelLikeMessageViewNum = null;
        java.lang.Boolean meessageViewModelLikeMessageViewNumGet = null;
        android.databinding.ObservableField<java.lang.String> meessageViewModelOnTabCommentMessageNum = null;
        java.lang.Boolean meessageViewModelCommentTabMessageViewNumGet = null;
        android.databinding.ObservableField<java.lang.Boolean> meessageViewModelCommentTabMessageViewNum = null;
        android.databinding.ObservableField<java.lang.String> meessageViewModelOnUnLikeMessageNum = null;
        java.lang.String meessageViewModelOnUnLikeMessageNumGet = null;
        java.lang.Boolean meessageViewModelTopListMessageViewNumGet = null;
        android.databinding.ObservableField<java.lang.Boolean> meessageViewModelUnlikeMessageViewNum = null;
        android.databinding.ObservableField<java.lang.String> meessageViewModelOnTopListMessageNum = null;
        java.lang.Boolean meessageViewModelUnlikeMessageViewNumGet = null;
        int meessageViewModelLikeMessageViewNumViewGONEViewVISIBLE = 0;
        int meessageViewModelTopListMessageViewNumViewGONEViewVISIBLE = 0;
        // Reads the view model once, so the whole pass works with a single instance even if the
        // setter runs meanwhile.
        com.dratenor.news.newsclub.message.MessageViewModel meesageViewModel = mMeessageViewModel;
        int meessageViewModelCommentTabMessageViewNumViewGONEViewVISIBLE = 0;

        // 0x3ff covers bits 0x1 to 0x200, that is, every field bit plus the view model and
        // full-refresh bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is field bit 0x1 plus 0x100 and 0x200, so a new view model or a full refresh
            // also re-reads this field.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With no view model the field reference stays null, so the observer slot is
                    // emptied and the text becomes null.
                    if (meesageViewModel != null) {
                        // read meesageViewModel.onTopListMessageNum
                        meessageViewModelOnTopListMessageNum = meesageViewModel.getOnTopListMessageNum();
                    }
                    // Moves observer slot 0 onto the current field object, so after a view model
                    // swap, changes in the old field no longer reach this binding.
                    updateRegistration(0, meessageViewModelOnTopListMessageNum);


                    if (meessageViewModelOnTopListMessageNum != null) {
                        // read meesageViewModel.onTopListMessageNum.get()
                        meessageViewModelOnTopListMessageNumGet = meessageViewModelOnTopListMessageNum.get();
                    }
            }
            // 0x302 is visibility bit 0x2 combined with the view model and full-refresh bits.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (meesageViewModel != null) {
                        // read meesageViewModel.topListMessageViewNum
                        meessageViewModelTopListMessageViewNum = meesageViewModel.getTopListMessageViewNum();
                    }
                    updateRegistration(1, meessageViewModelTopListMessageViewNum);


                    if (meessageViewModelTopListMessageViewNum != null) {
                        // read meesageViewModel.topListMessageViewNum.get()
                        meessageViewModelTopListMessageViewNumGet = meessageViewModelTopListMessageViewNum.get();
                    }

                    // null-safe unboxing of the visibility flag
                    boolean safeUnboxTopListMessageViewNumGet = DynamicUtil.safeUnbox(meessageViewModelTopListMessageViewNumGet);
                if ((dirtyFlags & 0x302L) != 0) {
                    if (safeUnboxTopListMessageViewNumGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // true gives VISIBLE and false gives GONE, so a hidden count takes up no space
                    // in its row.
                    meessageViewModelTopListMessageViewNumViewGONEViewVISIBLE = ((safeUnboxTopListMessageViewNumGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x304 covers the comment tab text bit 0x4 plus the view model and full-refresh bits.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (meesageViewModel != null) {
                        // read meesageViewModel.onTabCommentMessageNum
                        meessageViewModelOnTabCommentMessageNum = meesageViewModel.getOnTabCommentMessageNum();
                    }
                    updateRegistration(2, meessageViewModelOnTabCommentMessageNum);


                    if (meessageViewModelOnTabCommentMessageNum != null) {
                        // read meesageViewModel.onTabCommentMessageNum.get()
                        meessageViewModelOnTabCommentMessageNumGet = meessageViewModelOnTabCommentMessageNum.get();
                    }
            }
            // 0x308 covers the unlike visibility bit 0x8 plus the view model and full-refresh
            // bits.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (meesageViewModel != null) {
                        // read meesageViewModel.unlikeMessageViewNum
                        meessageViewModelUnlikeMessageViewNum = meesageViewModel.getUnlikeMessageViewNum();
                    }
                    // Slot 3 is tied to the unlike visibility field, and onFieldChange maps that
                    // slot to bit 0x8.
                    updateRegistration(3, meessageViewModelUnlikeMessageViewNum);


                    if (meessageViewModelUnlikeMessageViewNum != null) {
                        // read meesageViewModel.unlikeMessageViewNum.get()
                        meessageViewModelUnlikeMessageViewNumGet = meessageViewModelUnlikeMessageViewNum.get();
                    }

                    // A null value reads as false here, so unlikeMsg ends up GONE.
                    boolean safeUnboxUnlikeMessageViewNumGet = DynamicUtil.safeUnbox(meessageViewModelUnlikeMessageViewNumGet);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (safeUnboxUnlikeMessageViewNumGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    meessageViewModelUnlikeMessageViewNumViewGONEViewVISIBLE = ((safeUnboxUnlikeMessageViewNumGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x310 covers the like text bit 0x10 plus the view model and full-refresh bits.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (meesageViewModel != null) {
                        // read meesageViewModel.onLikeMessageNum
                        meessageViewModelOnLikeMessageNum = meesageViewModel.getOnLikeMessageNum();
                    }
                    updateRegistration(4, meessageViewModelOnLikeMessageNum);


                    if (meessageViewModelOnLikeMessageNum != null) {
                        // read meesageViewModel.onLikeMessageNum.get()
                        meessageViewModelOnLikeMessageNumGet = meessageViewModelOnLikeMessageNum.get();
                    }
            }
            // 0x320 covers the unlike text bit 0x20 plus the view model and full-refresh bits.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (meesageViewModel != null) {
                        // read meesageViewModel.onUnLikeMessageNum
                        meessageViewModelOnUnLikeMessageNum = meesageViewModel.getOnUnLikeMessageNum();
                    }
                    updateRegistration(5, meessageViewModelOnUnLikeMessageNum);


                    if (meessageViewModelOnUnLikeMessageNum != null) {
                        // read meesageViewModel.onUnLikeMessageNum.get()
                        meessageViewModelOnUnLikeMessageNumGet = meessageViewModelOnUnLikeMessageNum.get();
                    }
            }
            // 0x340 covers the like visibility bit 0x40 plus the view model and full-refresh bits.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (meesageViewModel != null) {
                        // read meesageViewModel.likeMessageViewNum
                        meessageViewModelLikeMessageViewNum = meesageViewModel.getLikeMessageViewNum();
                    }
                    updateRegistration(6, meessageViewModelLikeMessageViewNum);


                    if (meessageViewModelLikeMessageViewNum != null) {
                        // read meesageViewModel.likeMessageViewNum.get()
                        meessageViewModelLikeMessageViewNumGet = meessageViewModelLikeMessageViewNum.get();
                    }

                    // A null value reads as false here, so likeMsg ends up GONE.
                    boolean safeUnboxLikeMessageViewNumGet = DynamicUtil.safeUnbox(meessageViewModelLikeMessageViewNumGet);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (safeUnboxLikeMessageViewNumGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    meessageViewModelLikeMessageViewNumViewGONEViewVISIBLE = ((safeUnboxLikeMessageViewNumGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x380 covers the comment tab visibility bit 0x80 plus the view model and
            // full-refresh bits.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (meesageViewModel != null) {
                        // read meesageViewModel.commentTabMessageViewNum
                        meessageViewModelCommentTabMessageViewNum = meesageViewModel.getCommentTabMessageViewNum();
                    }
                    updateRegistration(7, meessageViewModelCommentTabMessageViewNum);


                    if (meessageViewModelCommentTabMessageViewNum != null) {
                        // read meesageViewModel.commentTabMessageViewNum.get()
                        meessageViewModelCommentTabMessageViewNumGet = meessageViewModelCommentTabMessageViewNum.get();
                    }

                    // A null value reads as false here, so commentTabMsg ends up GONE.
                    boolean safeUnboxCommentTabMessageViewNumGet = DynamicUtil.safeUnbox(meessageViewModelCommentTabMessageViewNumGet);
                if ((dirtyFlags & 0x380L) != 0) {
                    if (safeUnboxCommentTabMessageViewNumGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    meessageViewModelCommentTabMessageViewNumViewGONEViewVISIBLE = ((safeUnboxCommentTabMessageViewNumGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes reuse the masks of the read blocks, so a view is written only when its value
        // was re-read in this pass; values not re-read stay at their null or 0 defaults and are
        // not applied.
        if ((dirtyFlags & 0x304L) != 0) {

            // A null string from a missing field is passed through as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTabMsg, meessageViewModelOnTabCommentMessageNumGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.commentTabMsg.setVisibility(meessageViewModelCommentTabMessageViewNumViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeMsg, meessageViewModelOnLikeMessageNumGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.likeMsg.setVisibility(meessageViewModelLikeMessageViewNumViewGONEViewVISIBLE);
        }
        // Only a full refresh attaches the listeners; the constructor's invalidateAll makes the
        // first pass do it, and later view model swaps leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            // mboundView1 gets listener id 1, mboundView3 id 2, mboundView5 id 3 and mboundView7
            // id 4, matching the cases of _internalCallbackOnClick.
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback20);
            this.mboundView7.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topListMsg, meessageViewModelOnTopListMessageNumGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.topListMsg.setVisibility(meessageViewModelTopListMessageViewNumViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.unlikeMsg, meessageViewModelOnUnLikeMessageNumGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.unlikeMsg.setVisibility(meessageViewModelUnlikeMessageViewNumViewGONEViewVISIBLE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor; an id outside 1 to 4
        // does nothing.
        switch(sourceId) {
            case 1: {
                // MeessageViewModel
                com.dratenor.news.newsclub.message.MessageViewModel meessageViewModel = mMeessageViewModel;
                // MeessageViewModel != null
                boolean meessageViewModelJavaLangObjectNull = false;



                meessageViewModelJavaLangObjectNull = (meessageViewModel) != (null);
                // If no view model is set, the tap is ignored instead of failing.
                if (meessageViewModelJavaLangObjectNull) {




                    meessageViewModel.onTopListClickAction();
                }
                break;
            }
            // Id 2 comes from mCallback19 on mboundView3.
            case 2: {
                // MeessageViewModel
                com.dratenor.news.newsclub.message.MessageViewModel meessageViewModel = mMeessageViewModel;
                // MeessageViewModel != null
                boolean meessageViewModelJavaLangObjectNull = false;



                meessageViewModelJavaLangObjectNull = (meessageViewModel) != (null);
                if (meessageViewModelJavaLangObjectNull) {




                    meessageViewModel.onLikeClickAction();
                }
                break;
            }
            // Id 3 comes from mCallback20 on mboundView5.
            case 3: {
                // MeessageViewModel
                com.dratenor.news.newsclub.message.MessageViewModel meessageViewModel = mMeessageViewModel;
                // MeessageViewModel != null
                boolean meessageViewModelJavaLangObjectNull = false;



                meessageViewModelJavaLangObjectNull = (meessageViewModel) != (null);
                if (meessageViewModelJavaLangObjectNull) {




                    meessageViewModel.onUnLikeClickAction();
                }
                break;
            }
            // Id 4 comes from mCallback21 on mboundView7.
            case 4: {
                // MeessageViewModel
                com.dratenor.news.newsclub.message.MessageViewModel meessageViewModel = mMeessageViewModel;
                // MeessageViewModel != null
                boolean meessageViewModelJavaLangObjectNull = false;



                meessageViewModelJavaLangObjectNull = (meessageViewModel) != (null);
                if (meessageViewModelJavaLangObjectNull) {




                    meessageViewModel.onTabCommentClickAction();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding; the
        // cast assumes that this layout maps to this class.
        return (FragmentMessageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the root tag of this layout; any other tag, or none, throws before a
        // binding is made, and the message shows the tag that was found.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
}
