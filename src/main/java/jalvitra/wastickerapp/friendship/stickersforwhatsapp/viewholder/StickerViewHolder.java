package jalvitra.wastickerapp.friendship.stickersforwhatsapp.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.R;

/**
 * One row of the pack list: the pack's name, publisher, a row of its stickers and whether
 * WhatsApp holds it.
 */
public class StickerViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView publisherView;
    public final LinearLayout previewsView;
    public final TextView installedView;

    /**
     * Looks up the row's views once, so that rebinding a recycled row reuses them. The item layout
     * must hold all four ids, or the matching field is null.
     */
    public StickerViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.txtPackNameId);
        publisherView = itemView.findViewById(R.id.txtPackPublisherId);
        previewsView = itemView.findViewById(R.id.llPackPreviewsId);
        installedView = itemView.findViewById(R.id.txtPackInstalledId);
    }
}
