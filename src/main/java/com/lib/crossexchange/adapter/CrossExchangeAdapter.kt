/*
 * Shows a list of App rows: name, description, a new badge, an icon loaded by Glide and an
 * optional banner. setData replaces the whole list and redraws every row, with no diffing. Click
 * listeners are set again on each bind and capture that row's app, so a recycled row reports the
 * app it now shows.
 */
package com.lib.crossexchange.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.crossexchange.R
import com.lib.crossexchange.model.App

/**
 * Rows of promoted apps. A tap on a row or its Open button hands the app to [onAppClick].
 */
class CrossExchangeAdapter(private val onAppClick: (App) -> Unit) :
    RecyclerView.Adapter<CrossExchangeAdapter.ViewHolder>() {
    /**
     * setData copies into this list, so later changes to the caller's list don't reach the
     * adapter.
     */
    private val apps = mutableListOf<App>()

    fun setData(data: List<App>) {
        apps.clear()
        apps.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cross_exchange, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = apps[position]
        holder.tvAppName.text = app.name
        holder.tvDesApp.text = app.des
        holder.ivNewItem.visibility = if (app.isNew) View.VISIBLE else View.GONE
        // The demo image shows while the icon loads and when the load fails.
        Glide.with(holder.ivIconApp).load(app.icon).placeholder(R.drawable.cross_exchange_img_demo_list)
            .error(R.drawable.cross_exchange_img_demo_list).into(holder.ivIconApp)
        // Both branches set visibility, since a recycled row may still carry the state of the app
        // it showed before.
        if (app.banner.isEmpty()) {
            holder.ivItemBanner.visibility = View.GONE
        } else {
            holder.ivItemBanner.visibility = View.VISIBLE
            Glide.with(holder.ivItemBanner).load(app.banner).into(holder.ivItemBanner)
        }
        holder.itemView.setOnClickListener { onAppClick(app) }
        holder.viewTextOpen.setOnClickListener { onAppClick(app) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup throws when the row layout lacks the id, so a missing view fails when the
         * holder is created.
         */
        val ivIconApp: ImageView = ViewCompat.requireViewById(itemView, R.id.ivIconApp)
        val ivItemBanner: ImageView = ViewCompat.requireViewById(itemView, R.id.ivItemBanner)
        val ivNewItem: ImageView = ViewCompat.requireViewById(itemView, R.id.ivNewItem)
        val tvAppName: TextView = ViewCompat.requireViewById(itemView, R.id.tvAppName)
        val tvDesApp: TextView = ViewCompat.requireViewById(itemView, R.id.tvDesApp)
        val viewTextOpen: View = ViewCompat.requireViewById(itemView, R.id.viewTextOpen)
    }
}
