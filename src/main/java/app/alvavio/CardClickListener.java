/*
 * Click handler that turns a fixed numeric type into a page number and opens that page on a
 * CpJpOtherWeatherInfoCard through the card's static openPage. Each instance is built with its
 * card and type, and neither changes afterwards.
 */
package app.alvavio;

import android.view.View;

import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoCard;

public final class CardClickListener implements View.OnClickListener {

    /**
     * Chooses the page. Type 0 opens page 3, 1 opens 4, 2 opens 1 and 3 opens 2. Any other value,
     * including negatives, opens page 5.
     */
    public final int type;

    public final CpJpOtherWeatherInfoCard card;

    public CardClickListener(CpJpOtherWeatherInfoCard cpJpOtherWeatherInfoCard, int type) {
        this.type = type;
        this.card = cpJpOtherWeatherInfoCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CpJpOtherWeatherInfoCard.openPage(this.card, 3);
                break;
            case 1:
                CpJpOtherWeatherInfoCard.openPage(this.card, 4);
                break;
            case 2:
                CpJpOtherWeatherInfoCard.openPage(this.card, 1);
                break;
            case 3:
                CpJpOtherWeatherInfoCard.openPage(this.card, 2);
                break;
            default:
                CpJpOtherWeatherInfoCard.openPage(this.card, 5);
                break;
        }
    }
}
