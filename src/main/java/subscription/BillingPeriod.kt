package subscription

/** The billing period of a subscription base plan, from its ISO 8601 duration. */
sealed class BillingPeriod

/** P1W */
object WeeklyPeriod : BillingPeriod()

/** P1M */
object MonthlyPeriod : BillingPeriod()

/** P3M */
object QuarterlyPeriod : BillingPeriod()

/** P1Y */
object YearlyPeriod : BillingPeriod()

/** Any other duration, or a phase with a limited number of cycles. */
object OtherPeriod : BillingPeriod()
