/*
 * Settings screen that sets up each row's look and click handler when the view is built. Rows open
 * rating, sharing, feedback, the cross-exchange page, the intro, the language picker and the
 * purchase screen. The language row shows the current display language, and initData fills in the
 * version row. Clicks only start other screens or dialogs and keep no state here.
 */
package com.miretra.document.reader.ui.fragment

import androidx.fragment.app.activityViewModels

import com.miretra.document.reader.base.BaseFragmentNoneVM
import com.miretra.document.reader.databinding.FragmentSettingBinding
import com.miretra.document.reader.intro.SetupIntro
import com.miretra.document.reader.language.SetupLanguage
import com.miretra.document.reader.purchase.PurchaseActivity
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.viewmodel.MainViewModel
import com.lib.crossexchange.CrossExchangeActivity

import ralveza.training.localize.helper.core.LocaleHelper

class SettingFragment :
    BaseFragmentNoneVM<FragmentSettingBinding>(FragmentSettingBinding::inflate) {
    private val viewModel: MainViewModel by activityViewModels()
    override fun initView() {
        // Only these five rows hide their end icon; viewLanguage and viewIntroduction keep theirs.
        binding.viewIntro.viewBinder.setEndIconVisible(false)
        binding.viewRate.viewBinder.setEndIconVisible(false)
        binding.viewShare.viewBinder.setEndIconVisible(false)
        binding.viewFeedback.viewBinder.setEndIconVisible(false)
        binding.viewCrossEx.viewBinder.setEndIconVisible(false)
        binding.viewLanguage.viewBinder.textViewValueStyle1.text =
            LocaleHelper.getInstance().getCurrentDisplayLanguage(binding.root.context)
        // This row only shows a toast, while viewIntroduction below actually starts the intro.
        binding.viewIntro.onClick {
            toast("Coming soon")
        }
        binding.viewRate.onClick {
            showDialogRate()
        }
        binding.viewShare.onClick {
            share()
        }
        binding.viewFeedback.onClick {
            sendFeedbackToEmail()
        }
        binding.viewCrossEx.onClick {
            // context is null once the fragment is detached, so a late click does nothing.
            context?.let {
                CrossExchangeActivity.open(it, "MireTraReader_LIB")
            }
        }
        binding.viewIntroduction.onClick {
            SetupIntro.startIntro(binding.viewIntroduction.context, true)
        }
        binding.viewLanguage.onClick {
            SetupLanguage.startLanguage(binding.viewLanguage.context, true)
        }
        binding.tvGoPremiumSetting.onClick {
            PurchaseActivity.startPurchase(this.context)
        }
    }

    override fun initData() {
        // The version shown is a fixed literal, so it has to be changed by hand for each release.
        binding.viewVersion.setValue("1.0.7")
    }
}
