/*
 * Koin factory function that resolves a Context from the scope and returns
 * DataBaseManager.getInstance for it; supplied parameters are not used.
 */
package com.miretra.document.reader.base

import android.content.Context
import com.miretra.document.reader.room.db.DataBaseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataBaseManagerProvider : (Scope, ParametersHolder) -> DataBaseManager {

    override fun invoke(scope: Scope, holder: ParametersHolder): DataBaseManager {
        val context: Context = scope.get()

        return DataBaseManager.getInstance(context)
    }
}
