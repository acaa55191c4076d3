package com.weather.lib_common_api.ui.guide

import app.base.BaseActivity
import app.guide.LocationPermissionChecker

/**
 * The activity that hosts the guide's location step (GuideLocationView). The step asks for the
 * location permission and locates through locationController; the step's buttons reach it through
 * the hosting activity. Subclasses give the layout (createBinding) and wire it (initView).
 */
abstract class GuideLocationActivity : BaseActivity() {
    @JvmField
    val locationController = LocationPermissionChecker()
}
