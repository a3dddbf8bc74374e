/*
 * Works like BaseDialogFragment, but inflates a data-binding layout named by getLayoutRes and uses
 * a bottom-sheet dialog theme. initView and then initData run after binding is assigned. The
 * navigation and fragment-result helpers behave the same way, and there is no yes/no dialog
 * helper.
 */
package com.miretra.document.reader.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.miretra.document.reader.R
import org.koin.java.KoinJavaComponent

abstract class BaseDialogFragment2<V : ViewDataBinding> : AppCompatDialogFragment() {
    lateinit var binding: V
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    /**
     * Must name a data-binding layout whose generated binding class is V.
     */
    abstract fun getLayoutRes(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    abstract fun initView()
    abstract fun initData()

    // When inclusive, the current destination is popped before navigating.
    fun replaceFragment(
        @IdRes id: Int,
        bundle: Bundle? = null,
        inclusive: Boolean = false
    ) {
        val builder = NavOptions.Builder()
        // With inclusive set, the current destination leaves the back stack before the new one is
        // pushed.
        if (inclusive) {
            builder.setPopUpTo(findNavController().currentDestination?.id ?: -1, true)
        }
        findNavController().navigate(id, bundle, builder.build())
    }


    fun setFragmentResult(key: String, bundle: Bundle = Bundle()) {
        // Posted on the activity's fragment manager, so listeners must register there.
        requireActivity().supportFragmentManager.setFragmentResult(key, bundle)
    }
}
