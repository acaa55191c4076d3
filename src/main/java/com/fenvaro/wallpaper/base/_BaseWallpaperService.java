/*
 * Live wallpaper service that exposes its running instance through a static field. It hands out a
 * MoonWallpaperEngine for each engine request, each with its own new WallpaperState.
 */
package com.fenvaro.wallpaper.base;

import android.service.wallpaper.WallpaperService;

import app.clock.WallpaperState;

import wallpaper.engine.MoonWallpaperEngine;

public class _BaseWallpaperService extends WallpaperService {
    public static _BaseWallpaperService instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Static reference that each created service overwrites; cleared when that service is destroyed.
        instance = this;
    }

    @Override
    public void onDestroy() {
        // The field is cleared only while it still points at this service, so destroying an older
        // service cannot null a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public final Engine onCreateEngine() {
        WallpaperState state = new WallpaperState();
        MoonWallpaperEngine engine = new MoonWallpaperEngine(this);
        engine.state = state;
        return engine;
    }
}
