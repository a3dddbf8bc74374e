/*
 * Hosts two tabbed pages in a ViewPager2 and loads the category config on creation and again
 * whenever loadDataAgain is called. The list lives in a LiveData that only loadDataAgain sets, and
 * it does so on the main thread, so observers receive each new list in order. openApp records the
 * tap with the inventory manager, then opens the app's store page with the source given to open as
 * the referrer.
 */
package com.lib.crossexchange

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.crossexchange.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.fragment.AllFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.lib.crossexchange.model.App
import com.lib.crossexchange.model.CategoryCrossExchange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * "More apps": the promoted apps of the first category (All tab) and the second (Other tab). A tap
 * opens the app's store page; the source the screen was opened with goes along as the referrer.
 */
class CrossExchangeActivity : AppCompatActivity() {
    private val _data = MutableLiveData<List<CategoryCrossExchange>>()
    val data: LiveData<List<CategoryCrossExchange>> = _data
    /**
     * Empty when the intent had no source, which leaves the referrer out of store links.
     */
    private var source = ""
    private lateinit var viewLoading: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cross_exchange)
        source = intent.getStringExtra(EXTRA_SOURCE).orEmpty()
        viewLoading = ActivityCompat.requireViewById(this, R.id.viewLoading)
        ActivityCompat.requireViewById<View>(this, R.id.ivBack).setOnClickListener { finish() }
        val viewPager = ActivityCompat.requireViewById<ViewPager2>(this, R.id.viewPager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            // Position 0 is the All page and 1 the Other page. The tab titles below use the same
            // order, so both must change together.
            override fun createFragment(position: Int): Fragment = if (position == 0) AllFragment() else OtherFragment()
        }
        TabLayoutMediator(ActivityCompat.requireViewById<TabLayout>(this, R.id.tabLayout), viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.title_tab_all_cross_exchange else R.string.title_tab_other_cross_exchange)
        }.attach()
        loadDataAgain()
    }

    /**
     * Reads the config again; the pages get it through [data]. A failed read gives an empty list,
     * which the pages show as no data.
     */
    fun loadDataAgain() {
        viewLoading.visibility = View.VISIBLE
        // lifecycleScope cancels the load along with the activity, so the view updates below never
        // run after destroy.
        lifecycleScope.launch {
            val categories = withContext(Dispatchers.IO) {
                // Any exception thrown by the load becomes null here and takes the error path.
                runCatching { CPCrossExInventoryManager.get().loadCategories(applicationContext) }.getOrNull()
            }
            viewLoading.visibility = View.GONE
            if (categories == null) {
                Toast.makeText(this@CrossExchangeActivity, R.string.error_load_data_cross_exchange, Toast.LENGTH_SHORT).show()
            }
            // Set even on failure, so observers get an empty list instead of keeping the old data.
            _data.value = categories.orEmpty()
        }
    }

    /**
     * Opens the app's page in the store app, or in the browser without one.
     */
    fun openApp(app: App) {
        CPCrossExInventoryManager.get().markOpened(this, app, data.value.orEmpty())
        // For id com.x.app and source home, this gives
        // details?id=com.x.app&referrer=utm_source%3Dhome. Here %3D is an encoded '=', and
        // Uri.encode escapes the source, so the referrer stays one parameter.
        val query = "details?id=" + app.id + if (source.isEmpty()) "" else "&referrer=utm_source%3D" + Uri.encode(source)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$query")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$query")))
        }
    }

    companion object {
        private const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun open(context: Context, source: String) {
            val intent = Intent(context, CrossExchangeActivity::class.java).putExtra(EXTRA_SOURCE, source)
            // A context that is not an activity has no task to join, so the activity needs a new
            // one.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
