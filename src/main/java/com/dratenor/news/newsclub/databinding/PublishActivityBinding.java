/*
 * Connects the publish screen's layout to a PublishViewModel by reading its observable fields and
 * pushing their values into the views. The constructor looks up every view once and then calls
 * invalidateAll, so the first executeBindings pass fills all the views. Each observable field gets
 * one bit in mDirtyFlags. setPublishViewModel and the onChange handlers set these bits under a
 * lock, and executeBindings takes a snapshot of them, clears them, and refreshes only the views
 * whose bits are set. Clicks reach the view model through _internalCallbackOnClick, and text edits
 * reach it through OnTextChangedImpl.
 */
package com.dratenor.news.newsclub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratenor.news.newsclub.R;
import com.dratenor.news.newsclub.detail.TitleListAdapterKt;
import com.dratenor.news.newsclub.detail.TitleListEntity;
import com.dratenor.news.newsclub.publish.PublishViewModel;

/**
 * 发布新闻
 */
public class PublishActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;


	static {
		// These views have ids but no bound expressions, so they take the slots after the bound
		// views (0 to 6). That makes 10 slots in all, the size passed to mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.pub_content_layout, 7);
		sViewsWithIds.put(R.id.top_layout, 8);
		sViewsWithIds.put(R.id.bottom_pub_layout, 9);
	}

	@NonNull
	public final LinearLayout bottomPubLayout;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final ImageView mboundView1;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final TextView mboundView3;
	@NonNull
	private final EditText mboundView4;
	@NonNull
	public final LinearLayout pubContentLayout;
	@NonNull
	public final Button publishButton;
	@NonNull
	public final RecyclerView publishListRecycler;
	@NonNull
	public final LinearLayout topLayout;
	// variables
	@Nullable
	private PublishViewModel mPublishViewModel;
	// listeners
	private OnTextChangedImpl mOnTextChangedListener;
	// runtime
	@Nullable
	private final View.OnClickListener mCallback9;
	@Nullable
	private final View.OnClickListener mCallback8;
	// status
	private long mDirtyFlags = -1L;

	public PublishActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 5 is the number of observable fields this binding can watch. They use local field
		// ids 0 to 4, the same ids used in updateRegistration and onFieldChange.
		super(bindingComponent, root, 5);

		final Object[] bindings = mapBindings(bindingComponent, root, 10, PublishActivityBinding.sIncludes, PublishActivityBinding.sViewsWithIds);

		this.bottomPubLayout = (LinearLayout) bindings[9];

		// Views found through their binding tags have the tag cleared once they are found. Views
		// found only by id (slots 7, 8 and 9) are left as they are.
		this.mboundView0 = (LinearLayout) bindings[/* view */0];
		this.mboundView0.setTag(null);

		this.mboundView1 = (ImageView) bindings[/* view */1];
		this.mboundView1.setTag(null);

		this.mboundView2 = (TextView) bindings[/* view */2];
		this.mboundView2.setTag(null);

		this.mboundView3 = (TextView) bindings[/* view */3];
		this.mboundView3.setTag(null);

		this.mboundView4 = (EditText) bindings[/* view */4];
		this.mboundView4.setTag(null);

		this.pubContentLayout = (LinearLayout) bindings[7];

		this.publishButton = (Button) bindings[5];
		this.publishButton.setTag(null);

		this.publishListRecycler = (RecyclerView) bindings[6];
		this.publishListRecycler.setTag(null);

		this.topLayout = (LinearLayout) bindings[8];

		setRootTag(root);

		// listeners
		mCallback9 = new OnClickListener(this, 2);
		// The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 is
		// the image view, which calls backClick, and 2 is the publish button, which calls
		// publishCLick.
		mCallback8 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bits 0x1 to 0x10 belong to the five observable fields, 0x20 to the view model
			// variable, and 0x40 to a full refresh. Every mask in executeBindings contains 0x40,
			// so this value alone triggers every block. For example, 0x40 & 0x61 is nonzero.
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including the 0x40 left by the constructor, means executeBindings has
			// not yet run for the latest changes.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;

		// Only variable id 16 belongs to this layout. Any other id returns false so the caller
		// knows the variable was not taken.
		if (16 == variableId) {
			setPublishViewModel((PublishViewModel) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	public void setPublishViewModel(@Nullable PublishViewModel PublishViewModel) {
		mPublishViewModel = PublishViewModel;
		synchronized (this) {
			// Bit 0x20 appears in every per-field mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70).
			// Swapping the model therefore re-reads every field and re-registers every listener on
			// the new model's observables.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Nullable
	public PublishViewModel getPublishViewModel() {
		return mPublishViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index given to updateRegistration in executeBindings, so case 0 is
		// showTitleList, 1 is showInputText, and so on. Unknown ids return false and cause no
		// rebind.
		switch (localFieldId) {
			case 0:
				return onChangePublishViewModelShowTitleList((ObservableBoolean) object, fieldId);
			case 1:
				return onChangePublishViewModelShowInputText((ObservableField<String>) object, fieldId);
			case 2:
				return onChangePublishViewModelDetailTitleList((ObservableArrayList<TitleListEntity>) object, fieldId);
			case 3:
				return onChangePublishViewModelTopTitleValue((ObservableField<String>) object, fieldId);
			case 4:
				return onChangePublishViewModelShowLimitExceededTip((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangePublishViewModelShowTitleList(ObservableBoolean PublishViewModelShowTitleList, int fieldId) {
		// Only field id 0 marks this value dirty. Any other id returns false and leaves the flags
		// untouched.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePublishViewModelShowInputText(ObservableField<String> PublishViewModelShowInputText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePublishViewModelDetailTitleList(ObservableArrayList<TitleListEntity> PublishViewModelDetailTitleList, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePublishViewModelTopTitleValue(ObservableField<String> PublishViewModelTopTitleValue, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePublishViewModelShowLimitExceededTip(ObservableBoolean PublishViewModelShowLimitExceededTip, int fieldId) {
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
		synchronized (this) {
			// The flags are snapshotted and cleared under the same lock the setters use. A change
			// that arrives while views are being updated sets a fresh bit, which is handled on the
			// next pass and not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int publishViewModelShowTitleListViewVISIBLEViewGONE = 0;
		boolean publishViewModelShowTitleListGet = false;
		int mboundView3AndroidColorColorTextGrayMboundView3AndroidColorColorTextRed = 0;
		TextViewBindingAdapter.OnTextChanged publishViewModelOnTextChangedListener = null;
		String publishViewModelTopTitleValueGet = null;
		PublishViewModel publishViewModel = mPublishViewModel;
		ObservableBoolean publishViewModelShowTitleList = null;
		boolean publishViewModelShowLimitExceededTipGet = false;
		ObservableField<String> publishViewModelShowInputText = null;
		ObservableArrayList<TitleListEntity> publishViewModelDetailTitleList = null;
		ObservableField<String> publishViewModelTopTitleValue = null;
		ObservableBoolean publishViewModelShowLimitExceededTip = null;
		String publishViewModelShowInputTextGet = null;

		// 0x7f is the union of all seven bits (0x1 to 0x40). When none are set, all the reading is
		// skipped and only the view updates below are checked.
		if ((dirtyFlags & 0x7fL) != 0) {


			if ((dirtyFlags & 0x60L) != 0) {

				// If the view model is null, the listener stays null and the text watcher below is
				// removed.
				if (publishViewModel != null) {
					// read publishViewModel::onTextChanged
					publishViewModelOnTextChangedListener = (((mOnTextChangedListener == null) ? (mOnTextChangedListener = new OnTextChangedImpl()) : mOnTextChangedListener).setValue(publishViewModel));
				}
			}
			// showTitleList decides the visibility of the RecyclerView. A null model or a null
			// observable leaves the value false, so the list is GONE.
			if ((dirtyFlags & 0x61L) != 0) {

				if (publishViewModel != null) {
					// read publishViewModel.showTitleList
					publishViewModelShowTitleList = publishViewModel.getShowTitleList();
				}
				// This runs even when the value is null, so that the listener on a previous
				// model's observable is released.
				updateRegistration(0, publishViewModelShowTitleList);


				if (publishViewModelShowTitleList != null) {
					// read publishViewModel.showTitleList.get()
					publishViewModelShowTitleListGet = publishViewModelShowTitleList.get();
				}
				if ((dirtyFlags & 0x61L) != 0) {
					if (publishViewModelShowTitleListGet) {
						dirtyFlags |= 0x400L;
					} else {
						dirtyFlags |= 0x200L;
					}
				}


				// read publishViewModel.showTitleList.get() ? View.VISIBLE : View.GONE
				publishViewModelShowTitleListViewVISIBLEViewGONE = ((publishViewModelShowTitleListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// showInputText supplies the text of mboundView3. A null model gives null text.
			if ((dirtyFlags & 0x62L) != 0) {

				if (publishViewModel != null) {
					// read publishViewModel.showInputText
					publishViewModelShowInputText = publishViewModel.getShowInputText();
				}
				updateRegistration(1, publishViewModelShowInputText);


				if (publishViewModelShowInputText != null) {
					// read publishViewModel.showInputText.get()
					publishViewModelShowInputTextGet = publishViewModelShowInputText.get();
				}
			}
			// The list itself is passed to the adapter helper below, not its contents, so the
			// helper receives the same ObservableArrayList each time and can watch it.
			if ((dirtyFlags & 0x64L) != 0) {

				if (publishViewModel != null) {
					// read publishViewModel.detailTitleList
					publishViewModelDetailTitleList = publishViewModel.getDetailTitleList();
				}
				updateRegistration(2, publishViewModelDetailTitleList);

			}
			// topTitleValue feeds the title text view mboundView2.
			if ((dirtyFlags & 0x68L) != 0) {

				if (publishViewModel != null) {
					// read publishViewModel.topTitleValue
					publishViewModelTopTitleValue = publishViewModel.getTopTitleValue();
				}
				updateRegistration(3, publishViewModelTopTitleValue);


				if (publishViewModelTopTitleValue != null) {
					// read publishViewModel.topTitleValue.get()
					publishViewModelTopTitleValueGet = publishViewModelTopTitleValue.get();
				}
			}
			// showLimitExceededTip picks the color of mboundView3: red when it is true, gray
			// otherwise. A null model or a null observable also gives gray.
			if ((dirtyFlags & 0x70L) != 0) {

				if (publishViewModel != null) {
					// read publishViewModel.showLimitExceededTip
					publishViewModelShowLimitExceededTip = publishViewModel.getShowLimitExceededTip();
				}
				updateRegistration(4, publishViewModelShowLimitExceededTip);


				if (publishViewModelShowLimitExceededTip != null) {
					// read publishViewModel.showLimitExceededTip.get()
					publishViewModelShowLimitExceededTipGet = publishViewModelShowLimitExceededTip.get();
				}
				if ((dirtyFlags & 0x70L) != 0) {
					if (publishViewModelShowLimitExceededTipGet) {
						dirtyFlags |= 0x100L;
					} else {
						dirtyFlags |= 0x80L;
					}
				}


				// read publishViewModel.showLimitExceededTip.get() ? getColorFromResource(mboundView3, R.color.color_text_red) : getColorFromResource(mboundView3, R.color.color_text_gray)
				mboundView3AndroidColorColorTextGrayMboundView3AndroidColorColorTextRed = ((publishViewModelShowLimitExceededTipGet) ? (getColorFromResource(mboundView3, R.color.color_text_red)) : (getColorFromResource(mboundView3, R.color.color_text_gray)));
			}
		}
		// The click listeners never depend on model data, so they are attached only on a full
		// refresh, that is, the first pass after invalidateAll.
		if ((dirtyFlags & 0x40L) != 0) {

			this.mboundView1.setOnClickListener(mCallback8);
			this.publishButton.setOnClickListener(mCallback9);
		}
		if ((dirtyFlags & 0x68L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView2, publishViewModelTopTitleValueGet);
		}
		// mboundView3 is updated by two blocks: its text comes from showInputText (0x2) and its
		// color from showLimitExceededTip (0x10). Either can run without the other.
		if ((dirtyFlags & 0x62L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView3, publishViewModelShowInputTextGet);
		}
		if ((dirtyFlags & 0x70L) != 0) {

			this.mboundView3.setTextColor(mboundView3AndroidColorColorTextGrayMboundView3AndroidColorColorTextRed);
		}
		if ((dirtyFlags & 0x60L) != 0) {

			// Only the on-text-changed hook is set. Passing null for the before, after and inverse
			// listeners means edits are pushed to the model but are not written back through
			// two-way binding.
			TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, publishViewModelOnTextChangedListener, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
		}
		if ((dirtyFlags & 0x64L) != 0) {

			// This runs before the visibility update below, so the list data is set even when the
			// list is about to be hidden.
			TitleListAdapterKt.setPublishTitleListData(this.publishListRecycler, publishViewModelDetailTitleList);
		}
		if ((dirtyFlags & 0x61L) != 0) {

			this.publishListRecycler.setVisibility(publishViewModelShowTitleListViewVISIBLEViewGONE);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		boolean publishViewModelBackClickNotNull = false;
		// The field is copied into a local once, so the null check and the call both use the same
		// reference even if setPublishViewModel runs in between.
		com.dratenor.news.newsclub.publish.PublishViewModel publishViewModel = mPublishViewModel;
		boolean publishViewModelPublishCLickNotNull = false;


		// Clicks that arrive while no model is set do nothing. Source ids other than 1 and 2 are
		// ignored.
		switch (sourceId) {
			case 1: {
				// publishViewModel != null
				publishViewModelBackClickNotNull = (publishViewModel) != (null);
				if (publishViewModelBackClickNotNull) {



					publishViewModel.backClick();
				}
				break;
			}
			case 2: {
				// publishViewModel != null
				publishViewModelPublishCLickNotNull = (publishViewModel) != (null);
				if (publishViewModelPublishCLickNotNull) {



					publishViewModel.publishCLick();
				}
				break;
			}
		}
	}

	/**
	 * Inflates and binds a new PublishActivityBinding from the {@code root} view.
	 * The view hierarchy is searched for descendants of {@code root} having binding information.
	 */
	@NonNull
	public static PublishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The default component supplies the binding adapters. Attaching to root and parenting
		// follow the given arguments.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates and binds a new PublishActivityBinding from the {@code root} view.
	 * {@code bindingComponent} is used to supply user-defined binding adapters, converters and
	 * component-scoped listeners. The view hierarchy is searched for descendants of {@code root}
	 * having binding information.
	 */
	@NonNull
	public static PublishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// The parent and attach flag are passed through, so layout params can come from root.
		return DataBindingUtil.<PublishActivityBinding>inflate(inflater, R.layout.publish_activity, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates a new PublishActivityBinding from the view hierarchy rooted at {@code root}.
	 * The view hierarchy is searched for descendants of {@code root} having binding information.
	 */
	@NonNull
	public static PublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// This inflates with no parent, using the default binding component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates a new PublishActivityBinding from the view hierarchy rooted at {@code root}.
	 * {@code bindingComponent} is used to supply user-defined binding adapters, converters and
	 * component-scoped listeners. The view hierarchy is searched for descendants of {@code root}
	 * having binding information.
	 */
	@NonNull
	public static PublishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// The layout is inflated without a parent and then bound, so the root tag check in bind
		// applies.
		return bind(inflater.inflate(R.layout.publish_activity, null, false), bindingComponent);
	}

	/**
	 * Binds the given {@code View} to a new PublishActivityBinding.
	 * {@code bindingComponent} is used to supply user-defined binding adapters, converters and
	 * component-scoped listeners.
	 */
	@NonNull
	public static PublishActivityBinding bind(@NonNull View view) {
		// This delegates to bind with the default component. It throws when the view is not this
		// layout's root.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds the given {@code View} to a new PublishActivityBinding.
	 * {@code bindingComponent} is used to supply user-defined binding adapters, converters and
	 * component-scoped listeners.
	 */
	@NonNull
	public static PublishActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root view must carry this layout's tag. A view from any other layout is rejected,
		// instead of failing later with a cast error in the constructor.
		if (!"layout/publish_activity_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new PublishActivityBinding(bindingComponent, view);
	}

	// listener class

	public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
		/**
		 * This holds the model to call. executeBindings reuses one instance and refreshes this
		 * field through setValue.
		 */
		private PublishViewModel value;

		/**
		 * Returning null for a null model makes the caller install no watcher at all, instead of
		 * one that would fail on the first keystroke.
		 */
		public OnTextChangedImpl setValue(PublishViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			// All four arguments (text, start, before, count) are passed on unchanged to the model
			// stored by the latest setValue call.
			this.value.onTextChanged(arg0, arg1, arg2, arg3);
		}
	}
}
