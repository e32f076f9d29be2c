// Stand-in for KmlFeature of osmbonuspack (not served): the fields read from a GeoJSON feature.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.BoundingBox;

import java.util.HashMap;

public abstract class KmlFeature {

    public String mId;
    public String mName;
    public String mDescription;
    /** The feature's other properties as strings; null when it has none. */
    public HashMap<String, String> mExtendedData;

    public abstract BoundingBox getBoundingBox();
}
