package permission;

/**
 * What a screen that asks for the location permission is told (BasePermissionActivity implements
 * it): the location was found, the permission was refused (showToast/rationale: whether the system
 * would still show its prompt), and the current city is to be chosen again.
 */
public interface PermissionCallback {
    void onLocationUpdated();

    void onPermissionDenied(boolean showToast);

    void updateCurrentCity();
}
