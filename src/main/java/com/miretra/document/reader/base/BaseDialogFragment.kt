/*
 * Gives dialog fragments a common base: the constructor's binding factory builds the view, a
 * title-less dialog theme is applied, and once the view exists the subclass hooks initView and
 * initData run in that order. Because onCreateView assigns binding before onViewCreated fires,
 * both hooks can use binding safely. The helpers navigate through the Navigation controller, post
 * results on the activity's fragment manager, and show a yes/no confirmation with delete wording
 * by default.
 */
package com.miretra.document.reader.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.miretra.document.reader.R
import com.miretra.document.reader.util.showDialogYesNo
import org.koin.java.KoinJavaComponent

abstract class BaseDialogFragment<V : ViewDataBinding>(private val bindingFactory: (LayoutInflater) -> V) : AppCompatDialogFragment() {
    lateinit var binding: V
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigns the lateinit binding; reading binding before this point throws.
        binding = bindingFactory(layoutInflater)
        return binding.root
    }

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
        if (inclusive) {
            // Popping the current destination inclusively removes it from the back stack, so going
            // from A to B and then to C with inclusive leaves A, C.
            builder.setPopUpTo(findNavController().currentDestination?.id ?: -1, true)
        }
        findNavController().navigate(id, bundle, builder.build())
    }


    fun setFragmentResult(key: String, bundle: Bundle = Bundle()) {
        // Listeners must register on the activity's supportFragmentManager to receive this, not on
        // this fragment's child manager.
        requireActivity().supportFragmentManager.setFragmentResult(key, bundle)
    }


    /**
     * Every text argument is a string resource id and defaults to the delete confirmation labels.
     */
    fun showDialogYesNo(
        yesAction: () -> Unit,
        noAction: (() -> Unit)? = null,
        @StringRes title: Int = R.string.label_delete,
        @StringRes message: Int = R.string.are_you_sure_delete,
        @StringRes yesTitle: Int = R.string.label_yes,
        @StringRes noTitle: Int = R.string.label_no,
    ) = requireContext().showDialogYesNo(yesAction, noAction, title, message, yesTitle, noTitle)
}
