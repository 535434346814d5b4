/*
 * getView looks an id up in views and falls back to findViewById on itemView, storing what it
 * finds. setText and setGone go through getView and return this, so calls can be chained.
 */
package com.renvato.social.wight;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * A ViewHolder that finds its views by id once and caches them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        // A missing id gives null, which is stored, so each later call looks it up again.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    /**
     * visibility is one of View.VISIBLE, View.INVISIBLE, View.GONE.
     */
    public BaseViewHolder setGone(int viewId, int visibility) {
        // An id missing from itemView throws here.
        getView(viewId).setVisibility(visibility);
        return this;
    }
}
