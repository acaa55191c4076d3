package volcano;

import app.cards.CardViewHolder;

import com.fenvaro.weather.ui.activity.AlvaVioInfoActivity;

/**
 * Item taps of the volcano / earthquake card. Kind 5: the owner is the card's CardViewHolder; any
 * item opens the volcano and earthquake page (content type 1) of the holder's city.
 */
public final class VolcanoItemClickListener {
    public final Object owner;
    public final int kind;

    public VolcanoItemClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onItemClick(int position) {
        CardViewHolder holder = (CardViewHolder) owner;
        AlvaVioInfoActivity.start(holder.itemView.getContext(), holder.getCityId(), 1);
    }
}
