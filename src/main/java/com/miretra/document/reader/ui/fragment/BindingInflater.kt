/*
 * Supplies the inflate function BaseFragment uses to build the history fragment's view binding.
 */
package com.miretra.document.reader.ui.fragment

import android.view.LayoutInflater
import com.miretra.document.reader.databinding.FragmentHistoryBinding

val BindingInflater =
     inflate@{ inflater: LayoutInflater -> FragmentHistoryBinding.inflate(inflater)}
