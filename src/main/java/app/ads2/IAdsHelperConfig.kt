package app.ads2

/** An application that takes part in cross-promotion: its interstitials may be replaced by a promotion screen. */
interface IAdsHelperConfig
