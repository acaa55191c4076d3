/*
 * Holds eleven int ids under quavitia_iab names. The private constructor keeps the class from
 * being instantiated, so the values are only reached as static fields.
 */
package app.billing;

public final class IabStringIds {

    /**
     * These fields are not final, so they are not compile-time constants and each read goes to the
     * field at run time.
     */
    public static int quavitia_iab_AutoRenewSubsTips = 2131888277;
    public static int quavitia_iab_CurrentlySubscribing = 2131888278;
    public static int quavitia_iab_LaunchBilling = 2131888283;
    public static int quavitia_iab_NeedUnsubsOld = 2131888284;

    public static int quavitia_iab_PricePerMonth = 2131888285;

    public static int quavitia_iab_PricePerQuarter = 2131888286;
    public static int quavitia_iab_PricePerWeek = 2131888287;
    public static int quavitia_iab_PricePerYear = 2131888288;
    public static int quavitia_iab_PricePermanently = 2131888289;
    public static int quavitia_iab_Restore = 2131888290;
    public static int quavitia_iab_Restoring = 2131888291;

    private IabStringIds() {}
}
