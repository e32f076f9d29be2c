// Stand-in for KmlPlacemark of osmbonuspack (not served): one GeoJSON feature.
package org.osmdroid.bonuspack.kml;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KmlPlacemark extends KmlFeature {

    public KmlGeometry mGeometry = new KmlGeometry();

    KmlPlacemark(JsonObject feature) {
        JsonElement id = feature.get("id");
        if (id != null && !id.isJsonNull()) mId = id.getAsString();
        JsonElement properties = feature.get("properties");
        if (properties != null && properties.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : properties.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonNull()) continue;
                String value = v.isJsonPrimitive() ? v.getAsString() : v.toString();
                if (e.getKey().equals("name")) {
                    mName = value;
                } else if (e.getKey().equals("description")) {
                    mDescription = value;
                } else {
                    if (mExtendedData == null) mExtendedData = new HashMap<>();
                    mExtendedData.put(e.getKey(), value);
                }
            }
        }
        JsonElement geometry = feature.get("geometry");
        if (geometry != null && geometry.isJsonObject()) {
            JsonObject g = geometry.getAsJsonObject();
            JsonElement type = g.get("type");
            JsonElement coordinates = g.get("coordinates");
            if (type == null || coordinates == null || !coordinates.isJsonArray()) return;
            JsonArray c = coordinates.getAsJsonArray();
            switch (type.getAsString()) {
                case "Point":
                    JsonArray point = new JsonArray();
                    point.add(c);
                    mGeometry.mCoordinates = points(point);
                    break;
                case "LineString":
                    mGeometry.mCoordinates = points(c);
                    break;
                case "Polygon":
                    if (c.size() > 0) mGeometry.mCoordinates = points(c.get(0).getAsJsonArray());
                    break;
                default:
                    break;
            }
        }
    }

    /** GeoJSON positions are [lon, lat]. */
    private static ArrayList<GeoPoint> points(JsonArray positions) {
        ArrayList<GeoPoint> list = new ArrayList<>();
        for (JsonElement p : positions) {
            JsonArray a = p.getAsJsonArray();
            list.add(new GeoPoint(a.get(1).getAsDouble(), a.get(0).getAsDouble()));
        }
        return list;
    }

    @Override
    public BoundingBox getBoundingBox() {
        ArrayList<GeoPoint> c = mGeometry.mCoordinates;
        return c == null || c.isEmpty() ? null : BoundingBox.fromGeoPoints(c);
    }
}
