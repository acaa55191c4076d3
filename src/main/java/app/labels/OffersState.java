package app.labels;

/**
 * What the VIP store has to show on the VIP page: offers (LabelFormatter), none (LoadingState) or
 * an error (ErrorState).
 */
public interface OffersState {
}
