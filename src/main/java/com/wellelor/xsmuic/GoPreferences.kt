package com.wellelor.xsmuic

/**
 * Preferences of the music player module. The app's Application only touches [Companion] when it
 * starts (MyApp.onCreate), which loads this class early; no preference of the player is read or
 * written anywhere yet, so none is declared.
 */
class GoPreferences {
    companion object
}
