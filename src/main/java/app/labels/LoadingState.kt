package app.labels

/** The store answered with no offer to show. */
object LoadingState : OffersState
