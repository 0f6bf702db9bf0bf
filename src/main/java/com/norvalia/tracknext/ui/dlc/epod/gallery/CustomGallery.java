/*
 * One gallery entry: a file path and its selected flag.
 */
package com.norvalia.tracknext.ui.dlc.epod.gallery;

public class CustomGallery
{
    public  boolean   isSeletedFl = false;
    public  String    sdcardPath;
}
