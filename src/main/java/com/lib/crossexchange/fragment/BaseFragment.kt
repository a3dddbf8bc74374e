/*
 * The base for data-bound pages whose host may be CrossExchangeActivity. Subclasses may touch
 * binding in both initView and setupListener, because it is inflated before either runs. The
 * activity reference lives only between attach and detach.
 */
package com.lib.crossexchange.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.adapter.CrossExchangeAdapter

/**
 * A page of CrossExchangeActivity: binds [onLayout], then runs initView and setupListener. A tapped
 * app is opened through the activity.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    var crossExchangeActivity: CrossExchangeActivity? = null
    /**
     * Created with the fragment, so it outlives each view. Taps go through the nullable activity
     * and are dropped while it is null.
     */
    val crossExchangeAdapter = CrossExchangeAdapter { app -> crossExchangeActivity?.openApp(app) }

    abstract fun onLayout(): Int

    abstract fun initView()

    abstract fun setupListener()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves it null instead of throwing when the host is some other activity.
        crossExchangeActivity = context as? CrossExchangeActivity
    }

    override fun onDetach() {
        super.onDetach()
        crossExchangeActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, onLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupListener()
    }
}
