/*
 * Turns a list of cards into image cells, choosing for each card between its own picture and the
 * egg image based on the stored unlock state. Taps on unlocked cells are passed to the optional
 * listener along with the cell's current position.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free.collectionView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import welnolor.mosnter.jam.monster_truck.carsgames.boys.free.Card;
import welnolor.mosnter.jam.monster_truck.carsgames.boys.free.R;
import welnolor.mosnter.jam.monster_truck.carsgames.boys.free.SharedPrefsManager;

/**
 * One image a card: an unlocked card shows its picture and opens on a tap, a locked one shows the
 * egg and opens nothing.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    /**
     * Kept by reference, so the caller's list decides what is shown after a notify.
     */
    private List<Card> mDataset;
    private Context mContext;
    /**
     * May stay null; taps are then ignored.
     */
    private ItemClickInterface itemClickInterface;

    public interface ItemClickInterface {
        void onRecyclerItemClicked(View v, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    public RecyclerAdapter(List<Card> dataset, Context context) {
        mDataset = dataset;
        mContext = context;
    }

    public void setItemClickInterface(ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A quarter of the grid's height, so the twelve cards fill four rows of three.
        image.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, parent.getMeasuredHeight() / 4));
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Read at bind time, so an unlock shows only after the item is bound again.
        final boolean isUnlocked = SharedPrefsManager.isCardUnlocked(mDataset.get(position).getId());
        holder.image.setImageResource(isUnlocked ? mDataset.get(position).getImg() : R.drawable.game_egg);
        // Locked cells get a listener too, which simply ignores their taps.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUnlocked && itemClickInterface != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays right if items moved since binding.
                    itemClickInterface.onRecyclerItemClicked(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per card, locked or not.
        return mDataset.size();
    }
}
