/*
 * Binds each pack to a list row showing its name, its publisher, its install state and a strip of
 * sticker previews whose length is capped by a count the host sets. Previews are rebuilt on every
 * bind and load through the content URIs from StickerUriBuilder. A tap on a row starts the details
 * screen with that pack as an extra.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.R;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.StickerDetailActivity;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerPack;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerUriBuilder;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.viewholder.StickerViewHolder;

/**
 * The rows of the pack list. A tap on a row opens the pack's details.
 */
public class StickerPackAdapter extends RecyclerView.Adapter<StickerViewHolder> {
    private final Context context;
    private List<StickerPack> stickerPackList;
    /**
     * Starts at 0, so rows show no previews until the host sets a positive cap.
     */
    private int maxNumberOfStickersInARow;

    public StickerPackAdapter(Context context, List<StickerPack> stickerPackList) {
        this.context = context;
        this.stickerPackList = stickerPackList;
    }

    /**
     * Does not notify the adapter, so the caller must refresh the rows after swapping the list.
     */
    public void setStickerPackList(List<StickerPack> stickerPackList) {
        this.stickerPackList = stickerPackList;
    }

    /** Shows at most this many stickers in each row, and redraws the rows when that changes. */
    public void setMaxNumberOfStickersInARow(int maxNumberOfStickersInARow) {
        // Skipping equal values avoids a full redraw on each layout pass that reports the same
        // count.
        if (this.maxNumberOfStickersInARow != maxNumberOfStickersInARow) {
            this.maxNumberOfStickersInARow = maxNumberOfStickersInARow;
            notifyDataSetChanged();
        }
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(context).inflate(R.layout.sticker_pack_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        final StickerPack pack = stickerPackList.get(position);
        holder.nameView.setText(pack.name);
        holder.publisherView.setText(pack.publisher);
        holder.installedView.setText(pack.isInstalled() ? R.string.txt_already_install : R.string.txt_install);
        // Rows are recycled, so the previous pack's previews are cleared before new ones are
        // added.
        holder.previewsView.removeAllViews();
        int previewSize = context.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        // Example: with a cap of 4, a pack of 30 stickers shows 4 previews and a pack of 3 shows
        // 3.
        for (int i = 0; i < Math.min(maxNumberOfStickersInARow, pack.stickers.size()); i++) {
            ImageView preview = new ImageView(context);
            preview.setLayoutParams(new LinearLayout.LayoutParams(previewSize, previewSize));
            // Each preview is decoded during the bind from the content URI built from the pack
            // folder and the file name.
            preview.setImageURI(StickerUriBuilder.buildUri(pack.identifier, pack.stickers.get(i).imageFileName));
            holder.previewsView.addView(preview);
        }
        // A new listener per bind captures this row's pack, so a recycled row opens the pack it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StickerDetailActivity.class);
                // The pack travels as a Parcelable extra under the key sticker_pack.
                intent.putExtra("sticker_pack", pack);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or this throws NullPointerException.
        return stickerPackList.size();
    }
}
