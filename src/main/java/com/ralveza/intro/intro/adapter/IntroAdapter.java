/*
 * Supplies the ViewPager2 with one page per Intro, each showing that page's picture; the activity,
 * not this adapter, draws the texts.
 */
package com.ralveza.intro.intro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.intro.R;
import com.ralveza.intro.intro.model.Intro;

import java.util.List;

/**
 * Pages of the intro pager: each shows its page's picture; the texts sit under the pager.
 */
public class IntroAdapter extends RecyclerView.Adapter<IntroAdapter.ViewHolder> {
    private final List<Intro> intros;

    public IntroAdapter(List<Intro> intros) {
        // Keeps the caller's list rather than a copy, so the page count follows that list; the
        // intro activity passes the same list it uses for the texts.
        this.intros = intros;
    }

    @Override
    public int getItemCount() {
        return intros.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // image is a drawable resource id; the holder's image view was found once in its
        // constructor and is reused each time the page is bound again.
        holder.ivItemGuide.setImageResource(intros.get(position).image);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivItemGuide;

        ViewHolder(View itemView) {
            super(itemView);
            ivItemGuide = itemView.findViewById(R.id.ivItemGuide);
        }
    }
}
