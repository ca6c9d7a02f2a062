package com.ralvorio.redcolor.FramesModel;

/**
 * Root of the custom ads JSON: {"apps": {...}}.
 */
public class AdData {
    private Apps apps;

    public Apps getApps() {
        return apps;
    }
}
