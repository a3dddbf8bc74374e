package com.miretra.document.reader.base

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<V : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: V
    val appPreference: AppPreference by lazy { AppPreference(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
        binding.lifecycleOwner = this
        // initView runs before initData, so data setup can rely on the views already being
        // configured.
        initView()
        initData()
    }

    abstract fun getLayoutRes(): Int
    abstract fun initView()
    abstract fun initData()

    fun allPermissionGranted(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}
