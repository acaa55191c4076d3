/*
 * Wraps a WeatherCardBinder in a TipBase subclass and exposes it through the final card field.
 */
package app.cards;

import androidx.annotation.NonNull;

import tips.TipBase;

/**
 * 包装器
 */
public final class CardWrapper extends TipBase {
    public final WeatherCardBinder card;

    public CardWrapper(@NonNull final WeatherCardBinder card) {
        this.card = card;
    }
}
