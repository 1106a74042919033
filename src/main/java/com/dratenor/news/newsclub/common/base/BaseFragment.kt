/*
 * Base fragment that inflates the layout given by getViewId into a binding of type T. Subclass
 * hooks then run in order: onViewInflated once the view is created, and setUpView once the host
 * activity is created.
 */
package com.dratenor.news.newsclub.common.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
  /**
   * Assigned in onCreateView, so reading it earlier throws because it is lateinit.
   */
  lateinit var dataBinding: T

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setUpView()
  }


  open fun setUpView() {

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToParent is false because the fragment manager adds the returned root to container
    // itself.
    dataBinding = DataBindingUtil.inflate<T>(inflater, viewId, container, false)
    return dataBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    onViewInflated()
  }


  abstract var viewId: Int

  abstract fun onViewInflated()

}
