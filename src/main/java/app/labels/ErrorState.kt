package app.labels

/**
 * The offers could not be shown. [error] is the product id of a subscription the user must cancel
 * first, or null when the store could not be reached.
 */
class ErrorState(val error: String?) : OffersState
