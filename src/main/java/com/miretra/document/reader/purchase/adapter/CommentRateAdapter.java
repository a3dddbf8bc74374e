/*
 * Shows a list of user comments in a RecyclerView. The adapter keeps the given list, reports its
 * size as the item count and inflates item_comment_purchase for each new holder. On bind it hands
 * the entry at that position to CommentViewHolder.setView, which writes the user and the comment
 * into the row's text views.
 */
package com.miretra.document.reader.purchase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretra.document.reader.R;
import com.miretra.document.reader.purchase.model.CommentRateInfo;

import java.util.List;

public class CommentRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is the caller's own reference, read on every count and bind, so changes to it
     * appear only after the adapter is notified.
     */
    private final List<CommentRateInfo> commentRateInfos;

    public CommentRateAdapter(List<CommentRateInfo> commentRateInfos) {
        this.commentRateInfos = commentRateInfos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_purchase, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return commentRateInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder creates only CommentViewHolder, whatever the
        // view type.
        final CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        commentViewHolder.setView(commentRateInfos.get(position));

    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUser;
        private TextView tvComment;
        private ImageView ivRateStar;

        public CommentViewHolder(@NonNull final View itemView) {
            super(itemView);
            // The views are looked up once per holder here and then reused on every rebind through
            // setView.
            tvUser = itemView.findViewById(R.id.item_comment_tv_user);
            tvComment = itemView.findViewById(R.id.item_comment_tv_comment);
            ivRateStar = itemView.findViewById(R.id.item_comment_iv_rate);
        }

        public void setView(CommentRateInfo commentRateInfo) {
            tvComment.setText(commentRateInfo.getComment());
            tvUser.setText(commentRateInfo.getUser());
            ivRateStar.setImageResource(R.drawable.item_comment_ic_star);

        }
    }
}
