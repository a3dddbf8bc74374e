/*
 * Koin factory function that builds an AppPreference from the Context resolved in the current
 * scope, ignoring any passed parameters.
 */
package com.miretra.document.reader.base

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppPreferenceProvider : (Scope, ParametersHolder) -> AppPreference {

    override fun invoke(scope: Scope, holder: ParametersHolder): AppPreference {
        val context = scope.get<Context>()
        return AppPreference(context)
    }
}
