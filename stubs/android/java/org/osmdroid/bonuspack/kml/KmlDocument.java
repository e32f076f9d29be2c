// Stand-in for KmlDocument of osmbonuspack (not served): reads a GeoJSON Feature or
// FeatureCollection into placemarks under mKmlRoot.
package org.osmdroid.bonuspack.kml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class KmlDocument {

    public KmlFolder mKmlRoot = new KmlFolder();

    /** False when the file cannot be read or holds no GeoJSON Feature or FeatureCollection. */
    public boolean parseGeoJSON(File file) {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            String type = root.get("type").getAsString();
            if (type.equals("FeatureCollection")) {
                for (JsonElement feature : root.getAsJsonArray("features")) {
                    mKmlRoot.mItems.add(new KmlPlacemark(feature.getAsJsonObject()));
                }
                return true;
            }
            if (type.equals("Feature")) {
                mKmlRoot.mItems.add(new KmlPlacemark(root));
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
