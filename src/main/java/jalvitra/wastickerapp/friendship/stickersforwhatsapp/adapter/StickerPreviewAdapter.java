/*
 * Supplies one square image cell for each sticker of a single pack, sized and padded from
 * constructor values so the host can match them to its column width. Each bind loads the sticker
 * through its content URI and swaps in the error drawable when nothing loaded. The pack is fixed
 * for the adapter's life, so showing a different pack needs a new adapter.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.R;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerPack;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerUriBuilder;

/**
 * The stickers of one pack, in square cells of the details grid. A sticker whose file cannot be
 * shown gets the error image.
 */
public class StickerPreviewAdapter extends RecyclerView.Adapter<StickerPreviewAdapter.PreviewViewHolder> {
    private final LayoutInflater layoutInflater;
    private final int errorResource;
    private final int cellSize;
    private final int cellPadding;
    private final StickerPack stickerPack;

    public StickerPreviewAdapter(Context context, LayoutInflater layoutInflater, int errorResource, int cellSize,
                                 int cellPadding, StickerPack stickerPack) {
        this.layoutInflater = layoutInflater;
        this.errorResource = errorResource;
        this.cellSize = cellSize;
        this.cellPadding = cellPadding;
        this.stickerPack = stickerPack;
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be an ImageView, or this cast throws ClassCastException.
        ImageView view = (ImageView) layoutInflater.inflate(R.layout.sticker_preview_item, parent, false);
        // Sets the width and height to cellSize pixels, replacing the layout's own size, which
        // keeps every cell square.
        view.getLayoutParams().width = cellSize;
        view.getLayoutParams().height = cellSize;
        view.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
        return new PreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        holder.imageView.setImageURI(StickerUriBuilder.buildUri(stickerPack.identifier,
                stickerPack.stickers.get(position).imageFileName));
        // setImageURI leaves the drawable null when the URI cannot be decoded, and that null is
        // how a failed load is detected here.
        if (holder.imageView.getDrawable() == null) {
            holder.imageView.setImageResource(errorResource);
        }
    }

    @Override
    public int getItemCount() {
        // One cell per sticker, in the pack's order.
        return stickerPack.stickers.size();
    }

    static class PreviewViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        PreviewViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
