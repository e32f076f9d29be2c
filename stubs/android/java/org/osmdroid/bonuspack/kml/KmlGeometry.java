// Stand-in for KmlGeometry of osmbonuspack (not served): the coordinates of a Point, a LineString
// or a Polygon's outer ring.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public class KmlGeometry {

    /** Null for other geometry types. */
    public ArrayList<GeoPoint> mCoordinates;
}
