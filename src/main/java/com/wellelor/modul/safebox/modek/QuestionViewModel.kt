/*
 * Saves one AnswerQuestion in preferences as a Gson JSON string through PreferencesHelper and
 * reads it back the same way.
 */
package com.wellelor.modul.safebox.modek

import android.app.Application
import com.wellelor.modul.safebox.PreferencesHelper
import com.wellelor.modul.safebox.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class QuestionViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Parses the stored JSON string back into an AnswerQuestion.
     */
    fun getAnswerQuestion(): AnswerQuestion {
        return Gson().fromJson(
            PreferencesHelper.getAnswerQuestion(),
            object : TypeToken<AnswerQuestion>() {}.type
        )
    }

    fun setAnswerQuestion(answerQuestion: AnswerQuestion) {
        PreferencesHelper.setAnswerQuestion(Gson().toJson(answerQuestion))
    }
}
