/*
 * Fills the indexed contact list. IndexableAdapter asks for a title row for each index letter and
 * a content row for each UserEntity. The create methods and the bind methods are paired, so each
 * bind method can cast its holder to the type its create method produced. The holders look up
 * their TextViews once, so binding a recycled row only sets text.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.boller.UserEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Phone contacts grouped under index letters: a letter row per group, then name and number rows.
 */
public class AddressBookAdapter extends IndexableAdapter<UserEntity> {

    private LayoutInflater inflater;

    public AddressBookAdapter(Context context) {
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // With attachToRoot false, the RecyclerView adds the row itself. The parent is still used
        // for the layout params.
        return new TitleViewHolder(inflater.inflate(R.layout.address_book_title_item, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new ContentViewHolder(inflater.inflate(R.layout.address_book_content_item, parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TitleViewHolder) holder).mTitle.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, UserEntity entity) {
        // This cast holds only because onCreateContentViewHolder always returns a
        // ContentViewHolder.
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        viewHolder.mName.setText(entity.getName());
        viewHolder.mMobile.setText(entity.getMobile());
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.address_book_title);
        }
    }

    private static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView mName;
        private final TextView mMobile;

        ContentViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.address_book_name);
            mMobile = (TextView) itemView.findViewById(R.id.address_book_mobile);
        }
    }
}
