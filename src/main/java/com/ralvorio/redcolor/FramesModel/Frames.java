package com.ralvorio.redcolor.FramesModel;

/**
 * Element type of Utility.AryListPatternData; no member is used.
 */
public class Frames {
}
