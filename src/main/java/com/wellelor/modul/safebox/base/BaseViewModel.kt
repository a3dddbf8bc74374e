package com.wellelor.modul.safebox.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the safe box view models; they get the Application from the factory.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
