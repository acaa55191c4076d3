/*
 * Static string resource ids shared by every reader in the app: the level names, then their longer
 * detail texts.
 */
package model;

/**
 * String ids of the air-quality levels and their descriptions; AirQualityTexts fills them once.
 */
public final class AirQuality {
    /**
     * A static int reads 0 until it is assigned, and 0 is never a valid resource id.
     */
    public static int noDataText;
    public static int excellentText;
    public static int goodText;
    public static int lightPollutionText;
    public static int moderatePollutionText;
    public static int seriousPollutionText;
    public static int severePollutionText;
    public static int descriptionText;
    public static int goodDetailText;
    public static int moderateDetailText;
    public static int sensitiveUnhealthyDetailText;
    public static int unhealthyDetailText;
    public static int veryUnhealthyDetailText;
    public static int hazardousDetailText;
}
