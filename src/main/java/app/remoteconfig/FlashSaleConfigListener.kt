package app.remoteconfig

import com.miretra.document.reader.base.AppPreference
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Once the remote config fetch completes, stores the flash sale duration in minutes
 * and then runs the optional callback.
 */
class FlashSaleConfigListener(val appPreference: AppPreference, val onFinished: (()->Unit)?) : OnCompleteListener<Any> {
    /**
     * Runs even when the fetch failed; getLong then gives the last activated value, or 0 if there
     * is none.
     */
    override fun onComplete(task: Task<Any>) {
        // toInt keeps only the low 32 bits of larger values.
        appPreference.setTimeFlashSale(FirebaseRemoteConfig.getInstance().getLong("any_doc_config_sale_minute").toInt())
        onFinished?.invoke()
    }
}
