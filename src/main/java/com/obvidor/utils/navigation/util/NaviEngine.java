package com.obvidor.utils.navigation.util;

/**
 * Navigation state. Java, because callers read isNavigating() both as a call and as a Kotlin
 * property.
 */
public class NaviEngine {

    private static final NaviEngine naviEngine = new NaviEngine();

    private boolean navigating;
    /** No route was found: guide straight to the target (see TargetDirComputer). */
    private boolean directTargetDir;
    private boolean naviVoiceMute;

    private NaviEngine() {
    }

    public static NaviEngine getNaviEngine() {
        return naviEngine;
    }

    public boolean isNavigating() {
        return navigating;
    }

    public void setNavigating(boolean navigating) {
        this.navigating = navigating;
    }

    public boolean isDirectTargetDir() {
        return directTargetDir;
    }

    public void setDirectTargetDir(boolean directTargetDir) {
        this.directTargetDir = directTargetDir;
    }

    public boolean isNaviVoiceMute() {
        return naviVoiceMute;
    }

    public void setNaviVoiceMute(boolean naviVoiceMute) {
        this.naviVoiceMute = naviVoiceMute;
    }
}
