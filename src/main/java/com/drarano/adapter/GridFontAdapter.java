/*
 * Shows each font asset path in the array as a sample row in a RecyclerView and applies the tapped
 * font to SelectedImageActivity's text field. Each bind loads the typeface from assets and
 * installs a new click listener on the holder. A tap records the row index in the Global object
 * and sets the same asset's typeface on edt_addText.
 */
package com.drarano.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarano.smileytech.Global;
import com.drarano.smileytech.R;
import com.drarano.smileytech.SelectedImageActivity;

public class GridFontAdapter extends RecyclerView.Adapter<GridFontAdapter.FontViewHolder> {

    private final Context context;
    private final String[] fontList;
    private Global mGlobal;

    public GridFontAdapter(String[] fontList, Context context) {
        this.fontList = fontList;
        this.context = context;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_row_font, viewGroup, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, final int position) {

        // The context given to the constructor must be a Global instance, or this cast throws
        // ClassCastException on the first bind.
        mGlobal = (Global) context;

        // Each entry of fontList is read as a path inside the app's assets, so row 2 shows its
        // text in the typeface of fontList[2]; it is reloaded on every bind.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), fontList[position]);
        holder.tv_fontStyle.setTypeface(tf);

        holder.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                mGlobal.setPosition(position);
                Typeface tf = Typeface.createFromAsset(context.getAssets(), fontList[position]);
                SelectedImageActivity.edt_addText.setTypeface(tf);
                Log.e("Text Font", "Position - " + mGlobal.getPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.fontList.length;
    }

    public interface ItemClickListener {

        void onClick(View view, int position, boolean isLongClick);
    }

    /**
     * Forwards taps on the whole row to the listener set by the latest bind, always with
     * isLongClick false.
     */
    public class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemClickListener clickListener;
        protected TextView tv_fontStyle;

        public FontViewHolder(View itemView) {
            super(itemView);

            tv_fontStyle = itemView.findViewById(R.id.tv_fontStyle);
            itemView.setOnClickListener(this);
        }

        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            clickListener.onClick(view, getPosition(), false);
        }
    }
}
